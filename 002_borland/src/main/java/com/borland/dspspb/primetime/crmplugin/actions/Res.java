/*
 * Supplies the plugin's action labels, tooltips, mnemonics, prompts and error texts as public
 * static String constants. When the class loads, a single bundle instance is obtained through
 * ResourceBundle.getBundle under this class's own name, falling back to a plain Res if that fails.
 * Every constant is then copied from that instance's matching protected _res_ field. Callers
 * either read the constants directly or look one up by name through findString, which reads the
 * constant fields by reflection. The ResourceBundle lookup methods themselves hold no keys, so the
 * texts reach callers only through the fields.
 */
package com.borland.dspspb.primetime.crmplugin.actions;

import java.util.Enumeration;
import java.util.ResourceBundle;

/**
 * Extends ResourceBundle so that getBundle can locate and instantiate it by class name. The texts
 * live in instance fields, not in the bundle's key table.
 */
public class Res extends ResourceBundle {
  
  /**
   * Must stay declared before all the constants below. Static initializers run in text order, so
   * instance has to be assigned before the constants read its fields. Moved below them, the first
   * constant would dereference null and class initialization would fail with
   * ExceptionInInitializerError.
   */
  private final static Res instance = createInstance();
  
  /**
   * Reports no keys, so enumerating this bundle yields null rather than the field names.
   */
  public Enumeration getKeys() {
    return null;
  }
  /**
   * Resolves no key, so getString or getObject on this bundle fall through to a parent bundle if
   * one is set, and otherwise throw MissingResourceException.
   */
  protected Object handleGetObject(String key) {
    return null;
  }
  
  private static Res createInstance() {
    try {
      // getBundle with a class name can load a ResourceBundle subclass of that name for the
      // default locale, so a locale-specific subclass of Res may come back in place of the base
      // class. If a properties-file bundle were found instead, the cast would throw
      // ClassCastException and end in the catch below.
      return (Res) Res.getBundle("com.borland.dspspb.primetime.crmplugin.actions.Res");
    } catch (Exception e) {
      // Any failure, including MissingResourceException or a failed cast, produces a base Res
      // built directly. In that case the constants take the default texts written in this class,
      // and class initialization still completes.
      return new Res();
    }
  }
  
  /**
   * Returns string resource with the specified key
   * 
   * @param key String resource key
   * @return String resource
   */
  public static String findString(String key) {
    try {
      // Prefixes key with an underscore and reads that static field by reflection. For example,
      // findString("ActionRefresh_shorttext") reads _ActionRefresh_shorttext and returns "Refresh"
      // from the base bundle. A null key becomes "_null", which matches no field.
      return (String) Res.class.getDeclaredField("_" + key).get(null);
    } catch (Exception e) {
      // Every reflection failure maps to null. An unknown key throws NoSuchFieldException. A key
      // such as "res_ActionRefresh_shorttext" names an instance field, so get(null) throws
      // NullPointerException.
      return null;
    }
  }
  
  
  /* ACTIONS SECTION */

  public final static String _ActionDeleteTraces_longtext = instance._res_ActionDeleteTraces_longtext;
  /**
   * Each entry pairs a public constant with a protected instance field that holds its default
   * text. The constant is initialized from a field read rather than a literal, so it is not a
   * compile-time constant: other classes read it at run time instead of inlining it. A subclass
   * returned by getBundle can assign its own text to the protected field in its initializers,
   * which run before the copy is taken.
   */
  protected String _res_ActionDeleteTraces_longtext = "Delete selected traces and associated requirement comments";

  /**
   * Actions come with a longtext and shorttext pair. The long form is a full descriptive sentence
   * and the short form a brief label.
   */
  public final static String _ActionDeleteTraces_shorttext = instance._res_ActionDeleteTraces_shorttext;
  protected String _res_ActionDeleteTraces_shorttext = "Delete Traces";

  public final static String _ActionEditFilters_longtext = instance._res_ActionEditFilters_longtext;
  protected String _res_ActionEditFilters_longtext = "Configure requirement filters";

  public final static String _ActionEditFilters_shorttext = instance._res_ActionEditFilters_shorttext;
  protected String _res_ActionEditFilters_shorttext = "Configure Filters...";

