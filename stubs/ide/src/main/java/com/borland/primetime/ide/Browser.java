// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.ide;

import com.borland.primetime.ide.view.View;
import com.borland.primetime.ide.view.ViewContainer;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.util.VetoException;
import com.borland.primetime.viewer.TextNodeViewer;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/**
 * The main window: the open nodes with their viewers (one tab per node), the views, the message
 * and status lines.
 */
public class Browser extends JFrame {
  private static final List<Browser> browsers = new CopyOnWriteArrayList<Browser>();
  private static Browser activeBrowser;
  private static final Map<Class<?>, Class<?>> defaultViewers = new LinkedHashMap<Class<?>, Class<?>>();

  private final Map<Node, List<NodeViewer>> openNodes = new LinkedHashMap<Node, List<NodeViewer>>();
  private final Map<Node, NodeViewer> activeViewers = new LinkedHashMap<Node, NodeViewer>();
  private final List<BrowserListener> listeners = new CopyOnWriteArrayList<BrowserListener>();
  private final MessageView messageView = new MessageView();
  private final StatusView statusView = new StatusView();
  private final ProjectView projectView = new ProjectView();
  private final ViewContainer viewContainer = new ViewContainer(this);
  private final JTabbedPane contentPane = new JTabbedPane();
  private Node activeNode;
  private Project activeProject;

  public Browser() {
    super("Browser");
    javax.swing.JSplitPane split = new javax.swing.JSplitPane(javax.swing.JSplitPane.VERTICAL_SPLIT, contentPane, messageView);
    split.setResizeWeight(0.8);
    getContentPane().add(split, BorderLayout.CENTER);
    getContentPane().add(statusView, BorderLayout.SOUTH);
    browsers.add(this);
    if (activeBrowser == null)
      activeBrowser = this;
  }

  /** The active browser; one is made when none exists (none without a display). */
  public static synchronized Browser getActiveBrowser() {
    if (activeBrowser == null && !GraphicsEnvironment.isHeadless())
      activeBrowser = new Browser();
    return activeBrowser;
  }

  public static synchronized void setActiveBrowser(Browser browser) {
    activeBrowser = browser;
  }

  /** The browser holding the component, else the active browser. */
  public static Browser findBrowser(Object source) {
    if (source instanceof Browser)
      return (Browser) source;
    if (source instanceof Component) {
      Browser browser = (Browser) SwingUtilities.getAncestorOfClass(Browser.class, (Component) source);
      if (browser != null)
        return browser;
    }
    return getActiveBrowser();
  }

  public static Node[] getAllOpenNodes() {
    List<Node> nodes = new ArrayList<Node>();
    for (Browser browser : browsers) {
      for (Node node : browser.getOpenNodes()) {
        if (!nodes.contains(node))
          nodes.add(node);
      }
    }
    return nodes.toArray(new Node[0]);
  }

  public synchronized Node[] getOpenNodes() {
    return openNodes.keySet().toArray(new Node[0]);
  }

  public synchronized Node getActiveNode() {
    return activeNode;
  }

  /** The project of the active node, else the one set, else the first open project. */
  public synchronized Project getActiveProject() {
    if (activeNode != null && activeNode.getProject() != null)
      return activeNode.getProject();
    if (activeProject != null)
      return activeProject;
    Project[] open = ProjectView.getOpenProjects();
    return open.length > 0 ? open[0] : null;
  }

  public synchronized void setActiveProject(Project project) {
    ProjectView.openProject(project);
    activeProject = project;
  }

  /** Opens the node with its default viewer, if it has one, and makes it active. */
  public void setActiveNode(Node node, boolean requestFocus) throws VetoException {
    synchronized (this) {
      if (!openNodes.containsKey(node)) {
        List<NodeViewer> viewers = new ArrayList<NodeViewer>();
        NodeViewer viewer = createDefaultViewer(node);
        if (viewer != null)
          viewers.add(viewer);
        openNodes.put(node, viewers);
        if (!viewers.isEmpty()) {
          activeViewers.put(node, viewers.get(0));
          contentPane.addTab(node.getDisplayName(), viewers.get(0).getViewerComponent());
        }
      }
      activeNode = node;
    }
    for (BrowserListener listener : listeners)
      listener.browserNodeActivated(this, node);
  }

  /** Names the viewer class (constructor taking the node) a node class opens with. */
  public static synchronized void registerDefaultViewer(Class<?> nodeClass, Class<?> viewerClass) {
    defaultViewers.put(nodeClass, viewerClass);
  }

