// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.descriptor.common.wrapper;

import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.model.XmtNodeWrapper;

/** Access to a "env-entry" node of the descriptor model; keys are "com.borland.jbuilder.enterprise.descriptor.common.wrapper.EnvEntryWrapper@NAME". */
public class EnvEntryWrapper extends XmtNodeWrapper {
  private static final String KEY_PREFIX = "com.borland.jbuilder.enterprise.descriptor.common.wrapper.EnvEntryWrapper";
  public static final XmtNodeType NODE_TYPE = new XmtNodeType("env-entry");
  public static final String PROPERTY_KEY_NAME = KEY_PREFIX + "@NAME";
  public static final String PROPERTY_KEY_VALUE = KEY_PREFIX + "@VALUE";

  public EnvEntryWrapper() {
  }

  public EnvEntryWrapper(XmtNode node) {
    super(node);
  }
}
