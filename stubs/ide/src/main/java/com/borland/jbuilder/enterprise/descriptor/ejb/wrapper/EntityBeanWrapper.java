// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.descriptor.ejb.wrapper;

import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;

/** Access to a "entity" node of the descriptor model; keys are "com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.EntityBeanWrapper@NAME". */
public class EntityBeanWrapper extends CommonEjbWrapper {
  private static final String KEY_PREFIX = "com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.EntityBeanWrapper";
  public static final XmtNodeType NODE_TYPE = new XmtNodeType("entity");
  public static final String PROPERTY_KEY_CMP_VERSION = KEY_PREFIX + "@CMP_VERSION";
  public static final String PROPERTY_KEY_LOCAL = KEY_PREFIX + "@LOCAL";
  public static final String PROPERTY_KEY_PERSISTENCE_TYPE = KEY_PREFIX + "@PERSISTENCE_TYPE";
  public static final String PROPERTY_KEY_PRIMARY_KEY_CLASS = KEY_PREFIX + "@PRIMARY_KEY_CLASS";
  public static final String PROPERTY_KEY_PRIMARY_KEY_FIELD = KEY_PREFIX + "@PRIMARY_KEY_FIELD";
  public static final String PROPERTY_KEY_TABLE_NAME = KEY_PREFIX + "@TABLE_NAME";
  public static final String PROPERTY_KEY_DATASOURCE_NAME = KEY_PREFIX + "@DATASOURCE_NAME";

  public EntityBeanWrapper() {
  }

  public EntityBeanWrapper(XmtNode node) {
    super(node);
  }

  /** The wrapper of the cmp-field with the name, or null. */
  public CmpFieldWrapper getCmpField(String name) {
    XmtNode field = com.borland.primetime.xmt.model.XmtNodeHelper.findChildNode(getNode(), CmpFieldWrapper.NODE_TYPE, CmpFieldWrapper.PROPERTY_KEY_NAME, name, false);
    return field == null ? null : new CmpFieldWrapper(field);
  }

  public String getPrimaryKeyField(String defaultValue) {
    return (String) getNode().getPropertyValue(PROPERTY_KEY_PRIMARY_KEY_FIELD, defaultValue);
  }
}
