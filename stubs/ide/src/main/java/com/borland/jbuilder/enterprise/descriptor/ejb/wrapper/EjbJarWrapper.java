// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.descriptor.ejb.wrapper;

import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.model.XmtNodeWrapper;

/** Access to a "ejb-jar" node of the descriptor model; keys are "com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.EjbJarWrapper@NAME". */
public class EjbJarWrapper extends XmtNodeWrapper {
  private static final String KEY_PREFIX = "com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.EjbJarWrapper";
  public static final XmtNodeType NODE_TYPE = new XmtNodeType("ejb-jar");
  public static final String PROPERTY_KEY_DATASOURCE_NAME = KEY_PREFIX + "@DATASOURCE_NAME";

  public EjbJarWrapper() {
  }

  public EjbJarWrapper(XmtNode node) {
    super(node);
  }

  public java.util.List getRelationshipNodes() {
    return getNode().getChildNodes(RelationshipWrapper.NODE_TYPE);
  }

  /** The wrapper of the bean (entity, session or message-driven) with the name, or null. */
  public CommonEjbWrapper getEjb(String name) {
    for (Object each : getNode().getChildNodes()) {
      XmtNode child = (XmtNode) each;
      if (name == null || !name.equals(child.getPropertyValue(CommonEjbWrapper.PROPERTY_KEY_NAME)))
        continue;
      if (child.getType().equals(EntityBeanWrapper.NODE_TYPE))
        return new EntityBeanWrapper(child);
      if (child.getType().equals(SessionBeanWrapper.NODE_TYPE))
        return new SessionBeanWrapper(child);
      if (child.getType().equals(MessageDrivenBeanWrapper.NODE_TYPE))
        return new MessageDrivenBeanWrapper(child);
    }
    return null;
  }
}
