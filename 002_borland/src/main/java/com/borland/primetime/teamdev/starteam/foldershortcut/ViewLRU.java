package com.borland.primetime.teamdev.starteam.foldershortcut;

/**
 * The most recently used view names of a folder shortcut's repository chooser; _tagName names the
 * list both in the shortcut's XML and to FolderNode.readLRUList/writeLRUList.
 */
public final class ViewLRU {
  public static final String _tagName = "ViewLRU";

  private ViewLRU() {
  }
}
