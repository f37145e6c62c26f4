// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.view.structure;

import com.borland.primetime.xmt.model.XmtNode;

/** A node of the descriptor editor's tree: it shows a model node. */
public class XmtTreeStructureNode {
  private final XmtNode modelNode;

  public XmtTreeStructureNode(XmtNode modelNode) {
    this.modelNode = modelNode;
  }

  public XmtNode getModelNode() {
    return modelNode;
  }
}
