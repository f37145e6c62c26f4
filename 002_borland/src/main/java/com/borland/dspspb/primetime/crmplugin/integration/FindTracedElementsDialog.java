/*
 * Builds a dialog with two checkbox tables side by side: one lists the open projects and the other
 * lists the integrations that have search enabled, with every row checked at start. Each table is
 * a ConfiguredTable over a SelectionTableModel. Each model row holds a Boolean check flag, a
 * JLabel for display, and the underlying Project or IIntegration in a third column that the table
 * never shows. The Boolean editor writes straight into the model's array, and getSelectedProjects
 * and getSelectedIntegrations read that array back as sets of the checked objects.
 */
package com.borland.dspspb.primetime.crmplugin.integration;

import com.borland.dspspb.primetime.crmplugin.dialog.PluginDialog;
import com.borland.primetime.help.PrimetimeHelp;
import com.borland.primetime.ide.ProjectView;
import com.borland.primetime.node.Project;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;

public class FindTracedElementsDialog extends PluginDialog {

  private JComponent contentPanel = new JPanel();
  private ConfiguredTable projectTable;
  private ConfiguredTable integrationTable;

  public FindTracedElementsDialog (Component parent) {
    super(parent, Res._FindTracedElementsDialog_title);
    setResizable(false);

    projectTable = new ConfiguredTable(new ProjectSelectionModel());
    projectTable.setPreferredScrollableViewportSize(new Dimension(150, 100));
    JScrollPane projectTableScroll = new JScrollPane(projectTable);
    // Gives the viewport the table's background, so the empty area below the last row matches the
    // rows instead of showing the scroll pane's own colour.
    projectTableScroll.getViewport().setBackground(projectTable.getBackground());

    JPanel projectsPanel = new JPanel(new BorderLayout());
    projectsPanel.add(projectTableScroll, BorderLayout.CENTER);
    projectsPanel.setBorder(BorderFactory.createTitledBorder(
        Res._FindTracedElementsDialog_projects_label));

    contentPanel.setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    // These constraints are reused for the second panel, which only advances gridx, so both panels
    // share one row, the 5-pixel insets and fill BOTH.
    gridBagConstraints.gridy = 0;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridheight = 1;
    // With weightx and weighty at 0 the grid takes no extra space, so each panel keeps the size
    // that comes from its 150x100 preferred viewport.
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.insets = new Insets(5, 5, 5, 5);
    contentPanel.add(projectsPanel, gridBagConstraints);

    integrationTable = new ConfiguredTable(new IntegrationSelectionModel());
    integrationTable.setPreferredScrollableViewportSize(new Dimension(150, 100));
    JScrollPane integrationTableScroll = new JScrollPane(integrationTable);
    integrationTableScroll.getViewport().setBackground(integrationTable.getBackground());
    JPanel integrationPanel = new JPanel(new BorderLayout());
    integrationPanel.add(integrationTableScroll, BorderLayout.CENTER);
    integrationPanel.setBorder(BorderFactory.createTitledBorder(
        Res._FindTracedElementsDialog_integration_label));

    gridBagConstraints.gridx++;
    contentPanel.add(integrationPanel, gridBagConstraints);

    setHelpTopic(PrimetimeHelp.createTopic(PrimetimeHelp.BOOK_UserGuide,
        "ui/dialogs/dlgcaliberfindtracedelements.html"));

  }

  public JComponent getContentUI() {
    return contentPanel;
  }

  /**
   * Returns the Project objects whose check flag is set; the cast holds because the constructor
   * gave this table a ProjectSelectionModel.
   */
  public Set getSelectedProjects() {
    return ((SelectionTableModel) projectTable.getModel()).getSelected();
  }

  public Set getSelectedIntegrations() {
    return ((SelectionTableModel) integrationTable.getModel()).getSelected();
  }

  class BooleanCellEditor extends DefaultCellEditor {

    public BooleanCellEditor() {
      super(new JCheckBox());
    }

    /**
     * Builds a new checkbox on every edit instead of reusing the one passed to the superclass, and
     * starts it from the cell's Boolean value, which must not be null.
     */
    public Component getTableCellEditorComponent (final javax.swing.JTable table, Object value,
        boolean isSelected, final int row, int column) {

      JCheckBox checkBox = new JCheckBox();
      checkBox.setSelected(((Boolean) value).booleanValue());
      checkBox.setBackground(table.getBackground());
      checkBox.setBorderPaintedFlat(true);
      // Applies the new state to every selected row, not only the edited one, so toggling one box
      // while three rows are selected sets all three. The array is written directly, which fires
      // no model event, so the repaint is what shows the change.
      checkBox.addItemListener(new ItemListener() {

        public void itemStateChanged (ItemEvent e) {
          int rows[] = table.getSelectedRows();
          for (int i = 0; i < rows.length; i++) {
            int rowIndex = rows[i];
            ((SelectionTableModel) table.getModel()).myContent[rowIndex][0] = new Boolean(
                ((JCheckBox) e.getSource()).isSelected());
          }
          table.repaint();
        }

      });

      return checkBox;
    }

  }

