// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.view.structure.impl;

import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.view.structure.XmtTreeStructureNode;

/** A tree node that groups the children of one type under a model node. */
public class XmtNodeTypeTreeStructureNode extends XmtTreeStructureNode {
  private final XmtNodeType childType;

  public XmtNodeTypeTreeStructureNode(XmtNode modelNode, XmtNodeType childType) {
    super(modelNode);
    this.childType = childType;
  }

  public XmtNodeType getChildType() {
    return childType;
  }
}
