// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.descriptor.ejb.wrapper;

import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.model.XmtNodeWrapper;

/** Access to a "cmp-field" node of the descriptor model; keys are "com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.CmpFieldWrapper@NAME". */
public class CmpFieldWrapper extends XmtNodeWrapper {
  private static final String KEY_PREFIX = "com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.CmpFieldWrapper";
  public static final XmtNodeType NODE_TYPE = new XmtNodeType("cmp-field");
  public static final String PROPERTY_KEY_NAME = KEY_PREFIX + "@NAME";
  public static final String PROPERTY_KEY_COLUMN_NAME = KEY_PREFIX + "@COLUMN_NAME";
  public static final String PROPERTY_KEY_COLUMN_TYPE = KEY_PREFIX + "@COLUMN_TYPE";
  public static final String PROPERTY_KEY_EJB_REF_NAME = KEY_PREFIX + "@EJB_REF_NAME";

  public CmpFieldWrapper() {
  }

  public CmpFieldWrapper(XmtNode node) {
    super(node);
  }

  public String getName(String defaultValue) {
    return (String) getNode().getPropertyValue(PROPERTY_KEY_NAME, defaultValue);
  }

  public String getColumnName(String defaultValue) {
    return (String) getNode().getPropertyValue(PROPERTY_KEY_COLUMN_NAME, defaultValue);
  }
}
