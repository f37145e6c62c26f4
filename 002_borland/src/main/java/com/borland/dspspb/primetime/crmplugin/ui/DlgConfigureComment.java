/*
 * Lets the user pick and order the requirement fields written into source comments, and previews
 * the result. The rows vector holds the field columns and the shown vector holds one Boolean per
 * row. Every edit keeps the two the same length and index-aligned, fires a table refresh and
 * rebuilds the preview. The preview asks the steward chosen in the combo to render the comment for
 * the dialog's requirement, using the ticked fields in table order.
 */
package com.borland.dspspb.primetime.crmplugin.ui;

import com.borland.dspspb.primetime.crmplugin.dialog.PluginDialog;
import com.borland.dspspb.primetime.crmplugin.management.CaliberManager;
import com.borland.dspspb.primetime.crmplugin.opentool.INodeSteward;
import com.borland.dspspb.primetime.crmplugin.opentool.NodeStewardsManager;
import com.borland.dspspb.primetime.crmplugin.opentool.RequirementInfo;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RVTableColumn;
import com.caltalix.caliber.Requirement;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

/**
 * Chooses which requirement fields are written into source comments, and in what order. The
 * preview shows the comment a chosen steward would write for the selected requirement.
 */
public class DlgConfigureComment extends PluginDialog
{
  /**
   * May be null, which leaves the preview empty.
   */
  private Requirement requirement;
  /**
   * The fields Set Default ticks, in this order.
   */
  private Vector defaults;
  /**
   * Parallel to shown: index i in both describes the same table row.
   */
  private Vector rows = new Vector();
  private Vector shown = new Vector();
  private FieldsModel model = new FieldsModel();
  private JTable table = new JTable(model);
  private JComboBox stewardCombo;
  private JTextArea preview = new JTextArea(8, 40);
  private JPanel contentPanel;

  /**
   * columns are all fields (RVTableColumn), defaults the fields shown by default and values the
   * fields shown now, in their order.
   */
  public DlgConfigureComment(Component parent, Requirement requirement, Vector columns, Vector defaults, Vector values)
  {
    super(parent, Res._DlgConfigureComment_title);
    this.requirement = requirement;
    this.defaults = defaults;
    setFields(columns, values);
  }

  private void setFields(Vector columns, Vector values)
  {
    // Shown fields come first in their given order, then every other column unticked, so no field
    // appears twice. For example, columns [A,B,C] and values [C,A] give rows C,A,B ticked
    // true,true,false.
    rows.clear();
    shown.clear();
    for (int i = 0; i < values.size(); i++) {
      rows.add(values.get(i));
      shown.add(Boolean.TRUE);
    }
    for (int i = 0; i < columns.size(); i++) {
      if (!rows.contains(columns.get(i))) {
        rows.add(columns.get(i));
        shown.add(Boolean.FALSE);
      }
    }
    model.fireTableDataChanged();
  }