  /**
   * Paints column 0 with a fresh checkbox on the table's background, so the check column does not
   * take the selection colour.
   */
  class BooleanCellRenderer extends DefaultTableCellRenderer {

    public Component getTableCellRendererComponent (JTable table, Object value, boolean isSelected,
        boolean hasFocus, int row, int column) {

      JCheckBox checkBox = new JCheckBox();
      checkBox.setSelected(((Boolean) value).booleanValue());
      checkBox.setBackground(table.getBackground());
      checkBox.setBorderPaintedFlat(true);
      return checkBox;
    }

  }

  class LabelCellRenderer extends DefaultTableCellRenderer {

    public Component getTableCellRendererComponent (JTable table, Object value, boolean isSelected,
        boolean isFocused, int row, int column) {

      // The superclass call sets the colours for selection and focus; the icon and text are then
      // copied from the JLabel stored in the cell.
      super.getTableCellRendererComponent(table, value, isSelected, isFocused, row, column);
      setIcon(((JLabel) value).getIcon());
      setText(((JLabel) value).getText());
      return this;
    }

  }

  /**
   * Fixes column 0 at 20 pixels and leaves the rest of the width to the last column, with no
   * header or grid. Renderers and the editor are chosen by column class, which the model reports
   * from the class of the value in row 0.
   */
  class ConfiguredTable extends JTable {

    public ConfiguredTable (TableModel model) {
      super(model);
      setAutoResizeMode(AUTO_RESIZE_LAST_COLUMN);
      getColumnModel().getColumn(0).setMaxWidth(20);
      getColumnModel().getColumn(0).setMinWidth(20);
      setShowGrid(false);
      setTableHeader(null);
      setDefaultRenderer(JLabel.class, new LabelCellRenderer());
      setDefaultRenderer(Boolean.class, new BooleanCellRenderer());
      setDefaultEditor(Boolean.class, new BooleanCellEditor());
    }

  }

  /**
   * Keeps only the integrations whose isSearchEnabled is true. For example, if three are
   * registered and one has search disabled, the table gets two rows, in registration order.
   */
  class IntegrationSelectionModel extends SelectionTableModel {

    IntegrationSelectionModel () {
      List integrations = IntegrationManager.integrations();
      List enabledInters = new ArrayList();

      for (Iterator iterator = integrations.iterator(); iterator.hasNext();) {
        IIntegration nextInter = (IIntegration) iterator.next();
        if (!nextInter.isSearchEnabled()) {
          continue;
        }
        enabledInters.add(nextInter);
      }

      // The filtered list is built first because the array needs its row count before any row can
      // be filled.
      myRowCount = enabledInters.size();
      myContent = new Object[myRowCount][3];

      int row = 0;
      for (Iterator it = enabledInters.iterator(); it.hasNext();) {
        IIntegration inter = (IIntegration) it.next();
        myContent[row][0] = new Boolean(true);
        myContent[row][1] = new JLabel(inter.getName(), inter.getIcon(), SwingConstants.LEFT);
        myContent[row][2] = inter;
        row++;
      }

    }

  }

  /**
   * Adds one row per open project, in the order getOpenProjects returns them, all checked.
   */
  class ProjectSelectionModel extends SelectionTableModel {

    ProjectSelectionModel () {
      Project[] projects = ProjectView.getOpenProjects();
      myRowCount = projects.length;
      myContent = new Object[projects.length][3];
      for (int i = 0; i < projects.length; i++) {
        Project project = projects[i];
        myContent[i][0] = new Boolean(true);
        myContent[i][1] = new JLabel(project.getDisplayName(), project.getDisplayIcon(),
            SwingConstants.LEFT);
        myContent[i][2] = project;
      }
    }

  }

  /**
   * Each row of myContent is [Boolean flag, JLabel, underlying object]. A subclass constructor
   * must fill both myContent and myRowCount, and the two must agree.
   */
  abstract class SelectionTableModel extends AbstractTableModel {

    protected Object[][] myContent;
    protected int myRowCount;

    public int getRowCount () {
      return myRowCount;
    }

    public int getColumnCount () {
      // Reports two columns, so the third array column, which holds the underlying object, stays
      // hidden from the table and is used only by getSelected.
      return 2;
    }

    public Object getValueAt (int rowIndex, int columnIndex) {
      return myContent[rowIndex][columnIndex];
    }

    public Class getColumnClass (int columnIndex) {
      // Takes the class from the value in row 0, which gives Boolean for column 0 and JLabel for
      // column 1. The table therefore needs at least one row when the JTable asks for column
      // classes.
      return getValueAt(0, columnIndex).getClass();
    }

    /**
     * Only the check column can be edited; the label column is display only.
     */
    public boolean isCellEditable (int rowIndex, int columnIndex) {
      if (columnIndex == 0) {
        return true;
      }
      else {
        return false;
      }
    }

    /**
     * Collects the hidden objects of the checked rows into a HashSet, so order is not kept, equal
     * objects merge, and the set is empty when nothing is checked.
     */
    public Set getSelected () {
      Set set = new HashSet();
      for (int i = 0; i < myContent.length; i++) {
        if (((Boolean) myContent[i][0]).booleanValue()) {
          set.add(myContent[i][2]);
        }
      }
      return set;
    }

  }

}
