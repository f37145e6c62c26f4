// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.ejb;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The registered application servers and EJB deployers. */
public class AppServerManager {
  private static final List<AppServer> appServers = new ArrayList<AppServer>();
  private static final Map<String, EjbDeployer> deployers = new LinkedHashMap<String, EjbDeployer>();

  public static synchronized void registerAppServer(AppServer server) {
    appServers.add(server);
  }

  public static synchronized AppServer[] getAppServers() {
    return appServers.toArray(new AppServer[0]);
  }

  /** Registers the deployer of the server (name and version). */
  public static synchronized void registerEjbDeployer(EjbDeployer deployer, String serverName, String version) {
    deployers.put(serverName + " " + version, deployer);
  }

  public static synchronized EjbDeployer getEjbDeployer(String serverName, String version) {
    return deployers.get(serverName + " " + version);
  }
}
