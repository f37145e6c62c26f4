package com.borland.dspspb.primetime.crmplugin.ui.editors.html.actions;

/**
 * Action holding the current font family; changes are broadcast
 * as "FontFamily" property change events.
 */
public final class FontFamilyAction extends CaliberAction {
  /**
   * Starts empty, so the first non-empty family always fires an event.
   */
  private String fontFamily = "";
  public static final String FAMILY = "FontFamily";

  public FontFamilyAction() {
    // Starts enabled and does not track selection.
    super("FontFamilyAction.name", false);
  }

  public String getFontFamily() {
    return fontFamily;
  }

  public void setFontFamily(String fontFamily) {
    String oldValue = this.fontFamily;
    // The comparison is exact and case-sensitive; an equal family fires no event.
    if (!oldValue.equals(fontFamily)) {
      this.fontFamily = fontFamily;
      firePropertyChange(FAMILY, oldValue, fontFamily);
    }
  }
}
