/*
 * Supplies German text for the HTML editor's font, table, hyperlink and image dialogs and for its
 * insert and delete menu items. It does this by overwriting, in its constructor, string fields it
 * inherits from Res. No method here reads or combines these values, and each field is set once
 * when an instance is created, so every string is in place as soon as the constructor returns. The
 * assignments are not grouped by dialog, so a field's German text is found by its name, not its
 * position.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors.html;

/**
 * This resource class contains German version of the messages.
 * 
 *
 */
public class Res_de extends Res {

    /**
     * Each assignment replaces the value the field had from Res. A field not assigned here keeps
     * that inherited value, and the order of the lines has no effect because no assignment reads
     * another field.
     */
    public Res_de() {
        
        _res_FontDialog_color_custom            = "Benutzerdefiniert";
        _res_FontDialog_subscript_label         = "Tiefgestellt";
        _res_FontDialog_color_title             = "Farbe";
        _res_FontDialog_size_label              = "Größe:";
        // Every mnemonic letter in this constructor appears in the German label it pairs with, for
        // example G in Größe, Z in Zeilen and the lowercase c in Schrift. A changed label
        // therefore needs its mnemonic checked against the new text.
        _res_FontDialog_size_label_mnemonic     = "G";

        _res_HyperLinkDialog_info_title         = "Hyperlink-Informationen";
        _res_HyperLinkDialog_insert_title       = "Hyperlink einfügen";
        _res_HyperLinkDialog_edit_title         = "Hyperlink bearbeiten";
        
        _res_TableDialog_size_label             = "Größe:";
        
        _res_FontDialog_cancelbutton_label      = "Abbrechen";
        _res_ImageDialog_title                  = "ImageDialog";
        _res_TableDialog_insert_title           = "Tabelle einfügen";
        _res_FontDialog_okbutton_label          = "OK";
        _res_TableDialog_row_label_mnemonic     = "Z";
        _res_TableDialog_borderwidth_label      = "Randbreite:";         
        _res_TableDialog_align_label            = "Ausrichtung:";
        _res_HyperLinkDialog_type_label_mnemonic = "T";
        // message1, message2 and message3 are pieces of one sentence. message1 ends in a space and
        // message2 has a space on each side, so the sentence reads correctly only when the pieces
        // are joined with values placed between them.
        _res_TableDialog_TableSizeInputVerfier_message1 = "Geben Sie eine Ganzzahl zwischen ";
        _res_TableDialog_okbutton_label         = "OK";
        _res_HyperLinkDialog_url_label_mnemonic = "U";
        _res_FontDialog_title2                  = "Schrift";
        _res_CaliberEditorPaneDeleteMenu        = "Löschen";  
        _res_TableDialog_borderwidth_label_mnemonic = "R";
        _res_TableDialog_TableSizeInputVerfier_message3 = "ein.";
        _res_FontDialog_effects_title           = "Effekte";
        // The text is split into two literals joined with +. The space after the comma in the
        // first literal keeps the two sentences apart in the joined string.
        _res_TableDialog_deletecolumn_message   = "Wenn Sie die Anzahl der Spalten oder Zeilen verringern, " +
        		"werden Tabellenzellen gelöscht. Möchten Sie fortfahren?";
        _res_TableDialog_cellpadding_label      = "Zellenabstand:";
        _res_FontDialog_color_label             = "Farbe:"; 
        // This title, the FontDialog title and the ImageDialog title keep their English form,
        // while the title2 fields and the other titles carry German text.
        _res_TableDialog_title                  = "TableDialog";                
        _res_CaliberEditorPaneInsertMenu        = "Einfügen";
        _res_HyperLinkDialog_cancelbutton_label = "Abbrechen";
        _res_ImageDialog_browsebutton_label     = "Durchsuchen...";
        _res_FontDialog_font_label_mnemonic     = "c";
        _res_ImageDialog_source_label           = "Bildquelle:";
        _res_TableDialog_properies_title        = "Tabelleneigenschaften";
        _res_TableDialog_width_label_mnemonic   = "B";
        _res_FontDialog_style_label_mnemonic    = "S";
        _res_HyperLinkDialog_type_label         = "Typ:";
        _res_TableDialog_row_label              = "Zeilen:";
        _res_ImageDialog_alternatetext_label    = "Alternativer Text:"; 
        _res_TableDialog_cellpadding_label_mnemonic = "Z";
        _res_ImageDialog_title2                 = "Bild"; 
        _res_TableDialog_column_label           = "Spalten:";
        _res_FontDialog_font_label              = "Schrift:"; 
        _res_FontDialog_strike_label            = "Durchgestrichen"; 
        _res_TableDialog_align_label_mnemonic   = "u";
        _res_FontDialog_title                   = "FontDialog";
        _res_FontDialog_underline_label         = "Unterstrichen";
        _res_TableDialog_TableSizeInputVerfier_dialog_title = "CaliberRM";
        _res_TableDialog_cancel_label           = "Abbrechen";
        _res_HyperLinkDialog_url_label          = "URL:";
        _res_TableDialog_column_label_mnemonic  = "S"; 
        _res_FontDialog_color_label_mnemonic    = "F"; 
        _res_TableDialog_width_label            = "Breite:";
        _res_ImageDialog_insert_title           = "Einfügen";
        _res_HyperLinkDialog_okbutton_label     = "OK";    
        _res_ImageDialog_cancelbutton_label     = "Abbrechen"; 
        _res_TableDialog_deletecolumn_title     = "Zeilen oder Spalten löschen";
        _res_FontDialog_subscript_label_mnemonic = "T";            
        _res_FontDialog_superscript_label_mnemonic = "H";
        _res_FontDialog_superscript_label       = "Hochgestellt";
        _res_FontDialog_strike_label_mnemonic   = "D"; 
        _res_TableDialog_TableSizeInputVerfier_message2 = " und ";    
        _res_ImageDialog_okbutton_label         = "OK";
        _res_FontDialog_underline_label_mnemonic = "U";
        _res_FontDialog_style_label             = "Stil:";

    }
}
