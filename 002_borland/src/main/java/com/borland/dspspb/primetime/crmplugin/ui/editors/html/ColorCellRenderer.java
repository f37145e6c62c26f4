/*
 * Draws one combo or list entry as a small bordered color box next to a text label, reusing a
 * single panel for every cell. The panel uses absolute positioning, so each call to
 * getListCellRendererComponent first moves the box and label to one of two preset rectangle pairs.
 * It then applies the list's selection colors, paints the box with the value and sets the name
 * looked up in FontDialog.colorNames.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors.html;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

/**
 * Renders a color swatch followed by the color's name.
 */
class ColorCellRenderer extends JPanel implements ListCellRenderer {
  JPanel swatch;
  JLabel label;

  /**
   * The combo display bounds sit further right and down than the list bounds: the swatch spans x
   * 3..25 with the label at 29, against x 1..23 with the label at 26.
   */
  private static final Rectangle comboSwatchBounds = new Rectangle(3, 3, 22, 12);
  private static final Rectangle swatchBounds = new Rectangle(1, 1, 22, 11);
  private static final Rectangle comboLabelBounds = new Rectangle(29, 3, 100, 11);
  private static final Rectangle labelBounds = new Rectangle(26, 1, 100, 11);

  public ColorCellRenderer() {
    super();
    swatch = new JPanel();
    label = new JLabel();
    // With no layout manager, the swatch and label keep zero size until setBounds runs in the
    // renderer method.
    setLayout(null);
    setOpaque(true);

    swatch.setBorder(BorderFactory.createLineBorder(Color.black));
    add(swatch);
    add(label);
    setPreferredSize(new Dimension(200, 13));
  }

  public Component getListCellRendererComponent(JList list, Object value,
      int index, boolean isSelected, boolean cellHasFocus) {
    // index -1 is the combo box's own display area
    if (index == -1) {
      swatch.setBounds(comboSwatchBounds);
      label.setBounds(comboLabelBounds);
    }
    else {
      swatch.setBounds(swatchBounds);
      label.setBounds(labelBounds);
    }
    if (isSelected) {
      setBackground(list.getSelectionBackground());
      label.setForeground(list.getSelectionForeground());
    }
    else {
      setBackground(list.getBackground());
      label.setForeground(list.getForeground());
    }

    // The value must be a Color, or the cast fails. A color missing from the name table is
    // labelled with the custom-color text instead.
    swatch.setBackground((Color) value);
    String str = (String) FontDialog.colorNames.get(value);
    if (str == null)
      str = Res._FontDialog_color_custom;
    label.setText(str);
    // The same panel is returned for every row, so what is set here holds only until the next
    // call.
    return this;
  }
}
