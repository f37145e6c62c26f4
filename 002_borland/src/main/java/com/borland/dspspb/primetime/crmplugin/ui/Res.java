/*
 * Holds the plugin's user-interface text as Java fields and publishes it through static constants
 * and a reflective lookup. During class initialization, loadBundle asks ResourceBundle.getBundle
 * for a bundle named after this class and keeps it as defaultBundle. If that fails or yields
 * something that is not a Res, it falls back to a fresh Res. Every text then has a protected
 * instance field with the English default and a public static final copy read from defaultBundle,
 * so callers use either Res._Key directly or findString("Key"). The ResourceBundle lookup methods
 * return null and play no part in that path.
 */
package com.borland.dspspb.primetime.crmplugin.ui;

import java.util.Enumeration;
import java.util.ResourceBundle;

/**
 * Extends ResourceBundle so that getBundle can find and instantiate it by class name.
 * Instantiation uses the implicit public no-argument constructor, which runs all the instance
 * field initializers and so fills every _res_ field with its English text before the instance is
 * returned.
 */
public class Res extends ResourceBundle {

/**
 * Must stay above every static constant: static initializers run top to bottom and each constant
 * dereferences defaultBundle, so declaring this lower would leave it null at that point and make
 * class initialization fail with ExceptionInInitializerError. Creating a Res here while Res is
 * still being initialized is allowed because the same thread is doing both, and the instance
 * initializers this runs touch only instance fields.
 */
private static final Res defaultBundle = loadBundle();

/**
 * Each text comes as a pair: a protected instance field named _res_ plus the key, holding the
 * default, and a public static final named _ plus the same key, copied from defaultBundle.
 * findString finds a text only through the static name, so the key a caller passes is that name
 * without its leading underscore, for example DlgLogin_title for _DlgLogin_title.
 */
protected String _res_CaliberRequirementPopupProvider_paste = "Paste";
/**
 * The right-hand side reads an object field, not a constant expression, so this is not a
 * compile-time constant. The compiler does not inline it into other classes, and each use reads
 * the value fixed when Res was initialized; editing a default therefore takes effect without
 * recompiling the classes that read it.
 */
public static final String _CaliberRequirementPopupProvider_paste = defaultBundle._res_CaliberRequirementPopupProvider_paste;
protected String _res_DlgConfigureConnections_BtnDisconnect_text = "Disconnect";
public static final String _DlgConfigureConnections_BtnDisconnect_text = defaultBundle._res_DlgConfigureConnections_BtnDisconnect_text;
protected String _res_DlgEditCriterion_AddValue_text = "Add Value";
public static final String _DlgEditCriterion_AddValue_text = defaultBundle._res_DlgEditCriterion_AddValue_text;
protected String _res_DescriptionSheet_tooltip = "Description tooltip";
public static final String _DescriptionSheet_tooltip = defaultBundle._res_DescriptionSheet_tooltip;
protected String _res_RequirementTreePane_projects_label = "Projects:";
public static final String _RequirementTreePane_projects_label = defaultBundle._res_RequirementTreePane_projects_label;
protected String _res_DlgLogin_Connect_text = "Connect";
public static final String _DlgLogin_Connect_text = defaultBundle._res_DlgLogin_Connect_text;
protected String _res_UDASheet_UserAttributes_tooltip = "User Defined Attributes tooltip";
public static final String _UDASheet_UserAttributes_tooltip = defaultBundle._res_UDASheet_UserAttributes_tooltip;
protected String _res_DlgEditCriterion_Fields_text = "Fields:";
public static final String _DlgEditCriterion_Fields_text = defaultBundle._res_DlgEditCriterion_Fields_text;
protected String _res_DlgConfigureComment_FieldName_text = "Field Name";
public static final String _DlgConfigureComment_FieldName_text = defaultBundle._res_DlgConfigureComment_FieldName_text;
/**
 * findString matches keys character for character, spelling included, so this entry is reached
 * only as ProjectDetailPane_maped_label; the same holds for
 * CaliberRequirementPopupProvider_tracebilitydiagram, TracebilitySheet_title,
 * TracebilitySheet_tooltip and CaliberRequirementPopupProvider_compareToPreviouse.
 */
protected String _res_ProjectDetailPane_maped_label = "Requirements in this project can be mapped to shared requirements";
public static final String _ProjectDetailPane_maped_label = defaultBundle._res_ProjectDetailPane_maped_label;
protected String _res_CaliberRequirementPopupProvider_modify = "Modify...";
public static final String _CaliberRequirementPopupProvider_modify = defaultBundle._res_CaliberRequirementPopupProvider_modify;
protected String _res_DlgLogin_User_text = "User:";
public static final String _DlgLogin_User_text = defaultBundle._res_DlgLogin_User_text;
protected String _res_ProjectDetailPane_shared_label = "Requirements in this project can be shared";
public static final String _ProjectDetailPane_shared_label = defaultBundle._res_ProjectDetailPane_shared_label;
protected String _res_CaliberRequirementPopupProvider_refresh = "Refresh";
public static final String _CaliberRequirementPopupProvider_refresh = defaultBundle._res_CaliberRequirementPopupProvider_refresh;
protected String _res_DlgLogin_title = "Login";
public static final String _DlgLogin_title = defaultBundle._res_DlgLogin_title;
protected String _res_DlgConfigureConnections_Project_text = "Project:";
public static final String _DlgConfigureConnections_Project_text = defaultBundle._res_DlgConfigureConnections_Project_text;
/**
 * Mnemonic entries hold a single letter, kept as a String like every other entry so that
 * findString can return it through the same String cast; a caller needing a char takes it from the
 * String.
 */
protected String _res_DlgConfigureComment_ShowAll_mnemonic = "S";
public static final String _DlgConfigureComment_ShowAll_mnemonic = defaultBundle._res_DlgConfigureComment_ShowAll_mnemonic;
protected String _res_DlgEditCriterion_Check_text = "Check:";
public static final String _DlgEditCriterion_Check_text = defaultBundle._res_DlgEditCriterion_Check_text;
/**
 * The DlgLogin entries ending in Exception are full sentences stored as plain text; nothing in
 * this class maps an exception to its entry, so that choice rests entirely with whoever reads
 * these fields.
 */
protected String _res_DlgLogin_InvalidLoginException = "Invalid user id or password has been entered.";
public static final String _DlgLogin_InvalidLoginException = defaultBundle._res_DlgLogin_InvalidLoginException;
protected String _res_DlgLogin_NoAvailableLicenseException = "All available floating licenses on the CaliberRM server are in use.";
public static final String _DlgLogin_NoAvailableLicenseException = defaultBundle._res_DlgLogin_NoAvailableLicenseException;
protected String _res_DlgConfigureComment_Handlers_text = "Available Handlers:";
public static final String _DlgConfigureComment_Handlers_text = defaultBundle._res_DlgConfigureComment_Handlers_text;
protected String _res_DlgLogin_PasswordExpiredException = "The current user's password has expired.";
public static final String _DlgLogin_PasswordExpiredException = defaultBundle._res_DlgLogin_PasswordExpiredException;
protected String _res_CaliberRequirementPopupProvider_print = "Print...";
public static final String _CaliberRequirementPopupProvider_print = defaultBundle._res_CaliberRequirementPopupProvider_print;
protected String _res_DlgConfigureConnections_User_mnemonic = "U";
public static final String _DlgConfigureConnections_User_mnemonic = defaultBundle._res_DlgConfigureConnections_User_mnemonic;
/**
 * The leading and trailing spaces are part of the value and reach every caller unchanged, as do
 * those of the other Border entries and DlgConfigureComment_Preview_text; trimming them here
 * changes the text every user of the constant receives.
 */
protected String _res_DlgConfigureFilters_Border1_text = " Filters ";
public static final String _DlgConfigureFilters_Border1_text = defaultBundle._res_DlgConfigureFilters_Border1_text;
protected String _res_DlgConfigureConnections_Host_mnemonic = "H";
public static final String _DlgConfigureConnections_Host_mnemonic = defaultBundle._res_DlgConfigureConnections_Host_mnemonic;
protected String _res_DlgConfigureComment_HideAll_text = "Hide All";
public static final String _DlgConfigureComment_HideAll_text = defaultBundle._res_DlgConfigureComment_HideAll_text;
protected String _res_DlgEditCriterion_Add_title = "Add Criterion";
public static final String _DlgEditCriterion_Add_title = defaultBundle._res_DlgEditCriterion_Add_title;
protected String _res_DlgConfigureFilters_title = "Configure Filters";
public static final String _DlgConfigureFilters_title = defaultBundle._res_DlgConfigureFilters_title;
protected String _res_CaliberRequirementPopupProvider_setrequirementstypes = "Set Requirement Types...";
public static final String _CaliberRequirementPopupProvider_setrequirementstypes = defaultBundle._res_CaliberRequirementPopupProvider_setrequirementstypes;
protected String _res_DlgChangeFilter_title = "Change Filter";
public static final String _DlgChangeFilter_title = defaultBundle._res_DlgChangeFilter_title;
protected String _res_DlgEditCriterion_BtnRemove_text = "Remove";
public static final String _DlgEditCriterion_BtnRemove_text = defaultBundle._res_DlgEditCriterion_BtnRemove_text;
protected String _res_DlgEditCriterion_Value_text = "Value:";
public static final String _DlgEditCriterion_Value_text = defaultBundle._res_DlgEditCriterion_Value_text;
protected String _res_DlgConfigureConnections_Filter_text = "Filter:";
public static final String _DlgConfigureConnections_Filter_text = defaultBundle._res_DlgConfigureConnections_Filter_text;
protected String _res_DlgConfigureConnections_Name_text = "Name:";
public static final String _DlgConfigureConnections_Name_text = defaultBundle._res_DlgConfigureConnections_Name_text;
protected String _res_DlgSelectProject_Project_text = "Project:";
public static final String _DlgSelectProject_Project_text = defaultBundle._res_DlgSelectProject_Project_text;
protected String _res_DlgEditCriterion_Values_text = "Value(s):";
public static final String _DlgEditCriterion_Values_text = defaultBundle._res_DlgEditCriterion_Values_text;
protected String _res_DlgConfigureFilters_Remove_mnemonic = "R";
public static final String _DlgConfigureFilters_Remove_mnemonic = defaultBundle._res_DlgConfigureFilters_Remove_mnemonic;
protected String _res_DlgConfigureComment_SetDefault_text = "Set Default";
public static final String _DlgConfigureComment_SetDefault_text = defaultBundle._res_DlgConfigureComment_SetDefault_text;
protected String _res_CaliberRequirementPopupProvider_createrequirement = "Create Requirement";
public static final String _CaliberRequirementPopupProvider_createrequirement = defaultBundle._res_CaliberRequirementPopupProvider_createrequirement;
protected String _res_DlgConfigureFilters_BtnCopy_mnemonic = "C";
public static final String _DlgConfigureFilters_BtnCopy_mnemonic = defaultBundle._res_DlgConfigureFilters_BtnCopy_mnemonic;
protected String _res_DlgConfigureConnections_Baseline_mnemonic = "B";
public static final String _DlgConfigureConnections_Baseline_mnemonic = defaultBundle._res_DlgConfigureConnections_Baseline_mnemonic;
protected String _res_DlgConfigureConnections_BtnDelete_text = "Delete";
public static final String _DlgConfigureConnections_BtnDelete_text = defaultBundle._res_DlgConfigureConnections_BtnDelete_text;
/**
 * DlgLogin_Host_text and DlgConfigureConnections_Host_text hold the same text but are separate
 * fields, so a Res returned by getBundle could give them different values, and editing one default
 * leaves the other untouched; the same applies to the other repeated texts such as Delete, New,
 * Name: and Baseline:.
 */
protected String _res_DlgLogin_Host_text = "Host:";
public static final String _DlgLogin_Host_text = defaultBundle._res_DlgLogin_Host_text;
protected String _res_DlgSelectProject_Baseline_mnemonic = "B";
public static final String _DlgSelectProject_Baseline_mnemonic = defaultBundle._res_DlgSelectProject_Baseline_mnemonic;
protected String _res_DlgLogin_UserMustChangePasswordException = "User must change password in order to login to the system.";
public static final String _DlgLogin_UserMustChangePasswordException = defaultBundle._res_DlgLogin_UserMustChangePasswordException;
protected String _res_DlgConfigureConnections_Filter_mnemonic = "F";
public static final String _DlgConfigureConnections_Filter_mnemonic = defaultBundle._res_DlgConfigureConnections_Filter_mnemonic;
/**
 * Contains an embedded \n, so the message spans two lines wherever the receiving component honours
 * line breaks; DlgSelectProject_NoBaseline_message, DlgConfigureConnections_CloseViews_message and
 * DlgConfigureFilters_Name_in_use do the same.
 */
protected String _res_DlgSelectProject_NoProject_message = "No project selected.\nPlease select project.";
public static final String _DlgSelectProject_NoProject_message = defaultBundle._res_DlgSelectProject_NoProject_message;
protected String _res_DlgEditCriterion_SelectValue_text = "Select Value";
public static final String _DlgEditCriterion_SelectValue_text = defaultBundle._res_DlgEditCriterion_SelectValue_text;
protected String _res_DlgConfigureConnections_Host_text = "Host:";
public static final String _DlgConfigureConnections_Host_text = defaultBundle._res_DlgConfigureConnections_Host_text;
protected String _res_DlgConfigureConnections_BtnNew_mnemonic = "N";
public static final String _DlgConfigureConnections_BtnNew_mnemonic = defaultBundle._res_DlgConfigureConnections_BtnNew_mnemonic;
/**
 * Unlike its neighbours this entry has no Exception suffix in its key, so it is looked up as
 * DlgLogin_EmptyLoginName exactly.
 */
protected String _res_DlgLogin_EmptyLoginName = "User login name is empty.";
public static final String _DlgLogin_EmptyLoginName = defaultBundle._res_DlgLogin_EmptyLoginName;
protected String _res_DlgLogin_LicenseExpirationException = "The license on the remote Caliber server has expired.";
public static final String _DlgLogin_LicenseExpirationException = defaultBundle._res_DlgLogin_LicenseExpirationException;
protected String _res_DlgChangeFilter_Filter_text = "Filter:";
public static final String _DlgChangeFilter_Filter_text = defaultBundle._res_DlgChangeFilter_Filter_text;
protected String _res_DlgTableOptions_HorizontalLines_mnemonic = "O";
public static final String _DlgTableOptions_HorizontalLines_mnemonic = defaultBundle._res_DlgTableOptions_HorizontalLines_mnemonic;
protected String _res_DlgConfigureConnections_Border3_text = " Project Settings ";
public static final String _DlgConfigureConnections_Border3_text = defaultBundle._res_DlgConfigureConnections_Border3_text;
protected String _res_RequirementTypeDetailPane_tag_label = "Tag";
public static final String _RequirementTypeDetailPane_tag_label = defaultBundle._res_RequirementTypeDetailPane_tag_label;
protected String _res_DlgConfigureFilters_Border3_text = " Criteria ";
public static final String _DlgConfigureFilters_Border3_text = defaultBundle._res_DlgConfigureFilters_Border3_text;
/**
 * Starts with two line breaks, so when it is placed after another text it begins a new paragraph
 * separated from that text by a blank line.
 */
protected String _res_WaitDialog_Press_Cancel_to_interrupt = "\n\nPress Cancel button to interrupt operation.";
public static final String _WaitDialog_Press_Cancel_to_interrupt = defaultBundle._res_WaitDialog_Press_Cancel_to_interrupt;
protected String _res_DlgShowError_SHOW_ERROR = "More >>";
public static final String _DlgShowError_SHOW_ERROR = defaultBundle._res_DlgShowError_SHOW_ERROR;
protected String _res_DlgEditCriterion_BtnAdd_mnemonic = "A";
public static final String _DlgEditCriterion_BtnAdd_mnemonic = defaultBundle._res_DlgEditCriterion_BtnAdd_mnemonic;
/**
 * The value spells Traceability while the key keeps its own spelling; callers must use the key as
 * declared, not the displayed word.
 */
protected String _res_CaliberRequirementPopupProvider_tracebilitydiagram = "Traceability Diagram";
public static final String _CaliberRequirementPopupProvider_tracebilitydiagram = defaultBundle._res_CaliberRequirementPopupProvider_tracebilitydiagram;
/**
 * DlgConfigureConnections_mnemonic has no matching _text entry in this class; its key is looked up
 * exactly as written, without any dialog element part.
 */
protected String _res_DlgConfigureConnections_mnemonic = "W";
public static final String _DlgConfigureConnections_mnemonic = defaultBundle._res_DlgConfigureConnections_mnemonic;
protected String _res_DlgConfigureFilters_Add_text = "Add...";
public static final String _DlgConfigureFilters_Add_text = defaultBundle._res_DlgConfigureFilters_Add_text;
protected String _res_DlgConfigureConnections_Project_mnemonic = "P";
public static final String _DlgConfigureConnections_Project_mnemonic = defaultBundle._res_DlgConfigureConnections_Project_mnemonic;
protected String _res_DlgConfigureConnections_Password_text = "Password:";
public static final String _DlgConfigureConnections_Password_text = defaultBundle._res_DlgConfigureConnections_Password_text;
protected String _res_DlgConfigureFilters_Edit_text = "Edit...";
public static final String _DlgConfigureFilters_Edit_text = defaultBundle._res_DlgConfigureFilters_Edit_text;
protected String _res_DlgEditCriterion_Logic_mnemonic = "L";
public static final String _DlgEditCriterion_Logic_mnemonic = defaultBundle._res_DlgEditCriterion_Logic_mnemonic;
protected String _res_DlgConfigureComment_MoveUp_mnemonic = "U";
public static final String _DlgConfigureComment_MoveUp_mnemonic = defaultBundle._res_DlgConfigureComment_MoveUp_mnemonic;
protected String _res_CaliberRequirementPopupProvider_copy = "Copy";
public static final String _CaliberRequirementPopupProvider_copy = defaultBundle._res_CaliberRequirementPopupProvider_copy;
/**
 * Ends with a space, so text concatenated after it stays separated: this value plus "srv" gives
 * "Failed to get list of projects from server srv".
 */
protected String _res_DlgSelectProject_GetProjectsFailed = "Failed to get list of projects from server ";
public static final String _DlgSelectProject_GetProjectsFailed = defaultBundle._res_DlgSelectProject_GetProjectsFailed;
protected String _res_RequirementDetailPane_priority_label = "Priority";
public static final String _RequirementDetailPane_priority_label = defaultBundle._res_RequirementDetailPane_priority_label;
/**
 * AnyOtherException and RemoteServerException end with the same sentence as
 * DlgSelectProject_VerifyServer, yet each is its own field, so rewording one leaves the others as
 * they are.
 */
protected String _res_DlgLogin_AnyOtherException = "Exception occurred. Please verify that the server is running and accessible.";
public static final String _DlgLogin_AnyOtherException = defaultBundle._res_DlgLogin_AnyOtherException;
protected String _res_DlgEditCriterion_Fields_mnemonic = "F";
public static final String _DlgEditCriterion_Fields_mnemonic = defaultBundle._res_DlgEditCriterion_Fields_mnemonic;
protected String _res_ProjectDetailPane_disable_label = "disable";
public static final String _ProjectDetailPane_disable_label = defaultBundle._res_ProjectDetailPane_disable_label;
protected String _res_RequirementDetailPane_owner_label = "Owner";
public static final String _RequirementDetailPane_owner_label = defaultBundle._res_RequirementDetailPane_owner_label;
protected String _res_DlgTableOptions_HorizontalLines_text = "Horizontal Lines";
public static final String _DlgTableOptions_HorizontalLines_text = defaultBundle._res_DlgTableOptions_HorizontalLines_text;
protected String _res_ProjectDetailPane_shared_title = "Shared requirements";
public static final String _ProjectDetailPane_shared_title = defaultBundle._res_ProjectDetailPane_shared_title;
protected String _res_DlgConfigureConnections_BtnNew_text = "New";
public static final String _DlgConfigureConnections_BtnNew_text = defaultBundle._res_DlgConfigureConnections_BtnNew_text;
protected String _res_DlgConfigureFilters_Add_mnemonic = "A";
public static final String _DlgConfigureFilters_Add_mnemonic = defaultBundle._res_DlgConfigureFilters_Add_mnemonic;
/**
 * DlgShowError_SHOW_ERROR and DlgShowError_HIDE_ERROR are separate fields with opposite arrows;
 * each is read by its own key and neither is derived from the other.
 */
protected String _res_DlgShowError_HIDE_ERROR = "<< Less";
public static final String _DlgShowError_HIDE_ERROR = defaultBundle._res_DlgShowError_HIDE_ERROR;
protected String _res_DlgConfigureComment_ShowAll_text = "Show All";
public static final String _DlgConfigureComment_ShowAll_text = defaultBundle._res_DlgConfigureComment_ShowAll_text;
protected String _res_DlgLogin_Password_mnemonic = "P";
public static final String _DlgLogin_Password_mnemonic = defaultBundle._res_DlgLogin_Password_mnemonic;
protected String _res_DlgEditCriterion_Logic_text = "Logic:";
public static final String _DlgEditCriterion_Logic_text = defaultBundle._res_DlgEditCriterion_Logic_text;
protected String _res_RequirementDetailPane_version_label = "Requirement Version";
public static final String _RequirementDetailPane_version_label = defaultBundle._res_RequirementDetailPane_version_label;
protected String _res_CaliberRequirementPopupProvider_compareToOther = "to other requirement or version...";
public static final String _CaliberRequirementPopupProvider_compareToOther = defaultBundle._res_CaliberRequirementPopupProvider_compareToOther;
protected String _res_DlgLogin_AccountDisabledException = "User's account has been disabled by the administrator.";
public static final String _DlgLogin_AccountDisabledException = defaultBundle._res_DlgLogin_AccountDisabledException;
protected String _res_DlgConfigureConnections_Border1_text = " Connections ";
public static final String _DlgConfigureConnections_Border1_text = defaultBundle._res_DlgConfigureConnections_Border1_text;
protected String _res_CaliberRequirementPopupProvider_newrequirementstype = "Requirement Type...";
public static final String _CaliberRequirementPopupProvider_newrequirementstype = defaultBundle._res_CaliberRequirementPopupProvider_newrequirementstype;
protected String _res_DetailSheet_title = "Detail";
public static final String _DetailSheet_title = defaultBundle._res_DetailSheet_title;
protected String _res_DlgConfigureConnections_BtnConnect_text = "Connect";
public static final String _DlgConfigureConnections_BtnConnect_text = defaultBundle._res_DlgConfigureConnections_BtnConnect_text;
protected String _res_RequirementDetailPane_tag_label = "Requirement Tag/Id";
public static final String _RequirementDetailPane_tag_label = defaultBundle._res_RequirementDetailPane_tag_label;
protected String _res_DlgSelectProject_Baseline_text = "Baseline:";
public static final String _DlgSelectProject_Baseline_text = defaultBundle._res_DlgSelectProject_Baseline_text;
protected String _res_DlgConfigureFilters_Name_mnemonic = "M";
public static final String _DlgConfigureFilters_Name_mnemonic = defaultBundle._res_DlgConfigureFilters_Name_mnemonic;
protected String _res_DlgLogin_RemoteServerException = "Server exception occurred. Please verify that the server is running and accessible.";
public static final String _DlgLogin_RemoteServerException = defaultBundle._res_DlgLogin_RemoteServerException;
protected String _res_DlgConfigureFilters_BtnDelete_mnemonic = "D";
public static final String _DlgConfigureFilters_BtnDelete_mnemonic = defaultBundle._res_DlgConfigureFilters_BtnDelete_mnemonic;
protected String _res_DlgConfigureConnections_Name_mnemonic = "M";
public static final String _DlgConfigureConnections_Name_mnemonic = defaultBundle._res_DlgConfigureConnections_Name_mnemonic;
protected String _res_DlgConfigureFilters_BtnNew_text = "New";
public static final String _DlgConfigureFilters_BtnNew_text = defaultBundle._res_DlgConfigureFilters_BtnNew_text;
protected String _res_CaliberRequirementPopupProvider_newmenu = "New";
public static final String _CaliberRequirementPopupProvider_newmenu = defaultBundle._res_CaliberRequirementPopupProvider_newmenu;
protected String _res_DlgConfigureFilters_Name_in_use = "The specified name is already in use.\nPlease choose another one.";
public static final String _DlgConfigureFilters_Name_in_use = defaultBundle._res_DlgConfigureFilters_Name_in_use;
protected String _res_CaliberRequirementPopupProvider_cut = "Cut";
public static final String _CaliberRequirementPopupProvider_cut = defaultBundle._res_CaliberRequirementPopupProvider_cut;
protected String _res_RequirementTypeDetailPane_type_label = "Requirement Type Name";
public static final String _RequirementTypeDetailPane_type_label = defaultBundle._res_RequirementTypeDetailPane_type_label;
protected String _res_DlgLogin_ConnectionError = "Connection Error";
public static final String _DlgLogin_ConnectionError = defaultBundle._res_DlgLogin_ConnectionError;
protected String _res_DlgLogin_Host_mnemonic = "H";
public static final String _DlgLogin_Host_mnemonic = defaultBundle._res_DlgLogin_Host_mnemonic;
protected String _res_DlgChangeConnection_title = "Change Connection";
public static final String _DlgChangeConnection_title = defaultBundle._res_DlgChangeConnection_title;
protected String _res_DlgConfigureComment_MoveUp_text = "Move Up";
public static final String _DlgConfigureComment_MoveUp_text = defaultBundle._res_DlgConfigureComment_MoveUp_text;
protected String _res_ProjectDetailPane_enforce_label = "enforce";
public static final String _ProjectDetailPane_enforce_label = defaultBundle._res_ProjectDetailPane_enforce_label;
protected String _res_DescriptionSheet_title = "Description";
public static final String _DescriptionSheet_title = defaultBundle._res_DescriptionSheet_title;
protected String _res_DlgConfigureConnections_CloseViews_message = "CaliberRM plugin views associated with current session will be closed.\nDo you wish to proceed?";
public static final String _DlgConfigureConnections_CloseViews_message = defaultBundle._res_DlgConfigureConnections_CloseViews_message;
/**
 * Has the same trailing space as DlgSelectProject_GetProjectsFailed, so anything appended directly
 * after it is separated by that space.
 */
protected String _res_DlgLogin_ConnectionFailed = "Failed to connect to server ";
public static final String _DlgLogin_ConnectionFailed = defaultBundle._res_DlgLogin_ConnectionFailed;
protected String _res_DlgConfigureFilters_Border2_text = " Filter Settings ";
public static final String _DlgConfigureFilters_Border2_text = defaultBundle._res_DlgConfigureFilters_Border2_text;
protected String _res_DlgConfigureComment_title = "Configure Comment";
public static final String _DlgConfigureComment_title = defaultBundle._res_DlgConfigureComment_title;
protected String _res_DlgConfigureConnections_User_text = "User:";
public static final String _DlgConfigureConnections_User_text = defaultBundle._res_DlgConfigureConnections_User_text;
protected String _res_DlgConfigureConnections_BtnConnect_mnemonic = "C";
public static final String _DlgConfigureConnections_BtnConnect_mnemonic = defaultBundle._res_DlgConfigureConnections_BtnConnect_mnemonic;
protected String _res_DlgConfigureFilters_Remove_text = "Remove";
public static final String _DlgConfigureFilters_Remove_text = defaultBundle._res_DlgConfigureFilters_Remove_text;
protected String _res_DlgEditCriterion_Check_mnemonic = "C";
public static final String _DlgEditCriterion_Check_mnemonic = defaultBundle._res_DlgEditCriterion_Check_mnemonic;
protected String _res_DlgTableOptions_title = "Table Options";
public static final String _DlgTableOptions_title = defaultBundle._res_DlgTableOptions_title;
protected String _res_TracebilitySheet_tooltip = "Traceability tooltip";
public static final String _TracebilitySheet_tooltip = defaultBundle._res_TracebilitySheet_tooltip;
protected String _res_DlgConfigureComment_MoveDown_mnemonic = "D";
public static final String _DlgConfigureComment_MoveDown_mnemonic = defaultBundle._res_DlgConfigureComment_MoveDown_mnemonic;
protected String _res_DlgConfigureComment_Preview_text = " Preview ";
public static final String _DlgConfigureComment_Preview_text = defaultBundle._res_DlgConfigureComment_Preview_text;
/**
 * The key here ends in _next, not _text like its neighbours, so
 * findString("DlgTableOptions_VerticalLines_next") returns this value and
 * findString("DlgTableOptions_VerticalLines_text") returns null.
 */
protected String _res_DlgTableOptions_VerticalLines_next = "Vertical Lines";
public static final String _DlgTableOptions_VerticalLines_next = defaultBundle._res_DlgTableOptions_VerticalLines_next;
protected String _res_DlgTableOptions_VerticalLines_mnemonic = "V";
public static final String _DlgTableOptions_VerticalLines_mnemonic = defaultBundle._res_DlgTableOptions_VerticalLines_mnemonic;
protected String _res_DlgLogin_User_mnemonic = "U";
public static final String _DlgLogin_User_mnemonic = defaultBundle._res_DlgLogin_User_mnemonic;
protected String _res_DlgConfigureConnections_BtnAddToProject_text = "Add to Project";
public static final String _DlgConfigureConnections_BtnAddToProject_text = defaultBundle._res_DlgConfigureConnections_BtnAddToProject_text;
protected String _res_CaliberRequirementPopupProvider_registeredinterest = "Registered Interests";
public static final String _CaliberRequirementPopupProvider_registeredinterest = defaultBundle._res_CaliberRequirementPopupProvider_registeredinterest;
protected String _res_DlgConfigureComment_MoveDown_text = "Move Down";
public static final String _DlgConfigureComment_MoveDown_text = defaultBundle._res_DlgConfigureComment_MoveDown_text;
protected String _res_TracebilitySheet_title = "Traceability";
public static final String _TracebilitySheet_title = defaultBundle._res_TracebilitySheet_title;
protected String _res_DlgLogin_Password_text = "Password:";
public static final String _DlgLogin_Password_text = defaultBundle._res_DlgLogin_Password_text;
protected String _res_DlgSelectProject_Project_mnemonic = "P";
public static final String _DlgSelectProject_Project_mnemonic = defaultBundle._res_DlgSelectProject_Project_mnemonic;
protected String _res_DlgSelectProject_VerifyServer = "Please verify that the server is running and accessible.";
public static final String _DlgSelectProject_VerifyServer = defaultBundle._res_DlgSelectProject_VerifyServer;
protected String _res_DlgSelectProject_NoBaseline_message = "No baseline selected.\nPlease select baseline.";
public static final String _DlgSelectProject_NoBaseline_message = defaultBundle._res_DlgSelectProject_NoBaseline_message;
protected String _res_DlgConfigureFilters_BtnCopy_text = "Copy";
public static final String _DlgConfigureFilters_BtnCopy_text = defaultBundle._res_DlgConfigureFilters_BtnCopy_text;
protected String _res_RequirementDetailPane_name_label = "Requirement Name";
public static final String _RequirementDetailPane_name_label = defaultBundle._res_RequirementDetailPane_name_label;
protected String _res_DlgEditCriterion_Edit_title = "Edit Criterion";
public static final String _DlgEditCriterion_Edit_title = defaultBundle._res_DlgEditCriterion_Edit_title;
protected String _res_CaliberRequirementPopupProvider_compareToPreviouse = "to previous version...";
public static final String _CaliberRequirementPopupProvider_compareToPreviouse = defaultBundle._res_CaliberRequirementPopupProvider_compareToPreviouse;
protected String _res_CaliberRequirementPopupProvider_rename = "Rename";
public static final String _CaliberRequirementPopupProvider_rename = defaultBundle._res_CaliberRequirementPopupProvider_rename;
protected String _res_DlgConfigureConnections_BtnAddToProject_mnemonic = "A";
public static final String _DlgConfigureConnections_BtnAddToProject_mnemonic = defaultBundle._res_DlgConfigureConnections_BtnAddToProject_mnemonic;
protected String _res_RequirementDetailPane_status_label = "Status";
public static final String _RequirementDetailPane_status_label = defaultBundle._res_RequirementDetailPane_status_label;
protected String _res_DlgEditCriterion_BtnEdit_mnemonic = "E";
public static final String _DlgEditCriterion_BtnEdit_mnemonic = defaultBundle._res_DlgEditCriterion_BtnEdit_mnemonic;
protected String _res_DlgConfigureComment_HideAll_mnemonic = "H";
public static final String _DlgConfigureComment_HideAll_mnemonic = defaultBundle._res_DlgConfigureComment_HideAll_mnemonic;
protected String _res_ProjectDetailPane_security_title = "Security";
public static final String _ProjectDetailPane_security_title = defaultBundle._res_ProjectDetailPane_security_title;
protected String _res_DlgConfigureComment_SetDefault_mnemonic = "T";
public static final String _DlgConfigureComment_SetDefault_mnemonic = defaultBundle._res_DlgConfigureComment_SetDefault_mnemonic;
protected String _res_DlgShowError_OK = "OK";
public static final String _DlgShowError_OK = defaultBundle._res_DlgShowError_OK;
protected String _res_DlgEditCriterion_BtnRemove_mnemonic = "R";
public static final String _DlgEditCriterion_BtnRemove_mnemonic = defaultBundle._res_DlgEditCriterion_BtnRemove_mnemonic;
protected String _res_DlgConfigureConnections_Border2_text = " Connection Settings ";
public static final String _DlgConfigureConnections_Border2_text = defaultBundle._res_DlgConfigureConnections_Border2_text;
protected String _res_DlgConfigureFilters_BtnDelete_text = "Delete";
public static final String _DlgConfigureFilters_BtnDelete_text = defaultBundle._res_DlgConfigureFilters_BtnDelete_text;
protected String _res_DlgConfigureFilters_Name_text = "Name:";
public static final String _DlgConfigureFilters_Name_text = defaultBundle._res_DlgConfigureFilters_Name_text;
protected String _res_DlgConfigureFilters_Edit_mnemonic = "E";
public static final String _DlgConfigureFilters_Edit_mnemonic = defaultBundle._res_DlgConfigureFilters_Edit_mnemonic;
protected String _res_DlgEditCriterion_BtnAdd_text = "Add...";
public static final String _DlgEditCriterion_BtnAdd_text = defaultBundle._res_DlgEditCriterion_BtnAdd_text;
protected String _res_DlgEditCriterion_BtnEdit_text = "Edit...";
public static final String _DlgEditCriterion_BtnEdit_text = defaultBundle._res_DlgEditCriterion_BtnEdit_text;
/**
 * The key says SelectProject while the value reads Change Project; callers reach it only through
 * the key DlgSelectProject_title, not by its displayed text.
 */
protected String _res_DlgSelectProject_title = "Change Project";
public static final String _DlgSelectProject_title = defaultBundle._res_DlgSelectProject_title;
protected String _res_DlgEditCriterion_EditValue_text = "Edit Value";
public static final String _DlgEditCriterion_EditValue_text = defaultBundle._res_DlgEditCriterion_EditValue_text;
protected String _res_DlgConfigureConnections_title = "Configure Connections";
public static final String _DlgConfigureConnections_title = defaultBundle._res_DlgConfigureConnections_title;
protected String _res_DlgChangeConnection_Connection_text = "Connection:";
public static final String _DlgChangeConnection_Connection_text = defaultBundle._res_DlgChangeConnection_Connection_text;
protected String _res_CaliberRequirementPopupProvider_compare = "Compare Requirement";
public static final String _CaliberRequirementPopupProvider_compare = defaultBundle._res_CaliberRequirementPopupProvider_compare;
protected String _res_DlgConfigureFilters_BtnNew_mnemonic = "N";
public static final String _DlgConfigureFilters_BtnNew_mnemonic = defaultBundle._res_DlgConfigureFilters_BtnNew_mnemonic;
protected String _res_DlgConfigureConnections_Baseline_text = "Baseline:";
public static final String _DlgConfigureConnections_Baseline_text = defaultBundle._res_DlgConfigureConnections_Baseline_text;
protected String _res_UDASheet_UserAttributes_title = "User Defined Attributes";
public static final String _UDASheet_UserAttributes_title = defaultBundle._res_UDASheet_UserAttributes_title;
protected String _res_DetailSheet_tooltip = "Detail tooltip";
public static final String _DetailSheet_tooltip = defaultBundle._res_DetailSheet_tooltip;
protected String _res_DlgConfigureConnections_BtnDelete_mnemonic = "D";
public static final String _DlgConfigureConnections_BtnDelete_mnemonic = defaultBundle._res_DlgConfigureConnections_BtnDelete_mnemonic;
protected String _res_DlgConfigureComment_Handlers_mnemonic = "A";
/**
 * New pairs can go anywhere after defaultBundle, since each constant depends only on defaultBundle
 * and its own instance field, not on neighbouring entries.
 */
public static final String _DlgConfigureComment_Handlers_mnemonic = defaultBundle._res_DlgConfigureComment_Handlers_mnemonic;


/**
 * Returns null instead of an Enumeration of keys, so iterating keys through the ResourceBundle API
 * is not a way to reach these texts; they are read through the static fields or findString.
 */
@Override
public Enumeration getKeys() {
    return null;
}

/**
 * ResourceBundle.getObject and getString call this method. Returning null for every key makes the
 * lookup fall through to any parent bundle and, with none, end in MissingResourceException, so
 * getString on this bundle does not yield the field texts.
 */
@Override
protected Object handleGetObject(String key) {
    return null;
}

/**
 * Called once, from the initializer of defaultBundle, so whatever it returns becomes the source of
 * every static constant. It asks getBundle for the base name of this class in the default locale;
 * for a class-based bundle getBundle instantiates the class it finds, which is Res itself or a
 * locale-specific class of the same base name.
 */
private static Res loadBundle() {
    try {
        // The cast requires the result to be a Res. A properties-file bundle with this base name,
        // or any other ResourceBundle type, throws ClassCastException, and
        // MissingResourceException is thrown when nothing is found; both land in the catch below.
        return (Res) java.util.ResourceBundle.getBundle("com.borland.dspspb.primetime.crmplugin.ui.Res");
    } catch(Exception e) {
        // Any exception in the lookup leads here, and the plain instance carries the English
        // defaults declared above, so with this fallback every constant receives its default text.
        return new Res();
    }
}

/**
 * Maps a key to the static field named _ plus the key, so findString("DlgLogin_title") reads
 * _DlgLogin_title and returns "Login" when the defaults are in use. Passing res_DlgLogin_title
 * finds the instance field _res_DlgLogin_title, but get(null) on a non-static field throws, so the
 * result is null; an unknown key raises NoSuchFieldException and also gives null.
 */
public static String findString(String key) {
    try {
        // getDeclaredField sees only fields declared in Res, not ones inherited from
        // ResourceBundle, and the name always starts with an underscore, so no key reaches
        // defaultBundle. A null key becomes the name _null, which matches no field. Every
        // underscore field here is a String, so the cast holds for any field found.
        return (String) Res.class.getDeclaredField("_" + key).get(null);
    } catch (Exception e) {
    }
    // Reached after any failure in the try, because the catch discards the exception; callers
    // cannot tell an unknown key from any other failure and must be ready for null.
    return null;
}

}
