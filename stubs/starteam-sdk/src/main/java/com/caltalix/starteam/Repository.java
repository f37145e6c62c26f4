// Replacement of the version-control SDK (the vendor SDK can't be had): the in-memory server state.
package com.caltalix.starteam;

import com.caltalix.util.OLEDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The data of one in-memory server (one address and port): users, projects with their views,
 * the items of each view with all their revisions, labels, promotion states and filters.
 * Every connection (Server) to the same address and port shares it.
 */
final class Repository {
  private static final Map<String, Repository> servers = new HashMap<String, Repository>();

  final Map<String, Integer> users = new LinkedHashMap<String, Integer>();
  final List<ProjectData> projects = new ArrayList<ProjectData>();
  private final Map<String, List<Filter>> filters = new HashMap<String, List<Filter>>();
  private int nextId = 1;
  private long lastMillis;

  static synchronized Repository forAddress(String address, int port) {
    String key = address + ":" + port;
    Repository repository = servers.get(key);
    if (repository == null) {
      repository = new Repository();
      servers.put(key, repository);
    }
    return repository;
  }

  synchronized int newId() {
    return nextId++;
  }

  synchronized int userId(String userName) {
    Integer id = users.get(userName);
    if (id == null) {
      id = Integer.valueOf(newId());
      users.put(userName, id);
    }
    return id.intValue();
  }

  /** The time of a change; strictly later than the one before, so revisions are ordered in time. */
  synchronized double now() {
    long millis = Math.max(System.currentTimeMillis(), lastMillis + 1);
    lastMillis = millis;
    return new OLEDate(millis).getDoubleValue();
  }

  synchronized Filter[] filters(String typeName) {
    List<Filter> list = filters.get(typeName);
    if (list == null) {
      list = new ArrayList<Filter>();
      list.add(new Filter(newId(), "All"));
      filters.put(typeName, list);
    }
    return list.toArray(new Filter[0]);
  }

  static final class ProjectData {
    final int id;
    final String name;
    final List<ViewData> views = new ArrayList<ViewData>();

    ProjectData(int id, String name) {
      this.id = id;
      this.name = name;
    }
  }

  static final class ViewData {
    final int id;
    final String name;
    final ProjectData project;
    final Map<Integer, ItemData> items = new LinkedHashMap<Integer, ItemData>();
    final Map<Integer, LabelData> labels = new LinkedHashMap<Integer, LabelData>();
    final Map<Integer, PromotionStateData> promotionStates = new LinkedHashMap<Integer, PromotionStateData>();
    ItemData rootFolder;

    ViewData(int id, String name, ProjectData project) {
      this.id = id;
      this.name = name;
      this.project = project;
    }
  }

  static final class ItemData {
    final int id;
    final String typeName;
    final int parentFolderId;       // -1 for the root folder
    final List<Revision> revisions = new ArrayList<Revision>();
    int locker = -1;
    double deletedTime = -1;        // the time of the deletion, -1 while the item exists

    ItemData(int id, String typeName, int parentFolderId) {
      this.id = id;
      this.typeName = typeName;
      this.parentFolderId = parentFolderId;
    }

    Revision tip() {
      return revisions.get(revisions.size() - 1);
    }

    boolean isDeleted() {
      return deletedTime >= 0;
    }
  }

  static final class Revision {
    final int viewVersion;
    final double time;
    final Map<String, Object> values;

    Revision(int viewVersion, double time, Map<String, Object> values) {
      this.viewVersion = viewVersion;
      this.time = time;
      this.values = values;
    }
  }

  static final class LabelData {
    final int id;
    final String name;
    final Map<Integer, Integer> versions = new HashMap<Integer, Integer>();   // item id -> view version

    LabelData(int id, String name) {
      this.id = id;
      this.name = name;
    }
  }

  static final class PromotionStateData {
    final int id;
    final String name;
    int labelId;

    PromotionStateData(int id, String name, int labelId) {
      this.id = id;
      this.name = name;
      this.labelId = labelId;
    }
  }
}
