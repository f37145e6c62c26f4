/*
 * Supplies the integration's display strings as public static constants read from a Res bundle at
 * class initialization. When loading fails, it falls back to the English defaults held in the
 * instance fields. findString looks a constant up by name.
 */
package com.borland.dspspb.jbuilder.crmplugin.integration;

import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.ResourceBundle;

public class Res extends ResourceBundle {
    /**
     * Must stay above the constants: static fields initialize in textual order, and each constant
     * dereferences bundle.
     */
    private final static Res bundle = loadBundle();
    protected String _res_JBIntegration_name = "JBuilder Integration";
    public final static String _JBIntegration_name = bundle._res_JBIntegration_name;
    protected String _res_JBSourcePane_projects_label = "Projects:";
    public final static String _JBSourcePane_projects_label = bundle._res_JBSourcePane_projects_label;
    protected String _res_JBFileTraceType_name = "JBuilder file";
    public final static String _JBFileTraceType_name = bundle._res_JBFileTraceType_name;
    protected String _res_JBIntegration_description = "";
    public final static String _JBIntegration_description = bundle._res_JBIntegration_description;
    protected String _res_SearchTracedElementsAction_job_name = "Search traced in opened projects";
    public final static String _SearchTracedElementsAction_job_name = bundle._res_SearchTracedElementsAction_job_name;
    protected String _res_JBRequirementInfo_absent = "<absent>";
    public final static String _JBRequirementInfo_absent = bundle._res_JBRequirementInfo_absent;

    @Override
    protected Object handleGetObject(String key) {
        return null;
    }

    @Override
    public Enumeration getKeys() {
        return null;
    }

    private static Res loadBundle() {
        Res result;
        try {
            result = (Res) ResourceBundle.getBundle("com.borland.dspspb.jbuilder.crmplugin.integration.Res");
        } catch (Exception e) {
            // Any failure, including a bundle of another class failing the cast, yields a plain
            // Res carrying the defaults.
            result = new Res();
        }
        return result;
    }

    public static String findString(String id) {
        try
        {
            // Only the public static constants resolve: findString("JBIntegration_name") gives
            // "JBuilder Integration" by default, while an unknown id or a _res_ instance field,
            // which get(null) cannot read, ends in the catch and returns null.
            Field field = Res.class.getDeclaredField("_" + id);
            return (String) field.get(null);
        }
        catch (Exception exc)
        {
            return null;
        }
    }
}
