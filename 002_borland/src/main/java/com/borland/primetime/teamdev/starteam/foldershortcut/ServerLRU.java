package com.borland.primetime.teamdev.starteam.foldershortcut;

/**
 * The most recently used server/project/view/folder entries of a folder shortcut's repository chooser; _tagName names the
 * list both in the shortcut's XML and to FolderNode.readLRUList/writeLRUList.
 */
public final class ServerLRU {
  public static final String _tagName = "ServerLRU";

  private ServerLRU() {
  }
}
