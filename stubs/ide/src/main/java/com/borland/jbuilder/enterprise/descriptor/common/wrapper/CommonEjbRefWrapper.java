// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.descriptor.common.wrapper;

import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.model.XmtNodeWrapper;

/** Access to a "ejb-ref-common" node of the descriptor model; keys are "com.borland.jbuilder.enterprise.descriptor.common.wrapper.CommonEjbRefWrapper@NAME". */
public class CommonEjbRefWrapper extends XmtNodeWrapper {
  private static final String KEY_PREFIX = "com.borland.jbuilder.enterprise.descriptor.common.wrapper.CommonEjbRefWrapper";
  public static final XmtNodeType NODE_TYPE = new XmtNodeType("ejb-ref-common");
  public static final String PROPERTY_KEY_NAME = KEY_PREFIX + "@NAME";
  public static final String PROPERTY_KEY_JNDI_NAME = KEY_PREFIX + "@JNDI_NAME";

  public CommonEjbRefWrapper() {
  }

  public CommonEjbRefWrapper(XmtNode node) {
    super(node);
  }
}
