package com.borland.dspspb.primetime.crmplugin.gui.treetable;

import java.awt.Component;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;

/**
 * Row numbers shown beside a table and kept in step by JTreeTable; picking a number selects the
 * same table row.
 */
public class RowHeaderView extends JList implements ListSelectionListener {
  private Vector rowLabels = new Vector();
  private JTable table = null;

  /**
   * Create the Row Header JList and
   * register it as a listener for its own valueChanged
   * events.
   *
   * @param table
   */
  public RowHeaderView(JTable table) {
    super();

    this.table = table;

    JTableHeader header = table.getTableHeader();

    // Copied once so numbers line up with rows; later row height changes arrive only through
    // updateUI.
    this.setFixedCellHeight(table.getRowHeight());
    this.setSelectionMode(table.getSelectionModel().getSelectionMode());

    // Change background color to header's background color by default
    this.setBackground(header.getBackground());

    //  Install the renderer that draws the row numbers
    this.setCellRenderer(new RowHeaderCellRenderer());

    this.addListSelectionListener(this);

    this.updateRowHeader();
  }

  public void updateRowHeader() {
    rowLabels.removeAllElements();
    int count = table.getRowCount();
    // With no rows the width is fixed at 1 px; otherwise -1 lets the width follow the longest
    // label.
    this.setFixedCellWidth(count == 0 ? 1 : -1);
    for (int i = 1; i <= count; i++) {
      // Labels are 1-based and padded with a space on each side: table row 0 shows " 1 ".
      rowLabels.add(" " + String.valueOf(i) + " ");
    }
    // The list data is rebuilt every time the row header is updated
    this.setListData(rowLabels);
    this.repaint();
  }

  public void updateUI() {
    super.updateUI();
    if (table != null) {
      this.setFixedCellHeight(table.getRowHeight());
      this.setBackground(table.getTableHeader().getBackground());
    }
  }

  /**
   * When ListSelectionEvent received we need update JTable selection too
   *
   */
  public void valueChanged(ListSelectionEvent e) {
    // Call setter from JTable
    int num = getSelectedIndex();
    // -1 means nothing is selected; the table selection is then left as it was.
    if (num != -1) {
      // Selects exactly one row, whatever selection mode was copied from the table.
      table.setRowSelectionInterval(num, num);
    }
  }

  /**
   * Paint an individual row header.
   */
  private class RowHeaderCellRenderer extends JLabel
          implements ListCellRenderer {

    public RowHeaderCellRenderer() {
      super();
      setHorizontalAlignment(JLabel.RIGHT);
      setOpaque(true);
    }

    public Component getListCellRendererComponent
            (JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
      JTableHeader tableHeader = table.getTableHeader();

      // Without a table header only the text is set, and the colors and font stay as they were.
      if (tableHeader != null) {
        setBackground(isSelected ? tableHeader.getBackground().darker() : tableHeader.getBackground());
        setForeground(isSelected ? table.getSelectionForeground() : tableHeader.getForeground());
        setFont(tableHeader.getFont());
        setBorder(UIManager.getBorder("TableHeader.cellBorder"));
      }
      setText((value == null) ? "" : value.toString());

      return this;
    }
  }
}
