package com.borland.primetime.teamdev.starteam.ui.node;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.LightweightNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.teamdev.starteam.foldershortcut.XmlFolderShortCut;
import com.borland.primetime.teamdev.starteam.ui.nodeviewer.FolderNodeViewer;
import com.borland.primetime.teamdev.starteam.ui.nodeviewer.ItemPropertiesNodeViewer;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;

//
// The project's StarTeam node: the connection of the project itself (stored as team/StarTeam),
// holding the folder shortcuts (team/StarTeamFolder_i) and item nodes (team/StarTeamItem_i).
//
public class StarTeamNode extends FolderNode {
  public StarTeamNode(Project project, Node parent, String name) {
    super(project, parent, name);
  }

  /**
   * Registers the node classes a project's StarTeam properties name, and the viewers their nodes
   * open with.
   */
  public static void initOpenTool(byte majorVersion, byte minorVersion) {
    LightweightNode.registerLightweightNodeClass("StarTeamFolder", FolderNode.class);
    LightweightNode.registerLightweightNodeClass("StarTeamChangeRequest", ChangeRequestNode.class);
    LightweightNode.registerLightweightNodeClass("StarTeamTask", TaskNode.class);
    LightweightNode.registerLightweightNodeClass("StarTeamTopic", TopicNode.class);
    LightweightNode.registerLightweightNodeClass("StarTeamRequirement", RequirementNode.class);
    Browser.registerDefaultViewer(FolderNode.class, FolderNodeViewer.class);
    Browser.registerDefaultViewer(ItemNode.class, ItemPropertiesNodeViewer.class);
  }

  /**
   * The StarTeam node of a project placed into StarTeam (one with the team/StarTeam property),
   * with the folder shortcuts and item nodes stored in the project; null for any other project.
   */
  public static StarTeamNode createFromProject(Project project) {
    String xml = project.getAutoProperty("team", "StarTeam");
    if (xml == null)
      return null;
    XmlFolderShortCut shortcut;
    try {
      shortcut = XmlFolderShortCut.unmarshal(new ByteArrayInputStream(xml.getBytes("UTF-8")));
    } catch (UnsupportedEncodingException e) {
      return null;
    }
    if (shortcut == null)
      return null;
    String name = shortcut.getDisplayNameText();
    StarTeamNode node = new StarTeamNode(project, project, name == null ? "StarTeam" : name);
    node.init(shortcut.getServerDescriptionText(), shortcut.getUserNameText(), shortcut.getProjectNameText(),
              shortcut.getViewPathText(), shortcut.getFolderPathText(), parseInt(shortcut.getItemIDText()));
    node.setFolderShortcut(shortcut);
    for (Node child : FolderNode.readFromProject(project)) {
      if (child != null)
        child.setParent(node);
    }
    for (Node child : ItemNode.readFromProject(project))
      child.setParent(node);
    return node;
  }

  private static int parseInt(String text) {
    try {
      return Integer.parseInt(text);
    } catch (NumberFormatException e) {
      return -1;
    }
  }

  /**
   * Adds a new folder shortcut and stores it under the first free team/StarTeamFolder_i.
   */
  public void addNode(FolderNode node) {
    if (node.getParent() != this)
      node.setParent(this);
    Project project = getProject();
    int i = 0;
    while (project.getAutoProperty("team", "StarTeamFolder_" + i) != null)
      i++;
    node.setIndex(i);
    node.writeToProject();
  }

  /**
   * Removes a folder shortcut; the ones stored after it move down one place, because reading
   * stops at the first missing index.
   */
  public void removeNode(FolderNode node) {
    int index = node.getIndex();
    node.setParent(null);
    if (index < 0)
      return;
    Project project = getProject();
    int i = index;
    String next;
    while ((next = project.getAutoProperty("team", "StarTeamFolder_" + (i + 1))) != null) {
      project.setAutoProperty("team", "StarTeamFolder_" + i, next);
      i++;
    }
    project.setAutoProperty("team", "StarTeamFolder_" + i, null);
    for (Node child : getChildren()) {
      if (child instanceof FolderNode && ((FolderNode) child).getIndex() > index)
        ((FolderNode) child).setIndex(((FolderNode) child).getIndex() - 1);
    }
  }

  /**
   * Adds an item node and stores the item nodes.
   */
  public void addNode(ItemNode node) {
    if (node.getParent() != this)
      node.setParent(this);
    saveItemNodes();
  }

  /**
   * Stores the item nodes as team/StarTeamItem_0, _1, ...; temporary nodes and new items not yet
   * committed (they have no ID) are left out, and stale entries after the last are removed.
   */
  public void saveItemNodes() {
    Project project = getProject();
    int i = 0;
    for (Node child : getChildren()) {
      if (!(child instanceof ItemNode))
        continue;
      ItemNode itemNode = (ItemNode) child;
      if (itemNode.isTemporary() || itemNode.isNew())
        continue;
      itemNode.setIndex(i++);
      itemNode.writeToProject();
    }
    while (project.getAutoProperty("team", "StarTeamItem_" + i) != null)
      project.setAutoProperty("team", "StarTeamItem_" + i++, null);
  }
}
