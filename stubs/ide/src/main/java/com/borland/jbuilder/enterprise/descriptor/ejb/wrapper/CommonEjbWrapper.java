// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.descriptor.ejb.wrapper;

import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.model.XmtNodeWrapper;

/** Access to a "bean" node of the descriptor model; keys are "com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.CommonEjbWrapper@NAME". */
public class CommonEjbWrapper extends XmtNodeWrapper {
  private static final String KEY_PREFIX = "com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.CommonEjbWrapper";
  public static final String PROPERTY_KEY_NAME = KEY_PREFIX + "@NAME";
  public static final String PROPERTY_KEY_JNDI_NAME = KEY_PREFIX + "@JNDI_NAME";

  public CommonEjbWrapper() {
  }

  public CommonEjbWrapper(XmtNode node) {
    super(node);
  }

  public java.util.List getEnvEntryNodes() {
    return getNode().getChildNodes(com.borland.jbuilder.enterprise.descriptor.common.wrapper.EnvEntryWrapper.NODE_TYPE);
  }

  public java.util.List getEjbRefNodes() {
    return getNode().getChildNodes(com.borland.jbuilder.enterprise.descriptor.common.wrapper.EjbRefWrapper.NODE_TYPE);
  }

  public java.util.List getEjbLocalRefNodes() {
    return getNode().getChildNodes(com.borland.jbuilder.enterprise.descriptor.common.wrapper.EjbLocalRefWrapper.NODE_TYPE);
  }

  public java.util.List getResourceRefNodes() {
    return getNode().getChildNodes(com.borland.jbuilder.enterprise.descriptor.common.wrapper.ResourceRefWrapper.NODE_TYPE);
  }

  public java.util.List getResourceEnvRefNodes() {
    return getNode().getChildNodes(com.borland.jbuilder.enterprise.descriptor.common.wrapper.ResourceEnvRefWrapper.NODE_TYPE);
  }

  public String getName(String defaultValue) {
    return (String) getNode().getPropertyValue(PROPERTY_KEY_NAME, defaultValue);
  }
}
