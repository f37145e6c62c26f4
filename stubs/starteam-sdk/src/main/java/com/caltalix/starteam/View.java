// Replacement of the version-control SDK (the vendor SDK can't be had): only the members the parts call.
package com.caltalix.starteam;

import java.util.ArrayList;
import java.util.List;

/**
 * A view of a project seen at a configuration: at the tip every item shows its newest revision;
 * at a label or promotion state the revision the label recorded; at a time the revision current
 * then. Only the tip can be changed.
 */
public class View {
  private final Server server;
  private final Project project;
  private final Repository.ViewData data;
  private final ViewConfiguration configuration;
  private Folder rootFolder;

  View(Server server, Project project, Repository.ViewData data) {
    this(server, project, data, ViewConfiguration.createTip());
  }

  private View(Server server, Project project, Repository.ViewData data, ViewConfiguration configuration) {
    this.server = server;
    this.project = project;
    this.data = data;
    this.configuration = configuration;
  }

  /** The same view seen at another configuration. */
  public View(View view, ViewConfiguration configuration) {
    this(view.server, view.project, view.data, configuration);
  }

  public Server getServer() {
    return server;
  }

  public Project getProject() {
    return project;
  }

  public int getViewID() {
    return data.id;
  }

  public String getName() {
    return data.name;
  }

  public ViewConfiguration getConfiguration() {
    return configuration;
  }

  public TypeNames getTypeNames() {
    return server.getTypeNames();
  }

  /** The root folder as the configuration sees it; null at a time before the view existed. */
  public synchronized Folder getRootFolder() {
    server.checkLoggedOn();
    if (rootFolder == null)
      rootFolder = (Folder) wrap(data.rootFolder);
    return rootFolder;
  }

  /** The item of that type and ID as the configuration sees it, or null. */
  public Item findItem(Type type, int itemID) {
    server.checkLoggedOn();
    Repository.ItemData item;
    synchronized (server.getRepository()) {
      item = data.items.get(Integer.valueOf(itemID));
    }
    if (item == null || type == null || !item.typeName.equals(type.getName()))
      return null;
    return wrap(item);
  }

  /** Reads the folder tree again on the next getRootFolder. */
  public synchronized void refreshFolders() {
    rootFolder = null;
  }

  /** Frees what the view holds; it reads from the server again when used. */
  public synchronized void discard() {
    rootFolder = null;
  }

  /** Records the tip revision of every item under a new label of this view; returns its ID. */
  public int createLabel(String name) {
    server.checkLoggedOn();
    Repository repository = server.getRepository();
    synchronized (repository) {
      Repository.LabelData label = new Repository.LabelData(repository.newId(), name);
      for (Repository.ItemData item : data.items.values()) {
        if (!item.isDeleted())
          label.versions.put(Integer.valueOf(item.id), Integer.valueOf(item.tip().viewVersion));
      }
      data.labels.put(Integer.valueOf(label.id), label);
      return label.id;
    }
  }

  /** Adds a promotion state pointing at a label of this view; returns its ID. */
  public int createPromotionState(String name, int labelID) {
    server.checkLoggedOn();
    Repository repository = server.getRepository();
    synchronized (repository) {
      if (!data.labels.containsKey(Integer.valueOf(labelID)))
        throw new ServerException("no label " + labelID + " in view " + data.name);
      Repository.PromotionStateData state = new Repository.PromotionStateData(repository.newId(), name, labelID);
      data.promotionStates.put(Integer.valueOf(state.id), state);
      return state.id;
    }
  }

  Repository.ViewData getData() {
    return data;
  }

  /** The item bound to this view at the revision the configuration sees, or null. */
  Item wrap(Repository.ItemData item) {
    Repository.Revision revision;
    synchronized (server.getRepository()) {
      revision = revisionOf(item);
    }
    return revision == null ? null : Item.wrap(this, item, revision);
  }

  /** The items directly in the folder, of the type, as the configuration sees them. */
  List<Item> itemsIn(int folderId, String typeName) {
    List<Repository.ItemData> found = new ArrayList<Repository.ItemData>();
    synchronized (server.getRepository()) {
      for (Repository.ItemData item : data.items.values()) {
        if (item.parentFolderId == folderId && item.typeName.equals(typeName))
          found.add(item);
      }
    }
    List<Item> items = new ArrayList<Item>();
    for (Repository.ItemData item : found) {
      Item wrapped = wrap(item);
      if (wrapped != null)
        items.add(wrapped);
    }
    return items;
  }

  Item itemById(int itemId) {
    Repository.ItemData item;
    synchronized (server.getRepository()) {
      item = data.items.get(Integer.valueOf(itemId));
    }
    return item == null ? null : wrap(item);
  }

  private Repository.Revision revisionOf(Repository.ItemData item) {
    if (configuration.isTip())
      return item.isDeleted() ? null : item.tip();
    if (configuration.isTimeBased()) {
      double time = configuration.getTime().getDoubleValue();
      if (item.isDeleted() && item.deletedTime <= time)
        return null;
      Repository.Revision seen = null;
      for (Repository.Revision revision : item.revisions) {
        if (revision.time <= time)
          seen = revision;
      }
      return seen;
    }
    int labelId = configuration.getLabelID();
    if (configuration.isPromotionStateBased()) {
      Repository.PromotionStateData state = data.promotionStates.get(Integer.valueOf(configuration.getPromotionStateID()));
      if (state == null)
        throw new ServerException("no promotion state " + configuration.getPromotionStateID() + " in view " + data.name);
      labelId = state.labelId;
    }
    Repository.LabelData label = data.labels.get(Integer.valueOf(labelId));
    if (label == null)
      throw new ServerException("no label " + labelId + " in view " + data.name);
    Integer version = label.versions.get(Integer.valueOf(item.id));
    return version == null ? null : item.revisions.get(version.intValue() - 1);
  }

  public String toString() {
    return data.name;
  }
}
