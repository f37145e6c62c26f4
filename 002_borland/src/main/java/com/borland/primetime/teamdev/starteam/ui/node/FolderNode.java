/*
 * Models a saved StarTeam folder shortcut in a project tree. Its settings live in an
 * XmlFolderShortCut, which is marshalled to UTF-8 XML and stored as a "team" auto property named
 * StarTeamFolder_ plus the node's index. readFromProject rebuilds nodes from consecutive indexes,
 * and init(TabbedItemsPane) fills a new shortcut from the selected pane and adds the node under
 * the project's StarTeam node. The live Folder is looked up lazily from the node's view and folder
 * path and is dropped once its server is found logged off. The include flags pick the item type
 * and icon, and the LRU combo lists are kept in the shortcut as delimited strings.
 */
package com.borland.primetime.teamdev.starteam.ui.node;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.LightweightNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.NodeListener;
import com.borland.primetime.node.Project;
import com.borland.primetime.teamdev.starteam.ServerCache;
import com.borland.primetime.teamdev.starteam.StarTeamVCSUtils;
import com.borland.primetime.teamdev.starteam.foldershortcut.ProjectLRU;
import com.borland.primetime.teamdev.starteam.foldershortcut.ServerLRU;
import com.borland.primetime.teamdev.starteam.foldershortcut.ViewConfigurationState;
import com.borland.primetime.teamdev.starteam.foldershortcut.ViewLRU;
import com.borland.primetime.teamdev.starteam.foldershortcut.XmlFolderShortCut;
import com.borland.primetime.teamdev.starteam.ui.nodeviewer.FolderNodeViewer;
import com.borland.primetime.teamdev.starteam.ui.nodeviewer.TabbedItemsPane;
import com.borland.primetime.teamdev.starteam.ui.repolist.ComboItem;
import com.borland.primetime.teamdev.starteam.utils.VCSIcons;
import com.borland.primetime.util.Strings;
import com.caltalix.starteam.Filter;
import com.caltalix.starteam.Folder;
import com.caltalix.starteam.Server;
import com.caltalix.starteam.Type;
import com.caltalix.starteam.TypeNames;
import com.caltalix.starteam.View;
import com.caltalix.starteam.ViewConfiguration;
import com.caltalix.starteam.gui.basic.ItemsPane;
import com.caltalix.util.OLEDate;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.Icon;
import javax.swing.JComboBox;

//
//Represents StarTeam folder shortcuts
//
public class FolderNode extends BaseNode implements NodeListener {
  /**
   * Holds every persisted setting; it is null until setFolderShortcut or init(TabbedItemsPane)
   * runs, and many accessors use it without a null check.
   */
  private XmlFolderShortCut folderShortcut = null;

  /**
   * StringTokenizer treats each character of this string as a delimiter, so a '!' inside an LRU
   * entry also splits that entry.
   */
  protected static String m_stringTokenizeDelim = "!!!";     // no normal comboItem string would use this!

  /**
   * Cached live folder; the getters reset it to null when its server is no longer logged on, so
   * callers must handle null.
   */
  private Folder stRootFolder = null;

  public FolderNode(Project project, Node parent, String name) {
    super(project, parent, name);
    // The node listens to itself so that a rename reaches nodeRenamed and is written into the
    // shortcut.
    addNodeListener(this);
  }

  /**
   * Returns the cached folder's server only while it is logged on; it never looks the folder up,
   * so it gives null until getStRootFolder has filled the cache.
   */
  public Server getLoggedOnServer() {
    if (this.stRootFolder != null) {
      StarTeamVCSUtils.Assert(this.stRootFolder.getServer().isLoggedOn(),
                              Strings.format("FolderNode.getStRootFolder {0} - server not logged on", this.getName()));
      if (!this.stRootFolder.getServer().isLoggedOn())
        this.stRootFolder = null;
    }
    return (this.stRootFolder == null ? null : this.stRootFolder.getServer());
  }

  public Folder getStRootFolder() {
    return getStRootFolder(false);
  }

