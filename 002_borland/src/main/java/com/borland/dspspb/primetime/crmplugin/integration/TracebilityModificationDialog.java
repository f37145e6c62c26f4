/*
 * Lets the user edit one requirement's outgoing traceability links. On the left is one tab per
 * integration that has traceability enabled and provides a selector; on the right is a table of
 * the current link destinations; between them sit Add, Remove and Remove all buttons. The table
 * holds a copy of the requirement's original links, so the buttons change only that copy. onOk
 * then compares the copy with the original to fill the added and removed lists that the caller
 * reads after the dialog closes. getContentUI must create the tab pane, the selector list and the
 * table before the three actions are built, because their constructors attach listeners to them.
 */
package com.borland.dspspb.primetime.crmplugin.integration;

import com.borland.dspspb.primetime.crmplugin.dialog.PluginDialog;
import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.opentool.INodeSteward;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RequirementNode;
import com.borland.primetime.ui.VerticalFlowLayout;
import com.caltalix.caliber.Trace;
import com.caltalix.caliber.server.RemoteServerException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

public class TracebilityModificationDialog extends PluginDialog
{
     /**
      * The wrapped requirement object supplies the original outgoing links and serves as the
      * source end of every link added in this dialog.
      */
     public TracebilityModificationDialog(RequirementNode requirementNode) {
          super(FramingManager.getInstance().getMainFrame(), Res._TracebilityModificationDialog_title + requirementNode.getText());
          this.requirementNode = requirementNode;
          requirementObject = new CaliberIntegration.RequirementIntegrationObject(this.requirementNode.getRequirement());
          setMinimumSize(new Dimension(650, 500));
     }

     public JComponent getContentUI() {
          // Built once on first call; later calls return the same panel, so the listeners below
          // are registered only once.
          if (contentPanel == null) {
               GridBagConstraints c;

               tabbedPane = new JTabbedPane();
               // A tab and its selector are added together, and only when the integration provides
               // both a UI and a selector. The index of a tab in tabbedPane therefore equals the
               // index of its selector in selectors, which the change listeners and AddAction rely
               // on.
               for (IIntegration integration : IntegrationManager.integrations()) {
                    if (integration.isTracebilityEnabled()) {
                         JComponent ui = null;
                         IIntegration.IIntegrationUI info = integration.getUI();
                         if (null != info) {
                              IIntegrationObjectSelector selector = info.getSelector();
                              if (null != selector) {
                                   ui = selector.getUIComponent();

                                   tabbedPane.addTab(integration.getName(), integration.getIcon(), ui);
                                   selectors.add(selector);
                              }
                         }
                    }
               }

               // Kept as the unchanged reference for onOk; LinkTableModel copies these links into
               // its own list, so edits in the table never alter originalLinks.
               originalLinks = requirementObject.outgoingLinks();

               JPanel selectedPanel = new JPanel(new BorderLayout());
               linkTable = new LinkTable(originalLinks);
               linkTable.setPreferredScrollableViewportSize(new Dimension(250, 300));
               JScrollPane scroll = new JScrollPane(linkTable);
               scroll.getViewport().setBackground(linkTable.getBackground());
               selectedPanel.add(scroll);

               JPanel actionsPanel = new JPanel(new VerticalFlowLayout());
               // Order matters here: AddAction's constructor reads tabbedPane and selectors, and
               // RemoveAction and RemoveAllAction attach listeners to linkTable, so all three must
               // exist before this point.
               addButton = new JButton(new AddAction());
               removeButton = new JButton(new RemoveAction());
               removeAllButton = new JButton(new RemoveAllAction());
               actionsPanel.add(addButton);
               actionsPanel.add(removeButton);
               actionsPanel.add(removeAllButton);
               JPanel a2 = new JPanel(new BorderLayout());
               a2.add(actionsPanel, BorderLayout.CENTER);

               // Three columns in one row: the integration tabs, which have no weight and stretch
               // vertically; the centered button column; and the selected-links tab, which takes
               // all extra space through its weights of 10.
               contentPanel = new JPanel(new GridBagLayout());
               c = new GridBagConstraints();
               c.gridy = c.gridx = 0;
               c.anchor = GridBagConstraints.NORTHWEST;
               c.weightx = 0.0; c.weighty = 0.0;
               c.gridwidth = 1; c.gridheight = 1;
               c.fill = GridBagConstraints.VERTICAL;
               c.insets = new Insets(5, 5, 5, 5);
               contentPanel.add(tabbedPane, c);
               ++ c.gridx;
               c.anchor = GridBagConstraints.CENTER;
               c.fill = GridBagConstraints.VERTICAL;
               contentPanel.add(a2, c);
               ++ c.gridx;
               c.anchor = GridBagConstraints.NORTHWEST;
               c.fill = GridBagConstraints.BOTH;
               c.weightx = 10.0; c.weighty = 10.0;
               JTabbedPane selectedTabs = new JTabbedPane();
               selectedTabs.addTab(Res._TracebilityModificationDialog_selected_title, selectedPanel);
               contentPanel.add(selectedTabs, c);

               // OK starts disabled and is enabled by the first change event from the table model;
               // the listener does not check whether the current list differs from the original
               // one.
               btnOk.setEnabled(false);
               linkTable.getModel().addTableModelListener(new TableModelListener() {
                    public void tableChanged(TableModelEvent e) {
                         TracebilityModificationDialog.this.btnOk.setEnabled(true);
                    }
               });

               // The help topic starts as that of the first selector, which matches the initially
               // selected tab; with no selectors there is no topic, so Help is disabled.
               if ((null != selectors) && (selectors.size() > 0)) {
                    setHelpTopic(selectors.get(0).getHelpTopic());
               } else {
                    btnHelp.setEnabled(false);
               }
               // Keeps the help topic in step with the visible tab, using the shared tab and
               // selector index.
               tabbedPane.addChangeListener(new ChangeListener() {
                    public void stateChanged(ChangeEvent event) {
                         int index = tabbedPane.getSelectedIndex();
                         IIntegrationObjectSelector selector = selectors.get(index);
                         setHelpTopic(selector.getHelpTopic());
                    }
               });
          }
          return contentPanel;
     }