  /** The viewer a node opens with: the one registered for its class (or a superclass), else a text viewer for a file node, else null. */
  protected NodeViewer createDefaultViewer(Node node) {
    Class<?> viewerClass = null;
    synchronized (Browser.class) {
      for (Class<?> type = node.getClass(); type != null && viewerClass == null; type = type.getSuperclass())
        viewerClass = defaultViewers.get(type);
    }
    if (viewerClass != null) {
      for (Constructor<?> make : viewerClass.getConstructors()) {
        if (make.getParameterCount() == 1 && make.getParameterTypes()[0].isInstance(node)) {
          try {
            return (NodeViewer) make.newInstance(node);
          } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + viewerClass.getName(), e);
          }
        }
      }
    }
    return node instanceof FileNode ? new TextNodeViewer(node) : null;
  }

  public synchronized void closeNode(Node node) {
    List<NodeViewer> viewers = openNodes.remove(node);
    activeViewers.remove(node);
    if (viewers != null) {
      for (NodeViewer viewer : viewers)
        contentPane.remove(viewer.getViewerComponent());
    }
    if (node == activeNode)
      activeNode = null;
    for (BrowserListener listener : listeners)
      listener.browserNodeClosed(this, node);
  }

  public synchronized NodeViewer getActiveViewer(Node node) {
    return activeViewers.get(node);
  }

  /**
   * The node's viewer of the type; for an open node a missing one is made through the type's
   * constructor taking the node. Null when the node is not open.
   */
  public synchronized NodeViewer getViewerOfType(Node node, Class type) {
    List<NodeViewer> viewers = openNodes.get(node);
    if (viewers == null)
      return null;
    for (NodeViewer viewer : viewers) {
      if (type.isInstance(viewer))
        return viewer;
    }
    for (Constructor<?> make : type.getConstructors()) {
      Class<?>[] params = make.getParameterTypes();
      if (params.length == 1 && params[0].isInstance(node)) {
        try {
          NodeViewer viewer = (NodeViewer) make.newInstance(node);
          viewers.add(viewer);
          return viewer;
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException("cannot make " + type.getName(), e);
        }
      }
    }
    return null;
  }

  public synchronized void setActiveViewer(Node node, NodeViewer viewer, boolean requestFocus) throws VetoException {
    if (!openNodes.containsKey(node))
      setActiveNode(node, requestFocus);
    List<NodeViewer> viewers = openNodes.get(node);
    if (!viewers.contains(viewer))
      viewers.add(viewer);
    activeViewers.put(node, viewer);
    activeNode = node;
    java.awt.Component component = viewer.getViewerComponent();
    if (component != null) {
      int index = contentPane.indexOfComponent(component);
      if (index < 0) {
        contentPane.addTab(node.getDisplayName(), component);
        index = contentPane.getTabCount() - 1;
      }
      contentPane.setSelectedIndex(index);
    }
  }

  /** Asks before a file of that name is overwritten; true to go on (the asking itself may be vetoed). */
  public boolean checkOverwrite(String name) throws VetoException {
    return JOptionPane.showConfirmDialog(this, name + " exists. Overwrite?", "Overwrite",
        JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
  }

  /** Adds a tab beside the open nodes' viewers. */
  public void addPanel(String title, java.awt.Component panel) {
    contentPane.addTab(title, panel);
  }

  /** Shows the view in a tab and keeps it in the view container. */
  public void showView(View view) {
    viewContainer.addView(view);
    int index = contentPane.indexOfComponent(view.getContent());
    if (index < 0) {
      contentPane.addTab(view.getTitle(), view.getIcon(), view.getContent(), view.getDescription());
      index = contentPane.getTabCount() - 1;
    }
    contentPane.setSelectedIndex(index);
  }

  /** Takes the view's tab away (the view stays in the container). */
  public void hideView(View view) {
    int index = contentPane.indexOfComponent(view.getContent());
    if (index >= 0)
      contentPane.removeTabAt(index);
  }

  public MessageView getMessageView() {
    return messageView;
  }

  public StatusView getStatusView() {
    return statusView;
  }

  public ProjectView getProjectView() {
    return projectView;
  }

  public ViewContainer getViewContainer() {
    return viewContainer;
  }

  public void addBrowserListener(BrowserListener listener) {
    listeners.add(listener);
  }

  public void removeBrowserListener(BrowserListener listener) {
    listeners.remove(listener);
  }

  public void dispose() {
    for (BrowserListener listener : listeners)
      listener.browserClosing(this);
    browsers.remove(this);
    synchronized (Browser.class) {
      if (activeBrowser == this)
        activeBrowser = browsers.isEmpty() ? null : browsers.get(0);
    }
    super.dispose();
  }
}
