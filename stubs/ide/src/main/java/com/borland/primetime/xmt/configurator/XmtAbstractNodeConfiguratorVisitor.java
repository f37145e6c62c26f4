// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.configurator;

import com.borland.primetime.xmt.visitor.XmtVisitorException;
import com.borland.primetime.xmt.visitor.XmtVisitorStatus;

/** Sets up (configures) model nodes it can configure. */
public abstract class XmtAbstractNodeConfiguratorVisitor {
  public abstract boolean canConfigureNode(XmtNodeConfiguratorVisitorContext context) throws XmtVisitorException;

  public abstract XmtVisitorStatus configureNode(XmtNodeConfiguratorVisitorContext context) throws XmtVisitorException;
}
