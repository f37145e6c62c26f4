/*
 * Holds the view's user-visible strings as public static constants, each copied from a protected
 * instance field of one shared Res instance. loadBundle looks a bundle up under this class's name
 * and falls back to a plain instance holding the built-in English text. findString finds a
 * constant by name through reflection.
 */
package com.borland.dspspb.primetime.crmplugin.view;

import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.ResourceBundle;

public class Res
    extends ResourceBundle
{   
    /**
     * Static initializers run in textual order, so this has to stay above the constants that read
     * its fields.
     */
    private static final Res bundle = loadBundle();

    protected Object handleGetObject(String key)
    {
        // Both lookup methods return null, so the standard bundle API serves no keys. Strings are
        // reached only through the fields.
        return null;
    }

    public Enumeration getKeys()
    {
        return null;    
    }

    private static Res loadBundle()
    {
        try
        {
            // A located bundle subclass can replace the field defaults. If the result is not a
            // Res, the failed cast is caught and the defaults are used.
            return (Res)ResourceBundle.getBundle("com.borland.dspspb.primetime.crmplugin.view.Res");
        }
        catch (Exception ex)
        {
            return new Res();
        }
    }

    public static String findString(String key)
    {
        try
        {
            // The key "TraceTable_Type_field" reads the field "_TraceTable_Type_field". A missing
            // field, or an instance field read with a null target, ends in the catch and returns
            // null.
            Field f = Res.class.getDeclaredField("_" + key);
            return (String)f.get(null);
        }
        catch (Exception ex)
        {
            return null;
        }
    }

    /**
     * Each pair declares a default text and a constant that is fixed from the loaded bundle when
     * the class is initialized.
     */
    protected String _res_AttributesPanel_UnknownType_text = "<unknown type>";
    public final static String _AttributesPanel_UnknownType_text = bundle._res_AttributesPanel_UnknownType_text;

    protected String _res_PluginWorkspaceView_login_message2 = " to login.";
    public final static String _PluginWorkspaceView_login_message2 = bundle._res_PluginWorkspaceView_login_message2;

    protected String _res_PluginWorkspaceView_login_message1 = "Logged off. Press ";
    public final static String _PluginWorkspaceView_login_message1 = bundle._res_PluginWorkspaceView_login_message1;

    protected String _res_TraceTable_Type_field = "Type";
    public final static String _TraceTable_Type_field = bundle._res_TraceTable_Type_field;

    protected String _res_DetailPanel_unsave = "Cancel Changes";
    public final static String _DetailPanel_unsave = bundle._res_DetailPanel_unsave;

    protected String _res_TraceTable_Status_field = "Status";
    public final static String _TraceTable_Status_field = bundle._res_TraceTable_Status_field;

    protected String _res_AttributesPanel_None_text = "<none>";
    public final static String _AttributesPanel_None_text = bundle._res_AttributesPanel_None_text;

    protected String _res_PLuginWorkspaceView_title = "CaliberRM View";
    public final static String _PLuginWorkspaceView_title = bundle._res_PLuginWorkspaceView_title;

    protected String _res_PLuginWorkspaceView_description = "CaliberRM Plugin";
    public final static String _PLuginWorkspaceView_description = bundle._res_PLuginWorkspaceView_description;

    protected String _res_TraceTable_Location_field = "Location";
    public final static String _TraceTable_Location_field = bundle._res_TraceTable_Location_field ;
}
