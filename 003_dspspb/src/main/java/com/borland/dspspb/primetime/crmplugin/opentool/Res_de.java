/*
 * Assigns German text for the opentool package: comment status names, messages for when comments
 * or traces on a server cannot be updated or deleted, retry and continue questions, and node and
 * action names. Server-specific messages carry the server name at {0}, and separate yes/no
 * questions ask about retrying or about other servers.
 */
package com.borland.dspspb.primetime.crmplugin.opentool;

public class Res_de
    extends Res {

    /**
     * Each literal replaces the inherited field value once, when the instance is built. Fields not
     * listed keep the value set by the Res constructor.
     */
    public Res_de() {
        // Status labels form a set: Veraltet, Fehlt, aktuell, Unbekannt, and Unbekannt variants
        // for project, file and location.
        _res_CommentStatus_OutOfDate = "Veraltet";
        _res_Comment_cannot_be_updated = "Der Kommentar kann nicht aktualisiert werden.";
        _res_Comments_cannot_be_updated = "Kommentare können leider nicht aktualisiert werden.";
        // {0} is a server name placed inside escaped quotes, so with srv1 the text shows "srv1" in
        // quotation marks.
        _res_Login_failed_Comments_not_updated = "Anmeldung abgebrochen. Kommentare, die mit Anforderungen von Server \"{0}\" verknüpft sind, wurden nicht aktualisiert.";
        // Two fields ask about deleting on other servers, this one and Delete_other_traces further
        // down, each with different German wording.
        _res_Delete_other_traces2 = "Möchten Sie die Abhängigkeiten auf anderen Servern auch löschen?";
        _res_Server_error_occured_Trace_not_deleted = "Es ist ein Serverfehler aufgetreten. Die Verfolgung auf Server \"{0}\" wurde nicht gelöscht.";
        _res_Server_error_occured_Trace_not_updated = "Es ist ein Serverfehler aufgetreten. Die Verfolgung auf Server \"{0}\" wurde nicht aktualisiert.";
        _res_Requirement_not_found = "Die Anforderung mit der angegebenen ID wurde im Projekt nicht gefunden.";
        // The Want_try questions carry no placeholder, so they read the same for any server.
        _res_Want_try_delete_trace_again = "Möchten Sie erneut versuchen, die Verfolgung zu löschen?";
        _res_Traces_cannot_be_updated = "Die Verfolgungen können leider nicht aktualisiert werden.";
        _res_Server_error_occured_Comment_not_updated = "Es ist ein Serverfehler aufgetreten. Der Kommentar, der mit der Anforderung von Server \"{0}\" verknüpft ist, wurde nicht aktualisiert.";
        _res_CommentStatus_UnknownProject = "Unbekanntes Projekt";
        _res_CommentStatus_Missed = "Fehlt";
        _res_Update_other_comments_requirements = "Möchten Sie die Kommentare aktualisieren, die mit Anforderungen von anderen Servern verknüpft sind?";
        _res_Trace_cannot_be_updated = "Die Verfolgung kann nicht aktualisiert werden.";
        _res_Trace_cannot_be_deleted = "Die Verfolgung kann nicht gelöscht werden.";
        _res_Source_OpenRequirement_name = "Anforderung öffnen...";
        _res_Login_canceled_Comments_not_updated = "Anmeldung abgebrochen. Kommentare, die mit Anforderungen von Server \"{0}\" verknüpft sind, wurden nicht aktualisiert.";
        _res_Want_try_connect_again = "Möchten Sie sich erneut mit dem Server verbinden?";
        _res_CommentStatus_UnknownFile = "Unbekannte Datei";
        _res_Update_other_comments = "Möchten Sie die Kommentare auf anderen Servern aktualisieren?";
        _res_Login_failed_Traces_not_updated = "Anmeldung abgebrochen. Verfolgungen auf Server \"{0}\" wurden nicht aktualisiert.";
        _res_Login_canceled_Traces_not_deleted = "Anmeldung abgebrochen. Verfolgungen auf Server \"{0}\" wurden nicht gelöscht.";
        _res_Want_try_update_comment_again = "Möchten Sie erneut versuchen, den Kommentar zu aktualisieren?";
        _res_Want_continue = "Möchten Sie fortfahren?";
        _res_Update_other_traces = "Möchten Sie die Verfolgungen auf anderen Servern auch aktualisieren?";
        _res_Want_try_update_trace_again = "Möchten Sie erneut versuchen, die Verfolgung zu aktualisieren?";
        _res_CommentStatus_Current = "aktuell";
        _res_Login_canceled_Traces_not_updated = "Anmeldung abgebrochen. Verfolgungen auf Server \"{0}\" wurden nicht aktualisiert.";
        _res_CommentStatus_Unknown = "Unbekannt";
        _res_Traces_cannot_be_deleted = "Die Verfolgungen können leider nicht gelöscht werden.";
        _res_Trace_not_found = "Die Anforderung enthält nicht die angegebene Verfolgung.";
        // Both this node name and the integration package's name field read CaliberRM.
        _res_PluginLWNode_Name_text = "CaliberRM";
        _res_Delete_other_traces = "Möchten Sie die Verfolgungen auf anderen Servern auch löschen?";
        _res_CommentStatus_UnknownLocation = "Unbekannter Speicherort";
        _res_Login_failed_Traces_not_deleted = "Anmeldung abgebrochen. Verfolgungen auf Server \"{0}\" wurden nicht gelöscht.";
    }
}
