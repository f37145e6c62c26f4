// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.server;

import java.util.ArrayList;
import java.util.List;

/** A server the host knows: its names and version, and the services it offers. */
public class Server {
  private final String name;
  private final String version;
  private final List<Service> services = new ArrayList<Service>();

  public Server(String name, String version) {
    this.name = name;
    this.version = version;
  }

  public String getName() {
    return name;
  }

  public String getVersion() {
    return version;
  }

  public String getFullName() {
    return version == null ? name : name + " " + version;
  }

  public String getShortNameWithVersion() {
    return getFullName();
  }

  public void addService(Service service) {
    services.add(service);
  }

  /** The first service of the class, or null. */
  public Service getService(Class type) {
    for (Service service : services) {
      if (type.isInstance(service))
        return service;
    }
    return null;
  }

  public String toString() {
    return getFullName();
  }
}
