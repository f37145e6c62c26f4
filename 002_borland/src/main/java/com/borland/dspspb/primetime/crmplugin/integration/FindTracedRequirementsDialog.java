/*
 * Builds a dialog that asks which integrations to search and which of the given nodes to start
 * from. A combo box lists the nodes with their icons and preselects the last one. A checkbox table
 * lists every registered integration, all checked at start, through IntegrationTableModel, whose
 * hidden third column keeps the IIntegration itself. The table's Boolean editor writes straight
 * into the model's cells array, and getSelectedIntegrations and getSelectedItem read the choices
 * back.
 */
package com.borland.dspspb.primetime.crmplugin.integration;

import com.borland.dspspb.primetime.crmplugin.dialog.PluginDialog;
import com.borland.dspspb.primetime.crmplugin.gui.treetable.TableNodeAdapter;
import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;
import com.borland.primetime.help.PrimetimeHelp;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

public class FindTracedRequirementsDialog extends PluginDialog {

  private Object[] items;
  private JComboBox startCombo;
  private JComponent contentPanel;
  private JTable traceTable;

  public FindTracedRequirementsDialog (Component parent, Object[] selectedNodes) {
    super(parent, Res._FindTracedRequirementsDialog_title);
    setResizable(false);
    // The array is kept as passed and becomes the combo box's items, so getSelectedItem returns
    // one of these same objects.
    items = selectedNodes;

    startCombo = new JComboBox(items);
    startCombo.setRenderer(new DefaultListCellRenderer() {
      public Component getListCellRendererComponent (JList list, Object value, int index,
          boolean isSelected, boolean cellHasFocus) {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        // Every combo item must be a TableNodeAdapter; the text comes from the superclass renderer
        // and only the icon is replaced.
        setIcon(((TableNodeAdapter) value).getIcon(true));
        return this;
      }
    });
    // selectedNodes must hold at least one element: with an empty array the index is -1 and the
    // lookup throws.
    startCombo.setSelectedItem(items[items.length - 1]);

    // Lists every registered integration, including those whose isSearchEnabled is false; the list
    // is the copy that IntegrationManager returns.
    traceTable = new JTable(new IntegrationTableModel(IntegrationManager.integrations()));
    traceTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
    // Fixes the check column at 20 pixels and lets the last column take the remaining width.
    traceTable.getColumnModel().getColumn(0).setMaxWidth(20);
    traceTable.getColumnModel().getColumn(0).setMinWidth(20);
    traceTable.setPreferredScrollableViewportSize(new Dimension(150, 50));
    traceTable.setShowGrid(false);
    traceTable.setTableHeader(null);

    // Column 1 holds JLabels; the superclass call sets colours for selection and focus, and then
    // the icon and text are copied from the stored label.
    traceTable.setDefaultRenderer(JLabel.class, new DefaultTableCellRenderer() {
      public Component getTableCellRendererComponent (JTable table, Object value,
          boolean isSelected, boolean isFocused, int row, int column) {
        super.getTableCellRendererComponent(table, value, isSelected, isFocused, row, column);
        setIcon(((JLabel) value).getIcon());
        setText(((JLabel) value).getText());
        return this;
      }
    });

    traceTable.setDefaultEditor(Boolean.class, new DefaultCellEditor(new JCheckBox()) {
      public Component getTableCellEditorComponent (final JTable table, Object value,
          boolean isSelected, final int row, int column) {
        JCheckBox checkBox = new JCheckBox();
        checkBox.setSelected(((Boolean) value).booleanValue());
        checkBox.setBackground(table.getBackground());
        checkBox.setBorderPaintedFlat(true);
        // Writes the new state into every selected row, not only the edited one, so toggling one
        // box with several rows selected changes them all. Writing the array directly fires no
        // model event, so the table is repainted by hand.
        checkBox.addItemListener(new ItemListener() {
          public void itemStateChanged (ItemEvent e) {
            int rows[] = table.getSelectedRows();
            for (int i = 0; i < rows.length; i++) {
              int rowIndex = rows[i];
              ((IntegrationTableModel) table.getModel()).cells[rowIndex][0] = new Boolean(
                  ((JCheckBox) e.getSource()).isSelected());
            }
            table.repaint();
          }
        });
        return checkBox;
      }
    });
    // Draws a new checkbox on the table background for each cell, so check cells keep that
    // background even in a selected row.
    traceTable.setDefaultRenderer(Boolean.class, new DefaultTableCellRenderer() {
      public Component getTableCellRendererComponent (JTable table, Object value,
          boolean isSelected, boolean hasFocus, int row, int column) {
        JCheckBox checkBox = new JCheckBox();
        checkBox.setSelected(((Boolean) value).booleanValue());
        checkBox.setBackground(table.getBackground());
        checkBox.setBorderPaintedFlat(true);
        return checkBox;
      }
    });

    contentPanel = new JPanel(new GridBagLayout());
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridy = 0;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridheight = 1;
    // Labels use fill NONE so they keep their natural size; the table cell switches to BOTH and
    // the combo box to HORIZONTAL.
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.insets = new Insets(5, 5, 5, 5);

    JLabel label = new JLabel(Res._FindTracedRequirementsDialog_tracetypes_label);
    contentPanel.add(label, gridBagConstraints);

    gridBagConstraints.gridx++;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    contentPanel.add(new JScrollPane(traceTable), gridBagConstraints);

    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridx = 0;
    // The second row starts over at column 0 with the "start from" label, and the combo box goes
    // to its right.
    gridBagConstraints.gridy++;
    label = new JLabel(Res._FindTracedRequirementsDialog_startfrom_label);
    // Ties the label to the combo box for mnemonic and accessibility purposes.
    label.setLabelFor(startCombo);
    contentPanel.add(label, gridBagConstraints);

    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    // This is the only non-zero weightx in the grid, so all extra width goes to column 1, which
    // widens the combo box and, through fill BOTH, the table above it as well.
    gridBagConstraints.weightx = 10.0;
    gridBagConstraints.gridx++;
    contentPanel.add(startCombo, gridBagConstraints);

    setHelpTopic(PrimetimeHelp.createTopic(PrimetimeHelp.BOOK_UserGuide,
        "ui/dialogs/dlgcaliberfindtracedrequirements.html"));

  }

