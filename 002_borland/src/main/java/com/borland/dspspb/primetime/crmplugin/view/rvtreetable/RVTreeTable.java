/*
 * Shows one Source's requirements as a tree table and keeps selection, popups and drags in step
 * with it. runSource builds a complete new SourceNode tree (project, baseline, type rows, then
 * filtered requirement rows) and only then swaps it into the model. The find, show, insert and
 * remove methods walk or edit that root and report structure changes to the model. Long work goes
 * through startOperation, which first cancels the previous operation. requirementTrees is static
 * and shared by every table, and is read and written only while synchronized on the map.
 */
package com.borland.dspspb.primetime.crmplugin.view.rvtreetable;

import com.borland.dspspb.primetime.crmplugin.event.EventManager;
import com.borland.dspspb.primetime.crmplugin.filter.Filter;
import com.borland.dspspb.primetime.crmplugin.filter.FilterManager;
import com.borland.dspspb.primetime.crmplugin.gui.treetable.INodeProcessor;
import com.borland.dspspb.primetime.crmplugin.gui.treetable.JTreeTable;
import com.borland.dspspb.primetime.crmplugin.gui.treetable.TableNodeAdapter;
import com.borland.dspspb.primetime.crmplugin.gui.treetable.TreeIterator;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfo;
import com.borland.dspspb.primetime.crmplugin.management.CaliberManager;
import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.management.ICaliberOperation;
import com.borland.dspspb.primetime.crmplugin.management.SelectionContext;
import com.borland.dspspb.primetime.crmplugin.management.Source;
import com.borland.dspspb.primetime.crmplugin.management.SourceManager;
import com.borland.dspspb.primetime.crmplugin.opentool.RequirementInfo;
import com.borland.dspspb.primetime.crmplugin.provider.IPopupMenuProvider;
import com.borland.dspspb.primetime.crmplugin.provider.ProviderAccess;
import com.borland.dspspb.primetime.crmplugin.trace.TraceUtil;
import com.borland.dspspb.primetime.crmplugin.view.PluginView;
import com.caltalix.caliber.Baseline;
import com.caltalix.caliber.Project;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.RequirementType;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.Tree;
import com.caltalix.caliber.TreeNode;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.WeakHashMap;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/**
 * The requirements of one connection as a tree table: the connection, its project (in the chosen
 * baseline, through the chosen filter), the requirement types and their requirements. The
 * selected row is published in the SelectionContext; a requirement can be dragged out as a
 * RequirementInfo. Long work on all requirements runs as an operation on its own thread.
 */
public class RVTreeTable extends JTreeTable
{
  /**
   * The baseline tree last loaded for each session, so that others can name requirements without
   * asking the server.
   */
  private static Map<Session, Tree> requirementTrees = new WeakHashMap<Session, Tree>();

  private PluginView view;
  private Source source;
  /**
   * Starts as a placeholder for an empty Source and is replaced on each runSource.
   */
  private SourceNode rootNode;
  /**
   * Null while no project is loaded, including after a failed login or load.
   */
  private ProjectNode projectNode;
  private RVTreeTableModel model;

  /**
   * Null when no operation is running; stopOperation clears it before waiting.
   */
  private Thread operationThread;
  private ICaliberOperation operation;

  public RVTreeTable(PluginView view, Vector columns)
  {
    // The placeholder root stays hidden (see setRootVisible below) until runSource shows a real
    // one.
    this(view, new RVTreeTableModel(new SourceNode(new Source("")), columns));
  }

