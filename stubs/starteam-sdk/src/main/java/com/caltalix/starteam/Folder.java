// Replacement of the version-control SDK (the vendor SDK can't be had): only the members the parts call.
package com.caltalix.starteam;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder of a view. Its hierarchy is the names from the root folder down, joined by "/".
 * The alternate working path and the exclude list are settings of this client, not of the server.
 */
public class Folder extends Item {
  private String alternatePath;
  private String excludeList;

  Folder(View view, Repository.ItemData data, Repository.Revision revision) {
    super(view, data, revision);
  }

  /** A new folder under the parent; update() commits it. */
  public Folder(Folder parent, String name) {
    super(parent, parent.getTypeNames().FOLDER);
    set("Name", name);
  }

  public String getName() {
    return (String) get("Name");
  }

  /** For example "Project/src/main" for the folder main under src under the root folder. */
  public String getFolderHierarchy() {
    Folder parent = getParentFolder();
    return parent == null ? getName() : parent.getFolderHierarchy() + "/" + getName();
  }

  public Folder[] getSubFolders() {
    List<Folder> folders = new ArrayList<Folder>();
    for (Item item : getView().itemsIn(getItemID(), getTypeNames().FOLDER))
      folders.add((Folder) item);
    return folders.toArray(new Folder[0]);
  }

  /** The items of the type directly in this folder. */
  public Item[] getItems(String typeName) {
    return getView().itemsIn(getItemID(), typeName).toArray(new Item[0]);
  }

  /** Sets the local working folder used instead of the one stored on the server. */
  public void setAlternatePathFragment(String path) {
    alternatePath = path;
  }

  /** Sets the file name patterns (separated by spaces) this client leaves out of the folder. */
  public void setExcludeList(String patterns) {
    excludeList = patterns;
  }

  public String toString() {
    return getName();
  }
}
