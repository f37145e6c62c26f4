// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.ejb;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/** The registered application servers and EJB deployers. */
public class AppServerManager {
  private static final List<AppServer> appServers = new ArrayList<AppServer>();
  private static final Map<String, EjbDeployer> deployers = new LinkedHashMap<String, EjbDeployer>();
  private static final List<Consumer<AppServer>> listeners = new ArrayList<Consumer<AppServer>>();

  public static synchronized void registerAppServer(AppServer server) {
    appServers.add(server);
    for (Consumer<AppServer> listener : listeners)
      listener.accept(server);
  }

  /** Hands the listener each registered server: those registered so far now, later ones as they come. */
  public static synchronized void addRegistrationListener(Consumer<AppServer> listener) {
    listeners.add(listener);
    for (AppServer server : appServers)
      listener.accept(server);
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
