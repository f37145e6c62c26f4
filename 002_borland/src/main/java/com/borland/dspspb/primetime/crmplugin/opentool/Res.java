/*
 * Holds the plugin's user-visible strings as protected instance fields and republishes each one as
 * a public static constant read from one shared Res object. That object comes from
 * ResourceBundle.getBundle under this class's own name when the class initializes, or is a plain
 * new Res() when the lookup fails. findString then reads the constants by key through reflection.
 * Several messages carry a {0} slot where the text names a server.
 */
package com.borland.dspspb.primetime.crmplugin.opentool;

public class Res extends java.util.ResourceBundle {

	/**
	 * Must stay declared above the constants, because static initializers run in text order; a
	 * constant initialized before this is set would dereference null and fail class
	 * initialization.
	 */
	private static final Res instance = loadBundle();

	/**
	 * Returns null for every key; the text is reached through the static fields and findString
	 * instead.
	 */
	protected Object handleGetObject(String string) {
		return null;
	}

	public java.util.Enumeration getKeys() {
		return null;
	}

	/**
	 * Any exception, such as a missing bundle or a returned bundle of another type failing the
	 * cast, falls back to a fresh Res whose fields hold the built-in literals below.
	 */
	private static Res loadBundle() {
		try {
			return (Res)getBundle("com.borland.dspspb.primetime.crmplugin.opentool.Res");
		} catch (Exception ex) {
			return new Res();
		}
	}

	/**
	 * Maps a key to the field named with a leading underscore. For example,
	 * findString("Want_continue") reads _Want_continue and returns "Do you want to continue?". An
	 * unknown key returns null. So does a key naming an instance field, such as
	 * "res_Want_continue", because reading a non-static field with a null target throws and the
	 * catch swallows it.
	 */
	public static String findString(String key) {
	    try {
	        java.lang.reflect.Field resField = Res.class.getDeclaredField("_" + key);
	        return (String)resField.get(null);
	    } catch (Exception e) {
	        return null;
	    }
    }

    /**
     * Each message is a pair. The protected _res_ field holds the text on the loaded instance, and
     * the public constant beside it copies that text once, when the class initializes, so later
     * changes to the instance field never reach the constant.
     */
    protected String _res_CommentStatus_OutOfDate = "Out of Date";
    public static final String _CommentStatus_OutOfDate = instance._res_CommentStatus_OutOfDate;

    protected String _res_Comment_cannot_be_updated = "The comment cannot be updated.";
    public static final String _Comment_cannot_be_updated = instance._res_Comment_cannot_be_updated;

    protected String _res_Comments_cannot_be_updated = "Sorry, comment(s) cannot be updated.";
    public static final String _Comments_cannot_be_updated = instance._res_Comments_cannot_be_updated;

    /**
     * The {0} slot is a MessageFormat-style argument placeholder; the escaped quotes around it are
     * Java escapes only, so the quotes appear literally in the message.
     */
    protected String _res_Login_failed_Comments_not_updated = "Login failed. Comments associated with requirements from server \"{0}\" were not updated.";
    public static final String _Login_failed_Comments_not_updated = instance._res_Login_failed_Comments_not_updated;

    /**
     * This key and _Delete_other_traces further down differ only in plural wording, and findString
     * treats them as separate keys.
     */
    protected String _res_Delete_other_traces2 = "Do you want to delete trace(s) on other server(s)?";
    public static final String _Delete_other_traces2 = instance._res_Delete_other_traces2;

    protected String _res_Server_error_occured_Trace_not_deleted = "Server error occurred. The trace on the server \"{0}\" was not deleted.";
    public static final String _Server_error_occured_Trace_not_deleted = instance._res_Server_error_occured_Trace_not_deleted;

    protected String _res_Server_error_occured_Trace_not_updated = "Server error occurred. The trace on the server \"{0}\" was not updated.";
    public static final String _Server_error_occured_Trace_not_updated = instance._res_Server_error_occured_Trace_not_updated;

    /**
     * Each constant's name minus its leading underscore is the key findString expects, so renaming
     * a constant changes its lookup key.
     */
    protected String _res_Requirement_not_found = "Requirement with the specified ID not found in the project.";
    public static final String _Requirement_not_found = instance._res_Requirement_not_found;

    protected String _res_Want_try_delete_trace_again = "Do you want to try to delete the trace again?";
    public static final String _Want_try_delete_trace_again = instance._res_Want_try_delete_trace_again;

    protected String _res_Traces_cannot_be_updated = "Sorry, traces cannot be updated.";
    public static final String _Traces_cannot_be_updated = instance._res_Traces_cannot_be_updated;

    protected String _res_Server_error_occured_Comment_not_updated = "Server error occurred. The comment associated with requirement from server \"{0}\" was not updated.";
    public static final String _Server_error_occured_Comment_not_updated = instance._res_Server_error_occured_Comment_not_updated;

