/*
 * Sets German wording for two inherited error-message fields whose {0} and {1} markers take names.
 */
package com.borland.dspspb.primetime.crmplugin.error;

public class Res_de extends Res {

    public Res_de() {
        _res_ErrorHandler_brokenConnection_message = "Verbindung zu \"{0}\" konnte nicht hergestellt werden. Alle damit verbundenen Ansichten werden geschlossen.";
        _res_ErrorHandler_object_locked_message = "\"{0}\" ist bereits von \"{1}\" gesperrt";
    }
}
