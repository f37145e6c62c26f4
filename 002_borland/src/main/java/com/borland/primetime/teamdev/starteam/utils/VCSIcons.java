/*
 * Loads every icon once, during class initialization, from PNG files that sit in an image
 * directory beside this class on the classpath. Node classes read these constants; for example,
 * TaskNode returns VCS_TASK and VCS_TASK_PROCESS.
 */
package com.borland.primetime.teamdev.starteam.utils;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * The icons of the version-control nodes: a folder shortcut per item type it shows, and each item
 * kind, plain and as the active process item.
 */
public class VCSIcons {
  public static final Icon VCS_FOLDERSHORTCUT = load("foldershortcut.png");
  public static final Icon VCS_FILEFOLDERSHORTCUT = load("filefoldershortcut.png");
  public static final Icon VCS_CRFOLDERSHORTCUT = load("crfoldershortcut.png");
  public static final Icon VCS_REQUIREMENTFOLDERSHORTCUT = load("requirementfoldershortcut.png");
  public static final Icon VCS_TASKFOLDERSHORTCUT = load("taskfoldershortcut.png");
  public static final Icon VCS_TOPICFOLDERSHORTCUT = load("topicfoldershortcut.png");

  public static final Icon VCS_CHANGEREQUEST = load("changerequest.png");
  public static final Icon VCS_CHANGEREQUEST_PROCESS = load("changerequestprocess.png");
  public static final Icon VCS_REQUIREMENT = load("requirement.png");
  public static final Icon VCS_REQUIREMENT_PROCESS = load("requirementprocess.png");
  public static final Icon VCS_TASK = load("task.png");
  public static final Icon VCS_TASK_PROCESS = load("taskprocess.png");
  public static final Icon VCS_TOPIC = load("topic.png");
  public static final Icon VCS_TOPIC_PROCESS = load("topicprocess.png");

  private static Icon load(String name) {
    // getResource resolves the relative name against this class's package, so "task.png" is looked
    // up as image/task.png next to VCSIcons. A missing file makes getResource return null.
    return new ImageIcon(VCSIcons.class.getResource("image/" + name));
  }
}
