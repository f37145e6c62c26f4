package com.borland.dspspb.primetime.crmplugin;

import com.borland.dspspb.primetime.crmplugin.actions.ActionEditFilters;
import com.borland.dspspb.primetime.crmplugin.actions.ActionEditSources;
import com.borland.dspspb.primetime.crmplugin.dnd.DnDSupport;
import com.borland.dspspb.primetime.crmplugin.history.HistoryManager;
import com.borland.dspspb.primetime.crmplugin.integration.CaliberIntegration;
import com.borland.dspspb.primetime.crmplugin.integration.IntegrationManager;
import com.borland.dspspb.primetime.crmplugin.management.Source;
import com.borland.dspspb.primetime.crmplugin.opentool.INodeSteward;
import com.borland.dspspb.primetime.crmplugin.opentool.NodeStewardsManager;
import com.borland.dspspb.primetime.crmplugin.opentool.PluginLWNode;
import com.borland.dspspb.primetime.crmplugin.provider.IPopupMenuProvider;
import com.borland.dspspb.primetime.crmplugin.provider.ProviderAccess;
import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;
import com.borland.dspspb.primetime.crmplugin.ui.CaliberRequirementPopupProvider;
import com.borland.dspspb.primetime.crmplugin.ui.ISheetProvider;
import com.borland.dspspb.primetime.crmplugin.ui.SheetProvider;
import com.borland.dspspb.primetime.crmplugin.ui.StewardRequirementPopupProvider;
import com.borland.dspspb.primetime.crmplugin.view.PluginView;
import com.borland.dspspb.primetime.crmplugin.view.PluginViewFactory;
import com.borland.dspspb.primetime.crmplugin.view.PluginWorkspaceView;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RVTableColumn;
import com.borland.primetime.actions.ActionGroup;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.BrowserListener;
import com.borland.primetime.ide.view.ViewManager;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.vfs.Buffer;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.VFS;
import com.borland.primetime.vfs.VFSListener;
import com.caltalix.caliber.Session;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The plug-in's core: startup wires the update and history tracking, the requirements server
 * integration, the sheet and popup providers and the view factory into the IDE; the manager then
 * keeps the open requirements views and the fields written into source comments.
 */
public class PluginManager
{
  private static PluginManager instance;
  private static ActionGroup toolsGroup;
  private static boolean started;

  private static VFSListener vfsListener = new VFSListener() {
    public void fileCreated(Url url) {}
    public void fileWillBeRenamed(Url from, Url to) {}
    public void fileWillBeDeleted(Url url) {}
    public void fileDeleted(Url url) {}
    public void bufferConflict(Buffer buffer) {}

    /**
     * A file moved outside a refactoring: its steward is told, so it can keep its traces.
     */
    public void fileRenamed(Url from, Url to) {
      Browser browser = Browser.getActiveBrowser();
      Project project = browser == null ? null : browser.getActiveProject();
      Node node = project == null ? null : project.findNode(to);
      INodeSteward steward = NodeStewardsManager.findSteward(node);
      if (steward != null)
        steward.fileRenamed(node, to);
    }
  };

  private Map<PluginWorkspaceView, PluginView> views = new LinkedHashMap<PluginWorkspaceView, PluginView>();
  private PluginView activeView;
  private Vector commentFields = getDefaultCommentColumns();

  private PluginManager() {
  }

  public static synchronized PluginManager getInstance()
  {
    if (instance == null)
      instance = new PluginManager();
    return instance;
  }

  /**
   * Runs once: tracking of edits and selections, the requirements server integration, the detail
   * sheets, the requirement popup menus, the requirements view, the plug-in node of the active
   * project and the drop targets of the node being edited.
   */
  public static synchronized void startup()
  {
    if (started) return;
    started = true;

    UpdateManager.getInstance().init();
    HistoryManager.init();

    IntegrationManager.register(new CaliberIntegration());
    ProviderAccess.registerProvider(ISheetProvider.class, new SheetProvider());
    ProviderAccess.registerProvider(IPopupMenuProvider.class, new CaliberRequirementPopupProvider());
    ProviderAccess.registerProvider(IPopupMenuProvider.class, new StewardRequirementPopupProvider());

    ViewManager.registerViewFactory(new PluginViewFactory());

    startVFSListener();

    Browser browser = Browser.getActiveBrowser();
    if (browser != null) {
      if (browser.getActiveProject() != null)
        new PluginLWNode(browser.getActiveProject());
      browser.addBrowserListener(new BrowserListener() {
        public void browserNodeActivated(Browser browser, Node node) {
          if (node != null)
            DnDSupport.createDropTargets(node);
        }

        public void browserNodeClosed(Browser browser, Node node) {}

        public void browserClosing(Browser browser) {}
      });
    }
  }

