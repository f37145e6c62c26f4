/*
 * Supplies German text for six string fields inherited from the superclass. The constructor runs
 * the superclass constructor first and then overwrites those fields with German values.
 */
package com.borland.dspspb.primetime.crmplugin.search;

public class Res_de extends com.borland.dspspb.primetime.crmplugin.search.Res
{
	public Res_de()
	{
				super._res_SearchResultPane_items_message = " ({0} Element(e) gefunden)";
				super._res_SearchResultPane_interrupted_message = " (Unterbrochen)";
				super._res_SearchTracedRequirementsAction_oerationcanceled_node_name = "Vorgang abgebrochen";
				super._res_SearchResultPane_running_message = " (L\u00e4uft...)";
				super._res_SearchResultPane_stopaction_name = "Stoppen";
				super._res_SearchResultPane_title = "Zur\u00fcckverfolgt";
	}
}
