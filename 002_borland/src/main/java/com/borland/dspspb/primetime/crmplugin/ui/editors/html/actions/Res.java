package com.borland.dspspb.primetime.crmplugin.ui.editors.html.actions;

import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.ResourceBundle;

/**
 * Resource bundle used only to hold strings. Each text has a protected instance field with its
 * default, plus a public static final copy taken from INSTANCE during class initialization.
 * Callers read the static copies.
 */
public class Res extends ResourceBundle {
  /**
   * This must stay above every static field that reads INSTANCE. Static initializers run in
   * textual order, so moving it lower would leave INSTANCE null there and make class
   * initialization fail.
   */
  private static final Res INSTANCE = loadDefaultBundle();

  /**
   * Lookup by key is not supported; strings are exposed as static fields.
   *
   * @param key The key which identifies the string entry in the resource bundle
   */
  protected Object handleGetObject(String key) {
    // Because this returns null for every key, getString or getObject on this bundle throws
    // MissingResourceException.
    return null;
  }

  public Enumeration getKeys() {
    // This returns null rather than an empty enumeration, so keys cannot be listed through this
    // bundle.
    return null;
  }

  private static Res loadDefaultBundle() {
    try {
      // The class found for this base name is instantiated, and its field values become the static
      // strings. Any failure, including a bundle that is not a Res, falls back to a plain instance
      // with the default texts.
      return (Res) getBundle("com.borland.dspspb.primetime.crmplugin.ui.editors.html.actions.Res");
    }
    catch (Exception ex) {
      return new Res();
    }
  }

  // Looks up a public string field by its name without the leading underscore
  public static String findString(String id) {
    try {
      // For example, "CaliberEditorActionPane_cut" reads _CaliberEditorActionPane_cut. An unknown
      // id, or one naming an instance field such as "res_CaliberEditorActionPane_cut", throws
      // inside the try, so the method returns null.
      Field f = Res.class.getDeclaredField("_" + id);
      return (String) f.get(null);
    }
    catch (Exception ex) {
      return null;
    }
  }

  /**
   * Each text needs both fields. The static copy is taken once at class initialization, so later
   * changes to the instance field do not reach it, and every new pair must come after INSTANCE.
   */
  protected String _res_CaliberEditorActionPane_strike = "StrikeThrough";

  /**
   * Used whe creating the strike through text editor action
   */
  public static final String _CaliberEditorActionPane_strike = INSTANCE._res_CaliberEditorActionPane_strike;

  protected String _res_CaliberEditorActionPane_copy = "Copy";

  /**
   * Used whe creating the copy text editor action
   */
  public static final String _CaliberEditorActionPane_copy = INSTANCE._res_CaliberEditorActionPane_copy;

  protected String _res_CaliberEditorActionPane_subscript = "SubScript";

  /**
   * Used whe creating the subscript text editor action
   */
  public static final String _CaliberEditorActionPane_subscript = INSTANCE._res_CaliberEditorActionPane_subscript;

  protected String _res_CaliberEditorActionPane_addcolumns = "Add Columns";

  /**
   * Used whe adding columns to the selected table
   */
  public static final String _CaliberEditorActionPane_addcolumns = INSTANCE._res_CaliberEditorActionPane_addcolumns;

  protected String _res_CaliberEditorActionPane_tableproperties = "Table Properties";

  /**
   * Used to insert table properties action
   */
  public static final String _CaliberEditorActionPane_tableproperties = INSTANCE._res_CaliberEditorActionPane_tableproperties;

  protected String _res_CaliberEditorActionPane_picture = "Picture";

  /**
   * Used when inserting a picture
   */
  public static final String _CaliberEditorActionPane_picture = INSTANCE._res_CaliberEditorActionPane_picture;

  protected String _res_CaliberEditorActionPane_deleterows = "Delete Rows";

  /**
   * Deleting rows from the selected table
   */
  public static final String _CaliberEditorActionPane_deleterows = INSTANCE._res_CaliberEditorActionPane_deleterows;

  protected String _res_CaliberEditorActionPane_numbering = "Numbering";

  /**
   * Used when inserting numbering
   */
  public static final String _CaliberEditorActionPane_numbering = INSTANCE._res_CaliberEditorActionPane_numbering;

  protected String _res_CaliberEditorActionPane_alignright = "Align Right";

  /**
   * Used when aligning the selected content to the right
   */
  public static final String _CaliberEditorActionPane_alignright = INSTANCE._res_CaliberEditorActionPane_alignright;

  protected String _res_CaliberEditorActionPane_bullets = "Bullets";

