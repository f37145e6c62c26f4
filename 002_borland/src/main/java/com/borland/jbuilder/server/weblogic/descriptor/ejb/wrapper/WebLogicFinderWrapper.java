/*
 * Gives the XMT model a node type for WebLogic <finder> elements and the keys of four of their
 * properties.
 */
package com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper;

import com.borland.jbuilder.server.weblogic.descriptor.WebLogicNodeType;
import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.model.XmtNodeWrapper;

/**
 * Wraps the XMT node of one &lt;finder&gt; element of the WebLogic descriptors.
 */
public class WebLogicFinderWrapper extends XmtNodeWrapper {

  /**
   * Declared before the fields that read it, as a static initializer can't refer to a later field
   * by name.
   */
  private static final String CLASS_NAME = WebLogicFinderWrapper.class.getName();

  public static final XmtNodeType NODE_TYPE = new XmtNodeType(CLASS_NAME,
      WebLogicNodeType.NODE_TYPE, "WebLogic Finder", "WebLogic Finders", null, null, null);

  /**
   * Each key is the class name, "@" and a property name, so it differs from the same-named key of
   * any other wrapper.
   */
  public static final String PROPERTY_KEY_FIND_FOR_UPDATE = CLASS_NAME + "@find-for-update";
  public static final String PROPERTY_KEY_METHOD_NAME = CLASS_NAME + "@method-name";
  public static final String PROPERTY_KEY_METHOD_PARAMETER_TYPES = CLASS_NAME + "@method-parameter-types";
  public static final String PROPERTY_KEY_WHERE_CLAUSE = CLASS_NAME + "@where-clause";

  public WebLogicFinderWrapper() {
  }

  public WebLogicFinderWrapper(XmtNode node) {
    super(node);
  }
}
