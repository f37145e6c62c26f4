/*
 * Shows the trace links of the requirement selected in the main tree as two tables stacked in a
 * vertical split pane: the upper one filled from the requirement's "traces from" and the lower one
 * from its "traces to". refresh empties both tables at once, then loads the new trace lists in a
 * later event-queue task. processEvent applies deleted, added and changed events to the tables
 * without a full reload. Whatever is selected in either table is published to SelectionContext
 * under ITraceInfo.class. Toolbar action groups are gathered from ITraceToolBarProvider providers
 * once, during initUI.
 */
package com.borland.dspspb.primetime.crmplugin.ui;

import com.borland.dspspb.primetime.crmplugin.actions.ActionList;
import com.borland.dspspb.primetime.crmplugin.actions.PluginUpdateAction;
import com.borland.dspspb.primetime.crmplugin.event.CaliberObjectChangeEvent;
import com.borland.dspspb.primetime.crmplugin.gui.treetable.TableNodeAdapter;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfo;
import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.management.SelectionContext;
import com.borland.dspspb.primetime.crmplugin.provider.ITraceToolBarProvider;
import com.borland.dspspb.primetime.crmplugin.provider.ProviderAccess;
import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;
import com.borland.dspspb.primetime.crmplugin.trace.TraceUtil;
import com.borland.dspspb.primetime.crmplugin.view.TraceTable;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RequirementNode;
import com.borland.primetime.actions.ActionGroup;
import com.caltalix.caliber.CaliberObject;
import com.caltalix.caliber.CaliberObjectID;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.RequirementID;
import com.caltalix.caliber.Trace;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class TracebilitySheet extends AbstractDeferredSheet implements ISheet {

  /**
   * Passed to both tables as their initial data, so they have no rows until refresh supplies real
   * lists.
   */
  private static List noTraces = new ArrayList(0);
  private static ImageIcon tabIcon = ResourceManager.getIcon("com/borland/dspspb/resources/images/reqview/traceabilitytab.gif");

  private JSplitPane splitPane;
  private TraceTable toTable;
  private TraceTable fromTable;

  /**
   * Both lists are cleared at the start of refresh and then replaced by new lists in its deferred
   * task; the tables are given whichever list is current.
   */
  private List<ITraceInfo> fromTraces = new ArrayList<ITraceInfo>();
  private List<ITraceInfo> toTraces = new ArrayList<ITraceInfo>();
  /**
   * Shared by both selection listeners: while one listener is handling an event, any nested
   * selection event from either table is ignored instead of recomputing the context again.
   */
  private boolean updatingSelection = false;
  private ActionGroup[] actionGroups;
  private JScrollPane splitScroll;

  TracebilitySheet() {
  }

  protected void initUI() {
    getUIComponent().setVisible(false);
    getUIComponent().setLayout(new BorderLayout());

    fromTable = new TraceTable(noTraces) {
    };
    toTable = new TraceTable(noTraces) {
    };

    JScrollPane fromTableScrollPane = new JScrollPane(fromTable);
    fromTableScrollPane.setBorder(null);
    fromTableScrollPane.setViewportBorder(null);
    JScrollPane toTableScrollPane = new JScrollPane(toTable);
    toTableScrollPane.setBorder(null);
    toTableScrollPane.setViewportBorder(null);

    splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, fromTableScrollPane, toTableScrollPane);
    splitScroll = new JScrollPane(splitPane);
    splitScroll.setViewportBorder(null);
    // Fixes the preferred height at 150 px while keeping the natural width. The outer viewport
    // takes the same size, so the split pane scrolls rather than shrinking when the sheet is
    // shorter.
    splitPane.setPreferredSize(new Dimension((int)splitPane.getPreferredSize().getWidth(), 150));
    splitScroll.getViewport().setPreferredSize(splitPane.getPreferredSize());
    getUIComponent().add(splitScroll, BorderLayout.CENTER);
    // The upper (from) table gets the first 60 px of the split.
    splitPane.setDividerLocation(60);
    // The split area stays hidden until refresh finds a requirement node to show.
    splitScroll.setVisible(false);
    // Focusing one table clears the other's selection, which fires that table's listener, so the
    // published selection ends up holding only the focused table's traces.
    fromTable.addFocusListener(new FocusListener() {
      public void focusGained(FocusEvent fe) {
        toTable.clearSelection();
      }

      public void focusLost(FocusEvent fe) {
      }
    });
    toTable.addFocusListener(new FocusListener() {
      public void focusGained(FocusEvent fe) {
        fromTable.clearSelection();
      }

      public void focusLost(FocusEvent fe) {
      }
    });
    // Events marked as still adjusting (for example while dragging a range) are skipped, so the
    // context is published once, for the final selection.
    fromTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent lse) {
        // splitPane serves as one common lock object for both listeners.
        synchronized (splitPane) {
          if (!updatingSelection) {
            updatingSelection = true;
            if (!lse.getValueIsAdjusting()) {
              updateSelectionContext();
            }
            updatingSelection = false;
          }
        }
      }
    });

    toTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent lse) {
        synchronized (splitPane) {
          if (!updatingSelection) {
            updatingSelection = true;
            if (!lse.getValueIsAdjusting()) {
              updateSelectionContext();
            }
            updatingSelection = false;
          }
        }
      }
    });

    loadToolbarActions();
  }

  /**
   * Merges the selected traces of both tables into one set, so an entry selected in both counts
   * once. For example, 2 selected above and 1 below gives a set of 3 stored under
   * ITraceInfo.class. With nothing selected the key is removed, not set to an empty set.
   */
  private void updateSelectionContext() {
    ITraceInfo[] fromSelected = fromTable.getSelectedTraces();
    ITraceInfo[] toSelected = toTable.getSelectedTraces();
    int size = fromSelected.length + toSelected.length;
    if (size != 0) {
      Set<ITraceInfo> selected = new HashSet<ITraceInfo>(size);
      selected.addAll(Arrays.asList(fromSelected));
      selected.addAll(Arrays.asList(toSelected));
      SelectionContext.put(ITraceInfo.class, selected);
    } else {
      SelectionContext.remove(ITraceInfo.class);
    }
  }

  /**
   * The argument is not used; the sheet always reads the current selection through getSelected().
   * Old rows are dropped at once by giving both tables the emptied lists, before any reload.
   */
  protected void refresh(CaliberObject req) {
    final TableNodeAdapter adapter = (TableNodeAdapter)getSelected();
    fromTraces.clear();
    toTraces.clear();
    fromTable.updateModel(fromTraces);
    toTable.updateModel(toTraces);
    getUIComponent().updateUI();
    // A missing selection or a node that is not a requirement hides the split area and clears both
    // table selections.
    if (adapter == null || !(adapter instanceof RequirementNode)) {
      updateSelectionContext();
      splitScroll.setVisible(false);
      fromTable.clearSelection();
      toTable.clearSelection();
      return;
    }

    // Loading runs in a later event-queue task under a wait cursor. An Exception is printed and
    // caught, so the cursor is switched back off and the UI refreshed even when loading fails.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        FramingManager.getInstance().showWaitCursor(true);
        try {
          splitScroll.setVisible(true);
          RequirementNode reqadapter = (RequirementNode)adapter;
          // The from list is built with flag false and the to list with flag true; addTrace below
          // uses the same flags for the matching tables. resetStatus is applied to the to list
          // only.
          fromTraces = TraceUtil.buildTraceInfo(reqadapter.getRequirement().getTracesFrom(), false);
          toTraces = TraceUtil.buildTraceInfo(reqadapter.getRequirement().getTracesTo(), true);
          TraceUtil.resetStatus(reqadapter.getRequirement(), toTraces);
          fromTable.updateModel(fromTraces);
          toTable.updateModel(toTraces);
        } catch (Exception e) {
          e.printStackTrace();
        }
        FramingManager.getInstance().showWaitCursor(false);
        getUIComponent().updateUI();
      }
    });
  }

  public ImageIcon getIcon() {
    return tabIcon;
  }

  public int getPreferredPosition() {
    return -1;
  }

  public String getTitle() {
    return Res._TracebilitySheet_title;
  }

  public String getTooltip() {
    return Res._TracebilitySheet_tooltip;
  }

  public TraceTable getFromTable() {
    return fromTable;
  }

  public TraceTable getToTable() {
    return toTable;
  }

  /**
   * Chooses the handler from the event type string and the class of the event source; any other
   * type, source or event class is ignored.
   */
  protected void processEvent(final EventObject event) {
    if (event instanceof CaliberObjectChangeEvent) {
      if ("wasdeleted".equals(((CaliberObjectChangeEvent)event).getType())) {
        if (event.getSource() instanceof ITraceInfo[]) {
          removeTraces((ITraceInfo[])event.getSource());
        } else if (event.getSource() instanceof Trace) {
          removeTrace((Trace)event.getSource());
        }
      } else if ("wasadded".equals(((CaliberObjectChangeEvent)event).getType())) {
        if (event.getSource() instanceof ITraceInfo) {
          updateTraceTable((ITraceInfo)event.getSource());
        } else if (event.getSource() instanceof Trace) {
          addTrace((Trace)event.getSource());
        }
      } else if ("waschanged".equals(((CaliberObjectChangeEvent)event).getType())) {
        if (event.getSource() instanceof ITraceInfo) {
          updateTraceInfo((ITraceInfo)event.getSource());
        } else if (event.getSource() instanceof Requirement) {
          refreshRequirementStatus((Requirement)event.getSource());
        }
      }
    }
  }

  /**
   * Expects a current selection. Statuses in the lower table are recomputed only when the changed
   * requirement is the selected one.
   */
  private void refreshRequirementStatus(Requirement source) {
    TableNodeAdapter selectedNode = ((TableNodeAdapter)getSelected());
    if (selectedNode.getId() == source.getIDNumber()) {
      TraceUtil.resetStatus(source, toTable.getData());
      toTable.updateTable();
    }
  }

  /**
   * The changed entry is looked up in the upper table first. There a redraw is enough; an entry in
   * the lower table also needs its status recomputed against the selected requirement before the
   * redraw.
   */
  private void updateTraceInfo(ITraceInfo source) {
    Object object = getSelected();
    if (!(object instanceof RequirementNode)) {
      return;
    }
    RequirementNode selectedNode = (RequirementNode)object;
    Requirement sourceReq = selectedNode.getRequirement();
    List dataList1 = fromTable.getData();
    List dataList2 = toTable.getData();
    if (dataList1.contains(source)) {
      fromTable.updateTable();
      return;
    }
    if (dataList2.contains(source)) {
      TraceUtil.resetStatus(sourceReq, toTable.getData());
      toTable.updateTable();
      return;
    }
  }

  /**
   * The trace may be in either table, so removal is tried on both before both are repainted.
   */
  private void removeTrace(Trace obj) {
    fromTable.remove(obj);
    toTable.remove(obj);
    fromTable.updateUI();
    toTable.updateUI();
  }

  /**
   * Calling refresh(null) is enough here, because refresh reads the selection rather than its
   * argument.
   */
  private void reloadIfSelected(Requirement requirement) {
    if (requirement.getIDNumber() == ((TableNodeAdapter)getSelected()).getId()) {
      refresh(null);
    }
  }

  /**
   * Only redraws and never adds rows. If the selected requirement is the trace's source, the lower
   * table is redrawn; if it is the target, the upper one. For example, with 42 selected and a
   * trace 42→57, the lower table is redrawn.
   */
  private void updateTraceTable(ITraceInfo traceInfo) {
    int id = ((TableNodeAdapter)getSelected()).getId();
    int idFrom = traceInfo.getCaliberTrace().getTraceFromID().getIDNumber();
    int idTo = traceInfo.getCaliberTrace().getTraceToID().getIDNumber();
    if (id == idFrom) {
      toTable.updateTable();
    } else if (id == idTo) {
      fromTable.updateTable();
    }
  }

  /**
   * Wraps the new trace in trace info and appends it to the table matching the selected
   * requirement's end. When both ends are requirements, the source end goes to the lower table and
   * the target end to the upper one. Otherwise only the source end is checked, so a trace from the
   * selected requirement 42 to a non-requirement object is added to the lower table.
   */
  private void addTrace(Trace trace) {
    int id = ((TableNodeAdapter)getSelected()).getId();
    CaliberObjectID idFrom = trace.getTraceFromID();
    CaliberObjectID idTo = trace.getTraceToID();
    if (idFrom instanceof RequirementID && idTo instanceof RequirementID) {
      if (id == idFrom.getIDNumber()) {
        List temp = TraceUtil.buildTraceInfo(new Trace[] {trace}, true);
        for (Iterator it = temp.iterator(); it.hasNext();) {
          ITraceInfo info = (ITraceInfo)it.next();
          toTable.getData().add(info);
          toTable.updateTable();
        }
      } else if (id == idTo.getIDNumber()) {
        List temp = TraceUtil.buildTraceInfo(new Trace[] {trace}, false);
        for (Iterator it = temp.iterator(); it.hasNext();) {
          ITraceInfo info = (ITraceInfo)it.next();
          fromTable.getData().add(info);
          fromTable.updateTable();
        }
      }
    } else if (id == idFrom.getIDNumber()) {
      List temp = TraceUtil.buildTraceInfo(new Trace[] {trace}, true);
      for (Iterator it = temp.iterator(); it.hasNext();) {
        ITraceInfo info = (ITraceInfo)it.next();
        toTable.getData().add(info);
        toTable.updateTable();
      }
    }
  }

  /**
   * Each entry is removed from the first table that contains it, and only its first occurrence
   * there; entries found in neither table are skipped.
   */
  private void removeTraces(ITraceInfo[] obj) {
    for (int i = 0; i < obj.length; i++) {
      ITraceInfo info = obj[i];
      int index = fromTable.getData().indexOf(info);
      if (index != -1) {
        fromTable.getData().remove(index);
        fromTable.updateTable();
      } else {
        index = toTable.getData().indexOf(info);
        if (index != -1) {
          toTable.getData().remove(index);
          toTable.updateTable();
        }
      }
    }
  }

  public ActionGroup[] getActionGroups() {
    return actionGroups;
  }

  /**
   * Merges actions that share an id across all provider groups into one ActionList, placed where
   * the first such action was found. Later actions with that id are removed from their groups and
   * appended to that list. For example, if two providers each give an action "x", the first group
   * holds the merged list and the second group loses its "x". New lists are inserted at positions
   * 0, 1, … of their group in the order met. Every action must be a PluginUpdateAction, and every
   * group is kept, even one left empty.
   */
  private void loadToolbarActions() {
    List toolbars = new ArrayList();
    Map map = new HashMap();
    Object o[] = ProviderAccess.providers(ITraceToolBarProvider.class, null);
    for (int i = 0; i < o.length; i++) {
      ITraceToolBarProvider tprovider = (ITraceToolBarProvider)o[i];
      ActionGroup[] groups = tprovider.groups(null);
      for (int j = 0; j < groups.length; j++) {
        Action[] actions = groups[j].getActions();
        int pos = 0;
        for (int k = 0; k < actions.length; k++) {
          PluginUpdateAction act = (PluginUpdateAction)actions[k];
          ActionList lst = (ActionList)map.get(act.getId());
          if (lst == null) {
            lst = new ActionList(act);
            lst.setId(act.getId());
            lst.add(act);
            map.put(lst.getId(), lst);
            groups[j].add(pos++, lst);
            groups[j].remove(act);
          } else {
            lst.add(act);
            groups[j].remove(act);
          }
        }
        toolbars.add(groups[j]);
      }
    }
    actionGroups = (ActionGroup[])toolbars.toArray(new ActionGroup[toolbars.size()]);
  }

  public boolean isModified() {
    return false;
  }

  public void setReadonly(boolean readonly) {
  }
}
