// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.descriptor.common.wrapper;

import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;

/** Access to a "ejb-ref" node of the descriptor model; keys are "com.borland.jbuilder.enterprise.descriptor.common.wrapper.EjbRefWrapper@NAME". */
public class EjbRefWrapper extends CommonEjbRefWrapper {
  private static final String KEY_PREFIX = "com.borland.jbuilder.enterprise.descriptor.common.wrapper.EjbRefWrapper";
  public static final XmtNodeType NODE_TYPE = new XmtNodeType("ejb-ref");

  public EjbRefWrapper() {
  }

  public EjbRefWrapper(XmtNode node) {
    super(node);
  }
}
