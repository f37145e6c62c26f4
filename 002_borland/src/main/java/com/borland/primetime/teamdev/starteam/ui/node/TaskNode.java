/*
 * Gives the task node its plain and process-item icons from VCSIcons. Its owner, parent and name
 * go unchanged to the ItemNode constructor.
 */
package com.borland.primetime.teamdev.starteam.ui.node;

import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.teamdev.starteam.utils.VCSIcons;

import javax.swing.Icon;

/**
 * A StarTeam task node.
 */
public class TaskNode extends ItemNode {
  public TaskNode(Project owner, Node parent, String name) {
    super(owner, parent, name);
  }

  public Icon getIcon() {
    return VCSIcons.VCS_TASK;
  }

  public Icon getProcessItemIcon() {
    return VCSIcons.VCS_TASK_PROCESS;
  }
}