  public Folder getStRootFolder(boolean bShowError) {
    if (this.stRootFolder != null) {
      // A cached folder whose server is logged off is cleared, and null is returned in that same
      // call without a fresh lookup; the next call looks it up again from the view.
      if (!this.stRootFolder.getServer().isLoggedOn())
        this.stRootFolder = null;
      return this.stRootFolder;
    }
    View m_view = StarTeamVCSUtils.getStView(this, bShowError);
    if (m_view == null)
      return null;
    // setStRootFolder is used rather than a plain assignment so that the alternate path and the
    // exclude list are applied to the new folder.
    setStRootFolder(StarTeamVCSUtils.getStRootFolder(m_view, this.getFolderPath(),
                                                     bShowError));
    return this.stRootFolder;
  }

  // read-only when the folder shown in the active viewer is not at the tip configuration
  public boolean isReadOnly() {
    Browser activeBrowser = Browser.getActiveBrowser();
    if (activeBrowser == null)
      return false;

    // With no cached folder the node counts as writable; isReadOnly never triggers a lookup
    // itself.
    if (this.stRootFolder == null)
      return false;

    StarTeamVCSUtils.Assert(this.stRootFolder.getServer().isLoggedOn(),
                            Strings.format("FolderNode.isReadOnly {0} - server not logged on", this.getName()));
    if (!this.stRootFolder.getServer().isLoggedOn()) {
      this.stRootFolder = null;
      return false;
    }

    FolderNodeViewer fnv = (FolderNodeViewer) activeBrowser.getViewerOfType(this, FolderNodeViewer.class);
    if (fnv == null)
      return false;

    TabbedItemsPane tabbedItemsPane = fnv.getTabbedItemsPane();
    if (tabbedItemsPane == null)
      return false;

    // The decision comes from the selected pane's current folder, not from the cached root folder,
    // so a pane showing any configuration other than tip makes the node read-only.
    Folder m_folder = tabbedItemsPane.getSelectedPane().getCurrentFolder();
    return !m_folder.getView().getConfiguration().isTip();
  }

  public void setStRootFolder(Folder f) {
    // Only a StarTeamNode discards its old view when the folder is cleared, and only while that
    // server is still logged on.
    if (stRootFolder != null && f == null && this instanceof StarTeamNode) {
      if (stRootFolder.getServer().isLoggedOn()) {
        View v = stRootFolder.getView();
        v.discard();
      }
    }
    stRootFolder = f;
    if (stRootFolder != null) {
      Project m_project = getProject();
      // Each new folder gets the project's alternate path and exclude list; a StarTeamNode also
      // updates the project's item nodes.
      StarTeamVCSUtils.setAlternatePathAndApplyExcludeList(m_project, stRootFolder);
      if (this instanceof StarTeamNode)
        StarTeamVCSUtils.updateItemNodes(m_project);
    }
  }

  public void setGetDiffsRootFolder(Folder f) {}

  public void refreshFolders() {
    // A root folder must be obtainable here, because the result is used without a null check.
    Folder rootFolder = getStRootFolder();
    View view = rootFolder.getView();
    // The view is fetched again from ServerCache by project and view ID, and the root folder is
    // taken from that cached view once its types, project and folders are refreshed.
    View viewCopy = ServerCache.getView(view.getProject(), view.getViewID());
    // refresh types, project and folders of the cached view before taking the root folder again
    viewCopy.getServer().refreshTypes();
    viewCopy.getProject().refresh();
    viewCopy.refreshFolders();
    view = viewCopy;
    setStRootFolder(StarTeamVCSUtils.getStRootFolder(view, getFolderPath()));
  }

  public boolean canRename() {
    return true;
  }

  /**
   * Reached for renames of this node because it registered itself as a listener; the new display
   * name is copied into the shortcut and the shortcut is written to its project property.
   */
  public void nodeRenamed(Node node) {
    String dn = getDisplayName();
    folderShortcut.setDisplayNameText(dn);
    this.writeToProject();
  }

