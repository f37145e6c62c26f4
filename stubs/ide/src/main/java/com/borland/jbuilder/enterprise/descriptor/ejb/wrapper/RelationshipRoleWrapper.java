// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.descriptor.ejb.wrapper;

import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.model.XmtNodeWrapper;

/** Access to a "ejb-relationship-role" node of the descriptor model; keys are "com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.RelationshipRoleWrapper@NAME". */
public class RelationshipRoleWrapper extends XmtNodeWrapper {
  private static final String KEY_PREFIX = "com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.RelationshipRoleWrapper";
  public static final XmtNodeType NODE_TYPE = new XmtNodeType("ejb-relationship-role");
  public static final String PROPERTY_KEY_NAME = KEY_PREFIX + "@NAME";
  public static final String PROPERTY_KEY_TABLE_NAME = KEY_PREFIX + "@TABLE_NAME";
  public static final String PROPERTY_KEY_CMR_FIELD_NAME = KEY_PREFIX + "@CMR_FIELD_NAME";
  public static final String PROPERTY_KEY_MULTIPLICITY = KEY_PREFIX + "@MULTIPLICITY";

  public RelationshipRoleWrapper() {
  }

  public RelationshipRoleWrapper(XmtNode node) {
    super(node);
  }

  public String getMultiplicity(String defaultValue) {
    return (String) getNode().getPropertyValue(PROPERTY_KEY_MULTIPLICITY, defaultValue);
  }

  public XmtNode getSourceNode() {
    return com.borland.primetime.xmt.model.XmtNodeHelper.getChildNode(getNode(), RelationshipRoleSourceWrapper.NODE_TYPE);
  }

  public RelationshipRoleSourceWrapper getSource() {
    XmtNode source = getSourceNode();
    return source == null ? null : new RelationshipRoleSourceWrapper(source);
  }

  public XmtNode getCmrFieldNode() {
    return com.borland.primetime.xmt.model.XmtNodeHelper.getChildNode(getNode(), CmrFieldWrapper.NODE_TYPE);
  }

  public java.util.List getColumnMappingNodes() {
    return getNode().getChildNodes(ColumnMappingWrapper.NODE_TYPE);
  }

  public static final XmtNodeType CHILD_NODE_TYPE_SOURCE = RelationshipRoleSourceWrapper.NODE_TYPE;

  /** The cmr-field name of the role, or null. */
  public String getCmrFieldName() {
    XmtNode field = com.borland.primetime.xmt.model.XmtNodeHelper.getChildNode(getNode(), CmrFieldWrapper.NODE_TYPE);
    if (field != null)
      return (String) field.getPropertyValue(CmrFieldWrapper.PROPERTY_KEY_NAME);
    return (String) getNode().getPropertyValue(PROPERTY_KEY_CMR_FIELD_NAME);
  }
}
