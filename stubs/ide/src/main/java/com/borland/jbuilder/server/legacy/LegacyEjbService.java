// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.server.legacy;

import com.borland.jbuilder.server.EjbService;
import com.borland.jbuilder.server.Server;

/** The EJB service of a server set up the older way (through an app server). */
public class LegacyEjbService extends EjbService {
  public LegacyEjbService(Server server) {
    super(server);
  }
}
