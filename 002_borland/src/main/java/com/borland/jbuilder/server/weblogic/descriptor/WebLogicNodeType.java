package com.borland.jbuilder.server.weblogic.descriptor;

import com.borland.primetime.xmt.model.XmtNodeType;

/** The group of the XMT node types of the WebLogic descriptors. */
public class WebLogicNodeType {
  public static final XmtNodeType NODE_TYPE = new XmtNodeType(WebLogicNodeType.class.getName(), null,
      "WebLogic", "WebLogic", null, null, null);
}
