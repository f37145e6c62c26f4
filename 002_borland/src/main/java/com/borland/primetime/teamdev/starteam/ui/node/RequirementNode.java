/*
 * Supplies the requirement node's icons from VCSIcons: the plain one, and the process-item one
 * returned by getProcessItemIcon. Everything else, including construction, comes from ItemNode.
 */
package com.borland.primetime.teamdev.starteam.ui.node;

import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.teamdev.starteam.utils.VCSIcons;

import javax.swing.Icon;

/**
 * A StarTeam requirement node.
 */
public class RequirementNode extends ItemNode {
  public RequirementNode(Project owner, Node parent, String name) {
    super(owner, parent, name);
  }

  public Icon getIcon() {
    return VCSIcons.VCS_REQUIREMENT;
  }

  public Icon getProcessItemIcon() {
    return VCSIcons.VCS_REQUIREMENT_PROCESS;
  }
}
