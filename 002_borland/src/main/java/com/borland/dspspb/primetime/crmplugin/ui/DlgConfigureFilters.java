/*
 * Edits the filter list held by FilterManager. getContentUI builds the panel once and fills the
 * list with the manager's filters, collecting the predefined ones as the choices of the rule
 * combo. The field current is the filter shown in the fields. Every move away from it (selecting
 * another row, New, Copy, OK) first runs applyFields, which writes the name and rule back into
 * current and can refuse, keeping the selection where it was. showFilter then loads the new choice
 * and sets which controls may be edited.
 */
package com.borland.dspspb.primetime.crmplugin.ui;

import com.borland.dspspb.primetime.crmplugin.dialog.PluginDialog;
import com.borland.dspspb.primetime.crmplugin.filter.Filter;
import com.borland.dspspb.primetime.crmplugin.filter.FilterManager;
import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.management.Utils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Lists the filters; the user's own can be added, copied, renamed, given one of the trace rules of
 * the predefined filters, and deleted. Predefined filters are shown read-only.
 */
public class DlgConfigureFilters extends PluginDialog
{
  /**
   * Holds the Filter objects returned by FilterManager themselves, so writing into current changes
   * the listed item in place.
   */
  private DefaultListModel listModel = new DefaultListModel();
  private JList filterList = new JList(listModel);
  private JTextField nameField = new JTextField(20);
  private JComboBox ruleCombo;
  private JLabel descriptionLabel = new JLabel(" ");
  private JButton btnNew = new JButton(Res._DlgConfigureFilters_BtnNew_text);
  private JButton btnCopy = new JButton(Res._DlgConfigureFilters_BtnCopy_text);
  private JButton btnDelete = new JButton(Res._DlgConfigureFilters_BtnDelete_text);
  private JPanel contentPanel;
  /**
   * The filter loaded into the fields; null until the first selection and again right after a
   * delete.
   */
  private Filter current;
  /**
   * The predefined filters in the manager's order; index i here is index i of ruleCombo, which
   * showFilter relies on when it picks the combo entry.
   */
  private List<Filter> rules = new ArrayList<Filter>();

  public DlgConfigureFilters(Frame parent)
  {
    super(parent, Res._DlgConfigureFilters_title);
  }

