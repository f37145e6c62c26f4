/*
 * Renders table column headers as left-aligned labels styled like the owning table's header.
 */
package com.borland.dspspb.primetime.crmplugin.gui.treetable;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

/**
 * Draws a column header as a left-aligned label with the look of the table's header.
 */
public class HeaderRenderer extends DefaultTableCellRenderer
{
  public HeaderRenderer()
  {
    setHorizontalAlignment(JLabel.LEFT);
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
  {
    // One renderer instance serves every column, so it copies colours and font from the header on
    // each call; without a table or header it keeps the values set last.
    if (table != null) {
      JTableHeader header = table.getTableHeader();
      if (header != null) {
        setForeground(header.getForeground());
        setBackground(header.getBackground());
        setFont(header.getFont());
      }
    }
    setText(value == null ? "" : value.toString());
    setBorder(UIManager.getBorder("TableHeader.cellBorder"));
    return this;
  }
}
