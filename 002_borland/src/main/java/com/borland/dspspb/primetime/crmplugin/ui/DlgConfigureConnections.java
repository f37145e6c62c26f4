/*
 * Edits the connection sources and drives login and logout for them. The field current is the
 * source the form shows, and the form works as a buffer. Selection change, New, Disconnect,
 * Connect and OK each write the form back into current with applyFields before moving on;
 * showSource then loads a source and enables the controls. Projects and baselines are listed only
 * for a source with a live session. Filling or changing the project combo fires its listener,
 * which reloads the baselines and preselects the source's stored baseline or else the project's
 * current one. Delete and Disconnect go through disconnect, which may ask to close open views and
 * stops if the user declines.
 */
package com.borland.dspspb.primetime.crmplugin.ui;

import com.borland.dspspb.primetime.crmplugin.PluginManager;
import com.borland.dspspb.primetime.crmplugin.dialog.PluginDialog;
import com.borland.dspspb.primetime.crmplugin.filter.Filter;
import com.borland.dspspb.primetime.crmplugin.filter.FilterManager;
import com.borland.dspspb.primetime.crmplugin.management.CaliberManager;
import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.management.Source;
import com.borland.dspspb.primetime.crmplugin.management.SourceManager;
import com.borland.dspspb.primetime.crmplugin.view.PluginWorkspaceView;
import com.caltalix.caliber.Baseline;
import com.caltalix.caliber.Project;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.server.RemoteServerException;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Edits the configured connections: name, server, user and password, and the project, baseline
 * and filter shown. Connect logs in, lists the server's projects and opens the connection in a
 * requirements view; Disconnect logs out and closes the views of the session.
 */
public class DlgConfigureConnections extends PluginDialog
{
  private DefaultListModel listModel = new DefaultListModel();
  private JList sourceList = new JList(listModel);
  private JTextField nameField = new JTextField(20);
  private JTextField hostField = new JTextField(20);
  private JTextField userField = new JTextField(20);
  private JPasswordField passwordField = new JPasswordField(20);
  private JComboBox projectCombo = new JComboBox();
  private JComboBox baselineCombo = new JComboBox();
  /**
   * Filled once, when the dialog is created.
   */
  private JComboBox filterCombo = new JComboBox(FilterManager.getInstance().getFilters());
  private JButton btnNew = new JButton(Res._DlgConfigureConnections_BtnNew_text);
  private JButton btnDelete = new JButton(Res._DlgConfigureConnections_BtnDelete_text);
  private JButton btnConnect = new JButton(Res._DlgConfigureConnections_BtnConnect_text);
  private JButton btnDisconnect = new JButton(Res._DlgConfigureConnections_BtnDisconnect_text);
  private JPanel contentPanel;
  /**
   * Null when nothing is selected, which disables the form and makes applyFields do nothing.
   */
  private Source current;

