// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.server;

/** A service of a server (deploy, EJB, JSP/servlet). */
public class Service {
  private final Server server;

  public Service(Server server) {
    this.server = server;
  }

  public Server getServer() {
    return server;
  }
}