  public void setUserName(String s) {
    // Keeps the inherited m_userName and the shortcut field in step and persists the change at
    // once.
    m_userName = s;
    folderShortcut.setUserNameText(s);
    this.writeToProject();
  }

  public boolean canDelete() {
    return true;
  }

  public void doDelete() {
    // Closes the node's viewer in the active browser before removing the node from the project's
    // StarTeam node.
    Browser m_activeBrowser = StarTeamVCSUtils.getActiveBrowser();
    StarTeamVCSUtils.closeNode(m_activeBrowser, this);
    StarTeamNode _root = StarTeamVCSUtils.getStarTeamNode(getProject());
    _root.removeNode(this);
  }

  public Icon getDisplayIcon() {
    // The first true include flag, checked in the order files, CRs, requirements, tasks, topics,
    // picks the icon; with none set the generic shortcut icon is used.
    if (includeFiles()) {
      return VCSIcons.VCS_FILEFOLDERSHORTCUT;
    } else if (includeCRs()) {
      return VCSIcons.VCS_CRFOLDERSHORTCUT;
    } else if (includeRequirements()) {
      return VCSIcons.VCS_REQUIREMENTFOLDERSHORTCUT;
    } else if (includeTasks()) {
      return VCSIcons.VCS_TASKFOLDERSHORTCUT;
    } else if (includeTopics()) {
      return VCSIcons.VCS_TOPICFOLDERSHORTCUT;
    } else {
      return VCSIcons.VCS_FOLDERSHORTCUT;
    }
  }

  public boolean isShortCut() {
    return (folderShortcut != null);
  }

  public XmlFolderShortCut getFolderShortcut() {
    return folderShortcut;
  }

  public void setFolderShortcut(XmlFolderShortCut folderShortcut) {
    this.folderShortcut = folderShortcut;
  }

  public Filter getFilter(final Server server, final Type type) {
    // The stored filter ID text must parse as an int, or a NumberFormatException reaches the
    // caller.
    return StarTeamVCSUtils.findFilter(Integer.parseInt(folderShortcut.getFilterIDText()), server, type);
  }

  public boolean includeFiles() {
    String filesStr = getFolderShortcut().getIncFilesText();
    // Boolean.valueOf is true only for "true", ignoring case, so a null or any other text counts
    // as false.
    return Boolean.valueOf(filesStr).booleanValue();
  }

  /**
   * Returns null when no logged-on server is cached. Otherwise it uses the first set flag in the
   * order files, CRs, tasks, topics, requirements, which differs from the icon's order only when
   * several flags are set.
   */
  public String getTypeName() {
    String typeStr = null;
    Server server = getLoggedOnServer();
    if (server == null)
      return null;
    TypeNames typeNames = server.getTypeNames();
    if (includeFiles()) {
      typeStr = typeNames.FILE;
    } else if (includeCRs()) {
      typeStr = typeNames.CHANGEREQUEST;
    } else if (includeTasks()) {
      typeStr = typeNames.TASK;
    } else if (includeTopics()) {
      typeStr = typeNames.TOPIC;
    } else if (includeRequirements()) {
      typeStr = typeNames.REQUIREMENT;
    } else {
      StarTeamVCSUtils.Assert(false, "FolderNode.getTypeName: Invalid type for node " + getDisplayName());
    }
    return typeStr;
  }

  protected boolean sameItemAs(Folder f, String sType) {
    // A node with no logged-on server has a null type name, so it never matches; sType itself must
    // not be null.
    if (!sType.equals(getTypeName()))
      return false;
    return sameItem(f);
  }

  public boolean includeCRs() {
    String crsStr = getFolderShortcut().getIncCRsText();
    return Boolean.valueOf(crsStr).booleanValue();
  }

  public boolean includeTasks() {
    String tasksStr = getFolderShortcut().getIncTasksText();
    return Boolean.valueOf(tasksStr).booleanValue();
  }

  public boolean includeTopics() {
    String topicsStr = getFolderShortcut().getIncTopicsText();
    return Boolean.valueOf(topicsStr).booleanValue();
  }

