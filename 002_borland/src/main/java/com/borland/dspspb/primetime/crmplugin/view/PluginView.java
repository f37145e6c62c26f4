/*
 * Assembles the requirements view; init must run before use, since it creates the toolbar, the
 * tree table and the details area. Before init, getSource and getSelectedNode return null. The
 * toolbar is refreshed whenever the tree selection changes and after a connection is run, so its
 * actions see the new state. runSource records the connection as the last one before handing it to
 * the table.
 */
package com.borland.dspspb.primetime.crmplugin.view;

import com.borland.dspspb.primetime.crmplugin.PluginManager;
import com.borland.dspspb.primetime.crmplugin.actions.ActionCheckForUpdate;
import com.borland.dspspb.primetime.crmplugin.actions.ActionCommentConfig;
import com.borland.dspspb.primetime.crmplugin.actions.ActionEditFilters;
import com.borland.dspspb.primetime.crmplugin.actions.ActionEditSources;
import com.borland.dspspb.primetime.crmplugin.actions.ActionHierarchicalNumbers;
import com.borland.dspspb.primetime.crmplugin.gui.treetable.TableNodeAdapter;
import com.borland.dspspb.primetime.crmplugin.management.Source;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RVTableColumn;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RVTreeTable;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RequirementNode;
import com.borland.primetime.actions.ActionToolBarPane;
import com.caltalix.caliber.Requirement;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * The requirements view: a toolbar, the requirements tree table of one connection and, below it,
 * the details of the selected row with their own toolbar.
 */
public class PluginView extends JPanel
{
  private PluginToolbar pluginToolbar;
  private RVTreeTable table;
  private DetailsPanel detailsPanel;
  private DetailPanelToolbar detailsToolBar;
  private Source lastSource;
  /**
   * Only stored and returned here; false until set.
   */
  private boolean hierarchicalNumbers;

  public PluginView()
  {
    super(new BorderLayout());
  }

  public void init()
  {
    // The view becomes the source of the toolbar's action events and the argument of update and
    // getState.
    pluginToolbar = new PluginToolbar(this);
    pluginToolbar.addAction(new ActionEditSources());
    pluginToolbar.addAction(new ActionEditFilters());
    pluginToolbar.addAction(new ActionCommentConfig());
    pluginToolbar.addAction(new ActionCheckForUpdate());
    pluginToolbar.addAction(new ActionHierarchicalNumbers());
    add(pluginToolbar, BorderLayout.NORTH);

    Vector columns = new Vector();
    Vector all = RVTableColumn.getAllColumns();
    // Takes the first four entries of getAllColumns in their order; Vector.get throws if there are
    // fewer than four.
    for (int i = 0; i < 4; i++)
      columns.add(all.get(i));
    table = new RVTreeTable(this, columns);
    // Listens on the tree inside the table, so each change of the selected row refreshes the
    // toolbar buttons.
    table.getTree().addTreeSelectionListener(new TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent e) {
        pluginToolbar.updateActions();
      }
    });

    detailsPanel = new DetailsPanel();
    detailsToolBar = new DetailPanelToolbar(this);
    // The details toolbar is known to the details panel and sits above it in the lower half of the
    // split.
    detailsPanel.setToolBar(detailsToolBar);
    JPanel details = new JPanel(new BorderLayout());
    details.add(detailsToolBar, BorderLayout.NORTH);
    details.add(detailsPanel, BorderLayout.CENTER);

    JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(table), details);
    // The table gets 60 percent of any extra height when the split pane is resized.
    split.setResizeWeight(0.6);
    add(split, BorderLayout.CENTER);
    // Sets the first button states, before any connection is run.
    pluginToolbar.updateActions();
  }

  public void shutdown()
  {
    PluginManager.getInstance().viewClosed(this);
  }

  public RVTreeTable getTable()
  {
    return table;
  }

  public DetailsPanel getDetailsPanel()
  {
    return detailsPanel;
  }

  /**
   * The connection shown now; null before any was run.
   */
  public Source getSource()
  {
    return table == null ? null : table.getSource();
  }

  /**
   * The connection run last, kept while logged off so that the view can log in again.
   */
  public Source getLastSource()
  {
    return lastSource;
  }

  public void runSource(Source source)
  {
    // Stored before the table runs the connection, so getLastSource returns it even if
    // table.runSource throws.
    lastSource = source;
    table.runSource(source);
    pluginToolbar.updateActions();
  }

  public TableNodeAdapter getSelectedNode()
  {
    return table == null ? null : table.getSelectedNode();
  }

  public Requirement getSelectedRequirement()
  {
    TableNodeAdapter node = getSelectedNode();
    // Null when no row is selected or the row is not a RequirementNode.
    return node instanceof RequirementNode ? ((RequirementNode)node).getRequirement() : null;
  }

  public PluginToolbar getPluginToolbar()
  {
    return pluginToolbar;
  }

  public ActionToolBarPane getDetailsToolBar()
  {
    return detailsToolBar;
  }

  public boolean isHierarchicalNumbers()
  {
    return hierarchicalNumbers;
  }

  public void setHierarchicalNumbers(boolean hierarchicalNumbers)
  {
    this.hierarchicalNumbers = hierarchicalNumbers;
  }
}
