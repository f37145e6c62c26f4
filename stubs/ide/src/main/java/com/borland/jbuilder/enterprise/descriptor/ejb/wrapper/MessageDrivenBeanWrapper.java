// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.descriptor.ejb.wrapper;

import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;

/** Access to a "message-driven" node of the descriptor model; keys are "com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.MessageDrivenBeanWrapper@NAME". */
public class MessageDrivenBeanWrapper extends CommonEjbWrapper {
  private static final String KEY_PREFIX = "com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.MessageDrivenBeanWrapper";
  public static final XmtNodeType NODE_TYPE = new XmtNodeType("message-driven");

  public MessageDrivenBeanWrapper() {
  }

  public MessageDrivenBeanWrapper(XmtNode node) {
    super(node);
  }
}
