// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.runtime.servlet;

import java.util.HashMap;
import java.util.Map;

/** What a web server run is set up with: named values. */
public class ServerDescriptor {
  private final Map<String, Object> values = new HashMap<String, Object>();

  public Object get(String key) {
    return values.get(key);
  }

  public void put(String key, Object value) {
    values.put(key, value);
  }
}
