// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.ide;

import com.borland.primetime.node.Node;

/** Told of what happens in a browser. */
public interface BrowserListener {
  void browserNodeActivated(Browser browser, Node node);

  void browserNodeClosed(Browser browser, Node node);

  void browserClosing(Browser browser);
}