  public JComponent getContentUI()
  {
    // Built once; later calls return the same panel without reloading the filters.
    if (contentPanel != null) return contentPanel;
    Filter[] filters = FilterManager.getInstance().getFilters();
    for (int i = 0; i < filters.length; i++) {
      listModel.addElement(filters[i]);
      if (filters[i].isPredefined()) rules.add(filters[i]);
    }
    ruleCombo = new JComboBox(rules.toArray());

    filterList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    filterList.addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {
        // Acts only on the final event of a selection gesture.
        if (e.getValueIsAdjusting()) return;
        // Reselecting current, including the setSelectedValue(current) below after a refused edit,
        // must not run applyFields again, or the warning would be shown a second time.
        if (current != null && filterList.getSelectedValue() == current) return;
        // Edits that fail validation put the selection back on current, so the user stays on the
        // filter to correct it.
        if (!applyFields()) {
          filterList.setSelectedValue(current, true);
          return;
        }
        // The selected value may be null; showFilter then clears the name and disables editing,
        // Copy and Delete.
        showFilter((Filter)filterList.getSelectedValue());
      }
    });

    JPanel listPanel = new JPanel(new BorderLayout(5, 5));
    listPanel.setBorder(BorderFactory.createTitledBorder(Res._DlgConfigureFilters_Border1_text));
    JScrollPane scroll = new JScrollPane(filterList);
    scroll.setPreferredSize(new Dimension(200, 220));
    listPanel.add(scroll, BorderLayout.CENTER);
    JPanel buttons = new JPanel();
    btnNew.setMnemonic(Res._DlgConfigureFilters_BtnNew_mnemonic.charAt(0));
    btnCopy.setMnemonic(Res._DlgConfigureFilters_BtnCopy_mnemonic.charAt(0));
    btnDelete.setMnemonic(Res._DlgConfigureFilters_BtnDelete_mnemonic.charAt(0));
    buttons.add(btnNew);
    buttons.add(btnCopy);
    buttons.add(btnDelete);
    listPanel.add(buttons, BorderLayout.SOUTH);

    JPanel settings = new JPanel(new GridLayout(2, 1));
    settings.setBorder(BorderFactory.createTitledBorder(Res._DlgConfigureFilters_Border2_text));
    JLabel nameLabel = new JLabel(Res._DlgConfigureFilters_Name_text);
    nameLabel.setDisplayedMnemonic(Res._DlgConfigureFilters_Name_mnemonic.charAt(0));
    nameLabel.setLabelFor(nameField);
    settings.add(nameLabel);
    settings.add(nameField);

    JPanel criteria = new JPanel(new BorderLayout());
    criteria.setBorder(BorderFactory.createTitledBorder(Res._DlgConfigureFilters_Border3_text));
    criteria.add(ruleCombo, BorderLayout.NORTH);
    criteria.add(descriptionLabel, BorderLayout.CENTER);

    JPanel right = new JPanel(new BorderLayout());
    right.add(settings, BorderLayout.NORTH);
    right.add(criteria, BorderLayout.CENTER);

    contentPanel = new JPanel(new BorderLayout(5, 5));
    contentPanel.add(listPanel, BorderLayout.WEST);
    contentPanel.add(right, BorderLayout.CENTER);

    btnNew.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Pending edits are stored first; a refused name stops the new filter from being added.
        if (!applyFields()) return;
        addFilter(FilterManager.getInstance().createFilter(null));
      }
    });
    btnCopy.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (current == null || !applyFields()) return;
        Filter copy = FilterManager.getInstance().createFilter(current);
        // The names of every listed filter, predefined ones included, are handed to
        // Utils.getCopyName together with the source name.
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < listModel.size(); i++)
          names.add(((Filter)listModel.get(i)).getName());
        copy.setName(Utils.getCopyName(current.getName(), names));
        addFilter(copy);
      }
    });
    btnDelete.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Predefined filters are never removed here; showFilter also disables the button for them.
        if (current == null || current.isPredefined()) return;
        FilterManager.getInstance().removeFilter(current);
        listModel.removeElement(current);
        // Clearing current before reselecting makes the selection listener's applyFields return
        // true at once instead of validating the removed filter.
        current = null;
        // Showing row 0 goes through the selection listener, which makes that filter current.
        filterList.setSelectedIndex(0);
      }
    });
    // Only updates the description text; the chosen rule is written into the filter by
    // applyFields.
    ruleCombo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        Filter rule = (Filter)ruleCombo.getSelectedItem();
        descriptionLabel.setText(rule == null ? " " : rule.getDescription());
      }
    });

    // Fires the selection listener with current still null, so applyFields passes and the first
    // filter is shown.
    filterList.setSelectedIndex(0);
    return contentPanel;
  }

  private void addFilter(Filter filter)
  {
    listModel.addElement(filter);
    filterList.setSelectedValue(filter, true);
  }

  private void showFilter(Filter filter)
  {
    current = filter;
    // Only user filters are editable; Copy stays enabled for any filter, predefined ones too.
    boolean editable = filter != null && !filter.isPredefined();
    nameField.setEditable(editable);
    ruleCombo.setEnabled(editable);
    btnDelete.setEnabled(editable);
    btnCopy.setEnabled(filter != null);
    nameField.setText(filter == null ? "" : filter.getName());
    // Selects the combo entry whose getRule() is == the filter's rule; if none matches, the combo
    // keeps its previous choice.
    if (filter != null) {
      for (int i = 0; i < rules.size(); i++)
        if (rules.get(i).getRule() == filter.getRule())
          ruleCombo.setSelectedIndex(i);
    }
  }

  /**
   * Stores the edits of a user filter; a name already used by another filter is refused.
   */
  private boolean applyFields()
  {
    // With no filter or a read-only one there is nothing to store, so moving on is always allowed.
    if (current == null || current.isPredefined()) return true;
    String name = nameField.getText().trim();
    // The name is free when no filter has it or only current itself has it, so keeping an
    // unchanged name passes.
    Filter other = FilterManager.getInstance().findFilterByName(name);
    // A name that is blank after trimming, such as "  ", gets the same warning as a duplicate.
    if (name.length() == 0 || (other != null && other != current)) {
      FramingManager.getInstance().showWarning(Res._DlgConfigureFilters_Name_in_use);
      return false;
    }
    current.setName(name);
    Filter rule = (Filter)ruleCombo.getSelectedItem();
    if (rule != null) {
      // The user filter takes the rule and description of the chosen predefined filter.
      current.setRule(rule.getRule());
      current.setDescription(rule.getDescription());
    }
    // The list draws the filter's name, which may just have changed in place.
    filterList.repaint();
    return true;
  }

  public void onOk()
  {
    // OK stores the fields of the filter being edited.
    applyFields();
  }
}
