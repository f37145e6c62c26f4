/*
 * Supplies German names for the HTML editor's action-pane commands, covering editing, text
 * formatting, alignment, lists, indentation, tables, pictures, hyperlinks and a glossary view. It
 * does this by overwriting, in its constructor, string fields inherited from Res. Nothing here
 * reads the fields, and each one is set once per instance.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors.html.actions;

/**
 * This resource class contains German version of the messages.
 * 
 *
 */
public class Res_de extends Res {

    /**
     * Each assignment overrides the inherited value. The order of the lines has no effect, since
     * no assignment depends on another field, and a field missing from this list keeps the value
     * it has from Res.
     */
    public Res_de() {
        
        _res_CaliberEditorActionPane_strike         = "Durchgestrichen";
        _res_CaliberEditorActionPane_copy           = "Kopieren";
        _res_CaliberEditorActionPane_subscript      = "Tiefgestellt";
        _res_CaliberEditorActionPane_addcolumns     = "Spalten hinzufügen";
        _res_CaliberEditorActionPane_tableproperties = "Tabelleneigenschaften";
        _res_CaliberEditorActionPane_picture        = "Bild"; 
        _res_CaliberEditorActionPane_deleterows     = "Zeilen löschen";
        _res_CaliberEditorActionPane_numbering      = "Nummerierung";
        _res_CaliberEditorActionPane_alignright     = "Rechtsbündig";
        _res_CaliberEditorActionPane_bullets        = "Aufzählungszeichen";
        _res_CaliberEditorActionPane_redo           = "Wiederholen";
        _res_CaliberEditorActionPane_aligncenter    = "Zentriert";
        _res_CaliberEditorActionPane_hyperlink      = "Hyperlink"; 
        _res_CaliberEditorActionPane_bold           = "Fett"; 
        _res_CaliberEditorActionPane_addrows        = "Zeilen hinzufügen";
        _res_CaliberEditorActionPane_increaseindent = "Einzug vergrößern";
        _res_CaliberEditorActionPane_alignleft      = "Linksbündig";
        _res_CaliberEditorActionPane_underline      = "Unterstrichen";
        _res_CaliberEditorActionPane_undo           = "Rückgängig";
        _res_CaliberEditorActionPane_decreaseindent = "Einzug verkleinern"; 
        _res_CaliberEditorActionPane_selectAll      = "Alles auswählen";
        _res_CaliberEditorActionPane_table          = "Tabelle"; 
        _res_CaliberEditorActionPane_deletecolumns  = "Spalten löschen";
        _res_CaliberEditorActionPane_superscript    = "Hochgestellt";
        _res_CaliberEditorActionPane_italic         = "Kursiv"; 
        _res_CaliberEditorActionPane_clossary       = "Glossaransicht";
        _res_CaliberEditorActionPane_cut            = "Ausschneiden";
        _res_CaliberEditorActionPane_paste          = "Einfügen";        
        
    }

}
