// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A node of a descriptor model: a type, properties by key, and ordered children. */
public class XmtNode {
  private final XmtNodeType type;
  private final Map<String, Object> properties = new LinkedHashMap<String, Object>();
  private final List<XmtNode> children = new ArrayList<XmtNode>();
  private XmtNode parent;

  public XmtNode(XmtNodeType type) {
    this.type = type;
  }

  public XmtNodeType getType() {
    return type;
  }

  public XmtNode getParent() {
    return parent;
  }

  public Object getPropertyValue(String key) {
    return properties.get(key);
  }

  /** The value, or the default when it is unset. */
  public Object getPropertyValue(String key, Object defaultValue) {
    Object value = properties.get(key);
    return value != null ? value : defaultValue;
  }

  /** A null value removes the property. */
  public void setPropertyValue(String key, Object value) {
    if (value == null)
      properties.remove(key);
    else
      properties.put(key, value);
  }

  public Map<String, Object> getProperties() {
    return Collections.unmodifiableMap(properties);
  }

  public void addChildNode(XmtNode child) {
    if (child.parent != null)
      child.parent.children.remove(child);
    child.parent = this;
    children.add(child);
  }

  public void removeChildNode(XmtNode child) {
    if (children.remove(child))
      child.parent = null;
  }

  public List getChildNodes() {
    return new ArrayList<XmtNode>(children);
  }

  /** The children of the type, in order. */
  public List getChildNodes(XmtNodeType childType) {
    List<XmtNode> found = new ArrayList<XmtNode>();
    for (XmtNode child : children) {
      if (child.type.equals(childType))
        found.add(child);
    }
    return found;
  }

  public boolean hasChildNodes() {
    return !children.isEmpty();
  }

  public String toString() {
    return type + properties.toString();
  }
}
