// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.server;

import com.borland.jbuilder.node.JBProject;
import java.util.HashMap;
import java.util.Map;

/** Launches a server for a project; holds the values the services put in its bag. */
public class ServerLauncher {
  private final JBProject project;
  private final Map<Object, Object> bag = new HashMap<Object, Object>();

  public ServerLauncher(JBProject project) {
    this.project = project;
  }

  public JBProject getProject() {
    return project;
  }

  public Object getFromBag(Object key) {
    return bag.get(key);
  }

  public void putInBag(Object key, Object value) {
    bag.put(key, value);
  }
}
