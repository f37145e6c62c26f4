/*
 * Replaces this package's inherited action, dialog and message texts with German ones. The
 * constructor calls super() first, so every assignment below overrides what Res set, and any field
 * not named here keeps its Res value. No assignment reads another, so their order does not matter,
 * and the short and long texts of one action are scattered; search by field name. Non-ASCII
 * letters are written as Unicode escapes, which Java resolves when it reads the source, so the
 * file stays plain ASCII.
 */
package com.borland.dspspb.primetime.crmplugin.actions;

public class Res_de extends Res {
    public Res_de() {
    super();
	// Start resource specific
	_res_SearchActionSet_searchdescription = "Suchbeschreibung...";
	_res_ActionDeleteTraces_shorttext = "Verfolgungen l\u00f6schen";
	_res_HistoryActionSet_back_action = "Zur\u00fcck";
	_res_ActionSelectProject_longtext = "Aktuelles Caliber-Projekt \u00e4ndern";
	// Single-letter mnemonic: V is the first letter of the short text set for this action further
	// down. Changing that text may therefore call for a new mnemonic.
	_res_ActionEditSources_mnemonic = "V";
	_res_ActionLogout_shorttext = "Abmelden";
	// {0} marks where a value is inserted; any rewording must keep the marker, as must the similar
	// open and update failure texts.
	_res_ActionDeleteTraces_failed_delete_comment = "L\u00f6schen von {0} der verkn\u00fcpften Kommentare fehlgeschlagen.";
	_res_ActionRunCaliberRMClient_longtext = "CaliberRM-Anforderungs-Viewer starten";
	_res_RequirementActionSet_childabove = "Davor";
	_res_ActionDeleteTraces_longtext = "Ausgew\u00e4hlte Vorfolgungen und zugeordnete Anforderungskommentare l\u00f6schen";
	_res_ActionDeleteTraces_title = "Verfolgungen l\u00f6schen";
	_res_ActionCheckForUpdate_longtext = "Aktualisiert alle mit dem Caliber-Projekt verbundenen Anforderungskommentare";
	_res_ActionRefresh_longtext = "Anforderungstabelle aktualisieren";
	_res_TableNode_Operation_aborted = "Operation abgebrochen...";
	_res_ActionUpdateComment_longtext = "Kommentare aktualisieren, die den ausgew\u00e4hlten Verfolgungen zugeordnet sind";
	// The \n breaks this prompt into a statement line and a question line. Unlike the related open
	// and update texts, it has no {0} marker.
	_res_ActionDeleteTraces_delete_uknown_traces = "Einige verkn\u00fcpfte Kommentare k\u00f6nnen wegen eines unbekannten Status nicht gel\u00f6scht werden.\nAbh\u00e4ngigkeiten trotzdem l\u00f6schen?";
	_res_ActionCommentConfig_longtext = "Mit Caliber-Anforderungen verbundene Kommentare konfigurieren";
	// Ends with a space, as do the single and multiple remove-trace messages. Any text joined on
	// after it therefore stays separated from the last word.
	_res_RequirementActionSet_deletingMessage_2 = "Verfolgungen l\u00f6schen von ";
	_res_RequirementActionSet_newrequirementname = "Neue Anforderung";
	_res_RequirementActionSet_child = "Untergeordnet";
	_res_ActionSerialNumbers_shorttext = "Seriennummern";
	_res_ActionOpenComments_cannot_open_uknown = "{0} der verkn\u00fcpften Kommentare wurden wegen Status Unbekannt nicht ge\u00f6ffnet.";
	_res_ActionDeleteTraces_remove_multiple_trace_message = "Entfernen der Verfolgungen von ";
	// The escaped quotes place literal double quotes around the inserted {0} value, and the \"
	// escapes keep the Java string from ending early.
	_res_RequirementActionSet_deletingMessage_1 = "Anforderung \"{0}\" wird gel\u00f6scht. Sind Sie sicher?";
	_res_ActionHierarchicalNumbers_longtext = "Hierarchische Nummern der Anforderungen anzeigen/verbergen";
	_res_ActionCommentConfig_shorttext = "Kommentar konfigurieren";
	_res_SaveChangesAction_confirm_message = "M\u00f6chten Sie wirklich speichern?";
	_res_ActionDeleteTraces_RemoteServerException = "Es ist eine Server-Exception aufgetreten. \u00dcberpr\u00fcfen Sie, ob der Server l\u00e4uft und ob auf ihn zugegriffen werden kann.";
	_res_ActionDeleteTraces_remove_single_trace_message = "Entfernen der Verfolgung von ";
	_res_ActionGoToFile_shorttext = "Kommentare \u00f6ffnen";
	_res_ActionDeleteTraces_prepare = "Vorbereiten...";
	_res_ActionSelectFilter_shorttext = "Filter \u00e4ndern...";
	// As in the delete and close-views prompts, \n puts the closing question on a line of its own.
	_res_ActionRunCaliberRMClient_Viewer_not_installed_text = "Der Anforderungs-Viewer von CaliberRM ist nicht richtig installiert.\nM\u00f6chten Sie weitermachen?";
	// Mnemonic F is the first letter of the short text given to this action further down, matching
	// how V pairs with the edit-sources text.
	_res_ActionEditFilters_mnemonic = "F";
	_res_Verify_server_then_refresh_view = "\u00dcberpr\u00fcfen Sie, ob der Server l\u00e4uft und ob auf ihn zugegriffen werden kann. Aktualisieren Sie danach die Ansicht.";
	_res_ActionEditSources_shorttext = "Verbindungen konfigurieren...";
	_res_ActionGoToFile_longtext = "Kommentare \u00f6ffnen, die den ausgew\u00e4hlten Verfolgungen zugeordnet sind";
	_res_ActionTableOptions_longtext = "Tabellenoptionen der Anforderungen konfigurieren";
	_res_ActionOpenComments_failed_open_comment = "\u00d6ffnen von {0} der verkn\u00fcpften Kommentare fehlgeschlagen.";
	_res_Failed_to_get_requirements_info = "Das Abrufen von Anforderungsinformationen vom Server ist fehlgeschlagen";
	_res_RequirementActionSet_childbelow = "Dahinter";
	_res_ActionUpdateComment_shorttext = "Kommentare aktualisieren";
	_res_ActionLogout_longtext = "Vom Server abmelden, der der aktuellen Verbindung zugeordnet ist";
	_res_SaveChangesAction_name = "\u00c4nderungen speichern";
	_res_ActionSelectProject_shorttext = "Projekt \u00e4ndern...";
	_res_ActionCheckForUpdate_shorttext = "Alle Kommentare aktualisieren";
	_res_ActionRunCaliberRMClient_Error_to_get_info = "Fehler beim Abrufen der Anforderungsinformationen.";
	_res_ActionRunCaliberRMClient_Error_to_create_file = "Fehler beim Anlegen einer tempor\u00e4ren Datei f\u00fcr den Viewer.";
	// Holds two distinct markers, {0} and {1}; both must survive translation, or one of the two
	// inserted values is lost.
	_res_Exception_class_occured_message = "Exception {0} aufgetreten: {1}";
	_res_RequirementActionSet_delete = "L\u00f6schen";
	// Shares its wording pattern with the open and delete texts: {0} at the start of the phrase,
	// then the reason.
	_res_ActionUpdateComments_cannot_update_uknown = "{0} der verkn\u00fcpften Kommentare wurde wegen Status Unbekannt nicht aktualisiert.";
	_res_ActionRunCaliberRMClient_Failed1_text = "Starten des CaliberRM-Viewers fehlgeschlagen.";
	_res_WaitDialog_Canceling_operation = "Vorgang wird abgebrochen...";
	_res_ActionEditFilters_shorttext = "Filter konfigurieren...";
	_res_ActionToggleDetails_shorttext = "Details-Bedienfeld anzeigen/verbergen";
	_res_ProjectActionSet_openproject = "Projekt \u00f6ffnen...";
	_res_ActionToggleDetails_longtext = "Bedienfeld zu Anforderungsdetails anzeigen/verbergen";
	_res_ActionUpdateComments_failed_update_comment = "Aktualisieren von {0} der verkn\u00fcpften Kommentare fehlgeschlagen.";
	_res_HistoryActionSet_forward_action = "Weiter";
	_res_ActionSelectSource_shorttext = "Verbindung \u00e4ndern...";
	_res_ActionEditFilters_longtext = "Anforderungsfilter konfigurieren";
	_res_CloseViewsWarning_message = "Die Plugin-Ansichten von CaliberRM, die mit der aktuellen Sitzung verkn\u00fcpft sind, werden geschlossen.\nWollen Sie fortfahren?";
	_res_SearchActionSet_findintree = "Im Baum suchen..";
	_res_SearchActionSet_searchtraced = "Abh\u00e4ngigkeiten suchen...";
	_res_ActionHierarchicalNumbers_shorttext = "Hierarchische Nummern";
	_res_ActionSerialNumbers_longtext = "Seriennummern der Anforderungen anzeigen/verbergen";
	_res_ActionSelectSource_longtext = "Aktuelle Verbindung zum Caliber-Server \u00e4ndern";
	// {0} is joined by a hyphen to the following noun, so the inserted value runs straight into
	// that word with no space.
	_res_ActionDeleteTraces_confirm1 = "M\u00f6chten Sie die {0}-Verfolgungen wirklich l\u00f6schen?";
	_res_ActionSelectFilter_longtext = "Aktuellen Anforderungsfilter \u00e4ndern";
	_res_ActionEditSources_longtext = "Verbindungen zu Caliber-Servern konfigurieren";
	// Singular form of the confirmation above; it has no marker, so nothing is inserted into it.
	_res_ActionDeleteTraces_confirm2 = "M\u00f6chten Sie die Verfolgung wirklich l\u00f6schen?";
	_res_ActionRefresh_shorttext = "Aktualisieren";
	_res_ActionDeleteTraces_refresh_view_message = "Ansicht wird aktualisiert...";
	_res_ActionRunCaliberRMClient_shorttext = "CaliberRM-Viewer starten";
	_res_ActionTableOptions_shorttext = "Tabellenoptionen";
	// The single {0} marker receives the inserted value at the end of the sentence, after the
	// colon.
	_res_Total_number_of_exceptions = "Gesamtzahl der aufgetretenen Exceptions: {0}";
    }
}