     /**
      * Two passes, each using the links' equality through List.contains. Example: original [A, B]
      * and table [B, C] give added [C] and removed [A]. Results are appended to the lists read by
      * getNewLinks and getRemovedLinks.
      */
     public void onOk() {
          List data = linkTable.getData();
          for (Iterator i = data.iterator(); i.hasNext();) {
               ILink link = (ILink)i.next();
               if (!originalLinks.contains(link)) { addedLinks.add(link); }
          }

          data = linkTable.getData();
          for (Iterator i = originalLinks.iterator(); i.hasNext();) {
               ILink link = (ILink)i.next();
               if (!data.contains(link)) { removedLinks.add(link); }
          }
     }

     /**
      * Returns the list filled by onOk itself, which stays empty until onOk has run.
      */
     public List<ILink> getNewLinks() {
          return addedLinks;
     }

     /**
      * Like getNewLinks: the list onOk fills, empty before onOk.
      */
     public List<ILink> getRemovedLinks() {
          return removedLinks;
     }

     private JComponent contentPanel;
     private RequirementNode requirementNode;

     private JButton addButton;
     private JButton removeButton;
     private JButton removeAllButton;

     private CaliberIntegration.RequirementIntegrationObject requirementObject;

     private JTabbedPane tabbedPane;
     /**
      * Parallel to the tabs of tabbedPane: entry i is the selector shown in tab i.
      */
     private List<IIntegrationObjectSelector> selectors = new ArrayList<IIntegrationObjectSelector>();

     private LinkTable linkTable;

     private List<ILink> originalLinks;
     private List<ILink> addedLinks = new ArrayList<ILink>();
     private List<ILink> removedLinks = new ArrayList<ILink>();


