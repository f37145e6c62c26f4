// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.server;

import com.borland.jbuilder.server.ServerManager;
import com.borland.primetime.node.Project;
import com.borland.primetime.util.Version;

/** The EJB service of a server. */
public class EjbService extends Service {
  /** The EJB specification versions. */
  public static class Feature extends com.borland.jbuilder.server.Feature {
    public static final Feature EJB_1_1 = new Feature(new Version(1, 1));
    public static final Feature EJB_2_0 = new Feature(new Version(2, 0));

    public Feature(Version version) {
      super("EJB", version);
    }
  }

  public EjbService(Server server) {
    super(server);
  }

  /** The EJB service of the project's server, or null. */
  public static EjbService getService(Project project) {
    Server server = ServerManager.getServer(project);
    return server == null ? null : (EjbService) server.getService(EjbService.class);
  }
}
