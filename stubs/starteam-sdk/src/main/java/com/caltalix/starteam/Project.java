// Replacement of the version-control SDK (the vendor SDK can't be had): only the members the parts call.
package com.caltalix.starteam;

import java.util.ArrayList;
import java.util.List;

/** A project on the server: its views, the first being the root view. */
public class Project {
  private final Server server;
  private final Repository.ProjectData data;
  private View[] views;

  Project(Server server, Repository.ProjectData data) {
    this.server = server;
    this.data = data;
  }

  /** Creates a project on the server with a root view of the same name holding a root folder. */
  public Project(Server server, String name) {
    server.checkLoggedOn();
    Repository repository = server.getRepository();
    synchronized (repository) {
      this.server = server;
      this.data = new Repository.ProjectData(repository.newId(), name);
      Repository.ViewData view = new Repository.ViewData(repository.newId(), name, data);
      Repository.ItemData root = new Repository.ItemData(repository.newId(), server.getTypeNames().FOLDER, -1);
      java.util.Map<String, Object> values = new java.util.HashMap<String, Object>();
      values.put("Name", name);
      root.revisions.add(new Repository.Revision(1, repository.now(), values));
      view.items.put(Integer.valueOf(root.id), root);
      view.rootFolder = root;
      data.views.add(view);
      repository.projects.add(data);
    }
  }

  public Server getServer() {
    return server;
  }

  public int getID() {
    return data.id;
  }

  public String getName() {
    return data.name;
  }

  /** The views of the project, at the tip configuration. */
  public synchronized View[] getViews() {
    if (views == null) {
      List<View> list = new ArrayList<View>();
      synchronized (server.getRepository()) {
        for (Repository.ViewData view : data.views)
          list.add(new View(server, this, view));
      }
      views = list.toArray(new View[0]);
    }
    return views.clone();
  }

  public View getDefaultView() {
    return getViews()[0];
  }

  /** Reads the project's views again. */
  public synchronized void refresh() {
    views = null;
  }

  public String toString() {
    return data.name;
  }
}
