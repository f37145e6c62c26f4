/*
 * Declares the node type and property keys for a table element; the class adds no behaviour beyond
 * wrapping the node it is given.
 */
package com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms;

import com.borland.jbuilder.server.weblogic.descriptor.WebLogicNodeType;
import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.model.XmtNodeWrapper;

/**
 * Wraps the XMT node of one &lt;table&gt; element of the WebLogic descriptors.
 */
public class TableWrapper extends XmtNodeWrapper {

  private static final String CLASS_NAME = TableWrapper.class.getName();

  public static final XmtNodeType NODE_TYPE = new XmtNodeType(CLASS_NAME,
      WebLogicNodeType.NODE_TYPE, "Table", "Tables", null, null, null);

  /**
   * Like every key here, it is the full class name, an at sign and the child element's name, so it
   * cannot collide with a key another wrapper builds the same way.
   */
  public static final String PROPERTY_KEY_DBMS_COLUMNS = CLASS_NAME + "@dbms-columns";
  public static final String PROPERTY_KEY_EJB_RELATIONSHIP_ROLE_NAME = CLASS_NAME + "@ejb-relationship-role-name";
  public static final String PROPERTY_KEY_TABLE_NAME = CLASS_NAME + "@table-name";

  public TableWrapper() {
  }

  public TableWrapper(XmtNode node) {
    super(node);
  }
}
