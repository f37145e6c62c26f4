// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.descriptor.common.wrapper;

import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;

/** Access to a "ejb-local-ref" node of the descriptor model; keys are "com.borland.jbuilder.enterprise.descriptor.common.wrapper.EjbLocalRefWrapper@NAME". */
public class EjbLocalRefWrapper extends CommonEjbRefWrapper {
  private static final String KEY_PREFIX = "com.borland.jbuilder.enterprise.descriptor.common.wrapper.EjbLocalRefWrapper";
  public static final XmtNodeType NODE_TYPE = new XmtNodeType("ejb-local-ref");

  public EjbLocalRefWrapper() {
  }

  public EjbLocalRefWrapper(XmtNode node) {
    super(node);
  }
}
