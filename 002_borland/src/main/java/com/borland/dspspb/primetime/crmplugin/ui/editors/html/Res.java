/*
 * Holds the user-visible text for the HTML editor's font, table, hyperlink and image dialogs and
 * its popup menus, exposed as public static final String constants. Class initialization first
 * builds one Res instance through loadBundle, and that instance's protected instance fields carry
 * the English text. Each constant is then copied from that instance, in declaration order.
 * findString reaches the same constants by name through reflection and returns null for anything
 * it cannot resolve. Strings are reached through these fields rather than by key, since
 * handleGetObject answers null for every key.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors.html;

import java.util.Enumeration;
import java.util.ResourceBundle;

/**
 * Extends ResourceBundle so that ResourceBundle.getBundle can return an instance of this class.
 * The two abstract lookup methods are stubbed just below.
 */
public class Res extends ResourceBundle {
  /**
   * Must stay the first static field. The static constants below read this instance's fields
   * during class initialization in textual order. Moving it below any of them would leave bundle
   * null at that point, and initialization would fail with an exception.
   */
  private static final Res bundle = loadBundle();
  /**
   * Returns null for every key, so getString or getObject on this bundle never gets a value from
   * this class. The text lives in the fields instead.
   */
  protected Object handleGetObject(String str) {
    return null;
  }
  /**
   * Reports no key enumeration. The available texts are the static fields, which findString looks
   * up by name.
   */
  public Enumeration getKeys() {
    return null;
  }

