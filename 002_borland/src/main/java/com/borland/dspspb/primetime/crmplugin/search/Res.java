/*
 * Holds the search UI's display strings as instance field defaults and exposes them as public
 * constants. The static bundle is loaded first, and then each constant is copied from that
 * instance, so the constants take whatever values the loaded instance holds.
 */
package com.borland.dspspb.primetime.crmplugin.search;

import java.util.Enumeration;
import java.util.ResourceBundle;

public class Res extends ResourceBundle {

	private final static Res bundle = loadBundle();
	protected String _res_SearchResultPane_items_message = " ({0} item(s) found)";
	public final static String _SearchResultPane_items_message = bundle._res_SearchResultPane_items_message;
	protected String _res_SearchResultPane_interrupted_message = " (Interrupted)";
	public final static String _SearchResultPane_interrupted_message = bundle._res_SearchResultPane_interrupted_message;
	protected String _res_SearchTracedRequirementsAction_oerationcanceled_node_name = "Operation canceled";
	public final static String _SearchTracedRequirementsAction_oerationcanceled_node_name = bundle._res_SearchTracedRequirementsAction_oerationcanceled_node_name;
	protected String _res_SearchTracedRequirementsAction_job_name_NORES = "Search traced in \"";
	public final static String _SearchTracedRequirementsAction_job_name_NORES = bundle._res_SearchTracedRequirementsAction_job_name_NORES;
	protected String _res_SearchResultPane_running_message = " (Running...)";
	public final static String _SearchResultPane_running_message = bundle._res_SearchResultPane_running_message;
	protected String _res_SearchResultPane_stopaction_name = "Stop";
	public final static String _SearchResultPane_stopaction_name = bundle._res_SearchResultPane_stopaction_name;
	protected String _res_SearchResultPane_title = "Traced";
	public final static String _SearchResultPane_title = bundle._res_SearchResultPane_title;
	
	protected Object handleGetObject(java.lang.String s) {
			return null;
	}
	public java.util.Enumeration getKeys() {
		return null;
	}
	/**
	 * Looks up a constant by reflection: findString("SearchResultPane_title") reads the field
	 * _SearchResultPane_title, which is "Traced" with the default instance. A missing name or any
	 * other failure returns null.
	 */
	public static String findString(String key) {
		try {
			return (String) Res.class.getDeclaredField("_"+key).get(null);
		} catch (Exception ex) {
			return null;
		}
	}
	/**
	 * Asks ResourceBundle for a bundle named after this class. If that throws, a plain Res with
	 * the built-in defaults is used, so the constants are never read from a null bundle.
	 */
	private static Res loadBundle () {
		try {
			return (Res) ResourceBundle.getBundle("com.borland.dspspb.primetime.crmplugin.search.Res");
		} catch (Exception ex) {
			return new Res();
		}
	}
}
