// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.descriptor.ejb.wrapper;

import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.model.XmtNodeWrapper;

/** Access to a "query-method" node of the descriptor model; keys are "com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.QueryMethodWrapper@NAME". */
public class QueryMethodWrapper extends XmtNodeWrapper {
  private static final String KEY_PREFIX = "com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.QueryMethodWrapper";
  public static final XmtNodeType NODE_TYPE = new XmtNodeType("query-method");
  public static final String PROPERTY_KEY_NAME = KEY_PREFIX + "@NAME";
  public static final String PROPERTY_KEY_PARAMS = KEY_PREFIX + "@PARAMS";

  public QueryMethodWrapper() {
  }

  public QueryMethodWrapper(XmtNode node) {
    super(node);
  }
}
