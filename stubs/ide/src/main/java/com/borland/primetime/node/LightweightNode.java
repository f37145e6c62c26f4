// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.node;

import java.lang.reflect.Constructor;

/** A node that is no file: a name under a parent. */
public class LightweightNode extends Node {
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

  /** Creates a node of the named class through its (Project, Node, String) constructor. */
  public static LightweightNode createLightweightNode(String className, Project project, Node parent, String name) {
    try {
      Class<?> type = Class.forName(className);
      Constructor<?> make = type.getConstructor(Project.class, Node.class, String.class);
      return (LightweightNode) make.newInstance(project, parent, name);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(className, e);
    }
  }
}
