// Replacement of the version-control SDK (the vendor SDK can't be had): only the members the parts call.
package com.caltalix.starteam;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A connection to a server at an address and port. This replacement keeps the server in memory:
 * every connection to the same address and port sees the same projects and items.
 */
public class Server {
  private final String address;
  private final int port;
  private final Repository repository;
  private final Map<String, Type> types = new LinkedHashMap<String, Type>();
  private final TypeNames typeNames = new TypeNames();
  private String userName;
  private int userId = -1;

  public Server(String address, int port) {
    this.address = address;
    this.port = port;
    this.repository = Repository.forAddress(address, port);
  }

  public String getAddress() {
    return address;
  }

  public int getPort() {
    return port;
  }

  /** Logs the user on (this replacement knows no passwords) and returns the user's ID. */
  public int logOn(String userName, String password) {
    this.userName = userName;
    this.userId = repository.userId(userName);
    refreshTypes();
    return userId;
  }

  public boolean isLoggedOn() {
    return userId != -1;
  }

  public void disconnect() {
    userId = -1;
  }

  public String getUserName() {
    return userName;
  }

  /** The ID of the logged-on user, -1 when not logged on. */
  public int getUserID() {
    return userId;
  }

  public TypeNames getTypeNames() {
    return typeNames;
  }

  /** Reads the server's item types again. */
  public synchronized void refreshTypes() {
    types.clear();
    for (String name : typeNames.all())
      types.put(name, new Type(this, name));
  }

  /** The type of that name, or null. */
  public synchronized Type typeForName(String name) {
    if (types.isEmpty())
      refreshTypes();
    return types.get(name);
  }

  public Project[] getProjects() {
    checkLoggedOn();
    List<Project> projects = new ArrayList<Project>();
    synchronized (repository) {
      for (Repository.ProjectData data : repository.projects)
        projects.add(new Project(this, data));
    }
    return projects.toArray(new Project[0]);
  }

  Repository getRepository() {
    return repository;
  }

  void checkLoggedOn() {
    if (!isLoggedOn())
      throw new ServerException("not logged on to " + address + ":" + port);
  }

  public String toString() {
    return address + ":" + port;
  }
}
