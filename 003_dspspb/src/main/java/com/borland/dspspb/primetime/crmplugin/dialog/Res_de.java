/*
 * Replaces the dialog package's inherited text fields with German wording by assigning each one in
 * the constructor, so an instance carries German labels, titles and messages for the find,
 * comment, search and plugin dialogs. Nothing is computed, and each field receives a fixed
 * literal.
 */
package com.borland.dspspb.primetime.crmplugin.dialog;

/**
 *
 * <p>Description: German resources for dialog package</p>
 */
public class Res_de extends Res {

    /**
     * Runs the assignments once per instance, after the implicit Res constructor, so a field not
     * set here keeps whatever value that constructor left in it.
     */
    public Res_de() {
        _res_FindInTreeDialog_cancel_label = "Abbrechen";
        _res_CaliberHelp_title = "CaliberRM-Plugin";
        // Mnemonic fields hold a single letter each, kept apart from the label text they belong
        // to.
        _res_ChangeCommentDialog_commentMnemonic = "A";
        _res_FindInTreeDialog_down_label = "Nach unten";
        _res_PluginDialog_ValidationWarning_text = "Validierung der Dialogdaten";
        _res_FindInTreeDialog_id_label = "ID-Nummer";
        _res_SearchDescriptionDialog_search_from_label = "Suchen von:";
        _res_SearchDescriptionDialog_cancel_label = "Abbrechen";
        _res_ChangeCommentDialog_cancel_label = "Abbrechen";
        _res_ChangeCommentDialog_donotshowagaint_label = "Dieses Dialogfeld nicht mehr anzeigen";
        _res_FindInTreeDialog_matchwhole_label = "Nur ganze Wörter";
        _res_ChangeCommentDialog_commentlabel = "Kommentar für diese Änderung eingeben:";
        _res_FindInTreeDialog_direction_label = "Richtung";
        _res_FindInTreeDialog_findwhat = "Suchen nach:";
        _res_ChangeCommentDialog_ok_label = "OK";
        _res_FindInTreeDialog_findnext_label = "Weitersuchen";
        _res_SearchDescriptionDialog_search_label = "Suchen";
        _res_FindInTreeDialog_up_label = "Nach oben";
        _res_SearchDescriptionDialog_search_what_label = "Suchen nach:";
        _res_ChangeCommentDialog_title = "Kommentar eingeben";
        _res_SearchDescriptionDialog_search_description_title = "Suchbeschreibung";
        _res_FindInTreeDialog_machcase_label = "Groß-/Kleinschreibung beachten";
        _res_ChangeCommentDialog_donotshowagaint_labelMnemonic = "D";
        _res_FindInTreeDialog_name_label = "Name";
        _res_FindInTreeDialog_title = "Anforderung suchen";
        // The "(en)" plural form lets one text cover one or several requirements, whatever the
        // count.
        _res_FindInTreeDialog_cannotfindinbaseline_message = "Anforderung(en) in dieser Version oder Baseline nicht gefunden";
    }
}
