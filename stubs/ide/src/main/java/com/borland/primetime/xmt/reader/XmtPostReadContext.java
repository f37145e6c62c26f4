// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.reader;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.Node;
import com.borland.primetime.xmt.XmtWorkerContext;
import com.borland.primetime.xmt.model.XmtNode;

/** After all readers ran: the model's root. */
public class XmtPostReadContext extends XmtWorkerContext {
  private final XmtNode rootNode;

  public XmtPostReadContext(Node node, Browser browser, XmtNode rootNode) {
    super(node, browser);
    this.rootNode = rootNode;
  }

  public XmtNode getRootNode() {
    return rootNode;
  }
}
