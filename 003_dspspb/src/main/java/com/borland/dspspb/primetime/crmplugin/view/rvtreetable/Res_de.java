/*
 * Supplies German text for the requirement tree table: column headers, wait-dialog and node status
 * messages, and server error hints. It does this by overwriting, in its constructor, string fields
 * inherited from Res. Each field is set once per instance, and none is read here.
 */
package com.borland.dspspb.primetime.crmplugin.view.rvtreetable;

/**
 * This resource class contains German version of the messages.
 * 
 *
 */
public class Res_de extends Res {

    public Res_de() {
        
        _res_RVTableColumn_ProjectId_text           = "Projekt-ID";
        // Keeps the positional placeholders {0} and {1} of java.text.MessageFormat pattern syntax.
        // If the text is formatted that way, a translation must keep both placeholders, or the
        // values meant for them are dropped.
        _res_Exception_class_occured_message        = "Exception {0} aufgetreten: {1}";
        _res_RVTableColumn_ProjectName_text         = "Projektname";
        _res_RVTableColumn_Version_text             = "Version";
        _res_WaitDialog_Canceling_operation         = "Vorgang wird abgebrochen...";
        _res_TableNode_Operation_aborted            = "Operation abgebrochen...";
        _res_RVTableColumn_Server_text              = "Server";
        _res_RVTableColumn_RequirementId_text       = "Anforderungs-ID";
        _res_TableNode_Operation_failed             = "Operation fehlgeschlagen...";
        _res_RVTableColumn_BaselineName_text        = "Baseline-Name";
        _res_Verify_server_then_refresh_view        = "Überprüfen Sie, ob der Server läuft und ob auf ihn " +
        		"zugegriffen werden kann. Aktualisieren Sie danach die Ansicht.";
        _res_RVTableColumn_Type_text                = "Typ";
        // The trailing space leaves room for text appended after this sentence.
        _res_RVTreeTable_Message1                   = "Abrufen der Anforderungsliste von der Quelle ist fehlgeschlagen ";

        _res_Failed_to_get_requirements_info        = "Das Abrufen von Anforderungsinformationen vom Server ist fehlgeschlagen"; 
        _res_RVTableColumn_BaselineId_text          = "Baseline-ID";
        _res_RVTableColumn_Owner_text               = "Eigentümer";
        _res_RVTableColumn_Priority_text            = "Priorität";
        _res_RVTableColumn_Status_text              = "Status";
        // The leading space separates this marker from whatever text it is appended to.
        _res_SourceNode_Notconnected_text           = " (Nicht verbunden)";
        _res_RVTableColumn_Description_text         = " Beschreibung";
        _res_RVTableColumn_Name_text                = "Name";

    }

}
