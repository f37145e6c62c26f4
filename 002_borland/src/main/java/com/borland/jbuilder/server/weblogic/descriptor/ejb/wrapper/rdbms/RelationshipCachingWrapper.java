/*
 * Gives the XMT model a node type for <relationship-caching> elements, grouped under
 * WebLogicNodeType, and the key of their caching-name property.
 */
package com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms;

import com.borland.jbuilder.server.weblogic.descriptor.WebLogicNodeType;
import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.model.XmtNodeWrapper;

/**
 * Wraps the XMT node of one &lt;relationship-caching&gt; element of the WebLogic descriptors.
 */
public class RelationshipCachingWrapper extends XmtNodeWrapper {

  /**
   * Placed first since the initializers that follow read it, which Java allows only after its
   * declaration.
   */
  private static final String CLASS_NAME = RelationshipCachingWrapper.class.getName();

  public static final XmtNodeType NODE_TYPE = new XmtNodeType(CLASS_NAME,
      WebLogicNodeType.NODE_TYPE, "Relationship Caching", "Relationship Cachings", null, null, null);

  public static final String PROPERTY_KEY_CACHING_NAME = CLASS_NAME + "@caching-name";

  public RelationshipCachingWrapper() {
  }

  public RelationshipCachingWrapper(XmtNode node) {
    super(node);
  }
}
