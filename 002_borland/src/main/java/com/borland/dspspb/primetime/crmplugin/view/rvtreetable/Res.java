/*
 * Holds the UI strings for the requirement tree table as pairs of fields: a protected instance
 * default and a public static constant copied from one bundle instance when the class initializes.
 * The bundle comes from ResourceBundle.getBundle under this class's own name and must cast to Res.
 * If the lookup or the cast fails, a plain Res with the built-in English defaults is used instead.
 * findString reads the same constants by key through reflection.
 */
package com.borland.dspspb.primetime.crmplugin.view.rvtreetable;

import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.ResourceBundle;

public class Res extends ResourceBundle {
    /**
     * Must stay declared before every static constant below, because static initializers run in
     * textual order and each constant reads its value from this instance.
     */
    private static final  Res bundle = loadBundle();

    /**
     * Returns null for every key, so the standard getString/getObject lookup finds nothing here;
     * values are reached through the static fields or findString.
     */
    protected Object handleGetObject(String s) {
		return null;
	}

	public Enumeration getKeys() {
		return null;
	}


	private static Res loadBundle() {
        try {
            // Any exception, including a ClassCastException when the resolved bundle is not a Res,
            // falls through to the default instance.
            return (Res)getBundle("com.borland.dspspb.primetime.crmplugin.view.rvtreetable.Res");
		} catch (Exception ex) {
			return new Res();
		}
    }

	/**
	 * Prefixes the key with an underscore and reads that static field, so
	 * "RVTableColumn_Name_text" yields the value of _RVTableColumn_Name_text. A missing field
	 * returns null instead of throwing. A key that names an instance field also returns null,
	 * because get(null) fails on it.
	 */
	public static String findString(String key) {
		try {
			Field field = Res.class.getDeclaredField("_"+key);
			return (String)field.get(null);
		} catch (Exception ex) {
			return null;
		}
	}

    /**
     * Every pair works this way: the protected field holds the default text, and the static
     * constant beside it takes that field's value in the loaded bundle.
     */
    protected  String _res_Failed_to_get_requirements_info = "Failed to get requirement(s) info from server";
    public static final String _Failed_to_get_requirements_info =  bundle._res_Failed_to_get_requirements_info;
    protected  String _res_RVTableColumn_BaselineId_text = "Baseline ID";
    public static final String _RVTableColumn_BaselineId_text =  bundle._res_RVTableColumn_BaselineId_text;
    protected  String _res_RVTableColumn_Owner_text = "Owner";
    public static final String _RVTableColumn_Owner_text =  bundle._res_RVTableColumn_Owner_text;
    protected  String _res_RVTableColumn_Priority_text = "Priority";
    public static final String _RVTableColumn_Priority_text =  bundle._res_RVTableColumn_Priority_text;
    protected  String _res_RVTableColumn_Status_text = "Status";
    public static final String _RVTableColumn_Status_text =  bundle._res_RVTableColumn_Status_text;
    /**
     * Starts with a space because SourceNode appends it directly after the source name and server.
     */
    protected  String _res_SourceNode_Notconnected_text = " (not connected)";
    public static final String _SourceNode_Notconnected_text =  bundle._res_SourceNode_Notconnected_text;
    protected  String _res_RVTableColumn_Description_text = "Description";
    public static final String _RVTableColumn_Description_text =  bundle._res_RVTableColumn_Description_text;
    protected  String _res_RVTableColumn_ProjectId_text = "Project ID";
    public static final String _RVTableColumn_ProjectId_text =  bundle._res_RVTableColumn_ProjectId_text;
    protected  String _res_Exception_class_occured_message = "Exception {0} occurred: {1}";
    public static final String _Exception_class_occured_message =  bundle._res_Exception_class_occured_message;
    protected  String _res_RVTableColumn_ProjectName_text = "Project Name";
    public static final String _RVTableColumn_ProjectName_text =  bundle._res_RVTableColumn_ProjectName_text;
    protected  String _res_RVTableColumn_Version_text = "Version";
    public static final String _RVTableColumn_Version_text =  bundle._res_RVTableColumn_Version_text;
    protected  String _res_WaitDialog_Canceling_operation = "Canceling operation...";
    public static final String _WaitDialog_Canceling_operation =  bundle._res_WaitDialog_Canceling_operation;
    protected  String _res_TableNode_Operation_aborted = "Operation aborted...";
    public static final String _TableNode_Operation_aborted =  bundle._res_TableNode_Operation_aborted;
    protected  String _res_RVTableColumn_Server_text = "Server";
    public static final String _RVTableColumn_Server_text =  bundle._res_RVTableColumn_Server_text;
    protected  String _res_RVTableColumn_RequirementId_text = "Requirement ID";
    public static final String _RVTableColumn_RequirementId_text =  bundle._res_RVTableColumn_RequirementId_text;
    protected  String _res_TableNode_Operation_failed = "Operation failed...";
    public static final String _TableNode_Operation_failed =  bundle._res_TableNode_Operation_failed;
    protected  String _res_RVTableColumn_BaselineName_text = "Baseline Name";
    public static final String _RVTableColumn_BaselineName_text =  bundle._res_RVTableColumn_BaselineName_text;
    protected  String _res_Verify_server_then_refresh_view = "Please verify that the server is running and accessible, then try to refresh view.";
    public static final String _Verify_server_then_refresh_view =  bundle._res_Verify_server_then_refresh_view;
    protected  String _res_RVTableColumn_Type_text = "Type";
    public static final String _RVTableColumn_Type_text =  bundle._res_RVTableColumn_Type_text;
    /**
     * Ends with a space so that text appended directly after it stays separated.
     */
    protected  String _res_RVTreeTable_Message1 = "Failed to get list of requirements from source ";
    public static final String _RVTreeTable_Message1 =  bundle._res_RVTreeTable_Message1;
    protected  String _res_RVTableColumn_Name_text = "Name";
    public static final String _RVTableColumn_Name_text =  bundle._res_RVTableColumn_Name_text;
}
