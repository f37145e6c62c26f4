// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.ide;

import com.borland.primetime.node.Node;

/** A BrowserListener that does nothing; override what is needed. */
public class BrowserAdapter implements BrowserListener {
  public void browserNodeActivated(Browser browser, Node node) {
  }

  public void browserNodeClosed(Browser browser, Node node) {
  }

  public void browserClosing(Browser browser) {
  }
}
