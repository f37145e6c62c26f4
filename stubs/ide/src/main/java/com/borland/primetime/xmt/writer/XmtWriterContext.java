// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.writer;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.Node;
import com.borland.primetime.xmt.XmtWorkerContext;
import com.borland.primetime.xmt.model.XmtNode;

/** What a writer writes: the model's root, for the IDE node. */
public class XmtWriterContext extends XmtWorkerContext {
  private final XmtNode rootNode;

  public XmtWriterContext(Node node, Browser browser, XmtNode rootNode) {
    super(node, browser);
    this.rootNode = rootNode;
  }

  public XmtNode getRootNode() {
    return rootNode;
  }
}
