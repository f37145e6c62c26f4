/*
 * Declares the node type and property keys for a table-map element.
 * WeblogicRdbmsBeanWrapper.getTableMapNodes uses this NODE_TYPE to pick a bean's table maps out of
 * its child nodes. The class adds no behaviour beyond wrapping the node it is given.
 */
package com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms;

import com.borland.jbuilder.server.weblogic.descriptor.WebLogicNodeType;
import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.model.XmtNodeWrapper;

/**
 * Wraps the XMT node of one &lt;table-map&gt; element of the WebLogic descriptors.
 */
public class TableMapWrapper extends XmtNodeWrapper {

  private static final String CLASS_NAME = TableMapWrapper.class.getName();

  public static final XmtNodeType NODE_TYPE = new XmtNodeType(CLASS_NAME,
      WebLogicNodeType.NODE_TYPE, "Table Map", "Table Maps", null, null, null);

  public static final String PROPERTY_KEY_OPTIMISTIC_COLUMN = CLASS_NAME + "@optimistic-column";
  public static final String PROPERTY_KEY_TABLE_NAME = CLASS_NAME + "@table-name";
  public static final String PROPERTY_KEY_TRIGGER_UPDATES_OPTIMISTIC_COLUMN = CLASS_NAME + "@trigger-updates-optimistic-column";
  public static final String PROPERTY_KEY_VERIFY_COLUMNS = CLASS_NAME + "@verify-columns";
  public static final String PROPERTY_KEY_VERIFY_ROWS = CLASS_NAME + "@verify-rows";
  public static final String PROPERTY_KEY_VERSION_COLUMN_INITIAL_VALUE = CLASS_NAME + "@version-column-initial-value";

  public TableMapWrapper() {
  }

  public TableMapWrapper(XmtNode node) {
    super(node);
  }
}
