// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.configurator;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.Node;
import com.borland.primetime.xmt.XmtWorkerContext;
import com.borland.primetime.xmt.model.XmtNode;

/** The model node a configurator visits, for the IDE node. */
public class XmtNodeConfiguratorVisitorContext extends XmtWorkerContext {
  private final XmtNode targetNode;

  public XmtNodeConfiguratorVisitorContext(Node node, Browser browser, XmtNode targetNode) {
    super(node, browser);
    this.targetNode = targetNode;
  }

  public XmtNode getTargetNode() {
    return targetNode;
  }
}
