// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.descriptor.ejb.wrapper;

import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.model.XmtNodeWrapper;

/** Access to a "ejb-relation" node of the descriptor model; keys are "com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.RelationshipWrapper@NAME". */
public class RelationshipWrapper extends XmtNodeWrapper {
  private static final String KEY_PREFIX = "com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.RelationshipWrapper";
  public static final XmtNodeType NODE_TYPE = new XmtNodeType("ejb-relation");
  public static final String PROPERTY_KEY_NAME = KEY_PREFIX + "@NAME";
  public static final String PROPERTY_KEY_CROSS_TABLE_NAME = KEY_PREFIX + "@CROSS_TABLE_NAME";
  public static final String PROPERTY_KEY_CROSS_DATASOURCE_NAME = KEY_PREFIX + "@CROSS_DATASOURCE_NAME";

  public RelationshipWrapper() {
  }

  public RelationshipWrapper(XmtNode node) {
    super(node);
  }

  public java.util.List getRoleNodes() {
    return getNode().getChildNodes(RelationshipRoleWrapper.NODE_TYPE);
  }

  /** The first role, or null. */
  public RelationshipRoleWrapper getRelationshipRoleAlpha() {
    java.util.List roles = getRoleNodes();
    return roles.size() > 0 ? new RelationshipRoleWrapper((XmtNode) roles.get(0)) : null;
  }

  /** The second role, or null. */
  public RelationshipRoleWrapper getRelationshipRoleOmega() {
    java.util.List roles = getRoleNodes();
    return roles.size() > 1 ? new RelationshipRoleWrapper((XmtNode) roles.get(1)) : null;
  }
}
