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

  /**
   * Where the catalog maps the system id: the mapping of the id itself, or of a mapped folder id
   * (ending in "/") that starts it, with the rest of the id appended; null when none maps it.
   */
  public static synchronized String resolve(String systemId) {
    if (systemId == null)
      return null;
    for (Map.Entry<String, String> mapping : systemMappings.entrySet()) {
      String id = mapping.getKey();
      if (systemId.equals(id))
        return mapping.getValue();
      if (id.endsWith("/") && systemId.startsWith(id)) {
        String base = mapping.getValue();
        return (base.endsWith("/") ? base : base + "/") + systemId.substring(id.length());
      }
    }
    return null;
  }
}
