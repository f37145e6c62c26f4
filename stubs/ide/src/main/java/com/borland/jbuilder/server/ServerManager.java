// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.server;

import com.borland.primetime.node.Project;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The registered servers, the one a project uses (auto-property server.name), and the factories of
 * their custom setup pages (one per server name and version).
 */
public class ServerManager {
  private static final List<Server> servers = new ArrayList<Server>();
  private static final Map<String, CustomConfigurationPageFactory> pageFactories = new LinkedHashMap<String, CustomConfigurationPageFactory>();

  public static synchronized void registerServer(Server server) {
    servers.add(server);
  }

  public static synchronized void registerCustomConfigurationPageFactory(CustomConfigurationPageFactory factory) {
    pageFactories.put(factory.getServerName() + " " + factory.getServerVersion(), factory);
  }

  /** The server's custom setup page, as the host's server setup dialog asks for it; null: none. */
  public static synchronized CustomConfigurationPage createCustomConfigurationPage(Server server, BasicConfigurationPageAccess access) {
    CustomConfigurationPageFactory factory = pageFactories.get(server.getName() + " " + server.getVersion());
    return factory == null ? null : factory.createCustomConfigurationPage(access);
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
