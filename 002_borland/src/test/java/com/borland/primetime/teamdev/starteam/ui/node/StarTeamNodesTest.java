/*
 * Runs JUnit tests against a version-control server that each test logs on to afresh. Before each
 * test, a project file in a temporary folder gets a root team node for the default view, and a
 * folder src is created under the view root. Helpers create change requests, open item nodes into
 * the project, reopen the project by saving it and loading it again from the same URL, and fetch
 * the properties pane of the active viewer. The tests then check what FolderNode and ItemNode keep
 * in the project's team auto-properties, what readFromProject restores, and how lock, save,
 * revert, read-only and icon state follow the view configuration.
 */
package com.borland.primetime.teamdev.starteam.ui.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.LightweightNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.teamdev.starteam.ServerCache;
import com.borland.primetime.teamdev.starteam.StarTeamVCSUtils;
import com.borland.primetime.teamdev.starteam.foldershortcut.ServerLRU;
import com.borland.primetime.teamdev.starteam.foldershortcut.ViewLRU;
import com.borland.primetime.teamdev.starteam.foldershortcut.XmlFolderShortCut;
import com.borland.primetime.teamdev.starteam.ui.nodeviewer.FolderNodeViewer;
import com.borland.primetime.teamdev.starteam.ui.nodeviewer.ItemPropertiesNodeViewer;
import com.borland.primetime.teamdev.starteam.ui.nodeviewer.PropertiesPane;
import com.borland.primetime.teamdev.starteam.ui.nodeviewer.TabbedItemsPane;
import com.borland.primetime.teamdev.starteam.ui.repolist.ComboItem;
import com.borland.primetime.teamdev.starteam.utils.VCSIcons;
import com.borland.primetime.util.VetoException;
import com.borland.primetime.vfs.Url;
import com.caltalix.starteam.ChangeRequest;
import com.caltalix.starteam.Folder;
import com.caltalix.starteam.Item;
import com.caltalix.starteam.Server;
import com.caltalix.starteam.View;
import com.caltalix.starteam.ViewConfiguration;

import java.io.File;
import java.util.List;

import javax.swing.JComboBox;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Folder shortcuts and item nodes of a project placed into an in-memory server: stored in the
 * project's team properties and read back, loaded, locked, edited, saved, reverted, and read-only
 * away from the tip.
 */
public class StarTeamNodesTest {
  /**
   * Static, so the counter lives across the new test instance JUnit makes for each test: the first
   * setUp logs on as localhost:49201, the next as localhost:49202, and so on, so no two tests in
   * one run use the same server description.
   */
  private static int nextPort = 49201;

  /**
   * JUnit creates this folder before each test and deletes it afterwards, so every test starts
   * from a new demo.jpx.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private String serverDesc;
  private Server server;
  private View view;
  private Folder src;
  private Url projectUrl;
  private Project project;

  @Before
  public void placeProjectIntoServer() throws Exception {
    StarTeamNode.initOpenTool((byte) 4, (byte) 0);
    serverDesc = "localhost:" + nextPort++;
    // Logs on with an empty password; the server, the view below and serverDesc are what the root
    // node and the later assertions compare against.
    server = ServerCache.logOn(serverDesc, "alice", "");
    com.caltalix.starteam.Project stProject = new com.caltalix.starteam.Project(server, "Demo");
    view = ServerCache.getView(stProject, stProject.getDefaultView().getViewID());
    Folder created = new Folder(view.getRootFolder(), "src");
    // update commits the new folder to the server; only after that can the lookup by the path
    // Demo/src find it, and src is the folder object that lookup returns.
    created.update();
    src = StarTeamVCSUtils.getStRootFolder(view, "Demo/src");

    projectUrl = new Url(new File(tmp.getRoot(), "demo.jpx"));
    project = new Project(projectUrl);
    // The root node is given a shortcut holder and the view root, then written to the project, so
    // a reopened project yields this node and its server description (checked by getServerDesc in
    // the first test).
    StarTeamNode root = new StarTeamNode(project, project, "StarTeam");
    root.setFolderShortcut(new XmlFolderShortCut());
    root.init(view.getRootFolder());
    root.writeToProject();
  }

  /**
   * The update call stores the change request on the server and gives it the item ID that the
   * tests later pass to findItem.
   */
  private ChangeRequest newChangeRequest(String synopsis) {
    ChangeRequest cr = new ChangeRequest(src);
    cr.setSynopsis(synopsis);
    cr.update();
    return cr;
  }

