/*
 * Builds, per instance, the full set of editor actions for clipboard, formatting, alignment,
 * lists, links, pictures, tables, undo, indents, fonts and glossary view, each labelled by a Res
 * string and most given an icon. Because the actions are instance fields, two holders of separate
 * instances share no enabled or selected state. The constructor overload chosen for each field
 * decides whether the action starts enabled, whether setSelected has any effect, and which of the
 * three type codes is stored beside its icon.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors.html.actions;

import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;

public class CaliberEditorPaneActions {

  /**
   * Icon paths are classpath-relative resource names, passed to ResourceManager.getIcon as each
   * action field is built.
   */
  static String BOLD_ICON = "com/borland/dspspb/resources/images/client/bold.gif";
  static String ITALIC_ICON = "com/borland/dspspb/resources/images/client/italic.gif";
  static String UNDERLINE_ICON = "com/borland/dspspb/resources/images/client/underline.gif";
  static String ALIGN_LEFT_ICON = "com/borland/dspspb/resources/images/client/alignLeft.gif";
  static String ALIGN_CENTER_ICON = "com/borland/dspspb/resources/images/client/alignCenter.gif";
  static String ALIGN_RIGHT_ICON = "com/borland/dspspb/resources/images/client/alignRight.gif";
  static String NUMBERING_ICON = "com/borland/dspspb/resources/images/client/numbering.gif";
  static String BULLETS_ICON = "com/borland/dspspb/resources/images/client/bullets.gif";
  static String HYPERLINK_ICON = "com/borland/dspspb/resources/images/client/hyperlink.gif";
  static String PICTURE_ICON = "com/borland/dspspb/resources/images/client/image.gif";
  static String TABLE_ICON = "com/borland/dspspb/resources/images/client/table.gif";
  static String INSERT_ROW_ICON = "com/borland/dspspb/resources/images/client/insertTableRow.gif";
  static String INSERT_COLUMN_ICON = "com/borland/dspspb/resources/images/client/insertTableColumn.gif";
  static String DELETE_ROW_ICON = "com/borland/dspspb/resources/images/client/deleteTableRow.gif";
  static String DELETE_COLUMN_ICON = "com/borland/dspspb/resources/images/client/deleteTableColumn.gif";
  static String DECREASE_INDENT_ICON="com/borland/dspspb/resources/images/client/decreaseIndent.gif";
  static String INCREASE_INDENT_ICON="com/borland/dspspb/resources/images/client/increaseIndent.gif";
  static String GLOSSARY_VIEW_ICON = "com/borland/dspspb/resources/images/client/glossaryView.gif";

  /**
   * These type codes are stored as each action's icon position, so alignment actions carry a code
   * separate from plain toggles and one-shot buttons.
   */
  static int TOGGLE_TYPE = 0;
  static int ALIGN_TYPE = 1;
  static int BUTTON_TYPE = 2;

  /**
   * The one-argument constructor gives a disabled action with no selection tracking. These actions
   * therefore start disabled, and their selected flag never changes.
   */
  public CaliberAction CUT = new CaliberAction(CUT_TEXT);
  public CaliberAction COPY = new CaliberAction(COPY_TEXT);
  public CaliberAction PASTE = new CaliberAction(PASTE_TEXT);
  public CaliberAction SELECT_ALL = new CaliberAction(SELECTALL_TEXT);

  /**
   * Here tracking is on and enabled is off, so the selection flips on each actionPerformed or
   * setSelected call, but the action starts disabled.
   */
  public CaliberAction BOLD = new CaliberAction(BOLD_TEXT, true,
      false, ResourceManager.getIcon(BOLD_ICON), TOGGLE_TYPE);
  public CaliberAction ITALIC = new CaliberAction(ITALIC_TEXT, true,
      false, ResourceManager.getIcon(ITALIC_ICON), TOGGLE_TYPE);
  public CaliberAction UNDERLINE = new CaliberAction(UNDERLINE_TEXT, true,
      false, ResourceManager.getIcon(UNDERLINE_ICON), TOGGLE_TYPE);
  /**
   * Unlike bold, italic and underline, these have no icon and no selection tracking.
   */
  public CaliberAction STRIKETHROUGH = new CaliberAction(STRIKE_TEXT);
  public CaliberAction SUPERSCRIPT = new CaliberAction(SUPERSCRIT_TEXT);
  public CaliberAction SUBSCRIPT = new CaliberAction(SUBSCRIPT_TEXT);

  /**
   * Each alignment action tracks its own selection flag, and nothing here keeps only one of the
   * three selected.
   */
  public CaliberAction ALIGN_LEFT = new CaliberAction(ALIGNLEFT_TEXT, true,
      false, ResourceManager.getIcon(ALIGN_LEFT_ICON), ALIGN_TYPE);
  public CaliberAction ALIGN_CENTER = new CaliberAction(ALIGNCENTER_TEXT, true,
      false, ResourceManager.getIcon(ALIGN_CENTER_ICON), ALIGN_TYPE);
  public CaliberAction ALIGN_RIGHT = new CaliberAction(ALIGNRIGHT_TEXT, true,
      false, ResourceManager.getIcon(ALIGN_RIGHT_ICON), ALIGN_TYPE);

  public CaliberAction NUMBERING = new CaliberAction(NUMBERING_TEXT, true,
      false, ResourceManager.getIcon(NUMBERING_ICON), TOGGLE_TYPE);
  public CaliberAction BULLETS = new CaliberAction(BULLETS_TEXT, true,
      false, ResourceManager.getIcon(BULLETS_ICON), TOGGLE_TYPE);

  /**
   * The icon-and-type constructor leaves tracking off and the action disabled, so a click fires
   * listeners without changing the selected state.
   */
  public CaliberAction HYPERLINK = new CaliberAction(HYPERLINK_TEXT,
      ResourceManager.getIcon(HYPERLINK_ICON), BUTTON_TYPE);
  public CaliberAction PICTURE = new CaliberAction(PICTURE_TEXT,
      ResourceManager.getIcon(PICTURE_ICON), BUTTON_TYPE);
  public CaliberAction TABLE = new CaliberAction(TABLE_TEXT,
      ResourceManager.getIcon(TABLE_ICON), BUTTON_TYPE);

  public CaliberAction REDO = new CaliberAction(REDO_TEXT);
  public CaliberAction UNDO = new CaliberAction(UNDO_TEXT);

  /**
   * Row and column edits start enabled and do not track selection, unlike the other icon actions.
   */
  public CaliberAction TABLE_ROW_INSERT = new CaliberAction(ADDROWS_TEXT, false,
      true, ResourceManager.getIcon(INSERT_ROW_ICON), BUTTON_TYPE);
  public CaliberAction TABLE_COLUMN_INSERT = new CaliberAction(ADDCOLUMNS_TEXT, false,
      true, ResourceManager.getIcon(INSERT_COLUMN_ICON), BUTTON_TYPE);
  public CaliberAction TABLE_ROW_DELETE = new CaliberAction(DELETEROWS_TEXT, false,
      true, ResourceManager.getIcon(DELETE_ROW_ICON), BUTTON_TYPE);
  public CaliberAction TABLE_COLUMN_DELETE = new CaliberAction(DELETECOLUMNS_TEXT, false,
      true, ResourceManager.getIcon(DELETE_COLUMN_ICON), BUTTON_TYPE);
  /**
   * The two-argument form turns tracking on and starts enabled, with no icon or type code.
   */
  public CaliberAction TABLE_PROPERTIES = new CaliberAction(TABLEPROPERTIES_TEXT, true);


  /**
   * Indent changes use the same disabled, non-tracking button setup as the hyperlink action.
   */
  public CaliberAction DECREASE_INDENT = new CaliberAction(DECREASEINDENT_TEXT,
                   ResourceManager.getIcon(DECREASE_INDENT_ICON), BUTTON_TYPE);
  public CaliberAction INCREASE_INDENT = new CaliberAction(INCREASEINDENT_TEXT,
                   ResourceManager.getIcon(INCREASE_INDENT_ICON), BUTTON_TYPE);

  /**
   * The font actions are subclasses that hold a current color, family or size and publish changes
   * as property events. The color action starts disabled, while family and size start enabled.
   */
  public FontColorAction FONT_COLOR = new FontColorAction();
  public FontFamilyAction FONT_FAMILY = new FontFamilyAction();
  public FontSizeAction FONT_SIZE = new FontSizeAction();

  /**
   * Glossary view uses the toggle setup: tracking is on and it starts disabled.
   */
  public CaliberAction GLOSSARY_VIEW = new CaliberAction(CLOSSARYVIEW_TEXT, true,
                   false,  ResourceManager.getIcon(GLOSSARY_VIEW_ICON), TOGGLE_TYPE);

  /**
   * The instance initializers above read these static labels. That forward use works because
   * static fields are set when the class initializes, before any instance exists. Each label comes
   * from Res, which falls back to its built-in English text if the bundle lookup throws.
   */
  public static final String CUT_TEXT = Res._CaliberEditorActionPane_cut;
  public static final String COPY_TEXT = Res._CaliberEditorActionPane_copy;
  public static final String PASTE_TEXT = Res._CaliberEditorActionPane_paste;
  public static final String SELECTALL_TEXT = Res._CaliberEditorActionPane_selectAll;
  public static final String BOLD_TEXT = Res._CaliberEditorActionPane_bold;
  public static final String ITALIC_TEXT = Res._CaliberEditorActionPane_italic;
  public static final String UNDERLINE_TEXT = Res._CaliberEditorActionPane_underline;
  public static final String STRIKE_TEXT = Res._CaliberEditorActionPane_strike;
  public static final String SUPERSCRIT_TEXT = Res._CaliberEditorActionPane_superscript;
  public static final String SUBSCRIPT_TEXT = Res._CaliberEditorActionPane_subscript;
  public static final String ALIGNLEFT_TEXT = Res._CaliberEditorActionPane_alignleft;
  public static final String ALIGNCENTER_TEXT = Res._CaliberEditorActionPane_aligncenter;
  public static final String ALIGNRIGHT_TEXT = Res._CaliberEditorActionPane_alignright;
  public static final String NUMBERING_TEXT = Res._CaliberEditorActionPane_numbering;
  public static final String BULLETS_TEXT = Res._CaliberEditorActionPane_bullets;
  public static final String HYPERLINK_TEXT = Res._CaliberEditorActionPane_hyperlink;
  public static final String PICTURE_TEXT = Res._CaliberEditorActionPane_picture;
  public static final String TABLE_TEXT = Res._CaliberEditorActionPane_table;
  public static final String REDO_TEXT = Res._CaliberEditorActionPane_redo;
  public static final String UNDO_TEXT = Res._CaliberEditorActionPane_undo;
  public static final String ADDROWS_TEXT = Res._CaliberEditorActionPane_addrows;
  public static final String ADDCOLUMNS_TEXT = Res._CaliberEditorActionPane_addcolumns;
  public static final String DELETEROWS_TEXT = Res._CaliberEditorActionPane_deleterows;
  public static final String DELETECOLUMNS_TEXT = Res._CaliberEditorActionPane_deletecolumns;
  public static final String TABLEPROPERTIES_TEXT = Res._CaliberEditorActionPane_tableproperties;
  public static final String DECREASEINDENT_TEXT = Res._CaliberEditorActionPane_decreaseindent;
  public static final String INCREASEINDENT_TEXT = Res._CaliberEditorActionPane_increaseindent;
  public static final String CLOSSARYVIEW_TEXT = Res._CaliberEditorActionPane_clossary;
}
