/*
 * Supplies German short and long texts for two actions and one action group, each assigned after
 * super() so it wins over Res.
 */
package com.borland.dspspb.primetime.crmplugin;

public class Res_de extends Res {
    public Res_de() {
    super();
	// Start resource specific
	_res_ActionRemoveSource_longtext = "Entfernen";
	_res_SourceLWNodeMenu_ActionRun_shorttext = "\u00d6ffnen";
	_res_SourceLWNodeMenu_ActionRun_longtext = "Caliber-Verbindung \u00f6ffnen";
	_res_Main_ActionGroupCRMPlugin_longtext = "CaliberRM-Plugin konfigurieren";
	// Same word as the long text above, so short and long forms of this action read alike.
	_res_ActionRemoveSource_shorttext = "Entfernen";
	_res_Main_ActionGroupCRMPlugin_shorttext = "CaliberRM";
    }
}