  /**
   * Saving first writes the auto-properties set during the test into the file, so the second
   * Project built from the same URL reads them; without the save the reopened project would not
   * hold the nodes being checked.
   */
  private Project reopen() throws Exception {
    project.save();
    return new Project(projectUrl);
  }

  // a node for the item as the user opens it from an items pane: stored in the project at once
  private ItemNode openItem(Project owner, Item item) {
    // The type name StarTeamChangeRequest picks the node class, which is why readFromProject later
    // hands back a ChangeRequestNode.
    ItemNode node = (ItemNode) LightweightNode.createLightweightNode("StarTeamChangeRequest", owner, null, "CR");
    node.init(item);
    return node;
  }

  /**
   * Making the node active with a false flag makes the browser build its viewer; the cast holds
   * only for item nodes, and the check test calls this just to get that viewer created.
   */
  private PropertiesPane propertiesOf(ItemNode node) throws VetoException {
    Browser browser = Browser.getActiveBrowser();
    browser.setActiveNode(node, false);
    return ((ItemPropertiesNodeViewer) browser.getActiveViewer(node)).getPropertiesPane();
  }

  @Test
  public void folderShortcutIsSavedIntoTheProjectAndReadBackWithItsViewConfiguration() throws Exception {
    newChangeRequest("first");
    // The label is taken after the change request exists, so the view at the label holds exactly
    // one, which is the count checked at the end.
    int label = view.createLabel("Beta 1");
    View atLabel = new View(view, ViewConfiguration.createFromLabel(label));
    TabbedItemsPane pane = new TabbedItemsPane(StarTeamVCSUtils.getStRootFolder(atLabel, "Demo/src"));
    pane.setSelectedType("ChangeRequest");
    // Full scope is what the reopened shortcut reports as getAllDescendantsState true.
    pane.getSelectedPane().setFullScope(true);

    FolderNode node = (FolderNode) LightweightNode.createLightweightNode("StarTeamFolder", project, null, "Beta CRs");
    node.init(pane);
    // The first shortcut in a project gets index 0, so it is stored under StarTeamFolder_0, the
    // same index the reopened node reports.
    assertNotNull(project.getAutoProperty("team", "StarTeamFolder_0"));

    Project reopened = reopen();
    StarTeamNode root = StarTeamVCSUtils.getStarTeamNode(reopened);
    assertEquals(serverDesc, root.getServerDesc());
    Node[] children = root.getChildren();
    assertEquals(1, children.length);
    FolderNode back = (FolderNode) children[0];
    assertEquals("Beta CRs", back.getDisplayName());
    assertEquals(0, back.getIndex());
    assertEquals("Demo/src", back.getFolderPath());
    assertTrue(back.includeCRs());
    assertFalse(back.includeFiles());
    assertTrue(back.getAllDescendantsState());
    assertEquals("labelBased", back.getFolderShortcut().getViewConfigurationState().getConfigType());
    assertEquals(label, back.getViewConfiguration().getLabelID());

    Folder folder = back.getStRootFolder();
    assertTrue(folder.getView().getConfiguration().isLabelBased());
    assertEquals("ChangeRequest", back.getTypeName());
    assertEquals(1, folder.getItems("ChangeRequest").length);
  }