  /**
   * Used when inserting bullets
   */
  public static final String _CaliberEditorActionPane_bullets = INSTANCE._res_CaliberEditorActionPane_bullets;

  protected String _res_CaliberEditorActionPane_redo = "Redo";

  /**
   * Used when creating redo action
   */
  public static final String _CaliberEditorActionPane_redo = INSTANCE._res_CaliberEditorActionPane_redo;

  protected String _res_CaliberEditorActionPane_aligncenter = "Align Center";

  /**
   * Used for aligning selected content to the centre
   */
  public static final String _CaliberEditorActionPane_aligncenter = INSTANCE._res_CaliberEditorActionPane_aligncenter;

  protected String _res_CaliberEditorActionPane_hyperlink = "Hyperlink";

  /**
   * Used when pasting links in selected content
   */
  public static final String _CaliberEditorActionPane_hyperlink = INSTANCE._res_CaliberEditorActionPane_hyperlink;

  protected String _res_CaliberEditorActionPane_bold = "Bold";

  /**
   * Used when making text bold
   */
  public static final String _CaliberEditorActionPane_bold = INSTANCE._res_CaliberEditorActionPane_bold;

  protected String _res_CaliberEditorActionPane_addrows = "Add Rows";

  /**
   * Used when adding rows to table
   */
  public static final String _CaliberEditorActionPane_addrows = INSTANCE._res_CaliberEditorActionPane_addrows;

  protected String _res_CaliberEditorActionPane_increaseindent = "Increase Indent";

  /**
   * Used for increasing indent of paragraph
   */
  public static final String _CaliberEditorActionPane_increaseindent = INSTANCE._res_CaliberEditorActionPane_increaseindent;

  protected String _res_CaliberEditorActionPane_alignleft = "Align Left";

  /**
   * Used for aligning selected content to the left
   */
  public static final String _CaliberEditorActionPane_alignleft = INSTANCE._res_CaliberEditorActionPane_alignleft;

  protected String _res_CaliberEditorActionPane_underline = "Underline";

  /**
   * Used when creating underline action
   */
  public static final String _CaliberEditorActionPane_underline = INSTANCE._res_CaliberEditorActionPane_underline;

  protected String _res_CaliberEditorActionPane_undo = "Undo";

  /**
   * Used when undoing the recent modification to text
   */
  public static final String _CaliberEditorActionPane_undo = INSTANCE._res_CaliberEditorActionPane_undo;

  protected String _res_CaliberEditorActionPane_decreaseindent = "Decrease Indent";

  /**
   * Used when decreasing indent of selected paragraph
   */
  public static final String _CaliberEditorActionPane_decreaseindent = INSTANCE._res_CaliberEditorActionPane_decreaseindent;

  protected String _res_CaliberEditorActionPane_selectAll = "Select all";

  /**
   * Used when creating selectall action
   */
  public static final String _CaliberEditorActionPane_selectAll = INSTANCE._res_CaliberEditorActionPane_selectAll;

  protected String _res_CaliberEditorActionPane_table = "Table";

  /**
   * Creating new table
   */
  public static final String _CaliberEditorActionPane_table = INSTANCE._res_CaliberEditorActionPane_table;

  protected String _res_CaliberEditorActionPane_deletecolumns = "Delete Columns";

  /**
   * Used when deleting columns of the selected table
   */
  public static final String _CaliberEditorActionPane_deletecolumns = INSTANCE._res_CaliberEditorActionPane_deletecolumns;

  protected String _res_CaliberEditorActionPane_superscript = "SuperScript";

  /**
   * Creating superscripts
   */
  public static final String _CaliberEditorActionPane_superscript = INSTANCE._res_CaliberEditorActionPane_superscript;

  protected String _res_CaliberEditorActionPane_italic = "Italic";

  /**
   * Making current selection italic
   */
  public static final String _CaliberEditorActionPane_italic = INSTANCE._res_CaliberEditorActionPane_italic;

  protected String _res_CaliberEditorActionPane_clossary = "Glossary View";

  /**
   * Used when toggling the glossary view
   */
  public static final String _CaliberEditorActionPane_clossary = INSTANCE._res_CaliberEditorActionPane_clossary;

  protected String _res_CaliberEditorActionPane_cut = "Cut";

  /**
   * Cutting the selected content
   */
  public static final String _CaliberEditorActionPane_cut = INSTANCE._res_CaliberEditorActionPane_cut;

  protected String _res_CaliberEditorActionPane_paste = "Paste";

  /**
   * Pasting the current entry
   */
  public static final String _CaliberEditorActionPane_paste = INSTANCE._res_CaliberEditorActionPane_paste;
}
