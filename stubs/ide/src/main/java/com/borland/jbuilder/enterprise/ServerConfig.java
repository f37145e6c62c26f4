// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise;

import com.borland.primetime.node.Project;
import com.borland.primetime.properties.PropertyPageFactory;

/** A server's project settings page. */
public class ServerConfig {
  public PropertyPageFactory getPageFactory(Project project) {
    return null;
  }
}
