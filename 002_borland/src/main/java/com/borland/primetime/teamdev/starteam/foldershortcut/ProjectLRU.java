package com.borland.primetime.teamdev.starteam.foldershortcut;

/**
 * The most recently used project names of a folder shortcut's repository chooser; _tagName names the
 * list both in the shortcut's XML and to FolderNode.readLRUList/writeLRUList.
 */
public final class ProjectLRU {
  public static final String _tagName = "ProjectLRU";

  private ProjectLRU() {
  }
}
