// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.descriptor.ejb.wrapper;

import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;

/** Access to a "session" node of the descriptor model; keys are "com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.SessionBeanWrapper@NAME". */
public class SessionBeanWrapper extends CommonEjbWrapper {
  private static final String KEY_PREFIX = "com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.SessionBeanWrapper";
  public static final XmtNodeType NODE_TYPE = new XmtNodeType("session");

  public SessionBeanWrapper() {
  }

  public SessionBeanWrapper(XmtNode node) {
    super(node);
  }
}