  /**
   * Private so that one model object is both passed to super and kept in the model field.
   */
  private RVTreeTable(PluginView view, RVTreeTableModel model)
  {
    super(model);
    this.view = view;
    this.model = model;
    this.rootNode = (SourceNode)model.getRoot();
    rootNode.setContext(view);
    getTree().setRootVisible(false);
    getTree().setShowsRootHandles(true);

    // Mirrors the tree selection into SelectionContext. An empty selection removes the entry, so
    // other code never sees a row that is no longer selected.
    getTree().addTreeSelectionListener(new TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent e) {
        TableNodeAdapter selected = getSelectedNode();
        if (selected != null)
          SelectionContext.put(TableNodeAdapter.class, selected);
        else
          SelectionContext.remove(TableNodeAdapter.class);
      }
    });

    // Checks both press and release because Swing reports the popup trigger on press on some
    // platforms and on release on others.
    addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        showPopup(e);
      }

      public void mouseReleased(MouseEvent e) {
        showPopup(e);
      }
    });

    setDragEnabled(true);
    setTransferHandler(new RequirementTransferHandler());

    EventManager.addEventListener(new NodeChangeListener(this));
    // The decorator is not stored; only its constructor is given this table.
    new TracedNodeDecorator(this);
  }

  public static Tree getRequirementTree(Session session)
  {
    // Locks the map, as runSource does when it puts a tree. The result is null when no tree was
    // loaded for this session.
    synchronized (requirementTrees) {
      return requirementTrees.get(session);
    }
  }

  public PluginView getView()
  {
    return view;
  }

  public Source getSource()
  {
    return source;
  }

  public SourceNode getRootNode()
  {
    return rootNode;
  }

  public ProjectNode getProjectNode()
  {
    return projectNode;
  }

  public TableNodeAdapter getSelectedNode()
  {
    TreePath path = getTree().getSelectionPath();
    // Null with no selection; the cast relies on every row being a TableNodeAdapter.
    return path == null ? null : (TableNodeAdapter)path.getLastPathComponent();
  }

  /**
   * Logs in when needed and shows the source's project: the baseline the source names (else the
   * current one), filtered by the source's filter. A failed login or load leaves only the
   * connection row.
   */
  public void runSource(Source source)
  {
    // Stops any running operation first, because operations such as initAllRequirements walk
    // rootNode, which is about to be replaced.
    stopOperation();
    this.source = source;
    SourceNode newRoot = new SourceNode(source);
    newRoot.setContext(view);
    projectNode = null;

    Session session = source.getSession();
    // Connects only when the source has no session yet. A null from connect skips loading, so only
    // the connection row is shown.
    if (session == null)
      session = SourceManager.getInstance().connect(source);
    if (session != null) {
      try {
        Project project = CaliberManager.getInstance().getProject(source);
        // When the source names no project, the first project of the session is used. Its id and
        // name are written back into the source, so the next run finds it directly.
        if (project == null) {
          Project[] projects = CaliberManager.getProjects(session);
          if (projects != null && projects.length > 0) {
            project = projects[0];
            source.setProjectId(String.valueOf(project.getID().getIDNumber()));
            source.setProjectName(project.getName());
          }
        }
        if (project != null) {
          Baseline baseline = CaliberManager.getInstance().getBaseline(source);
          if (baseline == null)
            baseline = project.getCurrentBaseline();
          Tree tree = baseline.getRequirementTree();
          // The session keeps the trees as it first read them; the view is built from the server's.
          tree.getManager().getCache().clear();
          tree = baseline.getRequirementTree();
          // Publishes the freshly read tree for getRequirementTree; a later runSource on the same
          // session overwrites it.
          synchronized (requirementTrees) {
            requirementTrees.put(session, tree);
          }
          projectNode = new ProjectNode(tree.getRoot());
          projectNode.setProject(project);
          projectNode.setBaseline(baseline);
          newRoot.add(projectNode);
          Filter filter = FilterManager.getInstance().findFilter(source.getFilterId());
          // An unknown or missing filter id falls back to NOFILTER, so every requirement is shown.
          buildTypeNodes(projectNode, tree.getRoot(), session, filter == null ? FilterManager.NOFILTER : filter);
        }
      } catch (Exception e) {
        // Also drops a project row added before the failure, for example when session.get throws
        // inside buildTypeNodes.
        projectNode = null;
        newRoot.removeAllChildren();
        FramingManager.getInstance().showError(Res._RVTreeTable_Message1 + source.getName() + "\n" + e.getMessage());
      }
    }

    // The new root is installed only after it is fully built, so the model never shows a
    // half-loaded tree.
    rootNode = newRoot;
    getTree().setRootVisible(true);
    model.setRoot(rootNode);
    // Expands the project row so the type rows are visible at once.
    if (projectNode != null)
      getTree().expandPath(new TreePath(projectNode.getPath()));
    updateUI();
  }

  private void buildTypeNodes(ProjectNode parent, TreeNode projectTreeNode, Session session, Filter filter) throws Exception
  {
    TreeNode[] children = projectTreeNode.getChildren();
    for (int i = 0; children != null && i < children.length; i++) {
      // Only type nodes directly under the project become rows. A type row is added even when the
      // filter leaves it with no requirements.
      if (!children[i].isRequirementTypeNode()) continue;
      RequirementType type = (RequirementType)session.get(children[i].getAssociatedObjectID());
      RequirementTypeNode typeNode = new RequirementTypeNode(children[i], type);
      buildRequirementNodes(typeNode, children[i], parent.getBaseline(), filter);
      parent.add(typeNode);
    }
  }

  /**
   * Adds the requirements below treeNode; a requirement the filter rejects is still shown when one
   * of its children passes. Returns whether anything was added.
   */
  private boolean buildRequirementNodes(TableNodeAdapter parent, TreeNode treeNode, Baseline baseline, Filter filter)
  {
    // Depth first: the children are built before their parent is judged. If the filter rejects A
    // but accepts its child B, A is shown holding B; if it rejects both, neither appears. Because
    // of the short-circuit, a parent with a shown child is never passed to accepts and so is not
    // loaded for it.
    boolean added = false;
    TreeNode[] children = treeNode.getChildren();
    for (int i = 0; children != null && i < children.length; i++) {
      if (!children[i].isRequirementNode()) continue;
      RequirementNode node = new RequirementNode(children[i], baseline);
      boolean childAdded = buildRequirementNodes(node, children[i], baseline, filter);
      if (childAdded || accepts(filter, node)) {
        parent.add(node);
        added = true;
      }
    }
    return added;
  }

  private boolean accepts(Filter filter, RequirementNode node)
  {
    // NOFILTER accepts without reading the requirement from the server.
    if (filter == FilterManager.NOFILTER) return true;
    Requirement requirement = node.getRequirement();
    // A requirement that cannot be read is rejected.
    if (requirement == null) return false;
    List<ITraceInfo> infos = TraceUtil.buildTraceInfo(requirement.getTracesTo(), true);
    int known = 0;
    for (Iterator<ITraceInfo> i = infos.iterator(); i.hasNext();)
      if (i.next().getSteward() != null) known++;
    // The filter decides from the trace count and the count of traces with a steward. For example,
    // three traces with one steward give accept(3, 1).
    return filter.accept(infos.size(), known);
  }

  /**
   * The row of the requirement with this id number; null when the tree does not show it.
   */
  public TableNodeAdapter findRequirementNode(final int id)
  {
    // A one-element array, because the anonymous processor can only assign into a final variable.
    final TableNodeAdapter[] found = new TableNodeAdapter[1];
    TreeIterator.traverse(rootNode, new INodeProcessor() {
      public boolean accept(TableNodeAdapter node) {
        return node instanceof RequirementNode;
      }

      public boolean process(TableNodeAdapter node) {
        // getId falls back to the baseline tree node's id, so this walk does not read unloaded
        // requirements from the server. Returning false on a match is the same signal the other
        // walks here give once they have what they need.
        if (node.getId() == id) {
          found[0] = node;
          return false;
        }
        return true;
      }
    });
    return found[0];
  }

  /**
   * The row showing this requirement object, or a saved requirement with its id.
   */
  public TableNodeAdapter findNode(final Requirement requirement)
  {
    final TableNodeAdapter[] found = new TableNodeAdapter[1];
    TreeIterator.traverse(rootNode, new INodeProcessor() {
      public boolean accept(TableNodeAdapter node) {
        // Only loaded rows are compared, so the walk does not read every requirement from the
        // server.
        return node instanceof RequirementNode && ((RequirementNode)node).isLoaded();
      }

      public boolean process(TableNodeAdapter node) {
        Requirement shown = ((RequirementNode)node).getRequirement();
        // A match is the same object, or two saved requirements with the same id number. An
        // unsaved requirement can match only by identity.
        if (shown == requirement || (!requirement.isNew() && !shown.isNew() && shown.getIDNumber() == requirement.getIDNumber())) {
          found[0] = node;
          return false;
        }
        return true;
      }
    });
    // A saved requirement not found among loaded rows is searched by id among all rows, including
    // unloaded ones. An unsaved one that is not found gives null.
    if (found[0] == null && !requirement.isNew())
      return findRequirementNode(requirement.getIDNumber());
    return found[0];
  }

  public void showRequirementNode(int id)
  {
    TableNodeAdapter node = findRequirementNode(id);
    if (node != null)
      showNode(node);
  }

  /**
   * Expands to the node, selects it and scrolls it into view.
   */
  public void showNode(TableNodeAdapter node)
  {
    TreePath path = new TreePath(node.getPath());
    // Expands the parent so the row exists before it is selected and measured.
    if (path.getParentPath() != null)
      getTree().expandPath(path.getParentPath());
    getTree().setSelectionPath(path);
    int row = getTree().getRowForPath(path);
    // getRowForPath gives -1 when the row is not displayed; then nothing is scrolled.
    if (row >= 0)
      scrollRectToVisible(getCellRect(row, 0, true));
  }

  public void insertNode(TableNodeAdapter parent, TableNodeAdapter node, int index)
  {
    // Clamps the index into the valid range. With 3 children, index 7 appends at 3 and index -2
    // inserts at 0.
    parent.insert(node, Math.max(0, Math.min(index, parent.getChildCount())));
    model.nodeStructureChanged(parent);
    getTree().expandPath(new TreePath(parent.getPath()));
  }

  /**
   * Shows a node again after its requirement was saved, keeping it selected when it was.
   */
  public void reinsertNode(RequirementNode node)
  {
    // The selection is read before the model event, which may drop it, so it can be restored
    // afterwards.
    boolean selected = getSelectedNode() == node;
    TableNodeAdapter parent = (TableNodeAdapter)node.getParent();
    // A node with no parent is not in the tree, so there is nothing to refresh.
    if (parent == null) return;
    model.nodeStructureChanged(parent);
    getTree().expandPath(new TreePath(parent.getPath()));
    if (selected)
      showNode(node);
  }

  public void remove(RequirementNode node)
  {
    TableNodeAdapter parent = (TableNodeAdapter)node.getParent();
    if (parent == null) return;
    boolean selected = getSelectedNode() == node;
    parent.remove(node);
    model.nodeStructureChanged(parent);
    getTree().expandPath(new TreePath(parent.getPath()));
    // Removing the selected row moves the selection to its parent.
    if (selected)
      showNode(parent);
  }

  /**
   * Runs the operation on its own thread, then calls onSuccess, onError or onCancel on the event
   * thread. A running operation is stopped first.
   */
  public void startOperation(final ICaliberOperation operation)
  {
    stopOperation();
    this.operation = operation;
    operationThread = new Thread(new Runnable() {
      public void run() {
        // Holds a RuntimeException from run so the event thread can see it and choose onError.
        final RuntimeException[] failure = new RuntimeException[1];
        try {
          operation.run();
        } catch (RuntimeException e) {
          failure[0] = e;
          e.printStackTrace();
        }
        SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            // Cancel takes precedence, even over a failure. Success needs both no exception and
            // getResult() true; every other outcome calls onError.
            if (operation.isCanceled())
              operation.onCancel();
            else if (failure[0] == null && operation.getResult())
              operation.onSuccess();
            else
              operation.onError();
          }
        });
      }
    }, operation.getTitle());
    operationThread.start();
  }

  /**
   * Cancels the running operation and waits for its thread to end.
   */
  public void stopOperation()
  {
    // Takes a local copy so the field can be cleared before waiting.
    Thread thread = operationThread;
    if (thread == null) return;
    // Cancelling only sets a flag, so the thread ends when run notices it and returns. Its
    // callback still arrives later on the event thread, as onCancel.
    operation.setCanceled();
    operationThread = null;
    // Skips the join when called from the operation's own thread, which would otherwise wait for
    // itself forever.
    if (thread != Thread.currentThread()) {
      try {
        thread.join();
      } catch (InterruptedException e) {
        // Restores the interrupt flag instead of dropping the interruption.
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * Reads every requirement of the tree from the server; stops with an exception when the
   * operation is canceled or a requirement cannot be read.
   */
  public void initAllRequirements(final ICaliberOperation operation) throws Exception
  {
    final Exception[] failure = new Exception[1];
    TreeIterator.traverse(rootNode, new INodeProcessor() {
      public boolean accept(TableNodeAdapter node) {
        return node instanceof RequirementNode;
      }

      public boolean process(TableNodeAdapter node) {
        // Cancellation is checked before each row's read, so a cancel takes effect between server
        // reads.
        if (operation.isCanceled()) {
          failure[0] = new Exception(Res._TableNode_Operation_aborted);
          return false;
        }
        // getRequirement loads the requirement here; a null means the server could not give it.
        if (((RequirementNode)node).getRequirement() == null) {
          failure[0] = new Exception(Res._TableNode_Operation_failed);
          return false;
        }
        return true;
      }
    });
    if (failure[0] != null)
      throw failure[0];
  }

  /**
   * Shows the menu the popup providers give for the row under the mouse.
   */
  private void showPopup(MouseEvent e)
  {
    if (!e.isPopupTrigger()) return;
    int row = rowAtPoint(e.getPoint());
    if (row < 0) return;
    // Selects the row under the mouse first, so the providers are given the clicked row rather
    // than the previous selection.
    setRowSelectionInterval(row, row);
    TableNodeAdapter node = getSelectedNode();
    if (node == null) return;
    Object[] selection = new Object[]{node};
    JPopupMenu menu = new JPopupMenu();
    Object[] providers = ProviderAccess.providers(IPopupMenuProvider.class, selection);
    for (int i = 0; i < providers.length; i++) {
      IPopupMenuProvider provider = (IPopupMenuProvider)providers[i];
      JComponent[] elements = provider.getMenuElements(selection);
      // A provider may give components, actions, both, or null for either.
      for (int j = 0; elements != null && j < elements.length; j++)
        menu.add(elements[j]);
      Action[] actions = provider.actions(selection);
      for (int j = 0; actions != null && j < actions.length; j++)
        menu.add(actions[j]);
    }
    // Nothing is shown when no provider contributed an entry.
    if (menu.getComponentCount() > 0)
      menu.show(this, e.getX(), e.getY());
  }

  /**
   * Drags the selected saved requirement as its RequirementInfo.
   */
  class RequirementTransferHandler extends TransferHandler
  {
    public int getSourceActions(JComponent c)
    {
      // Drags can only copy; nothing is removed from the tree.
      return COPY;
    }

    protected Transferable createTransferable(JComponent c)
    {
      TableNodeAdapter node = getSelectedNode();
      // The drag takes the selected row, so only requirement rows can be dragged.
      if (!(node instanceof RequirementNode)) return null;
      Requirement requirement = ((RequirementNode)node).getRequirement();
      // Unsaved or unreadable requirements give null, which cancels the drag.
      if (requirement == null || requirement.isNew()) return null;
      // The info is built once when the drag starts, so every drop of this drag gets the same
      // data.
      final RequirementInfo info = ((RequirementNode)node).getRequirementInfo();
      return new Transferable() {
        public DataFlavor[] getTransferDataFlavors() {
          return new DataFlavor[]{RequirementNode.REQUIREMENT_FLAVOR};
        }

        public boolean isDataFlavorSupported(DataFlavor flavor) {
          return RequirementNode.REQUIREMENT_FLAVOR.equals(flavor);
        }

        public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
          if (!isDataFlavorSupported(flavor)) throw new UnsupportedFlavorException(flavor);
          return info;
        }
      };
    }
  }
}