  public JComponent getContentUI()
  {
    // Built once; later calls return the same panel.
    if (contentPanel != null) return contentPanel;
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // Column 0 is the checkbox column.
    table.getColumnModel().getColumn(0).setMaxWidth(30);
    JScrollPane scroll = new JScrollPane(table);
    scroll.setPreferredSize(new Dimension(260, 220));

    JPanel buttons = new JPanel(new GridLayout(5, 1, 3, 3));
    buttons.add(button(Res._DlgConfigureComment_ShowAll_text, Res._DlgConfigureComment_ShowAll_mnemonic, new ActionListener() {
      public void actionPerformed(ActionEvent e) { setAll(true); }
    }));
    buttons.add(button(Res._DlgConfigureComment_HideAll_text, Res._DlgConfigureComment_HideAll_mnemonic, new ActionListener() {
      public void actionPerformed(ActionEvent e) { setAll(false); }
    }));
    buttons.add(button(Res._DlgConfigureComment_SetDefault_text, Res._DlgConfigureComment_SetDefault_mnemonic, new ActionListener() {
      // Set Default passes a copy of rows because setFields clears rows before reading its columns
      // argument; the copy keeps every field, and only the defaults end up ticked and on top.
      public void actionPerformed(ActionEvent e) { setFields(new Vector(rows), defaults); updatePreview(); }
    }));
    buttons.add(button(Res._DlgConfigureComment_MoveUp_text, Res._DlgConfigureComment_MoveUp_mnemonic, new ActionListener() {
      public void actionPerformed(ActionEvent e) { move(-1); }
    }));
    buttons.add(button(Res._DlgConfigureComment_MoveDown_text, Res._DlgConfigureComment_MoveDown_mnemonic, new ActionListener() {
      public void actionPerformed(ActionEvent e) { move(1); }
    }));
    JPanel buttonPanel = new JPanel(new BorderLayout());
    buttonPanel.add(buttons, BorderLayout.NORTH);

    // Steward ids in registration order; choosing another one re-renders the preview.
    INodeSteward[] stewards = NodeStewardsManager.getRegisteredStewards();
    String[] ids = new String[stewards.length];
    for (int i = 0; i < stewards.length; i++) ids[i] = stewards[i].getId();
    stewardCombo = new JComboBox(ids);
    stewardCombo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) { updatePreview(); }
    });
    JPanel previewPanel = new JPanel(new BorderLayout(3, 3));
    previewPanel.setBorder(BorderFactory.createTitledBorder(Res._DlgConfigureComment_Preview_text));
    JPanel handlerPanel = new JPanel(new BorderLayout(3, 3));
    JLabel handlerLabel = new JLabel(Res._DlgConfigureComment_Handlers_text);
    // Resource mnemonics must be non-empty, since only their first character is used.
    handlerLabel.setDisplayedMnemonic(Res._DlgConfigureComment_Handlers_mnemonic.charAt(0));
    handlerLabel.setLabelFor(stewardCombo);
    handlerPanel.add(handlerLabel, BorderLayout.WEST);
    handlerPanel.add(stewardCombo, BorderLayout.CENTER);
    previewPanel.add(handlerPanel, BorderLayout.NORTH);
    preview.setEditable(false);
    previewPanel.add(new JScrollPane(preview), BorderLayout.CENTER);

    JPanel top = new JPanel(new BorderLayout(5, 5));
    top.add(scroll, BorderLayout.CENTER);
    top.add(buttonPanel, BorderLayout.EAST);

    contentPanel = new JPanel(new BorderLayout(5, 5));
    contentPanel.add(top, BorderLayout.CENTER);
    contentPanel.add(previewPanel, BorderLayout.SOUTH);
    // The first real preview; before the combo exists, updatePreview only clears the text.
    updatePreview();
    return contentPanel;
  }

  private static JButton button(String text, String mnemonic, ActionListener listener)
  {
    JButton button = new JButton(text);
    button.setMnemonic(mnemonic.charAt(0));
    button.addActionListener(listener);
    return button;
  }

  private void setAll(boolean show)
  {
    for (int i = 0; i < shown.size(); i++) shown.set(i, Boolean.valueOf(show));
    model.fireTableDataChanged();
    updatePreview();
  }

  private void move(int delta)
  {
    int row = table.getSelectedRow();
    int to = row + delta;
    // No selection or a move past either end does nothing. For example, with 4 rows, moving row 3
    // down gives 4 and is ignored.
    if (row < 0 || to < 0 || to >= rows.size()) return;
    // Field and flag move together, so a field keeps its tick.
    Object column = rows.remove(row);
    Object flag = shown.remove(row);
    rows.add(to, column);
    shown.add(to, flag);
    model.fireTableDataChanged();
    // Keeps the moved field selected, so repeated clicks keep moving it.
    table.setRowSelectionInterval(to, to);
    updatePreview();
  }

  private void updatePreview()
  {
    if (stewardCombo == null || stewardCombo.getSelectedItem() == null || requirement == null) {
      preview.setText("");
      return;
    }
    // The steward is looked up by id again; an id with no steward gives empty text.
    INodeSteward steward = NodeStewardsManager.findSteward((String)stewardCombo.getSelectedItem());
    RequirementInfo info = CaliberManager.getRequirementInfo(requirement, getValues());
    preview.setText(steward == null ? "" : steward.getCommentText(info));
  }

  /**
   * The fields chosen, in order.
   */
  public Vector getValues()
  {
    Vector values = new Vector();
    // Only ticked rows, in table order, which is the order the comment lists them.
    for (int i = 0; i < rows.size(); i++)
      if (((Boolean)shown.get(i)).booleanValue()) values.add(rows.get(i));
    return values;
  }

  /**
   * Reads the dialog's vectors directly, so every change to them must be followed by a fire call.
   */
  class FieldsModel extends AbstractTableModel
  {
    public int getRowCount() { return rows.size(); }

    public int getColumnCount() { return 2; }

    public String getColumnName(int column)
    {
      return column == 0 ? "" : Res._DlgConfigureComment_FieldName_text;
    }

    public Class getColumnClass(int column)
    {
      return column == 0 ? Boolean.class : String.class;
    }

    public Object getValueAt(int row, int column)
    {
      // Column 1 casts rows to RVTableColumn, so the constructor's vectors must hold only those.
      return column == 0 ? shown.get(row) : ((RVTableColumn)rows.get(row)).getText();
    }

    public boolean isCellEditable(int row, int column)
    {
      // Only the checkbox is editable.
      return column == 0;
    }

    public void setValueAt(Object value, int row, int column)
    {
      // Since only column 0 is editable, value is the checkbox Boolean and column is not checked.
      shown.set(row, value);
      updatePreview();
    }
  }
}
