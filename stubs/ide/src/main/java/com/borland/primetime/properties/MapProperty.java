// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.properties;

import java.util.Map;

/** A named entry of a property map (a run configuration's map, for one). */
public class MapProperty {
  private final String category;
  private final String name;
  private final String defaultValue;

  public MapProperty(String category, String name) {
    this(category, name, null);
  }

  public MapProperty(String category, String name, String defaultValue) {
    this.category = category;
    this.name = name;
    this.defaultValue = defaultValue;
  }

  public String getKey() {
    return category + "." + name;
  }

  public String getValue(Map map) {
    Object value = map.get(getKey());
    return value != null ? value.toString() : defaultValue;
  }

  public void setValue(Map map, String value) {
    if (value == null)
      map.remove(getKey());
    else
      map.put(getKey(), value);
  }
}