  /**
   * The plug-in's group for the Tools menu: Configure Connections and Configure Filters.
   */
  public static synchronized ActionGroup getToolsActionGroup()
  {
    if (toolsGroup == null) {
      toolsGroup = new ActionGroup();
      toolsGroup.setShortText(Res._Main_ActionGroupCRMPlugin_shorttext);
      toolsGroup.setLongText(Res._Main_ActionGroupCRMPlugin_longtext);
      toolsGroup.setSmallIcon(ResourceManager.getIcon("com/borland/dspspb/resources/images/caliber/caliber-rm_6.gif"));
      toolsGroup.setPopup(true);
      toolsGroup.add(new ActionEditSources());
      toolsGroup.add(new ActionEditFilters());
    }
    return toolsGroup;
  }

  public static void startVFSListener()
  {
    VFS.removeVFSListener(vfsListener);
    VFS.addVFSListener(vfsListener);
  }

  public static void stopVFSListener()
  {
    VFS.removeVFSListener(vfsListener);
  }

  /**
   * The view acted on: the one opened or shown last.
   */
  public synchronized PluginView getView()
  {
    return activeView;
  }

  /**
   * Shows the source in a requirements view: the view already showing it, unless newView asks for
   * another; else a new view in the active browser.
   */
  public PluginView openView(Source source, boolean newView)
  {
    if (!newView) {
      synchronized (this) {
        for (PluginView view : views.values()) {
          if (view.getSource() == source || view.getLastSource() == source) {
            activeView = view;
            if (source.getSession() == null || view.getSource() != source)
              view.runSource(source);
            return view;
          }
        }
      }
    }
    PluginViewFactory factory = PluginViewFactory.getInstance();
    if (factory == null)
      factory = new PluginViewFactory();
    Browser browser = Browser.getActiveBrowser();
    PluginWorkspaceView workspaceView = (PluginWorkspaceView)factory.createView(browser);
    PluginView view = (PluginView)workspaceView.getContent();
    synchronized (this) {
      views.put(workspaceView, view);
      activeView = view;
    }
    if (browser != null)
      browser.getViewContainer().addView(workspaceView);
    view.runSource(source);
    if (view.getSource() != null)
      workspaceView.setTitle(view.getSource().getName());
    return view;
  }

  /**
   * Called by a view when it shuts down.
   */
  public synchronized void viewClosed(PluginView view)
  {
    views.values().remove(view);
    if (activeView == view)
      activeView = views.isEmpty() ? null : views.values().iterator().next();
  }

  /**
   * The open views that show a connection of this session.
   */
  public static PluginWorkspaceView[] getSessionViews(Session session)
  {
    PluginManager manager = getInstance();
    List<PluginWorkspaceView> result = new ArrayList<PluginWorkspaceView>();
    synchronized (manager) {
      for (Map.Entry<PluginWorkspaceView, PluginView> entry : manager.views.entrySet()) {
        Source source = entry.getValue().getSource();
        if (source != null && source.getSession() == session)
          result.add(entry.getKey());
      }
    }
    return result.toArray(new PluginWorkspaceView[result.size()]);
  }

  public static void closeView(PluginWorkspaceView workspaceView)
  {
    PluginManager manager = getInstance();
    synchronized (manager) {
      if (!manager.views.containsKey(workspaceView)) return;
    }
    workspaceView.release();
    synchronized (manager) {
      manager.views.remove(workspaceView);
    }
    Browser browser = Browser.getActiveBrowser();
    if (browser != null)
      browser.getViewContainer().removeView(workspaceView);
  }

  /**
   * The fields written into requirement comments, as RVTableColumns.
   */
  public synchronized Vector getCommentFields()
  {
    return new Vector(commentFields);
  }

  public synchronized void setCommentFields(Vector fields)
  {
    commentFields = new Vector(fields);
  }

  /**
   * Every field a comment can hold.
   */
  public static Vector getAllCommentColumns()
  {
    return RVTableColumn.getAllColumns();
  }

  /**
   * The fields a comment holds until configured otherwise: project name and requirement name.
   */
  public static Vector getDefaultCommentColumns()
  {
    Vector columns = new Vector();
    columns.add(RVTableColumn.findColumn("_projectname"));
    columns.add(RVTableColumn.findColumn("_name"));
    return columns;
  }
}
