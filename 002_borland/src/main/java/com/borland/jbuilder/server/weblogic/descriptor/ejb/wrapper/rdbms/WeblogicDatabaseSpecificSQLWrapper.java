/*
 * Declares the node type and the two property keys of a database-specific-sql element, which pairs
 * a database type with its SQL text. The class adds no behaviour beyond wrapping the node it is
 * given.
 */
package com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms;

import com.borland.jbuilder.server.weblogic.descriptor.WebLogicNodeType;
import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.model.XmtNodeWrapper;

/**
 * Wraps the XMT node of one &lt;database-specific-sql&gt; element of the WebLogic descriptors.
 */
public class WeblogicDatabaseSpecificSQLWrapper extends XmtNodeWrapper {

  private static final String CLASS_NAME = WeblogicDatabaseSpecificSQLWrapper.class.getName();

  public static final XmtNodeType NODE_TYPE = new XmtNodeType(CLASS_NAME,
      WebLogicNodeType.NODE_TYPE, "Database Specific SQL", "Database Specific SQLs", null, null, null);

  public static final String PROPERTY_KEY_DATABASE_TYPE = CLASS_NAME + "@database-type";
  public static final String PROPERTY_KEY_SQL = CLASS_NAME + "@sql";

  public WeblogicDatabaseSpecificSQLWrapper() {
  }

  public WeblogicDatabaseSpecificSQLWrapper(XmtNode node) {
    super(node);
  }
}
