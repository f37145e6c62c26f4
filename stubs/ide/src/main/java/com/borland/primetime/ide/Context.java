// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.ide;

import com.borland.primetime.node.Node;

/** What an action works on: the browser and its node. */
public class Context {
  private final Browser browser;
  private final Node node;

  public Context(Browser browser, Node node) {
    this.browser = browser;
    this.node = node;
  }

  public Browser getBrowser() {
    return browser;
  }

  public Node getNode() {
    return node;
  }
}
