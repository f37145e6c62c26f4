package com.borland.primetime.teamdev.starteam;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.Message;
import com.borland.primetime.ide.MessageCategory;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.teamdev.starteam.ui.node.BaseNode;
import com.borland.primetime.teamdev.starteam.ui.node.FolderNode;
import com.borland.primetime.teamdev.starteam.ui.node.ItemNode;
import com.borland.primetime.teamdev.starteam.ui.node.StarTeamNode;
import com.borland.primetime.teamdev.starteam.ui.nodeviewer.FolderNodeViewer;
import com.borland.primetime.teamdev.starteam.ui.nodeviewer.TabbedItemsPane;
import com.borland.primetime.util.Strings;
import com.borland.primetime.util.logging.IdeLog;
import com.borland.primetime.vfs.Url;
import com.caltalix.starteam.Filter;
import com.caltalix.starteam.Folder;
import com.caltalix.starteam.Item;
import com.caltalix.starteam.Server;
import com.caltalix.starteam.Type;
import com.caltalix.starteam.View;
import com.caltalix.starteam.ViewConfiguration;

import java.awt.Component;

/**
 * Helpers of the StarTeam nodes: finding a node's view, folder and process item, the project's
 * StarTeam node, and reporting problems in the message view.
 */
public class StarTeamVCSUtils {
  private static final MessageCategory CATEGORY = new MessageCategory(Res._StarTeam);

  /** Reports a broken assumption; the caller goes on. */
  public static void Assert(boolean condition, String message) {
    if (!condition)
      IdeLog.println("StarTeam assertion failed: " + message);
  }

  public static Browser getActiveBrowser() {
    return Browser.getActiveBrowser();
  }

  public static Component getParentComponent() {
    return getActiveBrowser();
  }

  public static void closeNode(Browser browser, FolderNode node) {
    if (browser != null)
      browser.closeNode(node);
  }

  /** The type's filter with that ID, or null. */
  public static Filter findFilter(int filterID, Server server, Type type) {
    for (Filter filter : server.typeForName(type.getName()).getFilters()) {
      if (filter.getID() == filterID)
        return filter;
    }
    return null;
  }

  /** The name a new node of the item gets, e.g. "ChangeRequest 12". */
  public static String getDefaultBaseNodeDisplayName(Item item) {
    return item.getType().getName() + " " + item.getItemID();
  }

  public static String replace(String text, String from, String to) {
    return text.replace(from, to);
  }

  /** The project's StarTeam node; null when the project is not placed into StarTeam. */
  public static synchronized StarTeamNode getStarTeamNode(Project project) {
    Node[] nodes = project.findAnyNodes(StarTeamNode.class);
    if (nodes.length > 0)
      return (StarTeamNode) nodes[0];
    return StarTeamNode.createFromProject(project);
  }

  public static View getStView(BaseNode node) {
    return getStView(node, false);
  }

  /**
   * The view a node shows, at the node's view configuration, through the logged-on connection to
   * its server; null (reported when bShowError) when not logged on or when the project or view is
   * gone.
   */
  public static View getStView(BaseNode node, boolean bShowError) {
    Server server = ServerCache.getServer(node.getServerDesc());
    if (server == null) {
      if (bShowError)
        showErrorMessage(Strings.format(Res._NotLoggedOn, node.getServerDesc()));
      return null;
    }
    View view = null;
    for (com.caltalix.starteam.Project project : server.getProjects()) {
      if (!project.getName().equals(node.getProjectName()))
        continue;
      for (View candidate : project.getViews()) {
        if (candidate.getName().equals(node.getViewPath()))
          view = ServerCache.getView(project, candidate.getViewID());
      }
    }
    if (view == null) {
      if (bShowError)
        showErrorMessage(Strings.format(Res._NotFound, node.getViewPath(), node.getProjectName()));
      return null;
    }
    ViewConfiguration config = node.getViewConfiguration();
    if (config != null && !config.isTip())
      view = new View(view, config);
    return view;
  }

  public static Folder getStRootFolder(View view, String folderPath) {
    return getStRootFolder(view, folderPath, false);
  }

  /**
   * The folder of the view with the hierarchy ("Root/sub/sub"); an empty one gives the root folder.
   * Null (reported when bShowError) when the view has no such folder.
   */
  public static Folder getStRootFolder(View view, String folderPath, boolean bShowError) {
    Folder folder = view.getRootFolder();
    if (folder != null && !Strings.isEmpty(folderPath)) {
      String[] names = folderPath.split("/");
      if (!names[0].equals(folder.getName()))
        folder = null;
      for (int i = 1; i < names.length && folder != null; i++) {
        Folder found = null;
        for (Folder sub : folder.getSubFolders()) {
          if (sub.getName().equals(names[i]))
            found = sub;
        }
        folder = found;
      }
    }
    if (folder == null && bShowError)
      showErrorMessage(Strings.format(Res._NotFound, folderPath, view.getName()));
    return folder;
  }

  /**
   * Makes the project's folder the folder's working folder, and leaves out the files the project's
   * exclude list (team/StarTeamExcludeList) names.
   */
  public static void setAlternatePathAndApplyExcludeList(Project project, Folder folder) {
    Url path = project.getProjectPath();
    if (path != null && path.getFileObject() != null)
      folder.setAlternatePathFragment(path.getFileObject().getPath());
    folder.setExcludeList(project.getAutoProperty("team", "StarTeamExcludeList"));
  }

  /** Makes the project's item nodes read their items again, from the StarTeam node's new view. */
  public static void updateItemNodes(Project project) {
    for (Node node : project.findAnyNodes(ItemNode.class))
      ((ItemNode) node).setItem(null);
  }

  /**
   * The project's process item (team/StarTeamProcessItem, "type:ID"), read through the StarTeam
   * node's view; null when there is none or it can't be read.
   */
  public static Item getProcessItem(Project project) {
    String text = project.getAutoProperty("team", "StarTeamProcessItem");
    StarTeamNode stNode = getStarTeamNode(project);
    if (text == null || stNode == null || text.indexOf(':') < 0)
      return null;
    View view = getStView(stNode);
    if (view == null)
      return null;
    try {
      Type type = view.getServer().typeForName(text.substring(0, text.indexOf(':')));
      return view.findItem(type, Integer.parseInt(text.substring(text.indexOf(':') + 1)));
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /** Reads again the items pane of the type in each open folder node. */
  public static void refreshCorrespondingItemsPane(String typeName, Browser browser) {
    if (browser == null)
      return;
    for (Node node : browser.getOpenNodes()) {
      if (!(node instanceof FolderNode))
        continue;
      FolderNodeViewer viewer = (FolderNodeViewer) browser.getViewerOfType(node, FolderNodeViewer.class);
      TabbedItemsPane pane = viewer == null ? null : viewer.getTabbedItemsPane();
      if (pane != null)
        pane.refresh(typeName);
    }
  }

  public static boolean validServerConnection(ItemNode node) {
    return ServerCache.isLoggedOn(node);
  }

  public static void showErrorMessage(String message) {
    report(message);
  }

  public static void showErrorMessage(Exception ex) {
    IdeLog.debugStackTrace(ex);
    report(ex.getMessage() == null ? ex.toString() : ex.getMessage());
  }

  public static void showWarningMessage(Component parent, String message) {
    report(Strings.format(Res._Warning, message));
  }

  // to the log and, when there is a browser, to its message view
  private static void report(String message) {
    IdeLog.println(message);
    Browser browser = getActiveBrowser();
    if (browser != null)
      browser.getMessageView().addMessage(CATEGORY, new Message(message, null));
  }
}
