// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.creator;

import com.borland.primetime.xmt.XmtWorkerContext;
import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;

/** Makes model nodes. */
public class XmtCreatorManager {
  /** A new node of the type, added as the parent's last child when a parent is given. */
  public static XmtNode createNode(XmtWorkerContext context, XmtNode parent, XmtNodeType type) {
    XmtNode node = new XmtNode(type);
    if (parent != null)
      parent.addChildNode(node);
    return node;
  }
}