  @Test
  public void timeBasedConfigurationKeepsItsTimeAndShowsTheItemAsItWasThen() throws Exception {
    ChangeRequest cr = newChangeRequest("before");
    // The two sleeps make the time then fall strictly after the creation and strictly before the
    // edit, so a view at that time shows the synopsis before.
    Thread.sleep(20);
    com.caltalix.util.OLEDate then = new com.caltalix.util.OLEDate();
    Thread.sleep(20);
    cr.setSynopsis("after");
    cr.update();

    View atTime = new View(view, ViewConfiguration.createFromTime(then));
    openItem(project, atTime.findItem(cr.getType(), cr.getItemID()));
    ItemNode back = (ItemNode) ItemNode.readFromProject(reopen()).get(0);
    // A delta of 0.0 demands that the stored time comes back exactly, not rounded.
    assertEquals(then.getDoubleValue(), back.getViewConfiguration().getTime().getDoubleValue(), 0.0);
    assertEquals("before", ((ChangeRequest) back.getItem()).getSynopsis());
    assertTrue(back.isReadOnly());
  }

  @Test
  public void itemNodeIsLoadedLockedEditedSavedAndReverted() throws Exception {
    ChangeRequest cr = newChangeRequest("Crash on start");
    openItem(project, view.findItem(cr.getType(), cr.getItemID()));

    List<Node> nodes = ItemNode.readFromProject(reopen());
    assertEquals(1, nodes.size());
    ItemNode node = (ItemNode) nodes.get(0);
    assertTrue(node instanceof ChangeRequestNode);
    Item item = node.getItem();
    assertEquals("Crash on start", ((ChangeRequest) item).getSynopsis());

    // Locking as the logged-on user is what lets the node stay writable; the locker must be that
    // user's own ID.
    item.lock();
    assertEquals(ServerCache.getUserId(server), item.getLocker());
    assertFalse(node.isReadOnly());

    PropertiesPane pane = propertiesOf(node);
    pane.getItemEditor().getField("Synopsis").setText("Crash on exit");
    assertTrue(node.isModified());
    node.doSave();
    assertFalse(node.isModified());
    ChangeRequest onServer = (ChangeRequest) view.findItem(cr.getType(), cr.getItemID());
    assertEquals("Crash on exit", onServer.getSynopsis());
    // Version 1 came from the creation, so the one save must have made exactly one new version, 2.
    assertEquals(2, onServer.getViewVersion());

    pane.getItemEditor().getField("Synopsis").setText("typo");
    assertTrue(node.isModified());
    // Revert reloads the editor from the server, so the unsaved typo is dropped and the saved text
    // returns in both the field and the server copy.
    node.doRevert();
    assertFalse(node.isModified());
    assertEquals("Crash on exit", pane.getItemEditor().getField("Synopsis").getText());
    assertEquals("Crash on exit", ((ChangeRequest) view.findItem(cr.getType(), cr.getItemID())).getSynopsis());
  }

