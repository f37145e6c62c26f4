// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.ejb;

import com.borland.primetime.ide.Browser;

/** Deploys EJB archives to a server. */
public interface EjbDeployer {
  void deploy(Browser browser, String[] ejbJars);
}
