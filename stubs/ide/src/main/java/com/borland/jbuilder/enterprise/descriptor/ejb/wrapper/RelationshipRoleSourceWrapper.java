// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.descriptor.ejb.wrapper;

import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.model.XmtNodeWrapper;

/** Access to a "relationship-role-source" node of the descriptor model; keys are "com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.RelationshipRoleSourceWrapper@NAME". */
public class RelationshipRoleSourceWrapper extends XmtNodeWrapper {
  private static final String KEY_PREFIX = "com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.RelationshipRoleSourceWrapper";
  public static final XmtNodeType NODE_TYPE = new XmtNodeType("relationship-role-source");
  public static final String PROPERTY_KEY_EJB_NAME = KEY_PREFIX + "@EJB_NAME";

  public RelationshipRoleSourceWrapper() {
  }

  public RelationshipRoleSourceWrapper(XmtNode node) {
    super(node);
  }

  public String getEjbName(String defaultValue) {
    return (String) getNode().getPropertyValue(PROPERTY_KEY_EJB_NAME, defaultValue);
  }
}
