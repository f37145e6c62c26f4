/*
 * Holds an integer font size, zero until first set, and fires a "Size" property change only when a
 * new value differs. The ints are boxed because the inherited firePropertyChange takes objects.
 * The action starts enabled and does not track selection.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors.html.actions;

import com.borland.dspspb.primetime.crmplugin.ui.editors.html.UiEditorsMessages;

/**
 * Action holding the current font size; changes are broadcast
 * as "Size" property change events.
 */
public final class FontSizeAction extends CaliberAction {
  private int fontSize;
  public static final String SIZE = "Size";

  public FontSizeAction() {
    super(UiEditorsMessages.getString("FontSizeAction.name"), false);
  }

  public int getFontSize() {
    return fontSize;
  }

  public void setFontSize(int fontSize) {
    int oldValue = this.fontSize;
    if (oldValue != fontSize) {
      this.fontSize = fontSize;
      firePropertyChange(SIZE, new Integer(oldValue), new Integer(fontSize));
    }
  }
}