  public final static String _ActionEditFilters_mnemonic = instance._res_ActionEditFilters_mnemonic;
  /**
   * One of only two mnemonic entries, holding a single letter.
   * findString("ActionEditFilters_mnemonic") returns "F", which occurs in the short text
   * "Configure Filters..." above.
   */
  protected String _res_ActionEditFilters_mnemonic = "F";

  public final static String _ActionCheckForUpdate_longtext = instance._res_ActionCheckForUpdate_longtext;
  /**
   * Speaks of all requirement comments of the Caliber project. The ActionUpdateComment texts
   * further down refer only to comments of the selected traces.
   */
  protected String _res_ActionCheckForUpdate_longtext = "Updates all requirement comments associated with Caliber project";

  public final static String _ActionCheckForUpdate_shorttext = instance._res_ActionCheckForUpdate_shorttext;
  protected String _res_ActionCheckForUpdate_shorttext = "Update All Comments";

  public final static String _ActionCommentConfig_longtext = instance._res_ActionCommentConfig_longtext;
  protected String _res_ActionCommentConfig_longtext = "Configure comments associated with Caliber requirements";

  public final static String _ActionCommentConfig_shorttext = instance._res_ActionCommentConfig_shorttext;
  protected String _res_ActionCommentConfig_shorttext = "Configure Comment";

  public final static String _ActionSerialNumbers_longtext = instance._res_ActionSerialNumbers_longtext;
  /**
   * The serial and hierarchical numbering pairs share their wording and differ only in the kind of
   * number named.
   */
  protected String _res_ActionSerialNumbers_longtext = "Show/hide requirements' serial numbers";

  public final static String _ActionSerialNumbers_shorttext = instance._res_ActionSerialNumbers_shorttext;
  protected String _res_ActionSerialNumbers_shorttext = "Serial Numbers";

  public final static String _ActionHierarchicalNumbers_longtext = instance._res_ActionHierarchicalNumbers_longtext;
  protected String _res_ActionHierarchicalNumbers_longtext = "Show/hide requirements' hierarchical numbers";

  public final static String _ActionHierarchicalNumbers_shorttext = instance._res_ActionHierarchicalNumbers_shorttext;
  protected String _res_ActionHierarchicalNumbers_shorttext = "Hierarchical Numbers";

  public final static String _ActionGoToFile_longtext = instance._res_ActionGoToFile_longtext;
  protected String _res_ActionGoToFile_longtext = "Open comments associated with selected traces";

  public final static String _ActionGoToFile_shorttext = instance._res_ActionGoToFile_shorttext;
  protected String _res_ActionGoToFile_shorttext = "Open Comments";

  public final static String _ActionLogout_longtext = instance._res_ActionLogout_longtext;
  protected String _res_ActionLogout_longtext = "Logout the server associated with current connection";

  public final static String _ActionLogout_shorttext = instance._res_ActionLogout_shorttext;
  protected String _res_ActionLogout_shorttext = "Logout";

  public final static String _ActionTableOptions_longtext = instance._res_ActionTableOptions_longtext;
  protected String _res_ActionTableOptions_longtext = "Configure requirements table options";

  public final static String _ActionTableOptions_shorttext = instance._res_ActionTableOptions_shorttext;
  protected String _res_ActionTableOptions_shorttext = "Table Options";

  public final static String _ActionToggleDetails_longtext = instance._res_ActionToggleDetails_longtext;
  protected String _res_ActionToggleDetails_longtext = "Show/hide requirement details panel";

  public final static String _ActionToggleDetails_shorttext = instance._res_ActionToggleDetails_shorttext;
  protected String _res_ActionToggleDetails_shorttext = "Toggle Details Panel";

  public final static String _ActionSelectFilter_longtext = instance._res_ActionSelectFilter_longtext;
  protected String _res_ActionSelectFilter_longtext = "Change current requirements filter";

  public final static String _ActionSelectFilter_shorttext = instance._res_ActionSelectFilter_shorttext;
  protected String _res_ActionSelectFilter_shorttext = "Change Filter...";

  public final static String _ActionSelectProject_longtext = instance._res_ActionSelectProject_longtext;
  protected String _res_ActionSelectProject_longtext = "Change current Caliber project";

