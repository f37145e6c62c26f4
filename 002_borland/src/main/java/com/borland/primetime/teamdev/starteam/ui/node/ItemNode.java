package com.borland.primetime.teamdev.starteam.ui.node;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.LightweightNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.NodeListener;
import com.borland.primetime.node.Project;
import com.borland.primetime.teamdev.starteam.ServerCache;
import com.borland.primetime.teamdev.starteam.StarTeamVCSUtils;
import com.borland.primetime.teamdev.starteam.foldershortcut.ViewConfigurationState;
import com.borland.primetime.teamdev.starteam.itemshortcut.XmlItemShortCut;
import com.borland.primetime.teamdev.starteam.ui.nodeviewer.ItemPropertiesNodeViewer;
import com.borland.primetime.teamdev.starteam.ui.nodeviewer.PropertiesPane;
import com.borland.primetime.util.Strings;
import com.borland.primetime.util.VetoException;
import com.caltalix.starteam.ChangeRequest;
import com.caltalix.starteam.Folder;
import com.caltalix.starteam.Item;
import com.caltalix.starteam.Server;
import com.caltalix.starteam.Task;
import com.caltalix.starteam.Topic;
import com.caltalix.starteam.TypeNames;
import com.caltalix.starteam.View;
import com.caltalix.starteam.ViewConfiguration;
import com.caltalix.starteam.gui.basic.ItemEditor;
import com.caltalix.util.OLEDate;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.Icon;

/**
 * The superclass for all Item nodes.
 * Items are Requirements, Change Requests, Tasks or Topics.
 * All items are nodes, but not all nodes are items.
 */
