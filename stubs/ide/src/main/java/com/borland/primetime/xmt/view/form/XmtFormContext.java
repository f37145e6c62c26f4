// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.view.form;

import com.borland.primetime.node.Node;
import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.view.structure.XmtTreeStructureNode;

/** What a form edits: the model node, the tree node showing it, the IDE node, read-only or not. */
public class XmtFormContext {
  private final Node node;
  private final XmtNode modelNode;
  private final XmtTreeStructureNode treeStructureNode;
  private final boolean readOnly;

  public XmtFormContext(Node node, XmtNode modelNode, XmtTreeStructureNode treeStructureNode, boolean readOnly) {
    this.node = node;
    this.modelNode = modelNode;
    this.treeStructureNode = treeStructureNode;
    this.readOnly = readOnly;
  }

  public Node getNode() {
    return node;
  }

  public XmtNode getModelNode() {
    return modelNode;
  }

  public XmtTreeStructureNode getTreeStructureNode() {
    return treeStructureNode;
  }

  public boolean getReadOnly() {
    return readOnly;
  }
}
