// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.descriptor.common.wrapper;

import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.model.XmtNodeWrapper;

/** Access to a "resource-env-ref" node of the descriptor model; keys are "com.borland.jbuilder.enterprise.descriptor.common.wrapper.ResourceEnvRefWrapper@NAME". */
public class ResourceEnvRefWrapper extends XmtNodeWrapper {
  private static final String KEY_PREFIX = "com.borland.jbuilder.enterprise.descriptor.common.wrapper.ResourceEnvRefWrapper";
  public static final XmtNodeType NODE_TYPE = new XmtNodeType("resource-env-ref");
  public static final String PROPERTY_KEY_NAME = KEY_PREFIX + "@NAME";
  public static final String PROPERTY_KEY_JNDI_NAME = KEY_PREFIX + "@JNDI_NAME";

  public ResourceEnvRefWrapper() {
  }

  public ResourceEnvRefWrapper(XmtNode node) {
    super(node);
  }
}
