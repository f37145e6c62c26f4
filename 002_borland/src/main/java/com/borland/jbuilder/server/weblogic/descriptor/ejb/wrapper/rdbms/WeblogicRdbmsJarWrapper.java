/*
 * Declares the property keys for the jar-wide settings of weblogic-rdbms-jar. They are stored on
 * the same root node that the inherited EjbJarWrapper behaviour works on, so one wrapped node
 * carries both the standard module data and these WebLogic options. The class declares no node
 * type of its own, because it reuses the module's node rather than adding one.
 */
package com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms;

import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.EjbJarWrapper;
import com.borland.primetime.xmt.model.XmtNode;

/**
 * Wraps the EJB module's root node with the jar-wide settings of &lt;weblogic-rdbms-jar&gt;; the
 * descriptor's beans and relations are the module's own nodes.
 */
public class WeblogicRdbmsJarWrapper extends EjbJarWrapper {

  /**
   * Taken from this subclass, so every key below carries this class's name and stays apart from
   * keys built the same way from another class's name on the same node.
   */
  private static final String CLASS_NAME = WeblogicRdbmsJarWrapper.class.getName();

  public static final String PROPERTY_KEY_ALLOW_READONLY_CREATE_AND_REMOVE = CLASS_NAME + "@allow-readonly-create-and-remove";
  public static final String PROPERTY_KEY_CREATE_DEFAULT_DBMS_TABLES = CLASS_NAME + "@create-default-dbms-tables";
  public static final String PROPERTY_KEY_DATABASE_TYPE = CLASS_NAME + "@database-type";
  public static final String PROPERTY_KEY_DEFAULT_DBMS_TABLES_DDL = CLASS_NAME + "@default-dbms-tables-ddl";
  public static final String PROPERTY_KEY_DISABLE_STRING_TRIMMING = CLASS_NAME + "@disable-string-trimming";
  public static final String PROPERTY_KEY_ENABLE_BATCH_OPERATIONS = CLASS_NAME + "@enable-batch-operations";
  public static final String PROPERTY_KEY_FINDER_RETURNS_NULLS = CLASS_NAME + "@finder-returns-nulls";
  public static final String PROPERTY_KEY_ORDER_DATABASE_OPERATIONS = CLASS_NAME + "@order-database-operations";
  public static final String PROPERTY_KEY_SERIALIZE_BYTE_ARRAY_TO_ORACLEBLOB = CLASS_NAME + "@serialize-byte-array-to-oracleblob";
  public static final String PROPERTY_KEY_SERIALIZE_CHAR_ARRAY_TO_BYTES = CLASS_NAME + "@serialize-char-array-to-bytes";
  public static final String PROPERTY_KEY_VALIDATE_DB_SCHEMA_WITH = CLASS_NAME + "@validate-db-schema-with";

  public WeblogicRdbmsJarWrapper() {
  }

  /**
   * Wraps the existing module root node, so the settings written through these keys land beside
   * the module's own properties.
   */
  public WeblogicRdbmsJarWrapper(XmtNode node) {
    super(node);
  }
}