  public boolean includeRequirements() {
    String reqsStr = getFolderShortcut().getIncReqsText();
    return Boolean.valueOf(reqsStr).booleanValue();
  }

  public boolean getAllDescendantsState() {
    return Boolean.valueOf(getFolderShortcut().getAllDescendantsStateText()).booleanValue();
  }

  public void setAllDescendantsState(boolean state) {
    // Changes the shortcut in memory only; writeToProject must run for the change to be stored.
    folderShortcut.setAllDescendantsStateText(Boolean.toString(state));
  }

  public void setViewConfigurationState(ViewConfiguration viewConfig) {
    ViewConfigurationState viewConfigState = getViewConfigurationState(viewConfig);
    folderShortcut.setViewConfigurationState(viewConfigState);
  }

  public ViewConfiguration getViewConfiguration() {
    ViewConfiguration viewConfig = null;

    // "current" gives the tip configuration, "labelBased" and "promotionStateBased" parse the
    // value as an int ID, and "timeBased" parses it as a double OLE date. Any other type shows an
    // error and returns null, and a value that cannot be parsed throws NumberFormatException.
    if (folderShortcut.getViewConfigurationState().getConfigType().equals("current"))
      viewConfig = ViewConfiguration.createTip();
    else if (folderShortcut.getViewConfigurationState().getConfigType().equals("labelBased"))
      viewConfig = ViewConfiguration.createFromLabel(new Integer(folderShortcut.getViewConfigurationState().getConfigValue()).intValue());
    else if (folderShortcut.getViewConfigurationState().getConfigType().equals("promotionStateBased"))
      viewConfig = ViewConfiguration.createFromPromotionState(new Integer(folderShortcut.getViewConfigurationState().getConfigValue()).intValue());
    else if (folderShortcut.getViewConfigurationState().getConfigType().equals("timeBased"))
      viewConfig = ViewConfiguration.createFromTime(new OLEDate(new Double(folderShortcut.getViewConfigurationState().getConfigValue()).doubleValue()));
    else
      StarTeamVCSUtils.showErrorMessage(Res._InvalidViewConfig);

    return viewConfig;
  }

  public void init(Folder folder) {
    super.init(folder);
    // Copies the fields set by the base init into the shortcut, so folderShortcut must already be
    // set; "StarTeamFolder" is the class name that readFromProject filters on.
    folderShortcut.setServerDescriptionText(m_serverDesc);
    folderShortcut.setProjectNameText(m_projectName);
    folderShortcut.setViewPathText(m_viewPath);
    folderShortcut.setFolderPathText(m_folderPath);
    folderShortcut.setUserNameText(m_userName);
    folderShortcut.setItemIDText(String.valueOf(m_itemID));
    folderShortcut.setDisplayNameText(getDisplayName());
    folderShortcut.setNodeClassNameText("StarTeamFolder");
    View view = folder.getView();
    // The folder view's current configuration is stored so that getViewConfiguration can rebuild
    // it later.
    setViewConfigurationState(view.getConfiguration());
  }

  // this method is called when user adds a new shortcut to the VcsNode
  public void init(TabbedItemsPane tabbedPane) {
    Folder folder = tabbedPane.getCurrentFolder();
    // A fresh shortcut is created first, because init(folder) writes into it.
    setFolderShortcut(new XmlFolderShortCut());
    init(folder);
    String itemType = tabbedPane.getSelectedPane().getType().getName();
    TypeNames typeNames = folder.getTypeNames();
    // Each flag is "true" only if the selected pane's type name equals that type; a change-request
    // pane, for example, stores "false" for files and "true" for CRs.
    folderShortcut.setIncFilesText(String.valueOf(itemType.equals(typeNames.FILE)));
    folderShortcut.setIncCRsText(String.valueOf(itemType.equals(typeNames.CHANGEREQUEST)));
    folderShortcut.setIncTopicsText(String.valueOf(itemType.equals(typeNames.TOPIC)));
    folderShortcut.setIncTasksText(String.valueOf(itemType.equals(typeNames.TASK)));
    folderShortcut.setIncReqsText(String.valueOf(itemType.equals(typeNames.REQUIREMENT)));
    ItemsPane lv = tabbedPane.getSelectedPane();
    // The pane's full-scope state becomes the all-descendants flag, and its filter's ID is stored
    // as text for getFilter.
    folderShortcut.setAllDescendantsStateText(String.valueOf(lv.isFullScope()));
    Filter filter = lv.getFilter();
    String s = String.valueOf(filter.getID());
    folderShortcut.setFilterIDText(s);
    StarTeamNode _root = StarTeamVCSUtils.getStarTeamNode(getProject());
    // The node is added under the project's StarTeam node only after every shortcut field is
    // filled.
    _root.addNode(this);
  }

