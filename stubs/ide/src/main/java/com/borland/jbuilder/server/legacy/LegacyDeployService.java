// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.server.legacy;

import com.borland.jbuilder.server.DeployService;
import com.borland.jbuilder.server.Server;

/** The deploy service of a server set up the older way (through an app server). */
public class LegacyDeployService extends DeployService {
  public LegacyDeployService(Server server) {
    super(server);
  }
}
