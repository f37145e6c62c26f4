// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.runtime;

import com.borland.primetime.node.Project;
import com.borland.primetime.properties.MapProperty;
import java.util.HashMap;
import java.util.Map;

/**
 * A run configuration of a project: a map of settings, kept in the project's auto-properties
 * (category "runtime.&lt;index&gt;"); index -1 is a configuration that is not stored.
 */
public class RunConfiguration {
  public static final MapProperty RUNNABLE_TYPE = new MapProperty("runtime", "RunnableType");

  private final Project project;
  private final int index;
  private final Map<String, String> map = new HashMap<String, String>();

  public RunConfiguration(Project project, int index) {
    this.project = project;
    this.index = index;
  }

  public Project getProject() {
    return project;
  }

  public int getIndex() {
    return index;
  }

  public Map getMap() {
    return map;
  }

  /** Reads the stored settings into the map (nothing for index -1). */
  public void readProperties() {
    if (index < 0)
      return;
    String keys = project.getAutoProperty("runtime." + index, "keys");
    if (keys == null)
      return;
    for (String key : keys.split(";")) {
      String value = project.getAutoProperty("runtime." + index, key);
      if (key.length() > 0 && value != null)
        map.put(key, value);
    }
  }

  /** Stores the map's settings (nothing for index -1). */
  public void writeProperties() {
    if (index < 0)
      return;
    project.setAutoProperty("runtime." + index, "keys", String.join(";", map.keySet()));
    for (Map.Entry<String, String> entry : map.entrySet())
      project.setAutoProperty("runtime." + index, entry.getKey(), entry.getValue());
  }
}