  public final static String _ActionSelectProject_shorttext = instance._res_ActionSelectProject_shorttext;
  protected String _res_ActionSelectProject_shorttext = "Change Project...";

  public final static String _ActionSelectSource_longtext = instance._res_ActionSelectSource_longtext;
  protected String _res_ActionSelectSource_longtext = "Change current connection to Caliber server";

  public final static String _ActionSelectSource_shorttext = instance._res_ActionSelectSource_shorttext;
  protected String _res_ActionSelectSource_shorttext = "Change Connection...";

  public final static String _ActionRefresh_longtext = instance._res_ActionRefresh_longtext;
  protected String _res_ActionRefresh_longtext = "Refresh requirement table";

  public final static String _ActionRefresh_shorttext = instance._res_ActionRefresh_shorttext;
  protected String _res_ActionRefresh_shorttext = "Refresh";

  public final static String _ActionEditSources_longtext = instance._res_ActionEditSources_longtext;
  protected String _res_ActionEditSources_longtext = "Configure connections to Caliber servers";

  public final static String _ActionEditSources_shorttext = instance._res_ActionEditSources_shorttext;
  protected String _res_ActionEditSources_shorttext = "Configure Connections...";

  public final static String _ActionEditSources_mnemonic = instance._res_ActionEditSources_mnemonic;
  /**
   * The second mnemonic entry. "C" is the first letter of the short text "Configure
   * Connections..." above.
   */
  protected String _res_ActionEditSources_mnemonic = "C";

  public final static String _ActionRunCaliberRMClient_longtext = instance._res_ActionRunCaliberRMClient_longtext;
  protected String _res_ActionRunCaliberRMClient_longtext = "Launch CaliberRM Requirement Viewer";

  public final static String _ActionRunCaliberRMClient_shorttext = instance._res_ActionRunCaliberRMClient_shorttext;
  protected String _res_ActionRunCaliberRMClient_shorttext = "Launch CaliberRM Viewer";

  public final static String _ActionUpdateComment_longtext = instance._res_ActionUpdateComment_longtext;
  protected String _res_ActionUpdateComment_longtext = "Update comments associated with selected traces";

  public final static String _ActionUpdateComment_shorttext = instance._res_ActionUpdateComment_shorttext;
  protected String _res_ActionUpdateComment_shorttext = "Update Comments";

  /* HISTORY SECTION */

    public final static String _HistoryActionSet_back_action = instance._res_HistoryActionSet_back_action;
    /**
     * The history, project, requirement and search entries carry one label each, with no longtext
     * and shorttext split.
     */
    protected String _res_HistoryActionSet_back_action = "Back";
    public final static String _HistoryActionSet_forward_action = instance._res_HistoryActionSet_forward_action;
    protected String _res_HistoryActionSet_forward_action = "Forward";

    /* PROJECT SECTION */

    public final static String _ProjectActionSet_openproject = instance._res_ProjectActionSet_openproject;
    protected String _res_ProjectActionSet_openproject = "Open project...";

    /* REQUIREMENT SECTION */

    public final static String _RequirementActionSet_child = instance._res_RequirementActionSet_child;
    /**
     * Child, Above and Below are separate short labels, each read through its own constant.
     */
    protected String _res_RequirementActionSet_child = "Child";
    public final static String _RequirementActionSet_childabove = instance._res_RequirementActionSet_childabove;
    protected String _res_RequirementActionSet_childabove = "Above";
    public final static String _RequirementActionSet_childbelow = instance._res_RequirementActionSet_childbelow;
    protected String _res_RequirementActionSet_childbelow = "Below";
    public final static String _RequirementActionSet_delete = instance._res_RequirementActionSet_delete;
    protected String _res_RequirementActionSet_delete = "Delete";
    public final static String _RequirementActionSet_newrequirementname = instance._res_RequirementActionSet_newrequirementname;
    protected String _res_RequirementActionSet_newrequirementname = "New Requirement";

    /* SEARCH SECTION */