  /** Shows projects and baselines by their names. */
  private static final DefaultListCellRenderer NAMES = new DefaultListCellRenderer() {
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focus) {
      // Other values, such as plain strings, pass through unchanged.
      Object name = value instanceof Project ? ((Project)value).getName() : value instanceof Baseline ? ((Baseline)value).getName() : value;
      return super.getListCellRendererComponent(list, name, index, selected, focus);
    }
  };

  public DlgConfigureConnections(Frame parent)
  {
    super(parent, Res._DlgConfigureConnections_title);
  }

  public JComponent getContentUI()
  {
    if (contentPanel != null) return contentPanel;

    // New and Delete keep this list and the manager's sources in step.
    Source[] sources = SourceManager.getInstance().getSources();
    for (int i = 0; i < sources.length; i++)
      listModel.addElement(sources[i]);
    sourceList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    sourceList.addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {
        // Skips the intermediate events of a drag, so each selection change applies and loads
        // once.
        if (e.getValueIsAdjusting()) return;
        // Order matters: showSource replaces current. Applying afterwards would copy the old
        // source's form values into the newly selected source.
        applyFields();
        showSource((Source)sourceList.getSelectedValue());
      }
    });

    JPanel listPanel = new JPanel(new BorderLayout(5, 5));
    listPanel.setBorder(BorderFactory.createTitledBorder(Res._DlgConfigureConnections_Border1_text));
    JScrollPane scroll = new JScrollPane(sourceList);
    scroll.setPreferredSize(new Dimension(160, 200));
    listPanel.add(scroll, BorderLayout.CENTER);
    JPanel listButtons = new JPanel();
    btnNew.setMnemonic(Res._DlgConfigureConnections_BtnNew_mnemonic.charAt(0));
    btnDelete.setMnemonic(Res._DlgConfigureConnections_BtnDelete_mnemonic.charAt(0));
    listButtons.add(btnNew);
    listButtons.add(btnDelete);
    listPanel.add(listButtons, BorderLayout.SOUTH);

    JPanel connection = new JPanel(new GridBagLayout());
    connection.setBorder(BorderFactory.createTitledBorder(Res._DlgConfigureConnections_Border2_text));
    int row = 0;
    addRow(connection, row++, Res._DlgConfigureConnections_Name_text, Res._DlgConfigureConnections_Name_mnemonic, nameField);
    addRow(connection, row++, Res._DlgConfigureConnections_Host_text, Res._DlgConfigureConnections_Host_mnemonic, hostField);
    addRow(connection, row++, Res._DlgConfigureConnections_User_text, Res._DlgConfigureConnections_User_mnemonic, userField);
    // The password label gets no mnemonic.
    addRow(connection, row++, Res._DlgConfigureConnections_Password_text, null, passwordField);
    JPanel connectButtons = new JPanel();
    btnConnect.setMnemonic(Res._DlgConfigureConnections_BtnConnect_mnemonic.charAt(0));
    connectButtons.add(btnConnect);
    connectButtons.add(btnDisconnect);
    GridBagConstraints c = new GridBagConstraints();
    // Puts the connect buttons in the field column, under the last row.
    c.gridx = 1;
    c.gridy = row;
    c.anchor = GridBagConstraints.EAST;
    connection.add(connectButtons, c);

    JPanel project = new JPanel(new GridBagLayout());
    project.setBorder(BorderFactory.createTitledBorder(Res._DlgConfigureConnections_Border3_text));
    addRow(project, 0, Res._DlgConfigureConnections_Project_text, Res._DlgConfigureConnections_Project_mnemonic, projectCombo);
    addRow(project, 1, Res._DlgConfigureConnections_Baseline_text, Res._DlgConfigureConnections_Baseline_mnemonic, baselineCombo);
    addRow(project, 2, Res._DlgConfigureConnections_Filter_text, Res._DlgConfigureConnections_Filter_mnemonic, filterCombo);

    JPanel right = new JPanel(new BorderLayout());
    right.add(connection, BorderLayout.NORTH);
    right.add(project, BorderLayout.CENTER);

    contentPanel = new JPanel(new BorderLayout(5, 5));
    contentPanel.add(listPanel, BorderLayout.WEST);
    contentPanel.add(right, BorderLayout.CENTER);

    btnNew.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Saves pending edits first; the selection change then shows the new source through the
        // list listener.
        applyFields();
        Source source = SourceManager.getInstance().createSource();
        listModel.addElement(source);
        sourceList.setSelectedValue(source, true);
      }
    });
    btnDelete.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        Source source = (Source)sourceList.getSelectedValue();
        // Stops if the user keeps open views; otherwise the source is logged out before it is
        // removed.
        if (source == null || !disconnect(source)) return;
        // Cleared first, so any selection event fired by removing the element finds no current and
        // copies nothing into the deleted source.
        current = null;
        SourceManager.getInstance().removeSource(source);
        listModel.removeElement(source);
        // Leaves the form empty whatever the list selected after the removal.
        showSource(null);
      }
    });
    btnConnect.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        connect();
      }
    });
    btnDisconnect.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        applyFields();
        if (current != null) disconnect(current);
        // Showing the same source again clears the project lists and disables Disconnect once the
        // session is gone. If the user declined, the session remains and Disconnect stays enabled.
        showSource(current);
      }
    });
    projectCombo.setRenderer(NAMES);
    baselineCombo.setRenderer(NAMES);
    // Every selection change reloads the baselines, including the ones caused by clearing or
    // filling the combo.
    projectCombo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        loadBaselines();
      }
    });

    // Selecting the first entry runs the list listener, which shows it. With no sources the form
    // is disabled directly.
    if (!listModel.isEmpty())
      sourceList.setSelectedIndex(0);
    else
      showSource(null);
    return contentPanel;
  }

  private static void addRow(JPanel panel, int row, String text, String mnemonic, JComponent field)
  {
    JLabel label = new JLabel(text);
    // A null mnemonic leaves the label without one.
    if (mnemonic != null) label.setDisplayedMnemonic(mnemonic.charAt(0));
    label.setLabelFor(field);
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = row;
    c.anchor = GridBagConstraints.WEST;
    c.insets = new Insets(2, 4, 2, 4);
    panel.add(label, c);
    c.gridx = 1;
    // Only the field stretches; labels keep their width in column 0.
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1;
    panel.add(field, c);
  }

  private void showSource(Source source)
  {
    current = source;
    boolean enabled = source != null;
    nameField.setEnabled(enabled);
    hostField.setEnabled(enabled);
    userField.setEnabled(enabled);
    passwordField.setEnabled(enabled);
    btnDelete.setEnabled(enabled);
    btnConnect.setEnabled(enabled);
    // Disconnect only while the source has a session.
    btnDisconnect.setEnabled(enabled && source.getSession() != null);
    // Clearing the project combo also triggers loadBaselines, which stops at the null selection.
    projectCombo.removeAllItems();
    baselineCombo.removeAllItems();
    if (source == null) {
      nameField.setText("");
      hostField.setText("");
      userField.setText("");
      passwordField.setText("");
      return;
    }
    nameField.setText(source.getName());
    hostField.setText(source.getServer());
    userField.setText(source.getUser());
    passwordField.setText(source.getPassword());
    Filter filter = FilterManager.getInstance().findFilter(source.getFilterId());
    // A stored filter id that matches no filter falls back to NOFILTER.
    filterCombo.setSelectedItem(filter == null ? FilterManager.NOFILTER : filter);
    // Without a session the project and baseline combos stay empty.
    if (source.getSession() != null)
      loadProjects(source.getSession());
  }

  /**
   * Copies the fields into the connection being edited.
   */
  private void applyFields()
  {
    if (current == null) return;
    // Name and user are trimmed; the server is stored as typed.
    current.setName(nameField.getText().trim());
    current.setServer(hostField.getText());
    current.setUser(userField.getText().trim());
    current.setPassword(new String(passwordField.getPassword()));
    Project project = (Project)projectCombo.getSelectedItem();
    // Project and baseline are overwritten only when the combos have a selection. A source shown
    // without a session therefore keeps its stored project and baseline.
    if (project != null) {
      current.setProjectId(String.valueOf(project.getID().getIDNumber()));
      current.setProjectName(project.getName());
    }
    Baseline baseline = (Baseline)baselineCombo.getSelectedItem();
    if (baseline != null)
      current.setBaselineId(String.valueOf(baseline.getID().getIDNumber()));
    Filter filter = (Filter)filterCombo.getSelectedItem();
    // No filter selected stores an empty id.
    current.setFilterId(filter == null ? "" : filter.getId());
    // Repaints so a renamed entry shows its new text.
    sourceList.repaint();
  }

  private void loadProjects(Session session)
  {
    projectCombo.removeAllItems();
    Project[] projects = CaliberManager.getProjects(session);
    if (projects == null) {
      // The message names current's server, so current must be set before loading.
      FramingManager.getInstance().showError(this, Res._DlgSelectProject_GetProjectsFailed + current.getServer() + "\n" + Res._DlgSelectProject_VerifyServer);
      return;
    }
    Project selected = CaliberManager.getInstance().getProject(current);
    for (int i = 0; i < projects.length; i++) {
      projectCombo.addItem(projects[i]);
      // Projects are matched by id number, so a stored project 12 selects the entry whose id
      // number is 12.
      if (selected != null && projects[i].getID().getIDNumber() == selected.getID().getIDNumber())
        projectCombo.setSelectedIndex(i);
    }
  }

  private void loadBaselines()
  {
    baselineCombo.removeAllItems();
    Project project = (Project)projectCombo.getSelectedItem();
    if (project == null) return;
    try {
      Baseline[] baselines = project.getBaselines();
      Baseline currentBaseline = project.getCurrentBaseline();
      boolean found = false;
      for (int i = 0; i < baselines.length; i++) {
        baselineCombo.addItem(baselines[i]);
        // The stored baseline wins; the project's current baseline is selected only until the
        // stored one is seen. With baselines [1,2,3], current 1 and stored 3, index 0 is picked,
        // then index 2 replaces it. With stored 1 and current 3, found blocks the later pick.
        boolean chosen = current != null && String.valueOf(baselines[i].getID().getIDNumber()).equals(current.getBaselineId());
        if (chosen || (!found && currentBaseline != null && baselines[i].getID().getIDNumber() == currentBaseline.getID().getIDNumber()))
          baselineCombo.setSelectedIndex(i);
        found |= chosen;
      }
    } catch (RemoteServerException e) {
      // Only the server hint is shown; the list keeps whatever baselines were added before the
      // failure.
      FramingManager.getInstance().showError(this, Res._DlgSelectProject_VerifyServer);
    }
  }

  /**
   * Logs in (a failed login is shown as a login error), lists the projects and shows the
   * connection in a requirements view.
   */
  private void connect()
  {
    if (current == null) return;
    // Applied before login, so the login uses the host, user and password as typed.
    applyFields();
    Session session = SourceManager.getInstance().connect(current);
    // Nothing else changes when the login fails.
    if (session == null) return;
    loadProjects(session);
    // Applied again to store the project and baseline the combos selected by default.
    applyFields();
    btnDisconnect.setEnabled(true);
    PluginManager.getInstance().openView(current, false);
  }

  /**
   * Asks before closing the views of the session; false when the user declines.
   */
  private boolean disconnect(Source source)
  {
    Session session = source.getSession();
    if (session == null) return true;
    PluginWorkspaceView[] views = PluginManager.getSessionViews(session);
    if (views.length > 0) {
      // The user is asked only when views are open. Any answer other than 0 cancels and leaves the
      // session and views as they were.
      if (FramingManager.getInstance().showConfirm(Res._DlgConfigureConnections_CloseViews_message) != 0)
        return false;
      for (int i = 0; i < views.length; i++)
        PluginManager.closeView(views[i]);
    }
    // Logout comes after the views are closed.
    SourceManager.getInstance().disconnect(source);
    return true;
  }

  public void onOk()
  {
    // OK only writes the form into the current source; sources were already added to and removed
    // from the manager while the dialog was in use.
    applyFields();
  }
}
