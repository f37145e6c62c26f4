// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.util.xmlcatalog;

import java.util.LinkedHashMap;
import java.util.Map;

/** The XML catalog: public/system ids mapped to resources the classes ship. */
public class XmlCatalogPropertyGroup {
  private static final Map<String, String> systemMappings = new LinkedHashMap<String, String>();

  /** Maps the system id to the resource found next to the class. */
  public static synchronized void addDefaultSystemMapping(String systemId, Class<?> owner, String resource) {
    java.net.URL url = owner.getResource(resource);
    systemMappings.put(systemId, url == null ? resource : url.toString());
  }

  public static synchronized String getSystemMapping(String systemId) {
    return systemMappings.get(systemId);
  }
}