    public final static String _SearchActionSet_findintree = instance._res_SearchActionSet_findintree;
    /**
     * This text and the next two are the labels that SearchActionSet.initActions passes to its
     * three search actions.
     */
    protected String _res_SearchActionSet_findintree = "Find in Tree..";
    public final static String _SearchActionSet_searchdescription = instance._res_SearchActionSet_searchdescription;
    protected String _res_SearchActionSet_searchdescription = "Search Description..";
    public final static String _SearchActionSet_searchtraced = instance._res_SearchActionSet_searchtraced;
    protected String _res_SearchActionSet_searchtraced = "Find traced...";

    /* DIALOG SECTION */

    public final static String _CloseViewsWarning_message = instance._res_CloseViewsWarning_message;
    /**
     * The \n escape splits the prompt into a statement line and a question line.
     */
    protected String _res_CloseViewsWarning_message = "CaliberRM plugin views associated with current session will be closed.\nDo you wish to proceed?";

    public final static String _WaitDialog_Canceling_operation = instance._res_WaitDialog_Canceling_operation;
    protected String _res_WaitDialog_Canceling_operation = "Canceling operation...";

    /* EXCEPTIONS SECTION */


    public final static String _TableNode_Operation_aborted = instance._res_TableNode_Operation_aborted;
    protected String _res_TableNode_Operation_aborted = "Operation aborted...";


    public final static String _ActionDeleteTraces_failed_delete_comment = instance._res_ActionDeleteTraces_failed_delete_comment;
    /**
     * {0} is a placeholder left in the text as written, here in front of "of associated comments".
     * The open and update failure texts below use the same form.
     */
    protected String _res_ActionDeleteTraces_failed_delete_comment = "Failed to delete {0} of associated comments.";

    public final static String _ActionDeleteTraces_refresh_view_message = instance._res_ActionDeleteTraces_refresh_view_message;
    protected String _res_ActionDeleteTraces_refresh_view_message = "Refreshing view...";

    public final static String _ActionOpenComments_cannot_open_uknown = instance._res_ActionOpenComments_cannot_open_uknown;
    /**
     * Field names here and below keep the spelling "uknown"; findString has to be given the exact
     * field name, for example "ActionOpenComments_cannot_open_uknown".
     */
    protected String _res_ActionOpenComments_cannot_open_uknown = "{0} of associated comments cannot be opened because of Unknown status.";

    public final static String _ActionOpenComments_failed_open_comment = instance._res_ActionOpenComments_failed_open_comment;
    protected String _res_ActionOpenComments_failed_open_comment = "Failed to open {0} of associated comments.";

    public final static String _ActionUpdateComments_cannot_update_uknown = instance._res_ActionUpdateComments_cannot_update_uknown;
    protected String _res_ActionUpdateComments_cannot_update_uknown = "{0} of associated comments cannot be updated because of Unknown status.";

    public final static String _ActionUpdateComments_failed_update_comment = instance._res_ActionUpdateComments_failed_update_comment;
    protected String _res_ActionUpdateComments_failed_update_comment = "Failed to update {0} of associated comments.";


    public final static String _ActionDeleteTraces_prepare = instance._res_ActionDeleteTraces_prepare;
    protected String _res_ActionDeleteTraces_prepare = "Prepare...";

    public final static String _ActionDeleteTraces_confirm1 = instance._res_ActionDeleteTraces_confirm1;
    /**
     * confirm1 carries {0} in the multi-trace wording. confirm2 has no placeholder and is the
     * single-trace wording.
     */
    protected String _res_ActionDeleteTraces_confirm1 = "Do you really want to delete {0} traces?";

    public final static String _ActionDeleteTraces_confirm2 = instance._res_ActionDeleteTraces_confirm2;
    protected String _res_ActionDeleteTraces_confirm2 = "Do you really want to delete trace?";

    public final static String _ActionDeleteTraces_delete_uknown_traces = instance._res_ActionDeleteTraces_delete_uknown_traces;
    /**
     * The \n escape puts the follow-up question on its own line.
     */
    protected String _res_ActionDeleteTraces_delete_uknown_traces = "Some associated comments cannot be deleted because of Unknown status.\nDelete traces anyway?";

