/*
 * Supplies German labels for connection details, a wait dialog and a message box, and the naming
 * patterns for new and copied connections.
 */
package com.borland.dspspb.primetime.crmplugin.management;

/**
 *
 * <p>Description: German resources for management package</p>
 */
public class Res_de extends Res {

    public Res_de() {
        _res_SourceManager_New_Source_N_pattern = "Neue Verbindung {0}";
        // {0} takes N and {1} the name, so 2 and "Plan" give "Kopie 2 von Plan". The unnumbered
        // form is the prefix "Kopie von ", which ends in a space for the appended name.
        _res_Utils_Copy_N_of_name = "Kopie {0} von {1}";
        _res_SourceManager_New_Source_0 = "Neue Verbindung";
        _res_SourceDescription_Name_text = "Name:";
        _res_CaliberAccess_WaitDialog_Title = "Bitte warten";
        _res_CaliberAccess_WaitDialog_Message = "Abrufen der Informationen vom Server...";
        _res_SourceDescription_Filter_text = "Filter:";
        _res_SourceDescription_Server_text = "Server:";
        _res_SourceDescription_Project_text = "Projekt:";
        _res_SourceDescription_Baseline_text = "Baseline:";
        _res_Utils_Copy_of_name = "Kopie von ";
        _res_MessageDialog_title = "CaliberRM-Plugin";
        _res_SourceDescription_User_text = "Benutzer:";
    }
}
