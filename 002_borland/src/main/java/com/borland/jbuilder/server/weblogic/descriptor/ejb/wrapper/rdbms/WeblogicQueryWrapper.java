/*
 * Declares the node type and property keys for a weblogic-query element, plus QUERY_SELECTION,
 * which records which query property is in use. The query properties and the other settings, such
 * as caching, max-elements and select-distinct, are plain keys. The class adds no behaviour beyond
 * wrapping the node it is given.
 */
package com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms;

import com.borland.jbuilder.server.weblogic.descriptor.WebLogicNodeType;
import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.model.XmtNodeWrapper;

/**
 * Wraps the XMT node of one &lt;weblogic-query&gt; element of the WebLogic descriptors.
 */
public class WeblogicQueryWrapper extends XmtNodeWrapper {

  private static final String CLASS_NAME = WeblogicQueryWrapper.class.getName();

  public static final XmtNodeType NODE_TYPE = new XmtNodeType(CLASS_NAME,
      WebLogicNodeType.NODE_TYPE, "WebLogic Query", "WebLogic Queries", null, null, null);

  public static final String PROPERTY_KEY_CACHING_NAME = CLASS_NAME + "@caching-name";
  public static final String PROPERTY_KEY_EJB_Q_L = CLASS_NAME + "@ejb-q-l";
  public static final String PROPERTY_KEY_ENABLE_QUERY_CACHING = CLASS_NAME + "@enable-query-caching";
  public static final String PROPERTY_KEY_GROUP_NAME = CLASS_NAME + "@group-name";
  public static final String PROPERTY_KEY_INCLUDE_UPDATES = CLASS_NAME + "@include-updates";
  public static final String PROPERTY_KEY_MAX_ELEMENTS = CLASS_NAME + "@max-elements";
  public static final String PROPERTY_KEY_SQL = CLASS_NAME + "@sql";
  public static final String PROPERTY_KEY_SQL_SELECT_DISTINCT = CLASS_NAME + "@sql-select-distinct";
  public static final String PROPERTY_KEY_SQL_SHAPE_NAME = CLASS_NAME + "@sql-shape-name";
  public static final String PROPERTY_KEY_WEBLOGIC_DESCRIPTION = CLASS_NAME + "@weblogic-description";
  public static final String PROPERTY_KEY_WEBLOGIC_QL = CLASS_NAME + "@weblogic-ql";
  /** Which of the query properties (a PROPERTY_KEY_ value) the query is given by. */
  public static final String QUERY_SELECTION = CLASS_NAME + "@query-selection";

  public WeblogicQueryWrapper() {
  }

  public WeblogicQueryWrapper(XmtNode node) {
    super(node);
  }
}