  /**
   * Each text comes as a pair: the protected _res_ instance field holds the default, and the
   * public static constant copies it from bundle once at class load. A later change to bundle's
   * fields therefore does not reach the constants.
   */
  public final static String _FontDialog_color_custom = bundle._res_FontDialog_color_custom;
  /**
   * Instance initializers like this one run whenever a Res is constructed, including the instance
   * made inside loadBundle. So every _res_ field is set before the static constants copy it.
   */
  protected String _res_FontDialog_color_custom = 
      "Custom";
  public final static String _FontDialog_subscript_label = bundle._res_FontDialog_subscript_label;
  protected String _res_FontDialog_subscript_label = 
      "Subscript";
  public final static String _FontDialog_color_title = bundle._res_FontDialog_color_title;
  protected String _res_FontDialog_color_title = 
      "Color";
  public final static String _FontDialog_size_label = bundle._res_FontDialog_size_label;
  protected String _res_FontDialog_size_label = 
      "Size:";
  public final static String _FontDialog_size_label_mnemonic = bundle._res_FontDialog_size_label_mnemonic;
  /**
   * Single-letter mnemonic paired with the label above. Within each dialog prefix the letters are
   * distinct (FontDialog uses S, F, y, C, B, P, K and U). TableDialog_column and FontDialog_color
   * share C, but they belong to different dialogs.
   */
  protected String _res_FontDialog_size_label_mnemonic = 
      "S";
  public final static String _HyperLinkDialog_insert_title = bundle._res_HyperLinkDialog_insert_title;
  protected String _res_HyperLinkDialog_insert_title = 
      "Insert Hyperlink";
  public final static String _HyperLinkDialog_info_title = bundle._res_HyperLinkDialog_info_title;
  protected String _res_HyperLinkDialog_info_title = 
      "Hyperlink Information";
  /*
   *  TableDialog
   */
  public final static String _TableDialog_size_label = bundle._res_TableDialog_size_label;
  protected String _res_TableDialog_size_label = 
      "Size:";
  public final static String _FontDialog_cancelbutton_label = bundle._res_FontDialog_cancelbutton_label;
  protected String _res_FontDialog_cancelbutton_label = 
      "Cancel";
  public final static String _HyperLinkDialog_edit_title = bundle._res_HyperLinkDialog_edit_title;
  protected String _res_HyperLinkDialog_edit_title = 
      "Edit Hyperlink";
  public final static String _ImageDialog_title = bundle._res_ImageDialog_title;
  protected String _res_ImageDialog_title = 
      "ImageDialog";
  public final static String _TableDialog_insert_title = bundle._res_TableDialog_insert_title;
  protected String _res_TableDialog_insert_title = 
      "Insert Table";
  /*
   *  FontDialog
   */
  public final static String _FontDialog_okbutton_label = bundle._res_FontDialog_okbutton_label;
  protected String _res_FontDialog_okbutton_label = 
      "OK";
  public final static String _TableDialog_row_label_mnemonic = bundle._res_TableDialog_row_label_mnemonic;
  protected String _res_TableDialog_row_label_mnemonic = 
      "R";
  public final static String _TableDialog_borderwidth_label = bundle._res_TableDialog_borderwidth_label;
  protected String _res_TableDialog_borderwidth_label = 
      "Border Width:";
  public final static String _TableDialog_align_label = bundle._res_TableDialog_align_label;
  protected String _res_TableDialog_align_label = 
      "Alignment:";
  public final static String _HyperLinkDialog_type_label_mnemonic = bundle._res_HyperLinkDialog_type_label_mnemonic;
  protected String _res_HyperLinkDialog_type_label_mnemonic = 
      "T";
  /**
   * First of three pieces: message1, message2 and message3 read as one sentence only when joined
   * in that order with a number after the first and second. For example, 1 and 99 give "Please
   * enter an integer between 1 and 99."
   */
  public final static String _TableDialog_TableSizeInputVerfier_message1 = bundle._res_TableDialog_TableSizeInputVerfier_message1;
  protected String _res_TableDialog_TableSizeInputVerfier_message1 = 
      "Please enter an integer between ";
  public final static String _TableDialog_okbutton_label = bundle._res_TableDialog_okbutton_label;
  protected String _res_TableDialog_okbutton_label = 
      "OK";
  public final static String _HyperLinkDialog_url_label_mnemonic = bundle._res_HyperLinkDialog_url_label_mnemonic;
  protected String _res_HyperLinkDialog_url_label_mnemonic = 
      "U";
  public final static String _FontDialog_title2 = bundle._res_FontDialog_title2;
  protected String _res_FontDialog_title2 = 
      "Font";
  public final static String _CaliberEditorPaneDeleteMenu = bundle._res_CaliberEditorPaneDeleteMenu;
  protected String _res_CaliberEditorPaneDeleteMenu = 
      "Delete";
  public final static String _TableDialog_borderwidth_label_mnemonic = bundle._res_TableDialog_borderwidth_label_mnemonic;
  protected String _res_TableDialog_borderwidth_label_mnemonic = 
      "B";
  public final static String _TableDialog_TableSizeInputVerfier_message3 = bundle._res_TableDialog_TableSizeInputVerfier_message3;
  protected String _res_TableDialog_TableSizeInputVerfier_message3 = 
      ".";
  public final static String _FontDialog_effects_title = bundle._res_FontDialog_effects_title;
  protected String _res_FontDialog_effects_title = 
      "Effects";
  public final static String _TableDialog_deletecolumn_message = bundle._res_TableDialog_deletecolumn_message;
  protected String _res_TableDialog_deletecolumn_message = 
      "Reducing the number of columns or rows will delete table cells.  Do you wish to proceed?";
  public final static String _TableDialog_cellpadding_label = bundle._res_TableDialog_cellpadding_label;
  protected String _res_TableDialog_cellpadding_label = 
      "Cell padding:";
  public final static String _FontDialog_color_label = bundle._res_FontDialog_color_label;
  protected String _res_FontDialog_color_label = 
      "Color:";
  public final static String _TableDialog_title = bundle._res_TableDialog_title;
  protected String _res_TableDialog_title = 
      "TableDialog";
  /*
   *  Popup menus
   */
  public final static String _CaliberEditorPaneInsertMenu = bundle._res_CaliberEditorPaneInsertMenu;
  protected String _res_CaliberEditorPaneInsertMenu = 
      "Insert";
  public final static String _HyperLinkDialog_cancelbutton_label = bundle._res_HyperLinkDialog_cancelbutton_label;
  protected String _res_HyperLinkDialog_cancelbutton_label = 
      "Cancel";
  public final static String _ImageDialog_browsebutton_label = bundle._res_ImageDialog_browsebutton_label;
  protected String _res_ImageDialog_browsebutton_label = 
      "Browse...";
  public final static String _FontDialog_font_label_mnemonic = bundle._res_FontDialog_font_label_mnemonic;
  protected String _res_FontDialog_font_label_mnemonic = 
      "F";
  public final static String _ImageDialog_source_label = bundle._res_ImageDialog_source_label;
  protected String _res_ImageDialog_source_label = 
      "Picture Source:";
  public final static String _TableDialog_properies_title = bundle._res_TableDialog_properies_title;
  protected String _res_TableDialog_properies_title = 
      "Table Properties";
  public final static String _TableDialog_width_label_mnemonic = bundle._res_TableDialog_width_label_mnemonic;
  protected String _res_TableDialog_width_label_mnemonic = 
      "W";
  public final static String _FontDialog_style_label_mnemonic = bundle._res_FontDialog_style_label_mnemonic;
  protected String _res_FontDialog_style_label_mnemonic = 
      "y";
  /*
   *  HyperLinkDialog
   */
  public final static String _HyperLinkDialog_type_label = bundle._res_HyperLinkDialog_type_label;
  protected String _res_HyperLinkDialog_type_label = 
      "Type:";
  /*
   * TableDialog
   */
  public final static String _TableDialog_row_label = bundle._res_TableDialog_row_label;
  protected String _res_TableDialog_row_label = 
      "Rows:";
  public final static String _ImageDialog_alternatetext_label = bundle._res_ImageDialog_alternatetext_label;
  protected String _res_ImageDialog_alternatetext_label = 
      "Alternate Text:";
  public final static String _TableDialog_cellpadding_label_mnemonic = bundle._res_TableDialog_cellpadding_label_mnemonic;
  protected String _res_TableDialog_cellpadding_label_mnemonic = 
      "p";
  public final static String _ImageDialog_title2 = bundle._res_ImageDialog_title2;
  protected String _res_ImageDialog_title2 = 
      "Picture";
  public final static String _TableDialog_column_label = bundle._res_TableDialog_column_label;
  protected String _res_TableDialog_column_label = 
      "Columns:";
  /*
   *  Font dialog strings
   */
  public final static String _FontDialog_font_label = bundle._res_FontDialog_font_label;
  protected String _res_FontDialog_font_label = 
      "Font:";
  public final static String _FontDialog_strike_label = bundle._res_FontDialog_strike_label;
  protected String _res_FontDialog_strike_label = 
      "Strikethrough";
  public final static String _TableDialog_align_label_mnemonic = bundle._res_TableDialog_align_label_mnemonic;
  protected String _res_TableDialog_align_label_mnemonic = 
      "l";
  public final static String _FontDialog_title = bundle._res_FontDialog_title;
  protected String _res_FontDialog_title = 
      "FontDialog";
  public final static String _FontDialog_underline_label = bundle._res_FontDialog_underline_label;
  protected String _res_FontDialog_underline_label = 
      "Underline";
  public final static String _TableDialog_TableSizeInputVerfier_dialog_title = bundle._res_TableDialog_TableSizeInputVerfier_dialog_title;
  protected String _res_TableDialog_TableSizeInputVerfier_dialog_title = 
      "CaliberRM";
  public final static String _TableDialog_cancel_label = bundle._res_TableDialog_cancel_label;
  protected String _res_TableDialog_cancel_label = 
      "Cancel";
  public final static String _HyperLinkDialog_url_label = bundle._res_HyperLinkDialog_url_label;
  protected String _res_HyperLinkDialog_url_label = 
      "URL:";
  public final static String _TableDialog_column_label_mnemonic = bundle._res_TableDialog_column_label_mnemonic;
  protected String _res_TableDialog_column_label_mnemonic = 
      "C";
  public final static String _FontDialog_color_label_mnemonic = bundle._res_FontDialog_color_label_mnemonic;
  protected String _res_FontDialog_color_label_mnemonic = 
      "C";
  public final static String _TableDialog_width_label = bundle._res_TableDialog_width_label;
  protected String _res_TableDialog_width_label = 
      "Width:";
  public final static String _ImageDialog_insert_title = bundle._res_ImageDialog_insert_title;
  protected String _res_ImageDialog_insert_title = 
      "Insert";
  public final static String _HyperLinkDialog_okbutton_label = bundle._res_HyperLinkDialog_okbutton_label;
  protected String _res_HyperLinkDialog_okbutton_label = 
      "OK";
  /*
   *  ImageDialog
   */
  public final static String _ImageDialog_cancelbutton_label = bundle._res_ImageDialog_cancelbutton_label;
  protected String _res_ImageDialog_cancelbutton_label = 
      "Cancel";
  public final static String _TableDialog_deletecolumn_title = bundle._res_TableDialog_deletecolumn_title;
  protected String _res_TableDialog_deletecolumn_title = 
      "Delete Rows or Columns";
  public final static String _FontDialog_subscript_label_mnemonic = bundle._res_FontDialog_subscript_label_mnemonic;
  protected String _res_FontDialog_subscript_label_mnemonic = 
      "B";
  public final static String _FontDialog_superscript_label_mnemonic = bundle._res_FontDialog_superscript_label_mnemonic;
  protected String _res_FontDialog_superscript_label_mnemonic = 
      "P";
  public final static String _FontDialog_superscript_label = bundle._res_FontDialog_superscript_label;
  protected String _res_FontDialog_superscript_label = 
      "Superscript";
  public final static String _FontDialog_strike_label_mnemonic = bundle._res_FontDialog_strike_label_mnemonic;
  protected String _res_FontDialog_strike_label_mnemonic = 
      "K";
  /**
   * Middle piece of the verifier message. Its leading and trailing spaces keep the two numbers
   * apart from "and" when the pieces are joined.
   */
  public final static String _TableDialog_TableSizeInputVerfier_message2 = bundle._res_TableDialog_TableSizeInputVerfier_message2;
  protected String _res_TableDialog_TableSizeInputVerfier_message2 = 
      " and ";
  public final static String _ImageDialog_okbutton_label = bundle._res_ImageDialog_okbutton_label;
  protected String _res_ImageDialog_okbutton_label = 
      "OK";
  public final static String _FontDialog_underline_label_mnemonic = bundle._res_FontDialog_underline_label_mnemonic;
  protected String _res_FontDialog_underline_label_mnemonic = 
      "U";
  public final static String _FontDialog_style_label = bundle._res_FontDialog_style_label;
  protected String _res_FontDialog_style_label = 
      "Style:";

