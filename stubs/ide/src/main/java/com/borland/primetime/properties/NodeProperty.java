// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.properties;

import com.borland.primetime.node.Node;

/** A setting kept on a node's project as an auto-property. */
public class NodeProperty {
  private final String category;
  private final String name;
  private final String defaultValue;

  public NodeProperty(String category, String name, String defaultValue) {
    this.category = category;
    this.name = name;
    this.defaultValue = defaultValue;
  }

  protected String key(Node node) {
    return node == node.getProject() ? name : name + "@" + node.getName();
  }

  public String getValue(Node node) {
    String value = node.getProject().getAutoProperty(category, key(node));
    return value != null ? value : defaultValue;
  }

  public void setValue(Node node, String value) {
    node.getProject().setAutoProperty(category, key(node), value);
  }
}
