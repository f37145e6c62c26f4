// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.descriptor.ejb.wrapper;

import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.model.XmtNodeWrapper;

/** Access to a "column-mapping" node of the descriptor model; keys are "com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.ColumnMappingWrapper@NAME". */
public class ColumnMappingWrapper extends XmtNodeWrapper {
  private static final String KEY_PREFIX = "com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.ColumnMappingWrapper";
  public static final XmtNodeType NODE_TYPE = new XmtNodeType("column-mapping");
  public static final String PROPERTY_KEY_COLUMN_NAME = KEY_PREFIX + "@COLUMN_NAME";
  public static final String PROPERTY_KEY_CROSS_COLUMN_NAME = KEY_PREFIX + "@CROSS_COLUMN_NAME";
  public static final String PROPERTY_KEY_FIELD_NAME = KEY_PREFIX + "@FIELD_NAME";

  public ColumnMappingWrapper() {
  }

  public ColumnMappingWrapper(XmtNode node) {
    super(node);
  }

  public String getColumnName(String defaultValue) {
    return (String) getNode().getPropertyValue(PROPERTY_KEY_COLUMN_NAME, defaultValue);
  }

  public String getCrossColumnName(String defaultValue) {
    return (String) getNode().getPropertyValue(PROPERTY_KEY_CROSS_COLUMN_NAME, defaultValue);
  }

  public String getFieldName(String defaultValue) {
    return (String) getNode().getPropertyValue(PROPERTY_KEY_FIELD_NAME, defaultValue);
  }
}
