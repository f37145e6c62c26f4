/*
 * Gives the XMT model a node type for <persistence-use> elements, grouped under WebLogicNodeType,
 * and the key of their type-storage property.
 */
package com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper;

import com.borland.jbuilder.server.weblogic.descriptor.WebLogicNodeType;
import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.model.XmtNodeWrapper;

/**
 * Wraps the XMT node of one &lt;persistence-use&gt; element of the WebLogic descriptors.
 */
public class PersistenceUseWrapper extends XmtNodeWrapper {

  /**
   * Declared first: NODE_TYPE and the key read it, and Java permits that only after its
   * declaration.
   */
  private static final String CLASS_NAME = PersistenceUseWrapper.class.getName();

  public static final XmtNodeType NODE_TYPE = new XmtNodeType(CLASS_NAME,
      WebLogicNodeType.NODE_TYPE, "Persistence Use", "Persistence Uses", null, null, null);

  public static final String PROPERTY_KEY_TYPE_STORAGE = CLASS_NAME + "@type-storage";

  public PersistenceUseWrapper() {
  }

  public PersistenceUseWrapper(XmtNode node) {
    super(node);
  }
}