    protected String _res_CommentStatus_UnknownProject = "Unknown Project";
    public static final String _CommentStatus_UnknownProject = instance._res_CommentStatus_UnknownProject;

    protected String _res_CommentStatus_Missed = "Missed";
    public static final String _CommentStatus_Missed = instance._res_CommentStatus_Missed;

    protected String _res_Update_other_comments_requirements = "Do you want to update comments associated with requirements from other server(s)?";
    public static final String _Update_other_comments_requirements = instance._res_Update_other_comments_requirements;

    protected String _res_Trace_cannot_be_updated = "The trace cannot be updated.";
    public static final String _Trace_cannot_be_updated = instance._res_Trace_cannot_be_updated;

    protected String _res_Trace_cannot_be_deleted = "The trace cannot be deleted.";
    public static final String _Trace_cannot_be_deleted = instance._res_Trace_cannot_be_deleted;

    protected String _res_Source_OpenRequirement_name = "Open Requirement...";
    public static final String _Source_OpenRequirement_name = instance._res_Source_OpenRequirement_name;

    protected String _res_Login_canceled_Comments_not_updated = "Login canceled. Comments associated with requirements from server \"{0}\" were not updated.";
    public static final String _Login_canceled_Comments_not_updated = instance._res_Login_canceled_Comments_not_updated;

    protected String _res_Want_try_connect_again = "Do you want to try to connect to the server again?";
    public static final String _Want_try_connect_again = instance._res_Want_try_connect_again;

    protected String _res_CommentStatus_UnknownFile = "Unknown File";
    public static final String _CommentStatus_UnknownFile = instance._res_CommentStatus_UnknownFile;

    protected String _res_Update_other_comments = "Do you want to update comments on other server(s)?";
    public static final String _Update_other_comments = instance._res_Update_other_comments;

    protected String _res_Login_failed_Traces_not_updated = "Login failed. Traces on the server \"{0}\" were not updated.";
    public static final String _Login_failed_Traces_not_updated = instance._res_Login_failed_Traces_not_updated;

    protected String _res_Login_canceled_Traces_not_deleted = "Login canceled. Traces on the server \"{0}\" were not deleted.";
    public static final String _Login_canceled_Traces_not_deleted = instance._res_Login_canceled_Traces_not_deleted;

    protected String _res_Want_try_update_comment_again = "Do you want to try to update the comment again?";
    public static final String _Want_try_update_comment_again = instance._res_Want_try_update_comment_again;

    protected String _res_Want_continue = "Do you want to continue?";
    public static final String _Want_continue = instance._res_Want_continue;

    protected String _res_Update_other_traces = "Do you want to update traces on other server(s)?";
    public static final String _Update_other_traces = instance._res_Update_other_traces;

    protected String _res_Want_try_update_trace_again = "Do you want to try to update the trace again?";
    public static final String _Want_try_update_trace_again = instance._res_Want_try_update_trace_again;

    protected String _res_CommentStatus_Current = "Current";
    public static final String _CommentStatus_Current = instance._res_CommentStatus_Current;

    protected String _res_Login_canceled_Traces_not_updated = "Login canceled. Traces on the server \"{0}\" were not updated.";
    public static final String _Login_canceled_Traces_not_updated = instance._res_Login_canceled_Traces_not_updated;

    protected String _res_CommentStatus_Unknown = "Unknown";
    public static final String _CommentStatus_Unknown = instance._res_CommentStatus_Unknown;

    protected String _res_Traces_cannot_be_deleted = "Sorry, trace(s) cannot be deleted.";
    public static final String _Traces_cannot_be_deleted = instance._res_Traces_cannot_be_deleted;

    protected String _res_Trace_not_found = "Requirement does not contain specified trace.";
    public static final String _Trace_not_found = instance._res_Trace_not_found;

	/**
	 * This is the text the project-only PluginLWNode constructor uses to name the node it creates.
	 */
	protected String _res_PluginLWNode_Name_text = "CaliberRM";
	public static final String _PluginLWNode_Name_text = instance._res_PluginLWNode_Name_text;

    protected String _res_Delete_other_traces = "Do you want to delete traces on other server(s)?";
    public static final String _Delete_other_traces = instance._res_Delete_other_traces;

    protected String _res_CommentStatus_UnknownLocation = "Unknown Location";
    public static final String _CommentStatus_UnknownLocation = instance._res_CommentStatus_UnknownLocation;

    /**
     * A new message needs both fields. The constant alone would not take its text from a loaded
     * bundle, and the _res_ field alone is not reachable through findString.
     */
    protected String _res_Login_failed_Traces_not_deleted = "Login failed. Trace(s) on the server \"{0}\" were not deleted.";
    public static final String _Login_failed_Traces_not_deleted = instance._res_Login_failed_Traces_not_deleted;
}
