// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.webservices.registry.plugin;

import java.io.File;
import java.util.Vector;

/** A source of WSDL servers for the registry browser. */
public interface WSDLServerProvider {
  /** Reads the provider's settings from the folder. */
  void initProvider(File configFolder);

  Vector getWSDLServerInfos();

  String getDisplayName();
}