     /**
      * Header-less, grid-less table of link destinations. Alongside its model it keeps
      * linkDestinations, which AddAction checks so that an object already linked cannot be added
      * again.
      */
     class LinkTable extends JTable
     {
          /**
           * Destinations are collected without duplicates before the model is set. Column 0 is
           * limited to 20 pixels for the icon, and the last column takes the remaining width.
           */
          public LinkTable(List<ILink> links) {
               setTableHeader(null);
               setShowGrid(false);
               for (Iterator i = links.iterator(); i.hasNext();) {
                    ILink link = (ILink)i.next();
                    if (!linkDestinations.contains(link.getDest())) { linkDestinations.add(link.getDest()); }
               }
               setModel(new LinkTableModel(links));
               getColumnModel().getColumn(0).setMaxWidth(20);
               setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

               iconRenderer = new IconCellRenderer() {
                    public Component getTableCellRendererComponent(JTable table, Object value, boolean f1, boolean f2, int row, int column)
                    {
                         // The selected and focus flags are replaced with false, so the icon cell
                         // never draws the selection or focus look.
                         super.getTableCellRendererComponent(table, value, false, false, row, column);
                         return this;
                    }
               };
               setDefaultRenderer(Icon.class, iconRenderer);
               setDefaultRenderer(String.class, new DefaultTableCellRenderer() {
                    public Component getTableCellRendererComponent(JTable table, Object value, boolean f1, boolean f2, int row, int column)
                    {
                         // The selected flag is passed in both the selected and the focus
                         // position, so a selected text cell is drawn with the focus look as well.
                         super.getTableCellRendererComponent(table, value, f1, f1, row, column);
                         return this;
                    }
               });
          }

          /**
           * A link already in the list, by equality, is ignored and fires no event. Otherwise its
           * destination is recorded once and the change event updates the table, enables OK and
           * refreshes Remove all.
           */
          public void add(CaliberIntegration.CaliberLink link) {
               LinkTableModel model = (LinkTableModel)getModel();
               List links = model.getLinks();
               if (!links.contains(link)) {
                    links.add(link);
                    if (!linkDestinations.contains(link.getDest())) {
                         linkDestinations.add(link.getDest());
                    }

                    model.fireDataChanged();
               }
          }

          /**
           * A null link is ignored. The destination entry is removed together with the link, so
           * the destination can be added again through AddAction.
           */
          public void remove(ILink link) {
               if (null != link) {
                    LinkTableModel model = (LinkTableModel)getModel();
                    linkDestinations.remove(link.getDest());
                    model.getLinks().remove(link);
                    model.fireDataChanged();
               }
          }

          /**
           * Translates the row index into the link at that position in the model list and removes
           * it through remove(ILink).
           */
          public void remove(int index) {
               LinkTableModel model = (LinkTableModel)getModel();
               ILink link = model.getLinks().get(index);
               remove(link);
          }

          /**
           * Clears both the links and the recorded destinations, then fires one change event.
           */
          public void removeAll() {
               LinkTableModel model = (LinkTableModel)getModel();
               model.getLinks().clear();
               linkDestinations.clear();
               model.fireDataChanged();
          }

          public boolean contains(CaliberIntegration.CaliberLink link) {
               LinkTableModel model = (LinkTableModel)getModel();
               List list = model.getLinks();
               return list.contains(link);
          }
          public boolean containsDest(IIntegrationObject dest) {
               return linkDestinations.contains(dest);
          }

          /**
           * Returns the model's live list, not a copy; onOk reads it to find the added and removed
           * links.
           */
          public List<ILink> getData() {
               LinkTableModel model = (LinkTableModel)getModel();
               return model.getLinks();
          }


          /**
           * Minimal read-only model: column 0 shows the destination's display icon and column 1
           * its display name. Listeners are kept in its own list and are told of changes only
           * through fireDataChanged.
           */
          class LinkTableModel implements TableModel
          {
               private List<TableModelListener> listeners = new ArrayList<TableModelListener>();
               private List<ILink> links = new ArrayList<ILink>();

               /**
                * Copies the given links into the model's own list, so changes here do not reach
                * the caller's list.
                */
               LinkTableModel(List<ILink> links) {
                    super();
                    for (Iterator i = links.iterator(); i.hasNext();) {
                         ILink oneLink = (ILink)i.next();
                         this.links.add(oneLink);
                    }
               }

