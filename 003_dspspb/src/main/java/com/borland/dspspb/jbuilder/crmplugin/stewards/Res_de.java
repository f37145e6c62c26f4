/*
 * Gives inherited action and message fields German text for this package. The constructor calls
 * super() before assigning, so each value here overrides Res. Fields not named here keep what Res
 * set. Short and long texts of one action are not grouped together, so search by field name when
 * editing.
 */
package com.borland.dspspb.jbuilder.crmplugin.stewards;

public class Res_de extends Res {
    public Res_de() {
    super();
	// Start resource specific
	_res_StewardContextActionGroup_longtext = "CaliberRM-Plugin-Aktionen";
	_res_ActionUpdateComment_longtext = "Anforderungskommentar aktualisieren";
	_res_ActionUpdateComment_shorttext = "Kommentar aktualisieren";
	// {0} and {1} mark where two values are inserted, so a translation must keep both markers
	// whatever its word order.
	_res_HtmlNodeSteward_Multiple_tags_entries_found = "Quelltext enth\u00e4lt {0} Eintr\u00e4ge von Tags-Sequenz {1}.";
	_res_ActionDeleteTrace_shorttext = "Verfolgung l\u00f6schen";
	_res_ActionGoToRequirement_shorttext = "Anforderung \u00f6ffnen";
	_res_StewardContextActionGroup_shorttext = "CaliberRM-Plugin";
	_res_HtmlNodeSteward_Comment_added_to_first_entry = "Der Kommentar wurde zum ersten hinzugef\u00fcgt.";
	_res_ActionDeleteTrace_longtext = "Anforderungskommentar und verkn\u00fcpfte Verfolgung l\u00f6schen";
	_res_ActionGoToRequirement_longtext = "Die mit dem Kommentar verkn\u00fcpfte Anforderung \u00f6ffnen";
    }
}
