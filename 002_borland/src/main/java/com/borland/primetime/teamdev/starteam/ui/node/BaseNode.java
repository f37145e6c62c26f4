package com.borland.primetime.teamdev.starteam.ui.node;

import com.borland.primetime.node.LightweightNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.teamdev.starteam.ServerCache;
import com.borland.primetime.teamdev.starteam.foldershortcut.ViewConfigurationState;
import com.caltalix.starteam.Folder;
import com.caltalix.starteam.Item;
import com.caltalix.starteam.Server;
import com.caltalix.starteam.View;
import com.caltalix.starteam.ViewConfiguration;

//
// The common part of the StarTeam nodes: where the folder or item lives (server description,
// user, project, view, folder hierarchy, item ID) and the index of the project property it is
// stored under.
//
public abstract class BaseNode extends LightweightNode {
  protected String m_serverDesc = null;
  protected String m_userName = null;
  protected String m_projectName = null;
  protected String m_viewPath = null;
  protected String m_folderPath = null;
  protected int m_itemID = -1;

  // the i of the project property team/StarTeamFolder_i or team/StarTeamItem_i; -1 until stored
  private int m_index = -1;

  public BaseNode(Project project, Node parent, String name) {
    super(project, parent, name);
  }

  public void init(String serverDesc, String userName, String projectName, String viewPath,
                   String folderPath, int itemID) {
    m_serverDesc = serverDesc;
    m_userName = userName;
    m_projectName = projectName;
    m_viewPath = viewPath;
    m_folderPath = folderPath;
    m_itemID = itemID;
  }

  public void init(Folder folder) {
    View view = folder.getView();
    Server server = folder.getServer();
    init(ServerCache.getServerDesc(server), server.getUserName(), view.getProject().getName(),
         view.getName(), folder.getFolderHierarchy(), folder.getItemID());
  }

  public void init(Item item) {
    View view = item.getView();
    Server server = item.getServer();
    Folder parent = item.getParentFolder();
    init(ServerCache.getServerDesc(server), server.getUserName(), view.getProject().getName(),
         view.getName(), parent == null ? "" : parent.getFolderHierarchy(), item.getItemID());
  }

  /**
   * The view configuration the node shows; null when the stored one is invalid.
   */
  public abstract ViewConfiguration getViewConfiguration();

  public String getServerDesc() {
    return m_serverDesc;
  }

  public String getProjectName() {
    return m_projectName;
  }

  public String getViewPath() {
    return m_viewPath;
  }

  public String getFolderPath() {
    return m_folderPath;
  }

  public int getIndex() {
    return m_index;
  }

  public void setIndex(int index) {
    m_index = index;
  }

  // true when the folder is this node's folder: same server, project, view and folder hierarchy
  public boolean sameItem(Folder folder) {
    return sameView(folder.getServer(), folder.getView())
        && equal(m_folderPath, folder.getFolderHierarchy());
  }

  // true when the item is this node's item: same server, project, view and item ID
  public boolean sameItem(Item item) {
    return sameView(item.getServer(), item.getView()) && m_itemID == item.getItemID();
  }

  private boolean sameView(Server server, View view) {
    return equal(m_serverDesc, ServerCache.getServerDesc(server))
        && equal(m_projectName, view.getProject().getName())
        && equal(m_viewPath, view.getName());
  }

  private static boolean equal(String a, String b) {
    return a == null ? b == null : a.equals(b);
  }

  /**
   * The configuration as a shortcut stores it: "current" for the tip, else the label ID, the
   * promotion state ID or the time as an OLE date.
   */
  public ViewConfigurationState getViewConfigurationState(ViewConfiguration viewConfig) {
    if (viewConfig.isLabelBased())
      return new ViewConfigurationState("labelBased", String.valueOf(viewConfig.getLabelID()));
    if (viewConfig.isPromotionStateBased())
      return new ViewConfigurationState("promotionStateBased", String.valueOf(viewConfig.getPromotionStateID()));
    if (viewConfig.isTimeBased())
      return new ViewConfigurationState("timeBased", String.valueOf(viewConfig.getTime().getDoubleValue()));
    return new ViewConfigurationState("current", "");
  }

  // the node as named in messages
  public String getNodeItemDescription() {
    return getDisplayName();
  }
}