  static public List<Node> readFromProject(Project project) {
    if (project == null)
      return Collections.emptyList();
    int i = 0;
    String folderHierarchy;
    List<Node> v = new ArrayList<Node>();
    // Reads StarTeamFolder_0, _1 and so on up to the first missing index, so a gap ends the scan;
    // for example, properties _0 and _1 with _2 missing give at most two nodes. An encoding or XML
    // failure returns the nodes read so far.
    do {
      folderHierarchy = project.getAutoProperty("team", "StarTeamFolder_" + i);
      if (folderHierarchy != null) {
        byte[] m_bytes = null;
        try {
          m_bytes = folderHierarchy.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
          StarTeamVCSUtils.Assert(false, "Exception reading FolderNode property " + e.getMessage());
        }
        if (m_bytes == null)
          return v;
        XmlFolderShortCut folderShortcut = XmlFolderShortCut.unmarshal(new ByteArrayInputStream(m_bytes));
        StarTeamVCSUtils.Assert(folderShortcut != null, "Cant read XML property StarTeamFolder_" + i +
                                " = " + new String(m_bytes));
        if (folderShortcut == null)
          return v;
        // Entries with another class name are skipped but still advance i, so each node keeps the
        // index of its own property.
        if ("StarTeamFolder".equals(folderShortcut.getNodeClassNameText())) {
          FolderNode newFolderNode = createNodeFromShortcut(folderShortcut, project);
          if (newFolderNode != null) {
            // The index makes writeToProject write back to the same StarTeamFolder_ property this
            // entry came from.
            newFolderNode.setIndex(i);
            v.add(newFolderNode);
          }
        }
        i++;
      }
    } while (folderHierarchy != null);
    return v;
  }

  static private FolderNode createNodeFromShortcut(XmlFolderShortCut folderShortcut, Project project) {
    try {
      // An item ID that is not numeric makes this return null, and readFromProject then skips the
      // entry; a null display name becomes empty.
      int itemID = Integer.parseInt(folderShortcut.getItemIDText());
      String dispName = folderShortcut.getDisplayNameText();
      if (dispName == null)
        dispName = "";
      // The lightweight node created for "StarTeamFolder" is cast to FolderNode, so the class
      // registered under that name must be FolderNode or a subclass.
      FolderNode folderNode = (FolderNode) LightweightNode.createLightweightNode("StarTeamFolder",
          project, null, dispName);
      folderNode.init(folderShortcut.getServerDescriptionText(), folderShortcut.getUserNameText(),
                      folderShortcut.getProjectNameText(), folderShortcut.getViewPathText(),
                      folderShortcut.getFolderPathText(), itemID);
      // The unmarshalled shortcut becomes the node's state, so later edits and writeToProject work
      // on this same object.
      folderNode.setFolderShortcut(folderShortcut);
      return folderNode;
    } catch (NumberFormatException e) {
      e.printStackTrace();
      return null;
    }
  }

  public void writeToProject() {
    writeToProject(this, getFolderShortcut());
  }

