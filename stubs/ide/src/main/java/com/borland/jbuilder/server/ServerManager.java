// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.server;

import com.borland.primetime.node.Project;
import java.util.ArrayList;
import java.util.List;

/** The registered servers, and the one a project uses (auto-property server.name). */
public class ServerManager {
  private static final List<Server> servers = new ArrayList<Server>();

  public static synchronized void registerServer(Server server) {
    servers.add(server);
  }

  public static synchronized Server[] getServers() {
    return servers.toArray(new Server[0]);
  }

  /** The project's server: the one named by its auto-property server.name, or null. */
  public static Server getServer(Project project) {
    String name = project == null ? null : project.getAutoProperty("server", "name");
    if (name == null)
      return null;
    for (Server server : getServers()) {
      if (name.equals(server.getFullName()) || name.equals(server.getName()))
        return server;
    }
    return null;
  }
}
