// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.model;

import java.util.Iterator;

/** Finding children of model nodes. */
public class XmtNodeHelper {
  /** The first child of the type, or null. */
  public static XmtNode getChildNode(XmtNode parent, XmtNodeType type) {
    if (parent == null)
      return null;
    Iterator it = parent.getChildNodes(type).iterator();
    return it.hasNext() ? (XmtNode) it.next() : null;
  }

  /** The first child of the type whose property has the value (ignoring case if asked), or null. */
  public static XmtNode findChildNode(XmtNode parent, XmtNodeType type, String key, String value, boolean ignoreCase) {
    if (parent == null)
      return null;
    for (Object child : parent.getChildNodes(type)) {
      Object found = ((XmtNode) child).getPropertyValue(key);
      if (found == null ? value == null : ignoreCase ? found.toString().equalsIgnoreCase(value) : found.toString().equals(value))
        return (XmtNode) child;
    }
    return null;
  }
}
