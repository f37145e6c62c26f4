/*
 * Declares the node type and property keys for a sql-shape element; the class only wraps a node
 * and adds no behaviour to its superclass. Each key is the class name, an at sign and the
 * element's child name. Because the prefix differs per class, two wrappers' keys stay distinct
 * even when their child names match, as both query wrappers' caching-name keys do.
 */
package com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms;

import com.borland.jbuilder.server.weblogic.descriptor.WebLogicNodeType;
import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.model.XmtNodeWrapper;

/**
 * Wraps the XMT node of one &lt;sql-shape&gt; element of the WebLogic descriptors.
 */
public class SqlShapeWrapper extends XmtNodeWrapper {

  private static final String CLASS_NAME = SqlShapeWrapper.class.getName();

  /**
   * The two display strings are the singular and plural names of the type.
   */
  public static final XmtNodeType NODE_TYPE = new XmtNodeType(CLASS_NAME,
      WebLogicNodeType.NODE_TYPE, "SQL Shape", "SQL Shapes", null, null, null);

  public static final String PROPERTY_KEY_DESCRIPTION = CLASS_NAME + "@description";
  public static final String PROPERTY_KEY_EJB_RELATION_NAMES = CLASS_NAME + "@ejb-relation-names";
  public static final String PROPERTY_KEY_PASS_THROUGH_COLUMNS = CLASS_NAME + "@pass-through-columns";
  public static final String PROPERTY_KEY_SQL_SHAPE_NAME = CLASS_NAME + "@sql-shape-name";

  public SqlShapeWrapper() {
  }

  public SqlShapeWrapper(XmtNode node) {
    super(node);
  }
}
