/*
 * Gives the XMT model a node type for <field-group> elements and the keys of their cmp-field,
 * cmr-field and group-name properties.
 */
package com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms;

import com.borland.jbuilder.server.weblogic.descriptor.WebLogicNodeType;
import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.model.XmtNodeWrapper;

/**
 * Wraps the XMT node of one &lt;field-group&gt; element of the WebLogic descriptors.
 */
public class FieldGroupWrapper extends XmtNodeWrapper {

  /**
   * Declared above the fields that read it, as a static initializer can't read a later field by
   * name.
   */
  private static final String CLASS_NAME = FieldGroupWrapper.class.getName();

  public static final XmtNodeType NODE_TYPE = new XmtNodeType(CLASS_NAME,
      WebLogicNodeType.NODE_TYPE, "Field Group", "Field Groups", null, null, null);

  public static final String PROPERTY_KEY_CMP_FIELD = CLASS_NAME + "@cmp-field";
  public static final String PROPERTY_KEY_CMR_FIELD = CLASS_NAME + "@cmr-field";
  public static final String PROPERTY_KEY_GROUP_NAME = CLASS_NAME + "@group-name";

  public FieldGroupWrapper() {
  }

  public FieldGroupWrapper(XmtNode node) {
    super(node);
  }
}
