/*
 * Declares the node type and property keys for a weblogic-ejb-ql-query element. The class adds no
 * behaviour beyond wrapping the node it is given.
 */
package com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms;

import com.borland.jbuilder.server.weblogic.descriptor.WebLogicNodeType;
import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.model.XmtNodeWrapper;

/**
 * Wraps the XMT node of one &lt;weblogic-ejb-ql-query&gt; element of the WebLogic descriptors.
 */
public class WeblogicEjbQLQueryWrapper extends XmtNodeWrapper {

  private static final String CLASS_NAME = WeblogicEjbQLQueryWrapper.class.getName();

  public static final XmtNodeType NODE_TYPE = new XmtNodeType(CLASS_NAME,
      WebLogicNodeType.NODE_TYPE, "EJB QL Query", "EJB QL Queries", null, null, null);

  /**
   * The caching-name, group-name and weblogic-ql keys end like WeblogicQueryWrapper's keys of the
   * same names, but the differing class-name prefixes keep each wrapper's values separate on a
   * node.
   */
  public static final String PROPERTY_KEY_CACHING_NAME = CLASS_NAME + "@caching-name";
  public static final String PROPERTY_KEY_GROUP_NAME = CLASS_NAME + "@group-name";
  public static final String PROPERTY_KEY_WEBLOGIC_QL = CLASS_NAME + "@weblogic-ql";

  public WeblogicEjbQLQueryWrapper() {
  }

  public WeblogicEjbQLQueryWrapper(XmtNode node) {
    super(node);
  }
}
