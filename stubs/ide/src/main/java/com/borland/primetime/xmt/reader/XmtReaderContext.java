// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.reader;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.Node;
import com.borland.primetime.xmt.XmtWorkerContext;

/** What a reader reads for: the IDE node. */
public class XmtReaderContext extends XmtWorkerContext {
  public XmtReaderContext(Node node, Browser browser) {
    super(node, browser);
  }
}
