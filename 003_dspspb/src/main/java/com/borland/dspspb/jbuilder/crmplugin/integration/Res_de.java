/*
 * Sets five inherited label and message fields to German text after super() has run, so each value
 * overrides whatever Res put there first.
 */
package com.borland.dspspb.jbuilder.crmplugin.integration;

public class Res_de extends Res {
    public Res_de() {
    super();
	// Start resource specific
	_res_JBIntegration_name = "JBuilder-Integration";
	_res_JBSourcePane_projects_label = "Projekte:";
	_res_JBFileTraceType_name = "JBuilder-Datei";
	_res_SearchTracedElementsAction_job_name = "Abh\u00e4ngigkeiten in ge\u00f6ffneten Projekten suchen";
	_res_JBRequirementInfo_absent = "<fehlt>";
    }
}