  /**
   * Runs while Res itself is still being statically initialized, and only instance fields are
   * touched while building the instance. The static constants are not needed at that point, so the
   * recursive use of the class does not fail.
   */
  private static Res loadBundle() {
    try {
      // Asks for a bundle under this class's own fully qualified name, which can resolve to Res or
      // to a locale-specific class. A returned bundle that is not a Res makes the cast throw
      // ClassCastException, which the catch below handles like a missing bundle.
      return (Res)ResourceBundle.getBundle("com.borland.dspspb.primetime.crmplugin.ui.editors.html.Res");
    } catch (Exception ex) {
      // Fallback that keeps class initialization from failing. A plain Res carries the default
      // English text from its field initializers, so the constants still receive values.
      return new Res();
    }
  }

  /**
   * Looks up a constant by its name without the leading underscore. For example,
   * findString("FontDialog_size_label") reads _FontDialog_size_label and returns "Size:".
   */
  public static String findString(String name) {
    try {
      // getDeclaredField sees only fields declared in Res itself. get(null) works for the static
      // constants. A name that reaches an instance field, e.g. "res_FontDialog_size_label", makes
      // get(null) throw NullPointerException because there is no object to read from.
      return (String) Res.class.getDeclaredField("_" + name).get(null);
    } catch (Exception ex) {
      // Every failure ends here, including an unknown name, a null name (looked up as "_null") and
      // an instance field. Callers must therefore handle a null result rather than an exception.
      return null;
    }
  }
}