  @Test
  public void nodesAreReadOnlyWhenTheViewConfigurationIsNotTheTip() throws Exception {
    ChangeRequest cr = newChangeRequest("labelled");
    int label = view.createLabel("Beta 2");
    View atLabel = new View(view, ViewConfiguration.createFromLabel(label));

    // The three nodes are opened in the order tip, label, promotion state, and readFromProject
    // returns them in that same order, which the indexes 0 to 2 below depend on.
    openItem(project, view.findItem(cr.getType(), cr.getItemID()));
    openItem(project, atLabel.findItem(cr.getType(), cr.getItemID()));
    // The promotion state is created on the label, so the view at the state sees the same item as
    // the view at the label.
    int state = view.createPromotionState("QA", label);
    View atState = new View(view, ViewConfiguration.createFromPromotionState(state));
    openItem(project, atState.findItem(cr.getType(), cr.getItemID()));
    List<Node> nodes = ItemNode.readFromProject(reopen());
    ItemNode tipBack = (ItemNode) nodes.get(0);
    ItemNode labelBack = (ItemNode) nodes.get(1);
    ItemNode stateBack = (ItemNode) nodes.get(2);
    assertNotNull(tipBack.getItem());
    assertNotNull(labelBack.getItem());
    assertNotNull(stateBack.getItem());
    assertFalse(tipBack.isReadOnly());
    assertTrue(labelBack.isReadOnly());
    assertTrue(stateBack.isReadOnly());
    assertEquals(state, stateBack.getViewConfiguration().getPromotionStateID());

    // a folder shortcut is read-only while its viewer shows a folder away from the tip
    TabbedItemsPane pane = new TabbedItemsPane(StarTeamVCSUtils.getStRootFolder(atLabel, "Demo/src"));
    pane.setSelectedType("ChangeRequest");
    FolderNode folderNode = (FolderNode) LightweightNode.createLightweightNode("StarTeamFolder", project, null, "Beta");
    folderNode.init(pane);
    assertNotNull(folderNode.getStRootFolder());
    // Activating the node builds its FolderNodeViewer; the read-only check comes only after that.
    Browser.getActiveBrowser().setActiveNode(folderNode, false);
    assertTrue(Browser.getActiveBrowser().getActiveViewer(folderNode) instanceof FolderNodeViewer);
    assertTrue(folderNode.isReadOnly());

    FolderNode tipFolder = (FolderNode) LightweightNode.createLightweightNode("StarTeamFolder", project, null, "Tip");
    tipFolder.init(new TabbedItemsPane(src));
    assertNotNull(tipFolder.getStRootFolder());
    Browser.getActiveBrowser().setActiveNode(tipFolder, false);
    assertFalse(tipFolder.isReadOnly());
  }

  @Test
  public void onlyTheProcessItemAtTheTipShowsTheProcessItemIcon() throws Exception {
    ChangeRequest process = newChangeRequest("the work");
    ChangeRequest other = newChangeRequest("other");
    // The process item is named in the project as type and item ID joined by a colon, for example
    // ChangeRequest:5 for item 5.
    project.setAutoProperty("team", "StarTeamProcessItem", "ChangeRequest:" + process.getItemID());
    int label = view.createLabel("Beta 3");
    View atLabel = new View(view, ViewConfiguration.createFromLabel(label));

    ItemNode processNode = openItem(project, view.findItem(process.getType(), process.getItemID()));
    ItemNode otherNode = openItem(project, view.findItem(other.getType(), other.getItemID()));
    // The same item seen through the label view must not get the process icon, even though its ID
    // matches the property.
    ItemNode labelNode = openItem(project, atLabel.findItem(process.getType(), process.getItemID()));
    assertNotNull(labelNode.getItem());
    assertSame(VCSIcons.VCS_CHANGEREQUEST_PROCESS, processNode.getDisplayIcon());
    assertSame(VCSIcons.VCS_CHANGEREQUEST, otherNode.getDisplayIcon());
    assertSame(VCSIcons.VCS_CHANGEREQUEST, labelNode.getDisplayIcon());

    // After log-off the tip node falls back to the plain icon, so the icon depends on the live
    // session and not only on the stored property.
    ServerCache.logOff(serverDesc);
    assertSame(VCSIcons.VCS_CHANGEREQUEST, processNode.getDisplayIcon());
  }

  @Test
  public void itemLockedByAnotherUserIsReadOnlyAndItsSaveIsVetoed() throws Exception {
    ChangeRequest cr = newChangeRequest("locked");
    // A second Server object on the same address and port logs on as another user, whose lock the
    // node must then respect.
    Server bob = new Server(server.getAddress(), server.getPort());
    bob.logOn("bob", "");
    // Takes the first project that user sees, which the test relies on being the one set up in
    // placeProjectIntoServer.
    View bobsView = bob.getProjects()[0].getDefaultView();
    bobsView.findItem(cr.getType(), cr.getItemID()).lock();

    ItemNode node = openItem(project, view.findItem(cr.getType(), cr.getItemID()));
    assertNotNull(node.getItem());
    assertTrue(node.isReadOnly());
    PropertiesPane pane = propertiesOf(node);
    pane.getItemEditor().getField("Synopsis").setText("mine");
    try {
      node.doSave();
      // fail throws AssertionError, which is not a VetoException, so the catch below cannot
      // swallow a save that wrongly went through.
      fail("saved over another user's lock");
    } catch (VetoException expected) {
    }
    // The vetoed save must leave the server copy untouched.
    assertEquals("locked", ((ChangeRequest) view.findItem(cr.getType(), cr.getItemID())).getSynopsis());
  }

