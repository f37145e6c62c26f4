/*
 * Supplies German text for the workspace view, its detail and attributes panels and the trace
 * table, by overwriting string fields inherited from Res in the constructor.
 */
package com.borland.dspspb.primetime.crmplugin.view;

/**
 * This resource class contains German version of the messages.
 * 
 *
 */
public class Res_de extends Res {

    public Res_de() {
        
        
        _res_AttributesPanel_UnknownType_text   = "<Unbekannter Typ>";
        // message2 starts with a space and a comma, and message1 ends with a space, so the logout
        // hint reads correctly only when other text is placed between them.
        _res_PluginWorkspaceView_login_message2 = " , um sich wieder anzumelden."; 
        _res_PluginWorkspaceView_login_message1 = "Abgemeldet. Drücken Sie "; 
        _res_TraceTable_Type_field              = "Typ";
        _res_DetailPanel_unsave                 = "Änderungen verwerfen";  
        _res_TraceTable_Status_field            = "Status";
        _res_AttributesPanel_None_text          = "<Keine>"; 
        _res_PLuginWorkspaceView_title          = "CaliberRM-Ansicht";
        _res_PLuginWorkspaceView_description    = "CaliberRM-Plugin";
        _res_TraceTable_Location_field          = "Position";   
        
    }
}