  // --- Icons ---

  private static ImageIcon requirementIcon = ResourceManager
      .getIcon("com/borland/dspspb/resources/images/caliber/requirement_6.gif");
  private static ImageIcon reqTypeIcon = ResourceManager
      .getIcon("com/borland/dspspb/resources/images/caliber/reqtype-opened_6.gif");
  private static ImageIcon projectIcon = ResourceManager
      .getIcon("com/borland/dspspb/resources/images/caliber/project-closed_6.gif");
  private static ImageIcon serverIcon = ResourceManager
      .getIcon("com/borland/dspspb/resources/images/reqview/server.gif");

  // --- Public helpers ---

  public JComponent getContentUI () {
    return contentPanel;
  }

  public Object getSelectedItem () {
    return startCombo.getSelectedItem();
  }

  /**
   * Reads the model's private cells array directly, which Java permits for an inner class, and
   * gathers the IIntegration of every checked row into a HashSet.
   */
  public Set<IIntegration> getSelectedIntegrations () {
    Set<IIntegration> rv = new HashSet<IIntegration>();
    Object[][] cells = ((IntegrationTableModel) traceTable.getModel()).cells;
    for (int i = 0; i < cells.length; i++) {
      if (((Boolean) cells[i][0]).booleanValue()) {
        rv.add((IIntegration) cells[i][2]);
      }
    }
    return rv;
  }

  // --- Children ---

  class IntegrationTableModel extends AbstractTableModel {

    /**
     * Each row is [Boolean flag, JLabel, IIntegration]; only the first two columns are shown.
     */
    private Object[][] cells;
    private List<IIntegration> integrations;

    IntegrationTableModel (List<IIntegration> integrations) {
      this.integrations = integrations;
      // The array is sized from the list, and the rows are filled in list order, each starting
      // checked.
      cells = new Object[this.integrations.size()][3];
      Iterator i = this.integrations.iterator();
      int row = 0;
      while (i.hasNext()) {
        IIntegration inter = (IIntegration) i.next();
        cells[row][0] = new Boolean(true);
        cells[row][1] = new JLabel(inter.getName(), inter.getIcon(), SwingConstants.LEFT);
        cells[row][2] = inter;
        row++;
      }
    }

    public int getRowCount () {
      // The list size always equals the number of array rows, because both are fixed here and
      // never change.
      return integrations.size();
    }

    public int getColumnCount () {
      return 2;
    }

    public Object getValueAt (int rowIndex, int columnIndex) {
      return cells[rowIndex][columnIndex];
    }

    public Class getColumnClass (int columnIndex) {
      // Takes the class from the value in row 0, so at least one integration must be registered
      // when the table asks for column classes.
      return getValueAt(0, columnIndex).getClass();
    }

    /**
     * Only the check column can be edited.
     */
    public boolean isCellEditable (int rowIndex, int columnIndex) {
      if (columnIndex == 0) {
        return true;
      }
      else {
        return false;
      }
    }
  }

}