               public int getRowCount() {
                    return links.size();
               }

               public int getColumnCount() {
                    return 2;
               }

               public String getColumnName(int columnIndex) {
                    return ""; 
               }

               public Class getColumnClass(int columnIndex) {
                    return columnIndex == 0 ? Icon.class : String.class;
               }

               public boolean isCellEditable(int rowIndex, int columnIndex) {
                    return false;
               }

               public Object getValueAt(int rowIndex, int columnIndex) {
                    return columnIndex == 0 ? links.get(rowIndex).getDest().getDisplayIcon() : links.get(rowIndex).getDest().getDisplayName();
               }

               /**
                * Does nothing, consistent with isCellEditable returning false for every cell.
                */
               public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
               }

               public void addTableModelListener(TableModelListener listener) {
                    listeners.add(listener);
               }

               public void removeTableModelListener(TableModelListener listener) {
                    listeners.remove(listener);
               }

               /**
                * An event built from the source alone tells listeners that every row may have
                * changed. The JTable, which registers itself when the model is set, repaints; the
                * OK listener and RemoveAllAction react as well.
                */
               public void fireDataChanged() {
                    TableModelEvent event = new TableModelEvent(this);
                    for (Iterator i = listeners.iterator(); i.hasNext();) {
                         TableModelListener listener = (TableModelListener)i.next();
                         listener.tableChanged(event);
                    }
               }


               private List<ILink> getLinks() { return links; }
          }

          private List<IIntegrationObject> linkDestinations = new ArrayList<IIntegrationObject>();