  static public void writeToProject(Node node, XmlFolderShortCut shortcut) {
    // The whole shortcut is marshalled again on every write, not just the changed field.
    String xmlStr = shortcut.marshalToString("UTF-8");
    String propertyName;
    // a Project or the StarTeam node always writes the "StarTeam" property
    if ((node instanceof Project) || (node instanceof StarTeamNode)) {
      propertyName = "StarTeam";
    } else {
      // A node that is neither a Project nor a StarTeamNode must be a FolderNode, or this cast
      // throws ClassCastException.
      FolderNode folderNode = (FolderNode) node;
      propertyName = "StarTeamFolder_" + folderNode.getIndex();
    }
    node.getProject().setAutoProperty("team", propertyName, xmlStr);
  }

  public void readLRUList(JComboBox cb, String name) {
    try {
      if ((folderShortcut == null) || (name == null))
        return;
      String str = null;
      // Tags are compared with == against the LRU _tagName constants, so name must be that same
      // String instance; an unknown tag gives an empty string and adds nothing.
      if (name == ProjectLRU._tagName)
        str = folderShortcut.getProjectLRUText();
      else if (name == ViewLRU._tagName)
        str = folderShortcut.getViewLRUText();
      else if (name == ServerLRU._tagName)
        str = folderShortcut.getServerLRUText();
      if (str == null)
        str = "";
      if (name == ServerLRU._tagName) {
        // Server entries are read four tokens at a time, and trim strips the space written after
        // each delimiter; for example, "srv!!! proj!!! view!!! /a!!!" yields one ComboItem of srv,
        // proj, view and /a. An incomplete last group throws NoSuchElementException, which is
        // caught below.
        StringTokenizer st = new StringTokenizer(str, m_stringTokenizeDelim);
        while (st.hasMoreTokens()) {
          String sd = st.nextToken();   // server desc
          String pn = st.nextToken();   // project name
          String vfn = st.nextToken();  // view full name
          String fh = st.nextToken();  // folder hierarchy
          ComboItem item = new ComboItem(sd.trim(), pn.trim(), vfn.trim(), fh.trim());
          cb.addItem(item);
        }
      } else {
        StringTokenizer st = new StringTokenizer(str, m_stringTokenizeDelim);
        while (st.hasMoreTokens()) {
          String key = st.nextToken();
          cb.addItem(key);
        }
      }
    } catch (Exception e) {
      // Any failure is only printed, and the combo keeps the items added before it.
      e.printStackTrace();
    }
  }

  public void resetLRUs() {
    // Clears all three lists in the shortcut only; nothing is written to the project here.
    folderShortcut.setProjectLRUText("");
    folderShortcut.setViewLRUText("");
    folderShortcut.setServerLRUText("");
  }

  public void writeLRUList(JComboBox cb, String name) {
    try {
      if ((folderShortcut == null) || (name == null))
        return;
      // An empty combo leaves the stored list unchanged instead of clearing it.
      if ((cb == null) || (cb.getItemCount() == 0))
        return;
      String str = "";
      if (name == ServerLRU._tagName) {
        for (int itemNum = 0; itemNum < cb.getItemCount(); itemNum++) {
          ComboItem item = (ComboItem) cb.getItemAt(itemNum);
          // Server items with an empty description are dropped from the stored list.
          if (!Strings.isEmpty(item.getServerDescription()))
            str += item.getServerDescription() + m_stringTokenizeDelim + " " + // the space keeps an empty field as a token
                item.getProjectName() + m_stringTokenizeDelim + " " +
                item.getViewFullName() + m_stringTokenizeDelim + " " +
                item.getFolderHierarchy() + m_stringTokenizeDelim;
        }
      } else {
        // For the other lists each item is cast to String, so those combos must hold only strings;
        // every entry is followed by the delimiter.
        for (int itemNum = 0; itemNum < cb.getItemCount(); itemNum++)
          str += (String) cb.getItemAt(itemNum) + m_stringTokenizeDelim;
      }
      // The string is stored under the matching tag in the shortcut only; writeToProject must run
      // for it to be saved.
      if (name == ProjectLRU._tagName)
        folderShortcut.setProjectLRUText(str);
      else if (name == ViewLRU._tagName)
        folderShortcut.setViewLRUText(str);
      else if (name == ServerLRU._tagName)
        folderShortcut.setServerLRUText(str);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
