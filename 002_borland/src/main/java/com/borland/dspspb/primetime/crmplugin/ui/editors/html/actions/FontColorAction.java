package com.borland.dspspb.primetime.crmplugin.ui.editors.html.actions;

import java.awt.Color;

/**
 * Action holding the current font color; changes are broadcast
 * as "Color" property change events.
 */
public final class FontColorAction extends CaliberAction {
  private Color color = Color.black;
  public static final String COLOR = "Color";

  public FontColorAction() {
    // The literal key text becomes the name and tooltip; it is not looked up.
    super("FontColorAction.name");
  }

  public Color getColor() {
    return color;
  }

  public void setColor(Color color) {
    Color oldValue = this.color;
    // An equal color fires no event; the field is updated before listeners are told.
    if (!oldValue.equals(color)) {
      this.color = color;
      firePropertyChange(COLOR, oldValue, color);
    }
  }
}
