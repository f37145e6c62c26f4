/*
 * Gives the XMT model a node type for <column-map> elements, grouped under WebLogicNodeType, and
 * keys for their two column properties.
 */
package com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms;

import com.borland.jbuilder.server.weblogic.descriptor.WebLogicNodeType;
import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.model.XmtNodeWrapper;

/**
 * Wraps the XMT node of one &lt;column-map&gt; element of the WebLogic descriptors.
 */
public class ColumnMapWrapper extends XmtNodeWrapper {

  /**
   * Declared first because the initializers below read it, and Java permits that only after its
   * declaration.
   */
  private static final String CLASS_NAME = ColumnMapWrapper.class.getName();

  public static final XmtNodeType NODE_TYPE = new XmtNodeType(CLASS_NAME,
      WebLogicNodeType.NODE_TYPE, "Column Map", "Column Maps", null, null, null);

  /**
   * For example "...ColumnMapWrapper@foreign-key-column"; the class-name prefix keeps it apart
   * from the keys of other wrappers.
   */
  public static final String PROPERTY_KEY_FOREIGN_KEY_COLUMN = CLASS_NAME + "@foreign-key-column";
  public static final String PROPERTY_KEY_KEY_COLUMN = CLASS_NAME + "@key-column";

  public ColumnMapWrapper() {
  }

  public ColumnMapWrapper(XmtNode node) {
    super(node);
  }
}