          private Color gridColor;
          private TableCellRenderer iconRenderer;
     }

     /**
      * Link built in the dialog from the requirement to an object chosen in a selector. Its trace
      * info is a placeholder whose methods return null, empty strings, zero or false; only the
      * icon and toString, which gives the destination's string, carry values.
      */
     class RequirementLink extends CaliberIntegration.CaliberLink 
     {
          RequirementLink(CaliberIntegration.RequirementIntegrationObject from, IIntegrationObject to) {
               super(new ITraceInfo() {
                         public ITraceInfoProvider getProvider() { return null; }
                         public RequirementNode getRequirementNode() { return null; }
                         public com.caltalix.caliber.Trace getCaliberTrace() { return null; }
                         public Object getTraceObject() { return null; }
                         public void setTraceObject(Object traceObject) {}
                         public int getStatus() { return 0; }
                         public Icon getIcon() { return CaliberIntegration.RequirementIntegrationObject.ICON_DEFAULT; }
                         public void setStatus(int status) {}
                         public INodeSteward getSteward() { return null; }
                         public String getCommentLocator() { return ""; }
                         public String getLocation() { return ""; }
                         public String getTraceType() { return ""; }
                         public boolean canDelete() { return false; }
                         public void delete() throws RemoteServerException {}
                         public String toString() { return to.toString(); }
                         public String getDisplayName() { return ""; }
                         public String getToolTip() { return ""; }
                    }, from, to);
          }
     }


     /**
      * Keeps the Add button's enabled state in step with the selection in whichever selector tab
      * is visible, and adds links for the selected objects when clicked.
      */
     class AddAction extends AbstractAction implements ChangeListener, IIntegrationObjectSelector.ISelectionListener
     {
          public AddAction() {
               super(Res._TracebilityModificationDialog_add_label);
               // Listens to tab changes so that it can move its selection listener to the newly
               // visible selector.
               tabbedPane.addChangeListener(this);
               if (tabbedPane.getSelectedIndex() >= 0) {
                    IIntegrationObjectSelector selector = selectors.get(tabbedPane.getSelectedIndex());
                    selector.addSelectionListener(this);
               }
          }

          /**
           * Detaches from every selector, then attaches to the one of the selected tab, so only
           * the visible selector's changes reach valueChanged.
           */
          public void stateChanged(ChangeEvent event) {
               for (Iterator i = selectors.iterator(); i.hasNext();) {
                    IIntegrationObjectSelector selector = (IIntegrationObjectSelector)i.next();
                    selector.removeSelectionListener(this);
               }
               IIntegrationObjectSelector selector = selectors.get(tabbedPane.getSelectedIndex());
               selector.addSelectionListener(this);
          }

          public void valueChanged(IIntegrationObjectSelector selector) {
               // The button's state is set directly from isEnabled, because the button does not
               // learn of this overridden isEnabled on its own.
               addButton.setEnabled(isEnabled());
          }

          /**
           * Enabled only when the visible selector has a non-empty selected list whose size equals
           * its getSelectedCount, and no selected object is already a destination in the table or
           * read-only. Example: with two objects selected, one of them already linked, Add stays
           * disabled.
           */
          public boolean isEnabled() {
               if (tabbedPane.getSelectedIndex() < 0) { return false; }
               IIntegrationObjectSelector selector = selectors.get(tabbedPane.getSelectedIndex());
               List selectedList = selector.getSelected();
               if ((null != selectedList) && (selectedList.size() > 0)
                    && (selectedList.size() == selector.getSelectedCount())
                    ) {
                    boolean ok = true;
                    for (Iterator i = selectedList.iterator(); i.hasNext();) {
                         IIntegrationObject object = (IIntegrationObject)i.next();
                         if (linkTable.containsDest(object) || object.isReadOnly()) {
                              ok = false; break;
                         }
                    }
                    return ok;
               } else { return false; }
          }

          /**
           * Adds a link for each selected object that is not read-only; a link equal to one
           * already in the table is skipped by LinkTable.add.
           */
          public void actionPerformed(ActionEvent event) {
               IIntegrationObjectSelector selector = selectors.get(tabbedPane.getSelectedIndex());
               List selectedList = selector.getSelected();
               if (null != selectedList) {
                    for (Iterator i = selectedList.iterator(); i.hasNext();) {
                         IIntegrationObject object = (IIntegrationObject)i.next();
                         if (!object.isReadOnly()) {
                              RequirementLink link = new RequirementLink(requirementObject, object);
                              linkTable.add(link);
                         }
                    }
               }
          }
     }

     /**
      * Enables Remove while table rows are selected and removes those rows when clicked.
      */
     class RemoveAction extends AbstractAction implements ListSelectionListener
     {
          public RemoveAction() {
               super(Res._TracebilityModificationDialog_remove_label);
               linkTable.getSelectionModel().addListSelectionListener(this);
          }

          public boolean isEnabled() {
               return linkTable.getSelectedRowCount() > 0;
          }

          public void actionPerformed(ActionEvent e) {
               final int[] selection = linkTable.getSelectedRows();
               // Rows are removed from the highest index down so earlier removals do not shift the
               // rows still to be removed. Example: for selected rows 1 and 3, row 3 goes first;
               // removing row 1 first would move the old row 3 to index 2.
               for (int i = selection.length-1; i > -1; i--) linkTable.remove(selection[i]);
          }

          public void valueChanged(ListSelectionEvent event) {
               removeButton.setEnabled(isEnabled());
          }
     }

     /**
      * Enables Remove all whenever the table has rows, re-checking after every model change event.
      */
     class RemoveAllAction extends AbstractAction implements TableModelListener
     {
          public RemoveAllAction() {
               super(Res._TracebilityModificationDialog_removeall_label);
               linkTable.getModel().addTableModelListener(this);
          }

          public boolean isEnabled() {
               return linkTable.getRowCount() > 0;
          }

          public void actionPerformed(ActionEvent e) {
               linkTable.removeAll();
          }

          public void tableChanged(TableModelEvent e) {
               removeAllButton.setEnabled(isEnabled());
          }
     }


     /**
      * Renders the icon column centered; setValue sets only the icon and never text, and any value
      * that is not an Icon leaves the cell without an icon.
      */
     static class IconCellRenderer extends DefaultTableCellRenderer.UIResource {
          public IconCellRenderer() {
               super();
               setHorizontalAlignment(SwingConstants.CENTER);
          }

          public void setValue(Object value) {
               setIcon((value instanceof Icon) ? (Icon)value : null);
          }
     }
}
