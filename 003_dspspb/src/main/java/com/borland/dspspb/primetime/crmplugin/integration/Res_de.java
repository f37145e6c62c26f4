/*
 * Gives German text to the integration package's trace-editing dialogs, search dialogs and
 * messages. Some strings are prefixes that end in a space or dash, and one is a {0} pattern for a
 * deletion count.
 */
package com.borland.dspspb.primetime.crmplugin.integration;

/**
 *
 * <p>Description: German resources for integration package</p>
 */
public class Res_de extends Res {

    public Res_de() {
        // Ends with a space so a target name can be appended: with "Modul A" it reads
        // "Abhängigkeit(en) hinzufügen zu Modul A". The removing message and the dialog title end
        // the same way.
        _res_ModifyTracebilityAction_adding_message = "Abhängigkeit(en) hinzufügen zu ";
        _res_FindTracedElementsDialog_title = "Abhängige Elemente suchen";
        _res_FindTracedRequirementsDialog_title = "Abhängige Anforderungen suchen";
        _res_CaliberIntegration_name = "CaliberRM";
        _res_FindTracedRequirementsDialog_startfrom_label = "Starten von:";
        _res_TracebilityModificationDialog_remove_label = "< Entfernen";
        _res_ActionGoTo_name = "Gehe zu";
        _res_TracebilityModificationDialog_selected_title = "Ausgewählt";
        _res_TracebilityModificationDialog_add_label = "Hinzufügen >";
        _res_ModifyTracebilityAction_removing_message = "Abhängigkeit(en) entfernen von ";
        _res_FindTracedElementsDialog_projects_label = "In Projekten suchen";
        _res_FindTracedElementsDialog_integration_label = "In Integrationen suchen";
        _res_FindTracedRequirementsDialog_tracetypes_label = "Suche nach Abhängigkeitstypen:";
        _res_CaliberIntegration_unsupported_linktype_message = "Link-Typ wird von der Integration nicht unterstützt.";
        // {0} takes the count, so with 3 it reads "Möchten Sie wirklich 3 Abhängigkeit(en)
        // löschen?".
        _res_ModifyTracebilityAction_confirm_msg1 = "Möchten Sie wirklich {0} Abhängigkeit(en) löschen?";
        _res_TracebilityModificationDialog_removeall_label = "<< Alle entfernen";
        _res_CaliberIntegration_emptysession_message = "Sitzung darf nicht null sein.";
        _res_TracebilityModificationDialog_title = "Änderung an Abhängigkeit - ";
    }
}
