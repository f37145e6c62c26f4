// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.view.form;

import com.borland.primetime.node.Node;

/** What a form provider is asked for: a form context, for the IDE node. */
public class XmtFormProviderContext {
  private final XmtFormContext formContext;

  public XmtFormProviderContext(XmtFormContext formContext) {
    this.formContext = formContext;
  }

  public XmtFormContext getFormContext() {
    return formContext;
  }

  public Node getNode() {
    return formContext.getNode();
  }
}
