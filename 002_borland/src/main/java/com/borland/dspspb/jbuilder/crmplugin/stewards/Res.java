/*
 * Supplies the display text for the plugin's action group and its actions. When the class loads,
 * loadBundle asks ResourceBundle for a bundle under this class's own name. Each public constant
 * then copies the matching protected instance field from that bundle. If the lookup or the cast
 * throws, a new Res is used, so the English defaults written in the fields apply. findString reads
 * one constant by name through reflection.
 */
package com.borland.dspspb.jbuilder.crmplugin.stewards;

import java.util.Enumeration;
import java.util.ResourceBundle;

public class Res extends ResourceBundle {
	/**
	 * Declared above the constants because static fields initialize in textual order; placed below
	 * them, bundle would still be null when the constants read it.
	 */
	private static final Res bundle = loadBundle();
	
	/**
	 * Lookup by key is not used; callers read text through the fields below instead.
	 */
	protected Object handleGetObject(String key) { return null; }
	public Enumeration getKeys() { return null; }

    private static Res loadBundle() {
        try {
            return (Res) ResourceBundle.getBundle("com.borland.dspspb.jbuilder.crmplugin.stewards.Res");
        }
        catch (Exception x) {
            return new Res();
        }
    }

    public static String findString(String name) {
        try {
            // Prepends an underscore and reads a static field, so
            // findString("ActionDeleteTrace_shorttext") returns "Delete Trace". An unknown name,
            // or an instance field such as "res_ActionDeleteTrace_shorttext" (get(null) throws on
            // it), falls through to null.
            return (String) Res.class.getDeclaredField('_' + name).get(null);
        }
        catch (Exception x) {
            return null;
        }
    }

	/**
	 * Each protected field holds the default text, and the public constant after it copies that
	 * field from the loaded bundle.
	 */
	protected String _res_StewardContextActionGroup_longtext = "CaliberRM Plugin actions";
    public static final String _StewardContextActionGroup_longtext =         bundle._res_StewardContextActionGroup_longtext;
	protected String _res_ActionUpdateComment_longtext = "Update requirement comment";
    public static final String _ActionUpdateComment_longtext =         bundle._res_ActionUpdateComment_longtext;
	protected String _res_ActionUpdateComment_shorttext = "Update Comment";
    public static final String _ActionUpdateComment_shorttext =         bundle._res_ActionUpdateComment_shorttext;
	protected String _res_HtmlNodeSteward_Multiple_tags_entries_found = "Source code contains {0} entries of tags sequence {1}.";
    public static final String _HtmlNodeSteward_Multiple_tags_entries_found =         bundle._res_HtmlNodeSteward_Multiple_tags_entries_found;
	protected String _res_ActionDeleteTrace_shorttext = "Delete Trace";
    public static final String _ActionDeleteTrace_shorttext =         bundle._res_ActionDeleteTrace_shorttext;
	protected String _res_ActionGoToRequirement_shorttext = "Open Requirement";
    public static final String _ActionGoToRequirement_shorttext =         bundle._res_ActionGoToRequirement_shorttext;
	protected String _res_StewardContextActionGroup_shorttext = "CaliberRM Plugin";
    public static final String _StewardContextActionGroup_shorttext =         bundle._res_StewardContextActionGroup_shorttext;
	protected String _res_HtmlNodeSteward_Comment_added_to_first_entry = "The comment has been added to the first one.";
    public static final String _HtmlNodeSteward_Comment_added_to_first_entry =         bundle._res_HtmlNodeSteward_Comment_added_to_first_entry;
	protected String _res_ActionDeleteTrace_longtext = "Delete requirement comment and associated trace";
    public static final String _ActionDeleteTrace_longtext =         bundle._res_ActionDeleteTrace_longtext;
	protected String _res_ActionGoToRequirement_longtext = "Open requirement associated with the comment";
    public static final String _ActionGoToRequirement_longtext =         bundle._res_ActionGoToRequirement_longtext;

}