  @Test
  public void saveOfAnOutOfDateItemIsRefusedAndRevertShowsTheNewerVersion() throws Exception {
    ChangeRequest cr = newChangeRequest("v1");
    ItemNode node = openItem(project, view.findItem(cr.getType(), cr.getItemID()));
    PropertiesPane pane = propertiesOf(node);

    Server bob = new Server(server.getAddress(), server.getPort());
    bob.logOn("bob", "");
    ChangeRequest bobs = (ChangeRequest) bob.getProjects()[0].getDefaultView().findItem(cr.getType(), cr.getItemID());
    bobs.setSynopsis("v2 by bob");
    // The other user's update makes the node's loaded copy out of date before the edit is made.
    bobs.update();

    pane.getItemEditor().getField("Synopsis").setText("v2 by alice");
    try {
      node.doSave();
      // AssertionError is an Error and not an Exception, so neither catch clause hides this
      // failure.
      fail("saved over a newer version");
    } catch (VetoException unexpected) {
      fail("an out-of-date save is not a veto");
    } catch (Exception expected) {
    }
    assertEquals("v2 by bob", ((ChangeRequest) view.findItem(cr.getType(), cr.getItemID())).getSynopsis());

    node.doRevert();
    assertEquals("v2 by bob", pane.getItemEditor().getField("Synopsis").getText());
    // After revert the pane holds the newer version and no longer counts as out of date.
    assertFalse(pane.isOutOfDate());
  }

  @Test
  public void newItemIsStoredOnlyOnceItsFirstSaveGivesItAnId() throws Exception {
    ChangeRequest fresh = new ChangeRequest(src);
    // The change request has never been updated, so it has no server ID yet and the node counts as
    // new.
    ItemNode node = openItem(project, fresh);
    assertTrue(node.isNew());
    // Nothing is stored until an ID exists, so the first item key is still unset.
    assertNull(project.getAutoProperty("team", "StarTeamItem_0"));

    PropertiesPane pane = propertiesOf(node);
    pane.getItemEditor().getField("Synopsis").setText("new one");
    node.doSave();
    assertFalse(node.isNew());
    assertTrue(fresh.getItemID() > 0);
    assertEquals(fresh.getItemID(), node.getItemID());
    // Once saved, the display name is built from the type and the new ID, for example
    // ChangeRequest 12 for ID 12.
    assertEquals("ChangeRequest " + fresh.getItemID(), node.getDisplayName());

    ItemNode back = (ItemNode) ItemNode.readFromProject(reopen()).get(0);
    assertEquals(fresh.getItemID(), back.getItemID());
    assertEquals("new one", ((ChangeRequest) back.getItem()).getSynopsis());
  }

  @Test
  public void itemDeletedOnTheServerIsMarkedDeletedByCheck() throws Exception {
    ChangeRequest cr = newChangeRequest("doomed");
    ItemNode node = openItem(project, view.findItem(cr.getType(), cr.getItemID()));
    propertiesOf(node);
    // Removal happens on the server only; the node learns of it through check, not at once.
    view.findItem(cr.getType(), cr.getItemID()).remove();
    assertFalse(node.isDeleted());
    node.check();
    assertTrue(node.isDeleted());
  }

