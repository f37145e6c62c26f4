/*
 * German texts for two search menu fields; super() runs first, so these values replace whatever
 * Res assigns.
 */
package com.borland.dspspb.jbuilder.crmplugin;

public class Res_de extends Res {
    public Res_de() {
    super();
	// Start resource specific
	_res_PluginManager_menu_search = "Anforderungen...";
	_res_PluginManager_menu_search_long = "Abh\u00e4ngigkeiten nach Anforderungselementen durchsuchen...";
    }
}
