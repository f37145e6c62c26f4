// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.node;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/** A node that is no file: a name under a parent. */
public class LightweightNode extends Node {
  private static final Map<String, Class<?>> types = new HashMap<String, Class<?>>();

  private String name;

  public LightweightNode(Project project, Node parent, String name) {
    super(project, parent);
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
    fireNodeRenamed();
  }

  /** Names a node class, so that nodes stored by that type name can be made again. */
  public static synchronized void registerLightweightNodeClass(String typeName, Class<?> nodeClass) {
    types.put(typeName, nodeClass);
  }

  /**
   * Makes a node of the registered type name (else of the class of that name) through its
   * (Project, Node, String) constructor; without a parent it goes under the project.
   */
  public static LightweightNode createLightweightNode(String typeName, Project project, Node parent, String name) {
    try {
      Class<?> type;
      synchronized (LightweightNode.class) {
        type = types.get(typeName);
      }
      if (type == null)
        type = Class.forName(typeName);
      Constructor<?> make = type.getConstructor(Project.class, Node.class, String.class);
      return (LightweightNode) make.newInstance(project, parent != null ? parent : project, name);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(typeName, e);
    }
  }
}