  @Test
  public void removingAFolderShortcutMovesTheLaterOnesDown() throws Exception {
    StarTeamNode root = StarTeamVCSUtils.getStarTeamNode(project);
    FolderNode[] nodes = new FolderNode[3];
    // Three shortcuts are created in a row and get indexes 0, 1 and 2.
    for (int i = 0; i < nodes.length; i++) {
      nodes[i] = (FolderNode) LightweightNode.createLightweightNode("StarTeamFolder", project, null, "F" + i);
      nodes[i].init(new TabbedItemsPane(src));
    }
    // Deleting index 0 moves the others down to 0 and 1, so the key with suffix 2 is no longer
    // used.
    nodes[0].doDelete();
    assertEquals(0, nodes[1].getIndex());
    assertNull(project.getAutoProperty("team", "StarTeamFolder_2"));
    // The rename is made after the renumbering and must be stored under the shifted index.
    nodes[2].setName("renamed");

    List<Node> back = FolderNode.readFromProject(reopen());
    assertEquals(2, back.size());
    assertEquals("F1", back.get(0).getDisplayName());
    assertEquals("renamed", back.get(1).getDisplayName());
    // The project still returns the root node object it had before the delete, not a new one.
    assertSame(root, StarTeamVCSUtils.getStarTeamNode(project));
  }

  @Test
  public void aShortcutWithABadItemIdIsSkippedAndTheOthersLoad() throws Exception {
    for (int i = 0; i < 2; i++) {
      FolderNode node = (FolderNode) LightweightNode.createLightweightNode("StarTeamFolder", project, null, "F" + i);
      node.init(new TabbedItemsPane(src));
    }
    String first = project.getAutoProperty("team", "StarTeamFolder_0");
    // The regular expression replaces the ItemID value inside the first shortcut's XML with x,
    // which readFromProject cannot use.
    project.setAutoProperty("team", "StarTeamFolder_0", first.replaceAll("<ItemID>[^<]*</ItemID>", "<ItemID>x</ItemID>"));

    List<Node> back = FolderNode.readFromProject(reopen());
    assertEquals(1, back.size());
    assertEquals("F1", back.get(0).getDisplayName());
    // The skipped entry does not make the survivor renumber on read: it keeps index 1.
    assertEquals(1, ((FolderNode) back.get(0)).getIndex());
  }

  @Test
  public void recentListsRoundTripThroughTheShortcut() throws Exception {
    FolderNode node = (FolderNode) LightweightNode.createLightweightNode("StarTeamFolder", project, null, "F");
    node.init(new TabbedItemsPane(src));
    JComboBox servers = new JComboBox();
    servers.addItem(new ComboItem(serverDesc, "Demo", "Demo", ""));
    // An entry with an empty server description is left out when the list is written, so three
    // entries come back as two.
    servers.addItem(new ComboItem("", "skipped", "x", "y"));
    servers.addItem(new ComboItem("other:1", "P", "V", "P/sub"));
    node.writeLRUList(servers, ServerLRU._tagName);
    JComboBox views = new JComboBox();
    views.addItem("Demo");
    views.addItem("Release");
    node.writeLRUList(views, ViewLRU._tagName);
    // The lists are written into the shortcut, so the shortcut has to be written to the project
    // again before reopening.
    node.writeToProject();

    FolderNode back = (FolderNode) FolderNode.readFromProject(reopen()).get(0);
    JComboBox serversBack = new JComboBox();
    back.readLRUList(serversBack, ServerLRU._tagName);
    assertEquals(2, serversBack.getItemCount());
    ComboItem second = (ComboItem) serversBack.getItemAt(1);
    assertEquals("other:1", second.getServerDescription());
    assertEquals("P/sub", second.getFolderHierarchy());
    // An empty folder hierarchy comes back as an empty string, not null.
    assertEquals("", ((ComboItem) serversBack.getItemAt(0)).getFolderHierarchy());
    JComboBox viewsBack = new JComboBox();
    back.readLRUList(viewsBack, ViewLRU._tagName);
    assertEquals(2, viewsBack.getItemCount());
    assertEquals("Release", viewsBack.getItemAt(1));
  }
}
