/*
 * Gives the XMT model a node type for <persistence> elements, grouped under WebLogicNodeType; no
 * property keys are defined here.
 */
package com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper;

import com.borland.jbuilder.server.weblogic.descriptor.WebLogicNodeType;
import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.model.XmtNodeWrapper;

/**
 * Wraps the XMT node of one &lt;persistence&gt; element of the WebLogic descriptors.
 */
public class PersistenceWrapper extends XmtNodeWrapper {

  /**
   * Must precede NODE_TYPE, whose initializer reads it by name.
   */
  private static final String CLASS_NAME = PersistenceWrapper.class.getName();

  /**
   * Uses "Persistence" as both the singular and the plural name.
   */
  public static final XmtNodeType NODE_TYPE = new XmtNodeType(CLASS_NAME,
      WebLogicNodeType.NODE_TYPE, "Persistence", "Persistence", null, null, null);


  public PersistenceWrapper() {
  }

  public PersistenceWrapper(XmtNode node) {
    super(node);
  }
}
