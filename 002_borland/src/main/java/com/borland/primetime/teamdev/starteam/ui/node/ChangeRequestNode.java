/*
 * Supplies the change-request node's two icons from VCSIcons: the plain one, and the process-item
 * one returned by getProcessItemIcon. Construction passes straight to ItemNode.
 */
package com.borland.primetime.teamdev.starteam.ui.node;

import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.teamdev.starteam.utils.VCSIcons;

import javax.swing.Icon;

/**
 * A StarTeam change request node.
 */
public class ChangeRequestNode extends ItemNode {
  public ChangeRequestNode(Project owner, Node parent, String name) {
    super(owner, parent, name);
  }

  public Icon getIcon() {
    return VCSIcons.VCS_CHANGEREQUEST;
  }

  public Icon getProcessItemIcon() {
    return VCSIcons.VCS_CHANGEREQUEST_PROCESS;
  }
}