public abstract class ItemNode
    extends BaseNode
    implements NodeListener
{
  private ItemEditor editor;
  private boolean temporary = false;
  private boolean deleted = false;
  private boolean history = false;
  private boolean treatAsNotModified = false;
  private Item newItem = null;
  private Item item = null;

  // The shortcut describing this node as it is stored in the project.
  private XmlItemShortCut itemShortCut = null;

  public ItemNode(Project owner, Node parent, String name)
  {
    super(owner, parent, name);
    // Listens to itself so a rename updates the shortcut's display name through nodeRenamed.
    addNodeListener(this);
  }

  /**
   * Controls the behavior of the Save option's enabled/disabled state.
   * @param treat - if true then the editor state (dirty or not) is ignored when determining if the node
   * has been changed.
   */
  public void setTreatAsNotModified(boolean treat)
  {
    treatAsNotModified = treat;
  }

  public int getItemID()
  {
    return m_itemID;
  }

  public boolean isReadOnly()
  {
    if (item != null)
    {
      // History versions are always read-only.
      if (history)
        return true;
      else
      {
        StarTeamVCSUtils.Assert(item.getServer().isLoggedOn(),
               Strings.format("ItemNode.isReadOnly {0} - server not logged on", getName()));
        // After logoff the cached item is dropped and the node reports itself as writable; the
        // item is looked up again on the next getItem.
        if (!item.getServer().isLoggedOn())
        {
          item = null;
          return false;
        }
        // Only the tip configuration is editable; label, promotion-state and time-based views are
        // read-only.
        if (!item.getView().getConfiguration().isTip())  // view is not the tip configuration
          return true;
        // -1 means unlocked, which is writable. An item locked by anyone other than the current
        // user is read-only.
        int locker = item.getLocker();
        if (locker == -1)
          return false;
        else
          return (locker != ServerCache.getUserId(item.getServer()));
      }
    }
    else
      return false;
  }

  /**
   * Gets the view configuration of this item.
   * @return The view configuration of this item or null if the view configuration state is invalid.
   */
  public ViewConfiguration getViewConfiguration()
  {
    ViewConfiguration vw = null;

    // Any config type other than the four handled here shows an error and returns null. A
    // non-numeric config value makes valueOf throw.
    if (itemShortCut.getViewConfigurationState().getConfigType().equals("current"))
      vw = ViewConfiguration.createTip();
    else if (itemShortCut.getViewConfigurationState().getConfigType().equals("labelBased"))
      vw = ViewConfiguration.createFromLabel(Integer.valueOf(itemShortCut.getViewConfigurationState().getConfigValue()));
    else if (itemShortCut.getViewConfigurationState().getConfigType().equals("promotionStateBased"))
      vw = ViewConfiguration.createFromPromotionState(Integer.valueOf(itemShortCut.getViewConfigurationState().getConfigValue()));
    else if (itemShortCut.getViewConfigurationState().getConfigType().equals("timeBased"))
      vw = ViewConfiguration.createFromTime(new OLEDate(Double.valueOf(itemShortCut.getViewConfigurationState().getConfigValue())));
    else
      StarTeamVCSUtils.showErrorMessage(Res._InvalidViewConfig);

    return vw;
  }

  /**
   * Temporary items are not saved with the project's item nodes.
   */
  public void setTemporary(boolean binder)
  {
    temporary = binder;
  }

  public boolean isTemporary()
  {
    return temporary;
  }

  public void setEditor(ItemEditor editor)
  {
    this.editor = editor;
  }

  /**
   * Initializes this node from stored shortcut values without loading its item.
   */
  public void init(String nodeClassNameText, String serverDesc, String userName,
                   String projectName, String viewPath, String folderPath, int itemID)
  {
    super.init(serverDesc, userName, projectName, viewPath, folderPath, itemID); // sets member variables

    itemShortCut = new XmlItemShortCut();
    // Defaults to the tip configuration; createNodeFromShortCut then replaces the whole shortcut
    // with the stored one.
    setViewConfigurationState(ViewConfiguration.createTip());

    itemShortCut.setServerDescriptionText(m_serverDesc);
    itemShortCut.setProjectNameText(m_projectName);
    itemShortCut.setViewPathText(m_viewPath);
    itemShortCut.setFolderPathText(m_folderPath);
    itemShortCut.setItemIDText(String.valueOf(m_itemID));
    itemShortCut.setDisplayNameText(getDisplayName());
    itemShortCut.setNodeClassNameText(nodeClassNameText);
  }

  /**
   * Initializes this node from an item, builds its shortcut and adds it to the project's StarTeam node.
   */
  public void init(Item item)
  {
    super.init(item);  // sets member variables

    if (item != null)
    {
      // Keep a reference to a new item until it has been committed.
      if (item.isNew())
        newItem = item;
    }

    String nodeClassNameText = "";

    // An unknown subclass asserts and returns before a shortcut is created and before the node is
    // registered with the StarTeam node.
    if (this instanceof ChangeRequestNode)
      nodeClassNameText = "StarTeamChangeRequest";
    else if (this instanceof TaskNode)
      nodeClassNameText = "StarTeamTask";
    else if (this instanceof TopicNode)
      nodeClassNameText = "StarTeamTopic";
    else if (this instanceof RequirementNode)
      nodeClassNameText = "StarTeamRequirement";
    else
    {
      StarTeamVCSUtils.Assert(false, "ItemNode.init: bad type");
      return;
    }

    // We now always have a shortcut assigned.
    setItemShortCut(new XmlItemShortCut());

    setViewConfigurationState(item.getView().getConfiguration());
    itemShortCut.setServerDescriptionText(m_serverDesc);
    itemShortCut.setProjectNameText(m_projectName);
    itemShortCut.setViewPathText(m_viewPath);
    itemShortCut.setFolderPathText(m_folderPath);
    itemShortCut.setUserNameText(m_userName);
    // A new item has no ID until it is committed, so the ID text stays unset.
    if (!item.isNew()) // a new item has no ID until it is committed
      itemShortCut.setItemIDText(String.valueOf(m_itemID));
    itemShortCut.setDisplayNameText(getDisplayName());
    itemShortCut.setNodeClassNameText(nodeClassNameText);

    // Registers this node with the project's StarTeam node so it appears among the item nodes.
    StarTeamVCSUtils.getStarTeamNode(getProject()).addNode(this);
  }

  /**
   * Sets a new view configuration for this node.
   */
  public void setViewConfigurationState(ViewConfiguration viewConfig)
  {
    ViewConfigurationState vcs = getViewConfigurationState(viewConfig);
    itemShortCut.setViewConfigurationState(vcs);
  }

  public void setItemShortCut(XmlItemShortCut isc)
  {
    itemShortCut = isc;
  }

  private XmlItemShortCut getItemShortCut()
  {
    return itemShortCut;
  }

  public void setItemID(int id)
  {
    m_itemID = id;
  }

  /**
   * @return The server associated with this item or null if the server isn't connected.
   */
  public Server getLoggedOnServer()
  {
    if (item != null)
    {
      StarTeamVCSUtils.Assert(item.getServer().isLoggedOn(),
             Strings.format("ItemNode.getLoggedOnServer {0} - server not logged on", getName()));
      if (!item.getServer().isLoggedOn())
        item = null;
    }
    return (item == null ? null : item.getServer());
  }

  public boolean canRename()
  {
    return true;
  }

  /**
   * Returns a human-readable string describing the node for use in messages, captions, etc.
   */
  public String getLongDisplayName()
  {
    String longName = "";

    try
    {
      if (!ServerCache.isLoggedOn(this) || deleted)
        return getDisplayName();  // just return short name (could be null)
      Item item = getItem();
      if (item == null)
        return getDisplayName();  // just return short name
      if (item.isNew())
        return getDisplayName();  // return short name
      String base = StarTeamVCSUtils.getDefaultBaseNodeDisplayName(item);
      longName = getDisplayName();
      String name = "";
      String type = item.getType().getName();

      // Keeps the base from being repeated. A display name that already starts with the base stays
      // as is; otherwise it becomes "base - displayName". The item's own name is then appended
      // after a space.
      if (!longName.startsWith(base))
        longName = base  + " - " + longName;
      TypeNames nm = item.getTypeNames();

      // types:
      if (type.equals(nm.CHANGEREQUEST))
        name = ( (ChangeRequest)item).getSynopsis();
      else if (type.equals(nm.TASK))
        name = ( (Task)item).getName();
      else if (type.equals(nm.TOPIC))
        name = ( (Topic)item).getTitle();
      else if (type.equals(nm.REQUIREMENT))
        name = (String)item.get("Name");

      longName += (" " + name);
      // Newlines in the item's name are flattened so the text fits a single-line caption.
      longName = StarTeamVCSUtils.replace(longName, "\n", " ");

      // For example, a 130-character result is cut to its first 100 characters.
      if (longName.length() > 100)
        longName = longName.substring(0, 100);
    }
    catch (Exception ex)
    {
      // After a lost connection, the text built so far is returned silently; it may still be
      // empty.
      if (!StarTeamVCSUtils.validServerConnection(this))
        return longName;

      StarTeamVCSUtils.showErrorMessage(ex);
    }
    return longName;
  }

  public void nodeRenamed(Node renamedNode)
  {
    String node = getDisplayName();
    itemShortCut.setDisplayNameText(node);

    // Only a committed item (one with an ID) is persisted; renaming an uncommitted item changes
    // only the in-memory shortcut.
    if (!Strings.isEmpty(itemShortCut.getItemIDText()))  // we've checked in and now have an ItemID
    {
      temporary = false;
      saveItemNodes();
    }
  }

  public void saveItemNodes()
  {
    StarTeamVCSUtils.getStarTeamNode(getProject()).saveItemNodes();
  }

  /**
   * Sets the user name of this node and saves the project's item nodes.
   */
  public void setUserName(String userName)
  {
    m_userName = userName;
    itemShortCut.setUserNameText(userName);
    saveItemNodes();
  }

  public abstract Icon getIcon();

  public abstract Icon getProcessItemIcon();

  /**
   * True only when this node matches the project's StarTeam node on server, project and view, its
   * ID equals the process item's ID, and it is neither a history version nor in a non-tip
   * configuration.
   */
  public boolean isActiveProcessItem()
  {
    if (ServerCache.isOffLine(this))
      return false;

    StarTeamNode stNode = StarTeamVCSUtils.getStarTeamNode(getProject());
    if (stNode.getServerDesc().equals(getServerDesc())
        && stNode.getProject().equals(getProject())
        && stNode.getViewPath().equals(getViewPath()))
    {
      Item processItem = StarTeamVCSUtils.getProcessItem(getProject());
      if (processItem == null)
        return false;

      if (processItem.getItemID() == getItemID())
      {
        if (history)
          return false;
        if (item != null)
          if (!item.getView().getConfiguration().isTip()) // view is not the tip configuration
            return false;
        return true;
      }
      else
      {
        return false;
      }
    }

    return false;
  }

  /**
   * Returns the icon to display in the tree for this node.
   */
  public Icon getDisplayIcon()
  {
    if (!ServerCache.isLoggedOn(this))
      return getIcon();

    if (isActiveProcessItem())
      return getProcessItemIcon();
    else
      return getIcon();
  }

  /**
   * For <code>ItemNode</code> subclasses, this method indicates whether this item is dirty
   * (modified, not necessarily yet committed).
   */
  public boolean isModified()
  {
    try
    {
      // Dirty only when logged on, not suppressed by setTreatAsNotModified, and an open editor
      // reports changes.
      return (ServerCache.isLoggedOn(this)
              && !treatAsNotModified && editor != null && editor.isDirty());
    }
    catch (Exception ex2)
    {
      StarTeamVCSUtils.showErrorMessage(ex2);
      // The editor is dropped after a failure, so later calls return false without touching it
      // again.
      editor = null;
      return false;
    }
  }

  public boolean canSave()
  {
    return true;
  }

  /**
   * Commit any pending changes to the server, and saves locally as well.
   */
  public void doSave() throws Exception
  {
    // Requires an ItemPropertiesNodeViewer to be open for this node in the active browser; it is
    // looked up before the modified check.
    Browser mergeBrowser = StarTeamVCSUtils.getActiveBrowser();
    PropertiesPane propsPane =
        ((ItemPropertiesNodeViewer)mergeBrowser.getViewerOfType(this, ItemPropertiesNodeViewer.class)).getPropertiesPane();

    if (!isModified())
      return;

    // An out-of-date pane warns and aborts with a plain Exception; a deleted item vetoes the save.
    if (propsPane.isOutOfDate())
    {
      StarTeamVCSUtils.showWarningMessage(StarTeamVCSUtils.getParentComponent(), getMergeErrorMsg());
      throw new Exception();
    }
    else if (isDeleted())
      throw new VetoException();

    // whether the item was new before the save
    boolean isNewAndNotRevived = isNew();

    if (!propsPane.save())
      throw new VetoException();

    /*
     * This code is only entered on the first save of a new item.
     * The ItemID is not known until the item is committed to the server.
     */
    if (isNewAndNotRevived && !isNew()) // We've just checked in a new item so remove the temporary name
    {
      // setItem also takes m_itemID from the now-committed item.
      setItem(newItem);
      newItem = null;
      // Renaming must not change the temporary state.
      boolean tmp = temporary;
      setName(StarTeamVCSUtils.getDefaultBaseNodeDisplayName(item));
      temporary = tmp;

      // The item ID text is set only after the rename, so nodeRenamed (which saves only once an ID
      // is present) does not save during setName; the single save happens on the next line, and
      // only for non-temporary nodes.
      itemShortCut.setItemIDText(String.valueOf(m_itemID));
      if (!temporary)
        saveItemNodes();
    }
    // Refresh the corresponding items page on checkin (new or not new doesn't matter)
    Item itemToConsider = propsPane.getItemEditor().getItem();
    // The items pane for this type is refreshed after every save, whether the item was new or not.
    String typeName = itemToConsider.getType().getName();

    StarTeamVCSUtils.refreshCorrespondingItemsPane(typeName, mergeBrowser);
  }

  /**
   * Checks if candidate represents the same item as this object (decorated with history).
   */
  public boolean sameItemAs(Item candidate)
  {
    TypeNames types = candidate.getServer().getTypeNames();
    String type = candidate.getType().getName();

    if (type.equals(types.CHANGEREQUEST))
    {
      if (!(this instanceof ChangeRequestNode))
        return false;
    }
    else if (type.equals(types.TASK))
    {
      if (!(this instanceof TaskNode))
        return false;
    }
    else if (type.equals(types.REQUIREMENT))
    {
      if (!(this instanceof RequirementNode))
        return false;
    }
    else if (type.equals(types.TOPIC))
    {
      if (!(this instanceof TopicNode))
        return false;
    }
    else
    {
      // An unknown type only asserts; the item comparison below still runs.
      StarTeamVCSUtils.Assert(false, "BaseNode.sameItemAs: Unknown type.");
    }

    boolean sameItem = sameItem(candidate);

    if (sameItem)
    {
      // need to consider history nodes
      if (item != null)
        sameItem = (item.getViewVersion() == candidate.getViewVersion());
      else
        // no item loaded yet, so compare against the view's current version
        sameItem = (candidate.getView().findItem(candidate.getType(),
                                                 candidate.getItemID()).
                    getViewVersion() == candidate.getViewVersion());
    }

    return sameItem;
  }

  public boolean canRevert()
  {
    return ServerCache.isLoggedOn(this);
  }

  /**
   * Reverts to the last saved state.
   */
  public void doRevert()
  {
    // A deleted item has no saved state to return to.
    if (deleted)
      return;

    Browser mergeBrowser = StarTeamVCSUtils.getActiveBrowser();

    ItemPropertiesNodeViewer viewer =
        (ItemPropertiesNodeViewer)mergeBrowser.
        getViewerOfType(this, ItemPropertiesNodeViewer.class);
    PropertiesPane propsPane = viewer.getPropertiesPane();
    propsPane.reset();
  }

  /**
   * Returns the localized message to display when a merge error occurs during save.
   */
  public String getMergeErrorMsg()
  {
    return Strings.format(Res._ReapplyChanges, getNodeItemDescription());
  }

  /**
   * Checks the open properties pane for a newer version of the item;
   * on failure, checks whether the item has been deleted.
   */
  public void check()
  {
    try
    {
      ItemPropertiesNodeViewer viewer = (ItemPropertiesNodeViewer)StarTeamVCSUtils.getActiveBrowser().
          getViewerOfType(this, ItemPropertiesNodeViewer.class);
      if (viewer == null)  // no properties viewer is open
        return;
      PropertiesPane propsPane = viewer.getPropertiesPane();
      if (propsPane == null)
        return;
      if (ServerCache.isLoggedOn(this))
        propsPane.checkForNewVersion();
    }
    catch (Exception ex)
    {
      checkIfDeleted(editor.getItem());
    }
  }

  public boolean isNew()
  {
    return newItem != null && newItem.isNew();
  }

  public Item getNewItem()
  {
    StarTeamVCSUtils.Assert(newItem != null, "ItemNode.getNewItem is null");
    return newItem;
  }

  public void checkIfDeleted(Item item)
  {
    // A new item has not been committed yet, so there is nothing on the server to check.
    if (isNew())
      return;

    if (deleted)
      // no need to redo check
      return;

    try
    {
      // Throws if the item no longer exists on the server; returning normally means it is still
      // there.
      item.getViewVersion();
      return;
    }
    catch (Exception ex)
    {
      StarTeamVCSUtils.showErrorMessage(ex);
    }

    // Only marked deleted while still logged on, so a failure caused by a lost connection does not
    // flag the item as deleted.
    deleted = ServerCache.isLoggedOn(this);
  }

  public boolean isDeleted()
  {
    return deleted;
  }

  /**
   * Sets this node to reference an Item, and returns the previous Item it was attached to
   * or null if was an empty node.
   */
  public Item setItem(Item item)
  {
    // A null item leaves m_itemID and the history flag unchanged; new items are never marked as
    // history.
    if (item != null)
      m_itemID = item.getItemID();
    Item oldItem = this.item;
    this.item = item;
    if (item != null && !item.isNew())
    {
      // The item is a history version if it differs from the view's current version.
      history = (this.item.getView().
                 findItem(this.item.getType(), this.item.getItemID()).
                 getViewVersion() != this.item.getViewVersion());
    }
    return oldItem;
  }

  public boolean isHistory()
  {
    return history;
  }

  public Folder getStRootFolder()
  {
    return StarTeamVCSUtils.getStView(this).getRootFolder();
  }

  /**
   * Returns an Item associated with this node.
   */
  public Item getItem()
  {
    // A pending new item takes priority over any loaded item.
    if (isNew())
      return getNewItem();

    if (item != null)
    {
      StarTeamVCSUtils.Assert(item.getServer().isLoggedOn(),
             Strings.format("ItemNode.getItem {0} - server not logged on", getName()));
      // Logoff discards the cached item, so null is returned.
      if (!item.getServer().isLoggedOn())
        item = null;
      return item;
    }

    if (!ServerCache.isLoggedOn(this)) // allows Item to null-out after logoff occurs
      return null;

    int itemID = getItemID();

    View starTeamView = StarTeamVCSUtils.getStView(this);
    if (starTeamView == null)
      return null;

    TypeNames types = starTeamView.getTypeNames();
    String type = "";

    // The item type is chosen from the subclass; any other subclass yields null.
    if (this instanceof ChangeRequestNode)
      type = types.CHANGEREQUEST;
    else if (this instanceof RequirementNode)
      type = types.REQUIREMENT;
    else if (this instanceof TopicNode)
      type = types.TOPIC;
    else if (this instanceof TaskNode)
      type = types.TASK;
    else
      return null;

    // Cached, so later calls skip the server lookup until logoff clears it.
    item =
        starTeamView.findItem(starTeamView.getServer().typeForName(type),
                              itemID);
    return item;
  }

  /**
   * Reads the item nodes stored in the project's properties.
   */
  public static List<Node> readFromProject(Project proj)
  {
    if (proj == null)
      return Collections.emptyList();

    int i = 0;
    List<Node> itemNodes = new ArrayList<Node>();
    String document = null;

    // Slots are read as StarTeamItem_0, StarTeamItem_1, ... until the first missing key, so a gap
    // ends the scan. A slot that fails to parse is asserted and skipped, but the index still
    // advances. Each node keeps its slot number so writeToProject writes back to the same key.
    do
    {
      try
      {
        document = proj.getAutoProperty("team", "StarTeamItem_" + i);

        if (document != null)
        {
          // Encoded as UTF-8 to match marshalToString("UTF-8") in writeToProject.
          byte[] buffer = document.getBytes("UTF-8");
          ItemNode newNode = createNodeFromShortCut(XmlItemShortCut.unmarshal(new ByteArrayInputStream(buffer)), proj);
          newNode.setIndex(i);
          itemNodes.add(newNode);
        }
      }
      catch (Exception exc)
      {
        StarTeamVCSUtils.Assert(false, exc.toString());
      }

      i++;
    }
    while (document != null);

    return itemNodes;
  }

  // creates an item node from a stored shortcut
  private static ItemNode createNodeFromShortCut(XmlItemShortCut itemShortCut, Project proj)
  {
    // A non-numeric ID throws here; readFromProject catches this and skips the slot.
    int itemIDValue =  Integer.parseInt(itemShortCut.getItemIDText());
    String clazz = itemShortCut.getNodeClassNameText();
    String displayName = itemShortCut.getDisplayNameText();
    // A missing display name becomes "".
    displayName = displayName != null ? displayName : "";

    ItemNode node = (ItemNode)LightweightNode.createLightweightNode(clazz, proj, null, displayName);
    node.init(itemShortCut.getServerDescriptionText(), itemShortCut.getUserNameText(), itemShortCut.getProjectNameText(),
              itemShortCut.getViewPathText(), itemShortCut.getFolderPathText(), itemIDValue);

    // init built a shortcut with the tip configuration and no user name; replacing it with the
    // stored shortcut keeps the stored view configuration and user name.
    node.setItemShortCut(itemShortCut);

    return node;
  }

  /**
   * Writes this node's shortcut to the project's properties.
   */
  public void writeToProject()
  {
    String document = getItemShortCut().marshalToString("UTF-8");
    getProject().setAutoProperty("team", "StarTeamItem_" + getIndex(),
                                 document);
  }

}
