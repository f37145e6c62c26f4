// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.descriptor.ejb.wrapper;

import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.model.XmtNodeWrapper;

/** Access to a "cmr-field" node of the descriptor model; keys are "com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.CmrFieldWrapper@NAME". */
public class CmrFieldWrapper extends XmtNodeWrapper {
  private static final String KEY_PREFIX = "com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.CmrFieldWrapper";
  public static final XmtNodeType NODE_TYPE = new XmtNodeType("cmr-field");
  public static final String PROPERTY_KEY_NAME = KEY_PREFIX + "@NAME";

  public CmrFieldWrapper() {
  }

  public CmrFieldWrapper(XmtNode node) {
    super(node);
  }
}
