/*
 * Gives the XMT model a node type for <field-map> elements, grouped under WebLogicNodeType, and
 * the keys of six of their properties.
 */
package com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms;

import com.borland.jbuilder.server.weblogic.descriptor.WebLogicNodeType;
import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.model.XmtNodeWrapper;

/**
 * Wraps the XMT node of one &lt;field-map&gt; element of the WebLogic descriptors.
 */
public class FieldMapWrapper extends XmtNodeWrapper {

  /**
   * The initializers below read it, so it has to be declared before them.
   */
  private static final String CLASS_NAME = FieldMapWrapper.class.getName();

  public static final XmtNodeType NODE_TYPE = new XmtNodeType(CLASS_NAME,
      WebLogicNodeType.NODE_TYPE, "Field Map", "Field Maps", null, null, null);

  /**
   * Each key is CLASS_NAME, "@" and a property name, e.g.
   * "com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms.FieldMapWrapper@column-name".
   */
  public static final String PROPERTY_KEY_COLUMN_NAME = CLASS_NAME + "@column-name";
  public static final String PROPERTY_KEY_COLUMN_TYPE = CLASS_NAME + "@column-type";
  public static final String PROPERTY_KEY_DBMS_DEFAULT_VALUE = CLASS_NAME + "@dbms-default-value";
  /**
   * Same suffix as FieldGroupWrapper's group-name key, yet a different string because of the
   * prefix.
   */
  public static final String PROPERTY_KEY_GROUP_NAME = CLASS_NAME + "@group-name";
  public static final String PROPERTY_KEY_NAME = CLASS_NAME + "@name";
  public static final String PROPERTY_KEY_TABLE_NAME = CLASS_NAME + "@table-name";

  public FieldMapWrapper() {
  }

  public FieldMapWrapper(XmtNode node) {
    super(node);
  }
}