    public final static String _ActionDeleteTraces_remove_single_trace_message = instance._res_ActionDeleteTraces_remove_single_trace_message;
    /**
     * Ends in a space that is part of the value; the constant and findString both return it
     * unchanged. The multiple-trace message below and deletingMessage_2 end the same way.
     */
    protected String _res_ActionDeleteTraces_remove_single_trace_message = "Removing trace from ";

    public final static String _ActionDeleteTraces_remove_multiple_trace_message = instance._res_ActionDeleteTraces_remove_multiple_trace_message;
    protected String _res_ActionDeleteTraces_remove_multiple_trace_message = "Removing traces from ";

    public final static String _ActionDeleteTraces_title = instance._res_ActionDeleteTraces_title;
    protected String _res_ActionDeleteTraces_title = "Delete Traces";


    public final static String _ActionRunCaliberRMClient_Error_to_create_file = instance._res_ActionRunCaliberRMClient_Error_to_create_file;
    protected String _res_ActionRunCaliberRMClient_Error_to_create_file = "Error while creating temporary file for viewer.";

    public final static String _ActionRunCaliberRMClient_Error_to_get_info = instance._res_ActionRunCaliberRMClient_Error_to_get_info;
    protected String _res_ActionRunCaliberRMClient_Error_to_get_info = "Error while retrieving requirement info.";

    public final static String _ActionRunCaliberRMClient_Viewer_not_installed_text = instance._res_ActionRunCaliberRMClient_Viewer_not_installed_text;
    protected String _res_ActionRunCaliberRMClient_Viewer_not_installed_text = "CaliberRM Requirement Viewer is not installed properly.\nDo you wish to continue?";

    public final static String _ActionRunCaliberRMClient_Failed1_text = instance._res_ActionRunCaliberRMClient_Failed1_text;
    protected String _res_ActionRunCaliberRMClient_Failed1_text = "Failed to launch CaliberRM Viewer.";

    public final static String _SaveChangesAction_name = instance._res_SaveChangesAction_name;
    /**
     * Used as SaveChangesAction's name, alongside its save icon.
     */
    protected String _res_SaveChangesAction_name = "Save Changes";

    public final static String _SaveChangesAction_confirm_message = instance._res_SaveChangesAction_confirm_message;
    /**
     * The prompt that SaveChangesAction passes to showConfirm when confirmation is not skipped.
     */
    protected String _res_SaveChangesAction_confirm_message = "Do you really want to save?";

    public final static String _Failed_to_get_requirements_info = instance._res_Failed_to_get_requirements_info;
    protected String _res_Failed_to_get_requirements_info = "Failed to get requirement(s) info from server";

    public final static String _Verify_server_then_refresh_view = instance._res_Verify_server_then_refresh_view;
    protected String _res_Verify_server_then_refresh_view = "Please verify that the server is running and accessible, then try to refresh view.";

    public final static String _ActionDeleteTraces_RemoteServerException = instance._res_ActionDeleteTraces_RemoteServerException;
    protected String _res_ActionDeleteTraces_RemoteServerException = "Server exception occurred. Please verify that the server is running and accessible.";

    public final static String _RequirementActionSet_deletingMessage_1 = instance._res_RequirementActionSet_deletingMessage_1;
    /**
     * The \" escapes put literal double quotes around the {0} placeholder.
     */
    protected String _res_RequirementActionSet_deletingMessage_1 = "Deleting requirement \"{0}\". Are you sure?";

    public final static String _RequirementActionSet_deletingMessage_2 = instance._res_RequirementActionSet_deletingMessage_2;
    protected String _res_RequirementActionSet_deletingMessage_2 = "Deleting traces from ";

    public final static String _RequirementActionSet_CreateTraceAction_name__ = instance._res_RequirementActionSet_CreateTraceAction_name__;
    protected String _res_RequirementActionSet_CreateTraceAction_name__ = "Modify traceability...";

    public final static String _Total_number_of_exceptions = instance._res_Total_number_of_exceptions;
    protected String _res_Total_number_of_exceptions = "Total number of exceptions occurred: {0}";

    public final static String _Exception_class_occured_message = instance._res_Exception_class_occured_message;
    /**
     * Holds two separate placeholders, {0} and then {1}.
     */
    protected String _res_Exception_class_occured_message = "Exception {0} occurred: {1}";
}
