// Replacement of the version-control SDK (the vendor SDK can't be had): only the members the parts call.
package com.caltalix.starteam;

import java.util.HashMap;
import java.util.Map;

/**
 * An item of a view at one revision, with a working copy of its properties. A new item has no ID
 * until update() commits it; update() on an existing item adds a revision. Locks are held on the
 * server by user ID (-1: unlocked).
 */
public class Item {
  private final View view;
  private final String typeName;
  private final int parentFolderId;
  private Repository.ItemData data;
  private Repository.Revision revision;
  private Map<String, Object> values;

  Item(View view, Repository.ItemData data, Repository.Revision revision) {
    this.view = view;
    this.typeName = data.typeName;
    this.parentFolderId = data.parentFolderId;
    this.data = data;
    this.revision = revision;
    this.values = new HashMap<String, Object>(revision.values);
  }

  /** A new item of the type in the folder; update() commits it. */
  protected Item(Folder parent, String typeName) {
    this.view = parent.getView();
    this.typeName = typeName;
    this.parentFolderId = parent.getItemID();
    this.values = new HashMap<String, Object>();
  }

  static Item wrap(View view, Repository.ItemData data, Repository.Revision revision) {
    TypeNames names = view.getTypeNames();
    if (data.typeName.equals(names.FOLDER))
      return new Folder(view, data, revision);
    if (data.typeName.equals(names.CHANGEREQUEST))
      return new ChangeRequest(view, data, revision);
    if (data.typeName.equals(names.TASK))
      return new Task(view, data, revision);
    if (data.typeName.equals(names.TOPIC))
      return new Topic(view, data, revision);
    if (data.typeName.equals(names.REQUIREMENT))
      return new Requirement(view, data, revision);
    return new Item(view, data, revision);
  }

  public Server getServer() {
    return view.getServer();
  }

  public View getView() {
    return view;
  }

  public Type getType() {
    return getServer().typeForName(typeName);
  }

  public TypeNames getTypeNames() {
    return getServer().getTypeNames();
  }

  /** The item's ID; -1 for a new item. */
  public int getItemID() {
    return data == null ? -1 : data.id;
  }

  /** The revision this item shows (0 for a new item); throws when the item was deleted on the server. */
  public int getViewVersion() {
    if (data == null)
      return 0;
    synchronized (getServer().getRepository()) {
      if (data.isDeleted())
        throw new ServerException(typeName + " " + data.id + " was deleted");
      return revision.viewVersion;
    }
  }

  /** The ID of the user holding the lock, -1 when unlocked. */
  public int getLocker() {
    if (data == null)
      return -1;
    synchronized (getServer().getRepository()) {
      return data.locker;
    }
  }

  public boolean isNew() {
    return data == null;
  }

  /** A property of the working copy. */
  public Object get(String propertyName) {
    return values.get(propertyName);
  }

  /** Changes a property of the working copy; update() commits it. */
  public void set(String propertyName, Object value) {
    values.put(propertyName, value);
  }

  /** The folder holding the item, as this item's view sees it; null for a root folder. */
  public Folder getParentFolder() {
    return parentFolderId == -1 ? null : (Folder) view.itemById(parentFolderId);
  }

  /** Locks the item for the logged-on user. */
  public void lock() {
    Server server = getServer();
    server.checkLoggedOn();
    if (data == null)
      throw new ServerException("a new item cannot be locked");
    if (!view.getConfiguration().isTip())
      throw new ServerException("only the tip of a view can be locked");
    synchronized (server.getRepository()) {
      if (data.locker != -1 && data.locker != server.getUserID())
        throw new ServerException(typeName + " " + data.id + " is locked by another user");
      data.locker = server.getUserID();
    }
  }

  /**
   * Commits the working copy: a new item gets its ID and first revision, an existing one a new
   * revision. Refused at a configuration other than the tip, when another user holds the lock, when
   * a newer revision was committed meanwhile, or when the item was deleted.
   */
  public void update() {
    Server server = getServer();
    server.checkLoggedOn();
    if (!view.getConfiguration().isTip())
      throw new ServerException("a view that is not at its tip is read-only");
    Repository repository = server.getRepository();
    synchronized (repository) {
      if (data == null) {
        Repository.ItemData created = new Repository.ItemData(repository.newId(), typeName, parentFolderId);
        revision = new Repository.Revision(1, repository.now(), new HashMap<String, Object>(values));
        created.revisions.add(revision);
        view.getData().items.put(Integer.valueOf(created.id), created);
        data = created;
        return;
      }
      if (data.isDeleted())
        throw new ServerException(typeName + " " + data.id + " was deleted");
      if (data.locker != -1 && data.locker != server.getUserID())
        throw new ServerException(typeName + " " + data.id + " is locked by another user");
      if (data.tip() != revision)
        throw new ServerException(typeName + " " + data.id + " is out of date");
      revision = new Repository.Revision(revision.viewVersion + 1, repository.now(), new HashMap<String, Object>(values));
      data.revisions.add(revision);
    }
  }

  /** Drops the changes of the working copy. */
  public void discardChanges() {
    values = revision == null ? new HashMap<String, Object>() : new HashMap<String, Object>(revision.values);
  }

  /** At the tip, reads the newest revision; the working copy's changes are dropped. */
  public void refresh() {
    if (data == null || !view.getConfiguration().isTip())
      return;
    synchronized (getServer().getRepository()) {
      if (data.isDeleted())
        return;
      revision = data.tip();
      values = new HashMap<String, Object>(revision.values);
    }
  }

  /** Deletes the item on the server. */
  public void remove() {
    Server server = getServer();
    server.checkLoggedOn();
    if (data == null)
      return;
    synchronized (server.getRepository()) {
      if (data.locker != -1 && data.locker != server.getUserID())
        throw new ServerException(typeName + " " + data.id + " is locked by another user");
      data.deletedTime = server.getRepository().now();
    }
  }

  public String toString() {
    String[] properties = getType().getPropertyNames();
    Object name = get(properties[0]);
    return (data == null ? "" : data.id + " ") + (name == null ? "" : name);
  }
}
