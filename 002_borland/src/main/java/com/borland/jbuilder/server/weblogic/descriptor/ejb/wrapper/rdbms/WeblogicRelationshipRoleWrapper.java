package com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms;

import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.RelationshipRoleWrapper;
import com.borland.primetime.xmt.model.XmtNode;

/**
 * Wraps a relationship role node with the settings of its &lt;weblogic-relationship-role&gt;
 * element. The role's node, name, table name and multiplicity are those of the ejb-jar role.
 */
public class WeblogicRelationshipRoleWrapper extends RelationshipRoleWrapper {

  private static final String CLASS_NAME = WeblogicRelationshipRoleWrapper.class.getName();

  public static final String PROPERTY_KEY_GROUP_NAME = CLASS_NAME + "@group-name";
  public static final String PROPERTY_KEY_FOREIGN_KEY_TABLE = CLASS_NAME + "@foreign-key-table";
  public static final String PROPERTY_KEY_CASCADE_DELETE = CLASS_NAME + "@cascade-delete";
  public static final String PROPERTY_KEY_DB_CASCADE_DELETE = CLASS_NAME + "@db-cascade-delete";
  public static final String PROPERTY_KEY_ENABLE_QUERY_CACHING = CLASS_NAME + "@enable-query-caching";

  public WeblogicRelationshipRoleWrapper() {
  }

  public WeblogicRelationshipRoleWrapper(XmtNode node) {
    super(node);
  }
}
