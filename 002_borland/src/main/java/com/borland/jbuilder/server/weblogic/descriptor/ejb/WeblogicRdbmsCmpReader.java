/*
 * Builds one node tree from the WebLogic CMP RDBMS descriptor XML of an EJB module, then fixes up
 * data that needs the whole tree. doRead takes descriptor locations from resolveUrls (entity bean
 * type-storage entries in weblogic-ejb-jar.xml, else a default path), parses each with
 * getUrlDocument and merges them all into one root through readWeblogicRdbmsJar. The read* methods
 * below it each create a child node through XmtCreatorManager and copy element text onto it.
 * postRead then turns relationship-role column maps into column mappings and table names, and
 * names nested caching elements after the bean their parent's cmr field leads to.
 */
package com.borland.jbuilder.server.weblogic.descriptor.ejb;

import com.borland.jbuilder.enterprise.descriptor.Domains;
import com.borland.jbuilder.enterprise.descriptor.common.CommonReaderHelper;
import com.borland.jbuilder.enterprise.descriptor.ejb.EjbReaderHelper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.ColumnMappingWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.EjbJarWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.EntityBeanWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.RelationshipRoleSourceWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.RelationshipRoleWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.RelationshipWrapper;
import com.borland.jbuilder.enterprise.module.ModuleNode;
import com.borland.jbuilder.enterprise.module.ejb.EjbModuleNode;
import com.borland.jbuilder.info.JBuilderInfo;
import com.borland.jbuilder.server.weblogic.descriptor.common.WebLogicHelper;
import com.borland.jbuilder.server.weblogic.descriptor.common.WebLogicReaderHelper;
import com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.WebLogicFinderWrapper;
import com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms.AutomaticKeyGenerationWrapper;
import com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms.CachingElementWrapper;
import com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms.ColumnMapWrapper;
import com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms.FieldGroupWrapper;
import com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms.FieldMapWrapper;
import com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms.RelationshipCachingWrapper;
import com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms.SqlShapeWrapper;
import com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms.TableMapWrapper;
import com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms.TableWrapper;
import com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms.WeblogicDatabaseSpecificSQLWrapper;
import com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms.WeblogicQueryWrapper;
import com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms.WeblogicRdbmsBeanWrapper;
import com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms.WeblogicRdbmsJarWrapper;
import com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms.WeblogicRelationshipRoleWrapper;
import com.borland.primetime.util.Strings;
import com.borland.primetime.util.XmlJdomUtil;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.VFS;
import com.borland.primetime.xmt.XmtHelper;
import com.borland.primetime.xmt.XmtMessageSeverity;
import com.borland.primetime.xmt.XmtWorkerContext;
import com.borland.primetime.xmt.creator.XmtCreatorManager;
import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeHelper;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.reader.XmtAbstractUrlsReader;
import com.borland.primetime.xmt.reader.XmtPostReadContext;
import com.borland.primetime.xmt.reader.XmtReaderContext;
import com.borland.primetime.xmt.reader.XmtReaderException;
import com.borland.primetime.xmt.reader.XmtReaderHelper;
import com.borland.primetime.xmt.reader.XmtReaderManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;

/**
 * A URL-based reader: canRead, doRead and postRead are the entry points, and most element readers
 * are protected, so a subclass can change how a single element type is read without touching the
 * traversal.
 */
public class WeblogicRdbmsCmpReader extends XmtAbstractUrlsReader
{
  /**
   * Module-relative location used only when no entity bean in weblogic-ejb-jar.xml names its own
   * storage file.
   */
  public static final String WEBLOGIC_RDBMS_CMP_XML_PATH_DEFAULT = "META-INF/weblogic-cmp-rdbms-jar.xml";
  /**
   * Not final: resolveUrls reads this field on every call, so assigning it changes the fallback
   * location for all later reads.
   */
  public static String WEBLOGIC_RDBMS_CMP_XML_PATH = WEBLOGIC_RDBMS_CMP_XML_PATH_DEFAULT;

  /**
   * Registers one reader instance for the EJB domain, and only when
   * JBuilderInfo.isGenericValueEnabled() is true; the version arguments are not used.
   */
  public static void initOpenTool(byte major,byte minor)
  {
    if (JBuilderInfo.isGenericValueEnabled())
    {
      XmtReaderManager.registerReader(new WeblogicRdbmsCmpReader(),Domains.EJB);
    }
  }

  /**
   * Runs after the whole tree is built, because both passes look up other nodes by name:
   * relationship roles need their source beans, and nested caching elements need the relationships
   * of other beans. A missing root means nothing was read, so there is nothing to fix.
   */
  public void postRead(XmtPostReadContext xmtPostReadContext) throws XmtReaderException
  {
    XmtNode rootNode = xmtPostReadContext.getRootNode();
    if (rootNode == null) return;
    XmtNode childNode;
    // Relationship nodes are the ones readWeblogicRdbmsRelation added directly under the root.
    Collection relationships = rootNode.getChildNodes(RelationshipWrapper.NODE_TYPE);
    if (relationships != null)
    {
      Iterator relationshipIterator = relationships.iterator();
      while (relationshipIterator.hasNext())
      {
        childNode = (XmtNode)relationshipIterator.next();
        processRelationshipRoles(xmtPostReadContext,childNode);

      }
    }

    // Second pass: every entity bean under the root gets its caching elements resolved.
    Iterator beanIterator = rootNode.getChildNodes(EntityBeanWrapper.NODE_TYPE).iterator();
    while (beanIterator.hasNext())
    {
      childNode = (XmtNode)beanIterator.next();
      fillCachingEjbNames(rootNode,childNode);
    }
  }

  /**
   * Visits only the top-level caching elements of each relationship-caching node; deeper levels
   * are reached by the recursion in resolveCachingElementEjbName.
   */
  private void fillCachingEjbNames(XmtNode rootNode,XmtNode beanNode)
  {
    Iterator cachingIterator = beanNode.getChildNodes(RelationshipCachingWrapper.NODE_TYPE).iterator();
    while (cachingIterator.hasNext())
    {
      XmtNode cachingNode = (XmtNode)cachingIterator.next();
      Iterator elementIterator = cachingNode.getChildNodes(CachingElementWrapper.NODE_TYPE).iterator();
      while (elementIterator.hasNext())
      {
        XmtNode cachingElementNode = (XmtNode)elementIterator.next();
        resolveCachingElementEjbName(rootNode,cachingElementNode);
      }
    }
  }

  /**
   * Gives a nested caching element the ejb name of the bean that its parent's cmr field points to.
   * Top-level elements already carry the owning bean's name from readCachingElement, and nested
   * ones were read with none. Example: bean Order has a caching element with cmr-field lineItems
   * (ejb name Order) and a nested element with cmr-field product; the nested one asks
   * getRelatedEntityBeanEjbName(root, "Order", "lineItems") and, if that returns LineItem, stores
   * it, so its own children can then resolve through LineItem and product.
   */
  private void resolveCachingElementEjbName(XmtNode rootNode,XmtNode cachingElementNode)
  {
    // Acts only on unnamed elements whose parent is itself a caching element, so a name already
    // set is never overwritten and top-level elements are left alone.
    if (cachingElementNode.getPropertyValue(CachingElementWrapper.PROPERTY_KEY_EJB_NAME) == null && cachingElementNode.getParent().getType().equals(CachingElementWrapper.NODE_TYPE))
    {
      XmtNode parentNode = cachingElementNode.getParent();
      String parentEjbName = (String)parentNode.getPropertyValue(CachingElementWrapper.PROPERTY_KEY_EJB_NAME);
      // If the parent has no name, no cmr field, or the lookup finds no related bean, this node
      // stays unnamed, and so do its children, because each of them would depend on this node's
      // name.
      if (parentEjbName != null)
      {
        String cmrField = (String)parentNode.getPropertyValue(CachingElementWrapper.PROPERTY_KEY_CMR_FIELD);
        if (cmrField != null)
        {
          String relatedEjbName = WebLogicHelper.getRelatedEntityBeanEjbName(rootNode,parentEjbName,cmrField);
          if (relatedEjbName != null)
          {
            cachingElementNode.setPropertyValue(CachingElementWrapper.PROPERTY_KEY_EJB_NAME,relatedEjbName);

          }
        }
      }
    }

    // Children are visited after this node's name is set, so the walk is pre-order and each level
    // can resolve from the one above it.
    Iterator childIterator = cachingElementNode.getChildNodes(CachingElementWrapper.NODE_TYPE).iterator();
    while (childIterator.hasNext())
    {
      XmtNode childNode = (XmtNode)childIterator.next();
      resolveCachingElementEjbName(rootNode,childNode);
    }
  }

  /**
   * Every role of the relationship is processed, so in a two-role relation whose roles both have
   * column maps, each role writes mappings to itself and to the other role.
   */
  private void processRelationshipRoles(XmtPostReadContext xmtPostReadContext,XmtNode relationshipNode)
  {
    Collection collection = relationshipNode.getChildNodes(RelationshipRoleWrapper.NODE_TYPE);
    if (collection != null)
    {
      Iterator iterator = collection.iterator();
      while (iterator.hasNext())
      {
        XmtNode roleNode = (XmtNode)iterator.next();
        createColumnMappings(xmtPostReadContext,relationshipNode,roleNode);
      }
    }
  }

  /**
   * Converts the column-map children of one role into ColumnMapping nodes and fills in role table
   * names. Roles without column maps are left untouched, and so is a role with no partner role.
   * Without a cross table, each column map yields a mapping on this role holding the foreign-key
   * column and a mapping on the other role holding the key column. Example: foreign-key-column
   * CUST_ID and key-column ID give this role a mapping CUST_ID and the other role a mapping ID.
   * With a cross table, a single mapping on this role holds both names.
   */
  private void createColumnMappings(XmtPostReadContext xmtPostReadContext,XmtNode relationshipNode,XmtNode roleNode)
  {
    Collection columnMaps = roleNode.getChildNodes(ColumnMapWrapper.NODE_TYPE);

    if (!columnMaps.isEmpty())
    {
      // A relation counts as cross-table when readWeblogicRdbmsRelation found a table-name element
      // on it.
      boolean usesCrossTable = relationshipNode.getPropertyValue(RelationshipWrapper.PROPERTY_KEY_CROSS_TABLE_NAME) != null;

      Collection kCols = new ArrayList(columnMaps.size());
      Collection fCols = new ArrayList(columnMaps.size());
      // A relation read with a single role has no partner, and the method stops here before
      // creating any mapping.
      XmtNode otherRoleNode = findOtherRelationshipRole(relationshipNode,roleNode);
      if (otherRoleNode == null)
      {
        return;
      }
      // tableName is read before the role's own table may be replaced below, so the value later
      // handed to the other role is the one this role carried after reading, not its foreign-key
      // table.
      String foreignKeyTable = (String)roleNode.getPropertyValue(WeblogicRelationshipRoleWrapper.PROPERTY_KEY_FOREIGN_KEY_TABLE);
      String tableName = (String)roleNode.getPropertyValue(RelationshipRoleWrapper.PROPERTY_KEY_TABLE_NAME);
      // Foreign-key layout: this role is given the table holding the foreign key (the explicit
      // foreign-key-table, or else its source bean's table), and the other role is given the table
      // the key columns belong to.
      if (!usesCrossTable)
      {
        if (foreignKeyTable != null)
        {
          roleNode.setPropertyValue(RelationshipRoleWrapper.PROPERTY_KEY_TABLE_NAME,foreignKeyTable);
        } else
        {
          resolveRelatedTableName(xmtPostReadContext.getRootNode(),roleNode);
        }

        // With no table recorded on this role, the other role's table comes from its own source
        // bean instead.
        if (tableName == null)
        {
          resolveRelatedTableName(xmtPostReadContext.getRootNode(),otherRoleNode);
        } else
        {
          otherRoleNode.setPropertyValue(RelationshipRoleWrapper.PROPERTY_KEY_TABLE_NAME,tableName);
        }
      }

      Iterator iterator = columnMaps.iterator();
      while (iterator.hasNext())
      {
        XmtNode columnMapNode = (XmtNode)iterator.next();



        // Either column name may be null when its element is missing or empty; the null is then
        // stored on the new mapping as is.
        String fCol = (String)columnMapNode.getPropertyValue(ColumnMapWrapper.PROPERTY_KEY_FOREIGN_KEY_COLUMN);

        String pCol = (String)columnMapNode.getPropertyValue(ColumnMapWrapper.PROPERTY_KEY_KEY_COLUMN);
        // Cross-table layout: the key column is the role's column and the foreign-key column is
        // the column in the cross table, both kept on one mapping of this role.
        if (usesCrossTable)
        {
          XmtNode xmtColumMapping = XmtCreatorManager.createNode(xmtPostReadContext,roleNode,ColumnMappingWrapper.NODE_TYPE);
          xmtColumMapping.setPropertyValue(ColumnMappingWrapper.PROPERTY_KEY_COLUMN_NAME,pCol);
          xmtColumMapping.setPropertyValue(ColumnMappingWrapper.PROPERTY_KEY_CROSS_COLUMN_NAME,fCol);

          roleNode.addChildNode(xmtColumMapping);

          // No table was set in the cross-table case above, so the first column map resolves it
          // from the source bean and stores it on the role; later column maps find it set, unless
          // the bean yielded null, in which case resolution runs again for each one.
          tableName = (String)roleNode.getPropertyValue(RelationshipRoleWrapper.PROPERTY_KEY_TABLE_NAME);
          if (tableName == null)
          {
            tableName = resolveRelatedTableName(xmtPostReadContext.getRootNode(),roleNode);
          }
        } else
        {
          // Foreign-key layout: each column map adds one mapping to each side of the relation.
          XmtNode xmtColumMapping = XmtCreatorManager.createNode(xmtPostReadContext,roleNode,ColumnMappingWrapper.NODE_TYPE);
          xmtColumMapping.setPropertyValue(ColumnMappingWrapper.PROPERTY_KEY_COLUMN_NAME,fCol);
          roleNode.addChildNode(xmtColumMapping);

          XmtNode otherColumnMapping = XmtCreatorManager.createNode(xmtPostReadContext,otherRoleNode,ColumnMappingWrapper.NODE_TYPE);
          otherColumnMapping.setPropertyValue(ColumnMappingWrapper.PROPERTY_KEY_COLUMN_NAME,pCol);
          otherRoleNode.addChildNode(otherColumnMapping);
        }

      }
    }

  }

  /**
   * Finds a role's table through the chain role, source child, ejb name, bean node under the root,
   * bean table name. When the bean has no table name, the table name of its table map is used, but
   * only when there is exactly one; with none or several the result is null. Once the bean is
   * found, the result is written to the role even when null, which clears any earlier value; if
   * any earlier link is missing, the role is left unchanged and null is returned.
   */
  private String resolveRelatedTableName(XmtNode rootNode,XmtNode roleNode)
  {
    String tableName = null;
    if (roleNode != null)
    {
      XmtNode sourceNode = XmtNodeHelper.getChildNode(roleNode,RelationshipRoleWrapper.CHILD_NODE_TYPE_SOURCE);
      if (sourceNode != null)
      {
        String ejbName = (String)sourceNode.getPropertyValue(RelationshipRoleSourceWrapper.PROPERTY_KEY_EJB_NAME);
        if (ejbName != null)
        {
          XmtNode beanNode = XmtNodeHelper.findChildNode(rootNode,EntityBeanWrapper.NODE_TYPE,WeblogicRdbmsBeanWrapper.PROPERTY_KEY_NAME,ejbName,false);
          if (beanNode != null)
          {
            tableName = (String)beanNode.getPropertyValue(WeblogicRdbmsBeanWrapper.PROPERTY_KEY_TABLE_NAME);
            if (tableName == null)
            {
              Collection collection = beanNode.getChildNodes(TableMapWrapper.NODE_TYPE);
              // More than one table map gives no single table to choose, so the result stays null.
              if (collection.size() <= 1)
              {
                XmtNode tableMapNode = collection.size() == 1 ? (XmtNode)collection.iterator().next() : null;
                if (tableMapNode != null)
                {
                  tableName = (String)tableMapNode.getPropertyValue(TableMapWrapper.PROPERTY_KEY_TABLE_NAME);
                }
              }
            }

            roleNode.setPropertyValue(RelationshipRoleWrapper.PROPERTY_KEY_TABLE_NAME,tableName);
          }
        }
      }
    }

    return tableName;
  }

  /**
   * Returns the first role that is not the same node object (identity, not equality).
   * readWeblogicRdbmsRelation keeps at most two roles, so this is the partner role or null when
   * the relation has only one.
   */
  private XmtNode findOtherRelationshipRole(XmtNode relationshipNode,XmtNode roleNode)
  {
    Collection collection = relationshipNode.getChildNodes(RelationshipRoleWrapper.NODE_TYPE);
    if (collection != null)
    {
      Iterator iterator = collection.iterator();
      while (iterator.hasNext())
      {
        XmtNode otherRoleNode = (XmtNode)iterator.next();
        if (otherRoleNode != roleNode)
        {
          return otherRoleNode;
        }
      }
    }
    return null;
  }

  private XmtNode getFirstRelationshipRole(XmtNode relationshipNode)
  {
    XmtNode firstRole = null;
    Collection collection = relationshipNode.getChildNodes(RelationshipRoleWrapper.NODE_TYPE);
    if (collection != null)
    {
      Iterator iterator = collection.iterator();
      while (iterator.hasNext())
      {
        XmtNode roleNode = (XmtNode)iterator.next();
        if (relationshipNode.getChildNodes(ColumnMapWrapper.NODE_TYPE) != null)
        {
          return roleNode;
        }
      }
    }

    return firstRole;
  }

  /**
   * Stores the text of the nested cmp-field of unknown-primary-key-field; the nested lookup reuses
   * the outer element's namespace, as do all lookups in this reader.
   */
  protected void readUnknownPrimaryKeyField(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode) throws XmtReaderException
  {
    Element unknownPrimaryKeyField = element.getChild("unknown-primary-key-field",element.getNamespace());
    if (unknownPrimaryKeyField != null)
    {
      Element cmpField = unknownPrimaryKeyField.getChild("cmp-field",element.getNamespace());

      XmtReaderHelper.setPropertyIfValued(cmpField,xmtNode,WeblogicRdbmsBeanWrapper.PROPERTY_KEY_UNKNOWN_PRIMARY_KEY_FIELD);
    }
  }

  /**
   * Reads one weblogic-rdbms-bean element into a bean node. A bean node already under the parent
   * with the same ejb name is reused, so settings from several documents, or from another reader
   * that created the node, collect on one node; otherwise a new node is created. The order of the
   * sub-reads below matters in one place: readTableMaps or readFieldMaps can set the bean table
   * name only when table-name was not already stored.
   */
  protected void readWeblogicRdbmsBean(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode) throws XmtReaderException
  {
    XmtNode beanNode = null;

    Element ejbNameElem = element.getChild("ejb-name",element.getNamespace());
    String ejbName = XmlJdomUtil.getElementValue(ejbNameElem);
    // A missing or empty ejb-name never matches an existing node, so such a bean always gets a
    // fresh node.
    if (ejbName != null && ejbName.length() > 0)
    {
      beanNode = WebLogicReaderHelper.findEJBNode(xmtNode,WeblogicRdbmsBeanWrapper.PROPERTY_KEY_NAME,ejbName,false);
    }

    if (beanNode == null)
    {
      beanNode = XmtCreatorManager.createNode(xmtReaderContext,xmtNode,WeblogicRdbmsBeanWrapper.NODE_TYPE);
    }

    XmtReaderHelper.setPropertyIfValued(ejbNameElem,beanNode,WeblogicRdbmsBeanWrapper.PROPERTY_KEY_NAME);

    // data prefers data-source-name and falls back to data-source-jndi-name; it is used only for
    // the jar-level data source name below.
    String data = XmlJdomUtil.getElementValue(element.getChild("data-source-name",element.getNamespace()));
    if (data == null)
    {
      data = XmlJdomUtil.getElementValue(element.getChild("data-source-jndi-name",element.getNamespace()));
    }
    // Both elements write the same bean property, in this order.
    XmtReaderHelper.setPropertyIfValued(element.getChild("data-source-name",element.getNamespace()),beanNode,WeblogicRdbmsBeanWrapper.PROPERTY_KEY_DATASOURCE_NAME);
    XmtReaderHelper.setPropertyIfValued(element.getChild("data-source-jndi-name",element.getNamespace()),beanNode,WeblogicRdbmsBeanWrapper.PROPERTY_KEY_DATASOURCE_NAME);

    XmtReaderHelper.setPropertyIfValued(element.getChild("pool-name",element.getNamespace()),beanNode,WeblogicRdbmsBeanWrapper.PROPERTY_KEY_POOL_NAME);

    // The selection defaults to the data source and switches to the pool name whenever a pool-name
    // element exists, even an empty one.
    beanNode.setPropertyValue(WeblogicRdbmsBeanWrapper.DATASOURCE_POOLNAME_SELECTION,WeblogicRdbmsBeanWrapper.PROPERTY_KEY_DATASOURCE_NAME);

    if (element != null && element.getChild("pool-name",element.getNamespace()) != null)
    {
      beanNode.setPropertyValue(WeblogicRdbmsBeanWrapper.DATASOURCE_POOLNAME_SELECTION,WeblogicRdbmsBeanWrapper.PROPERTY_KEY_POOL_NAME);
    }

    readUnknownPrimaryKeyField(xmtReaderContext,element,beanNode);
    Element tableNameElem = element.getChild("table-name",element.getNamespace());
    XmtReaderHelper.setPropertyIfValued(tableNameElem,beanNode,WeblogicRdbmsBeanWrapper.PROPERTY_KEY_TABLE_NAME);

    // Passed on to readFieldMaps so that each field map records the table it belongs to.
    String tableName = XmlJdomUtil.getElementValue(tableNameElem);

    List tableMaps = element.getChildren("table-map",element.getNamespace());

    // Every bean writes the same jar-level data source property, so the last qualifying bean read
    // decides its value, and that value may be null when neither data source element exists. With
    // several table maps the jar value is left as it was.
    if (tableMaps != null && tableMaps.size() > 0)
    {
      readTableMaps(xmtReaderContext,element,beanNode);
      if (tableMaps.size() == 1)
      {
        xmtNode.setPropertyValue(EjbJarWrapper.PROPERTY_KEY_DATASOURCE_NAME,data);
      }
    } else
    {
      // Without table maps, field-map elements sit directly under the bean element and all belong
      // to the bean's table-name.
      readFieldMaps(tableName,xmtReaderContext,element,beanNode);
      xmtNode.setPropertyValue(EjbJarWrapper.PROPERTY_KEY_DATASOURCE_NAME,data);
    }

    readFieldGroups(xmtReaderContext,element,beanNode);

    readFinders(xmtReaderContext,element,beanNode);

    XmtReaderHelper.setPropertyIfValued(element.getChild("enable-tuned-updates",element.getNamespace()),beanNode,WeblogicRdbmsBeanWrapper.PROPERTY_KEY_ENABLE_TUNED_UPDATES);

    // The bean's ejb name is passed down so that top-level caching elements are named at read
    // time; nested ones get theirs in postRead.
    readRelationshipCachings(xmtReaderContext,element,beanNode,ejbName);

    readSQLShapes(xmtReaderContext,element,beanNode);

    readWeblogicQueries(xmtReaderContext,element,beanNode);

    XmtReaderHelper.setPropertyIfValued(element.getChild("delay-database-insert-until",element.getNamespace()),beanNode,WeblogicRdbmsBeanWrapper.PROPERTY_KEY_DELAY_DATABASE_INSERT_UNTIL);

    XmtReaderHelper.setPropertyIfValued(element.getChild("use-select-for-update",element.getNamespace()),beanNode,WeblogicRdbmsBeanWrapper.PROPERTY_KEY_USE_SELECT_FOR_UPDATE);

    XmtReaderHelper.setPropertyIfValued(element.getChild("lock-order",element.getNamespace()),beanNode,WeblogicRdbmsBeanWrapper.PROPERTY_KEY_LOCK_ORDER);

    XmtReaderHelper.setPropertyIfValued(element.getChild("instance-lock-order",element.getNamespace()),beanNode,WeblogicRdbmsBeanWrapper.PROPERTY_KEY_INSTANCE_LOCK_ORDER);

    // Always adds a key-generation child, even when the descriptor has no automatic-key-generation
    // element.
    readAutomaticKeyGeneration(xmtReaderContext,element,beanNode);

    XmtReaderHelper.setPropertyIfValued(element.getChild("check-exists-on-method",element.getNamespace()),beanNode,WeblogicRdbmsBeanWrapper.PROPERTY_KEY_CHECK_EXISTS_ON_METHOD);

    XmtReaderHelper.setPropertyIfValued(element.getChild("cluster-invalidation-disabled",element.getNamespace()),beanNode,WeblogicRdbmsBeanWrapper.PROPERTY_KEY_CLUSTER_INVALIDATION_DISABLED);

    // Added last, after all children are attached.
    xmtNode.addChildNode(beanNode);
  }

  /**
   * Records whether automatic-key-generation is present as the string "true" or "false", then
   * reads its details. The generator-name value is stored as a sequence name for the types
   * Sequence, ORACLE and Oracle, and as a table name for SequenceTable, NAMED_SEQUENCE_TABLE and
   * NamedSequenceTable; the match is case-sensitive, so for example "oracle" matches neither and
   * the name is not stored. key-cache-size is copied for any type.
   */
  protected void readAutomaticKeyGeneration(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode) throws XmtReaderException
  {
    Element keyGen = element.getChild("automatic-key-generation",element.getNamespace());
    boolean useKeyGen = (keyGen != null);
    XmtNode keyGenNode = XmtCreatorManager.createNode(xmtReaderContext,xmtNode,AutomaticKeyGenerationWrapper.NODE_TYPE);

    keyGenNode.setPropertyValue(AutomaticKeyGenerationWrapper.PROPERTY_KEY_USE_GENERATOR,useKeyGen?Boolean.toString(true):Boolean.toString(false));

    if (keyGen != null)
    {
      XmtReaderHelper.setPropertyIfValued(keyGen.getChild("generator-type",element.getNamespace()),keyGenNode,AutomaticKeyGenerationWrapper.PROPERTY_KEY_GENERATOR_TYPE);

      String generatorType = XmlJdomUtil.getElementValue(keyGen.getChild("generator-type",element.getNamespace()));

      if (generatorType != null && generatorType.length() > 0)
      {
        if ("Sequence".equals(generatorType) || "ORACLE".equals(generatorType) || "Oracle".equals(generatorType))
        {
          XmtReaderHelper.setPropertyIfValued(keyGen.getChild("generator-name",element.getNamespace()),keyGenNode,AutomaticKeyGenerationWrapper.PROPERTY_KEY_NAME_ORACLE_SEQUENCE);
        } else
        {
          // Only the sequence-table types also carry the select-first-sequence-key-before-update
          // flag.
          if ("SequenceTable".equals(generatorType) || "NAMED_SEQUENCE_TABLE".equals(generatorType) || "NamedSequenceTable".equals(generatorType))
          {
            XmtReaderHelper.setPropertyIfValued(keyGen.getChild("generator-name",element.getNamespace()),keyGenNode,AutomaticKeyGenerationWrapper.PROPERTY_KEY_TABLE_NAME);
            XmtReaderHelper.setPropertyIfValued(keyGen.getChild("select-first-sequence-key-before-update",element.getNamespace()),keyGenNode,AutomaticKeyGenerationWrapper.PROPERTY_KEY_SELECT_FIRST_SEQUENCE_KEY_BEFORE_UPDATE);

          }
        }
      }
      XmtReaderHelper.setPropertyIfValued(keyGen.getChild("key-cache-size",element.getNamespace()),keyGenNode,AutomaticKeyGenerationWrapper.PROPERTY_KEY_KEY_CACHE_SIZE);
    }


    xmtNode.addChildNode(keyGenNode);
  }

  /**
   * Each sql-shape element becomes its own SqlShape child, in document order.
   */
  protected void readSQLShapes(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode) throws XmtReaderException
  {
    List sqlShapes = element.getChildren("sql-shape",element.getNamespace());
    if (sqlShapes != null)
    {
      for (Iterator iterator = sqlShapes.iterator(); iterator.hasNext(); )
      {
        Element sqlShape = (Element)iterator.next();
        readSQLShape(xmtReaderContext,sqlShape,xmtNode);
      }
    }
  }

  /**
   * Reads one SQL shape: its description, name, table children, pass-through-columns and the list
   * of ejb-relation-name values.
   */
  protected void readSQLShape(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode) throws XmtReaderException
  {
    XmtNode sqlShapeNode = XmtCreatorManager.createNode(xmtReaderContext,xmtNode,SqlShapeWrapper.NODE_TYPE);

    Element ld = element.getChild("description",element.getNamespace());
    XmtReaderHelper.setPropertyIfValued(ld,sqlShapeNode,SqlShapeWrapper.PROPERTY_KEY_DESCRIPTION);

    XmtReaderHelper.setPropertyIfValued(element.getChild("sql-shape-name",element.getNamespace()),sqlShapeNode,SqlShapeWrapper.PROPERTY_KEY_SQL_SHAPE_NAME);

    readTables(xmtReaderContext,element,sqlShapeNode);

    XmtReaderHelper.setPropertyIfValued(element.getChild("pass-through-columns",element.getNamespace()),sqlShapeNode,SqlShapeWrapper.PROPERTY_KEY_PASS_THROUGH_COLUMNS);

    // The relation names are kept as a list of strings in document order, and the property is set
    // only when at least one exists; an empty element adds whatever getElementValue returns for
    // it.
    List nameElems = element.getChildren("ejb-relation-name",element.getNamespace());
    if (nameElems != null && nameElems.size() > 0)
    {
      List list = new ArrayList(nameElems.size());
      for (Iterator iterator = nameElems.iterator(); iterator.hasNext(); )
      {
        Element el = (Element)iterator.next();
        list.add(XmlJdomUtil.getElementValue(el));
      }
      sqlShapeNode.setPropertyValue(SqlShapeWrapper.PROPERTY_KEY_EJB_RELATION_NAMES,list);
    }

    xmtNode.addChildNode(sqlShapeNode);
  }

  /**
   * Each table element of a SQL shape becomes a Table child of the shape node.
   */
  protected void readTables(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode) throws XmtReaderException
  {
    List tables = element.getChildren("table",element.getNamespace());
    if (tables != null)
    {
      for (Iterator iterator = tables.iterator(); iterator.hasNext(); )
      {
        Element table = (Element)iterator.next();
        readTable(xmtReaderContext,table,xmtNode);
      }
    }
  }

  /**
   * Reads one table of a SQL shape; its dbms-column values become an ordered list, set only when
   * there is at least one.
   */
  protected void readTable(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode) throws XmtReaderException
  {
    XmtNode tableNode = XmtCreatorManager.createNode(xmtReaderContext,xmtNode,TableWrapper.NODE_TYPE);

    XmtReaderHelper.setPropertyIfValued(element.getChild("table-name",element.getNamespace()),tableNode,TableWrapper.PROPERTY_KEY_TABLE_NAME);

    List dbEls = element.getChildren("dbms-column",element.getNamespace());
    if (dbEls != null && dbEls.size() > 0)
    {
      List list = new ArrayList(dbEls.size());
      for (Iterator it = dbEls.iterator(); it.hasNext(); )
      {
        Element nextEl = (Element)it.next();
        list.add(XmlJdomUtil.getElementValue(nextEl));
      }
      tableNode.setPropertyValue(TableWrapper.PROPERTY_KEY_DBMS_COLUMNS,list);
    }

    XmtReaderHelper.setPropertyIfValued(element.getChild("ejb-relationship-role-name",element.getNamespace()),tableNode,TableWrapper.PROPERTY_KEY_EJB_RELATIONSHIP_ROLE_NAME);

    xmtNode.addChildNode(tableNode);
  }

  /**
   * Each weblogic-query element becomes its own query child, in document order.
   */
  protected void readWeblogicQueries(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode) throws XmtReaderException
  {
    List nodes = element.getChildren("weblogic-query",element.getNamespace());
    if (nodes != null)
    {
      for (Iterator iterator = nodes.iterator(); iterator.hasNext(); )
      {
        Element el = (Element)iterator.next();
        readWeblogicQuery(xmtReaderContext,el,xmtNode);
      }
    }
  }

  /**
   * Reads one weblogic-query. The call order matters: readEjbQlQuery always sets the query
   * selection to WebLogic QL, and readSqlQuery runs afterwards to switch it to the SQL shape when
   * a sql-query child exists; swapping them would make WebLogic QL win every time.
   */
  protected void readWeblogicQuery(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode) throws XmtReaderException
  {
    XmtNode queryNode = XmtCreatorManager.createNode(xmtReaderContext,xmtNode,WeblogicQueryWrapper.NODE_TYPE);

    XmtReaderHelper.setPropertyIfValued(element.getChild("description",element.getNamespace()),queryNode,WeblogicQueryWrapper.PROPERTY_KEY_WEBLOGIC_DESCRIPTION);

    EjbReaderHelper.readQueryMethod(xmtReaderContext,element,queryNode);

    readEjbQlQuery(xmtReaderContext,element,queryNode);

    readSqlQuery(xmtReaderContext,element,queryNode);

    XmtReaderHelper.setPropertyIfValued(element.getChild("max-elements",element.getNamespace()),queryNode,WeblogicQueryWrapper.PROPERTY_KEY_MAX_ELEMENTS);

    XmtReaderHelper.setPropertyIfValued(element.getChild("include-updates",element.getNamespace()),queryNode,WeblogicQueryWrapper.PROPERTY_KEY_INCLUDE_UPDATES);

    XmtReaderHelper.setPropertyIfValued(element.getChild("sql-select-distinct",element.getNamespace()),queryNode,WeblogicQueryWrapper.PROPERTY_KEY_SQL_SELECT_DISTINCT);

    XmtReaderHelper.setPropertyIfValued(element.getChild("enable-query-caching",element.getNamespace()),queryNode,WeblogicQueryWrapper.PROPERTY_KEY_ENABLE_QUERY_CACHING);

    xmtNode.addChildNode(queryNode);
  }



  /**
   * Sets the selection to WebLogic QL even when element is null. Reads weblogic-ql, group-name and
   * caching-name from an ejb-ql-query child when there is one, and otherwise directly from the
   * given element, so both layouts are accepted.
   */
  public void readEjbQlQuery(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode) throws XmtReaderException
  {
    xmtNode.setPropertyValue(WeblogicQueryWrapper.QUERY_SELECTION,WeblogicQueryWrapper.PROPERTY_KEY_WEBLOGIC_QL);

    if (element != null)
    {
      Element ejbQlQuery = element.getChild("ejb-ql-query",element.getNamespace());
      Element queryElement = element;
      if (ejbQlQuery != null)
      {
        queryElement = ejbQlQuery;
      }

      XmtReaderHelper.setPropertyIfValued(queryElement.getChild("weblogic-ql",element.getNamespace()),xmtNode,WeblogicQueryWrapper.PROPERTY_KEY_WEBLOGIC_QL);

      XmtReaderHelper.setPropertyIfValued(queryElement.getChild("group-name",element.getNamespace()),xmtNode,WeblogicQueryWrapper.PROPERTY_KEY_GROUP_NAME);

      XmtReaderHelper.setPropertyIfValued(queryElement.getChild("caching-name",element.getNamespace()),xmtNode,WeblogicQueryWrapper.PROPERTY_KEY_CACHING_NAME);
    }
  }

  /**
   * Only a present sql-query child changes anything: the selection then names the SQL shape, and
   * the shape name, SQL text and any database-specific SQL variants are read from that child.
   */
  public void readSqlQuery(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode) throws XmtReaderException
  {
    if (element != null && element.getChild("sql-query",element.getNamespace()) != null)
    {
      Element sqlQuery = element.getChild("sql-query",element.getNamespace());
      xmtNode.setPropertyValue(WeblogicQueryWrapper.QUERY_SELECTION,WeblogicQueryWrapper.PROPERTY_KEY_SQL_SHAPE_NAME);

      if (sqlQuery != null)
      {
        XmtReaderHelper.setPropertyIfValued(sqlQuery.getChild("sql-shape-name",element.getNamespace()),xmtNode,WeblogicQueryWrapper.PROPERTY_KEY_SQL_SHAPE_NAME);

        XmtReaderHelper.setPropertyIfValued(sqlQuery.getChild("sql",element.getNamespace()),xmtNode,WeblogicQueryWrapper.PROPERTY_KEY_SQL);

        readDatabaseSpecificSQLs(xmtReaderContext,sqlQuery,xmtNode);
      }
    }
  }

  /**
   * Each database-specific-sql element becomes its own child of the query node, in document order.
   */
  protected void readDatabaseSpecificSQLs(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode) throws XmtReaderException
  {
    List specs = element.getChildren("database-specific-sql",element.getNamespace());
    if (specs != null)
    {
      for (Iterator iterator = specs.iterator(); iterator.hasNext(); )
      {
        Element spec = (Element)iterator.next();
        readDatabaseSpecificSQL(xmtReaderContext,spec,xmtNode);
      }
    }
  }

  /**
   * Keeps one database type together with its SQL text.
   */
  protected void readDatabaseSpecificSQL(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode) throws XmtReaderException
  {
    XmtNode spec = XmtCreatorManager.createNode(xmtReaderContext,xmtNode,WeblogicDatabaseSpecificSQLWrapper.NODE_TYPE);

    XmtReaderHelper.setPropertyIfValued(element.getChild("database-type",element.getNamespace()),spec,WeblogicDatabaseSpecificSQLWrapper.PROPERTY_KEY_DATABASE_TYPE);

    XmtReaderHelper.setPropertyIfValued(element.getChild("sql",element.getNamespace()),spec,WeblogicDatabaseSpecificSQLWrapper.PROPERTY_KEY_SQL);

    xmtNode.addChildNode(spec);
  }

  /**
   * Each relationship-caching element becomes its own child of the bean node; all of them get the
   * bean's ejb name.
   */
  protected void readRelationshipCachings(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode,String ejbName) throws XmtReaderException
  {
    List cachings = element.getChildren("relationship-caching",element.getNamespace());
    if (cachings != null)
    {
      for (Iterator iterator = cachings.iterator(); iterator.hasNext(); )
      {
        Element nextCaching = (Element)iterator.next();
        readRelationshipCaching(xmtReaderContext,nextCaching,xmtNode,ejbName);
      }
    }
  }

  /**
   * Reads one relationship-caching element: its caching name and its top-level caching elements.
   */
  protected void readRelationshipCaching(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode,String ejbName) throws XmtReaderException
  {
    XmtNode cachingNode = XmtCreatorManager.createNode(xmtReaderContext,xmtNode,RelationshipCachingWrapper.NODE_TYPE);

    XmtReaderHelper.setPropertyIfValued(element.getChild("caching-name",element.getNamespace()),cachingNode,RelationshipCachingWrapper.PROPERTY_KEY_CACHING_NAME);

    readCachingElements(xmtReaderContext,element,cachingNode,ejbName);

    xmtNode.addChildNode(cachingNode);
  }

  /**
   * Recursive with readCachingElement, so caching elements of any depth are read; ejbName is the
   * bean's name at the top level and null below.
   */
  protected void readCachingElements(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode,String ejbName) throws XmtReaderException
  {
    List nodes = element.getChildren("caching-element",element.getNamespace());
    if (nodes != null)
    {
      for (Iterator iterator = nodes.iterator(); iterator.hasNext(); )
      {
        Element nodeEl = (Element)iterator.next();
        readCachingElement(xmtReaderContext,nodeEl,xmtNode,ejbName);
      }
    }
  }

  /**
   * Reads one caching element with its cmr field and group name. The name is stored only when
   * given, which only happens for top-level elements.
   */
  protected void readCachingElement(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode,String ejbName) throws XmtReaderException
  {
    XmtNode cachingElementNode = XmtCreatorManager.createNode(xmtReaderContext,xmtNode,CachingElementWrapper.NODE_TYPE);

    XmtReaderHelper.setPropertyIfValued(element.getChild("cmr-field",element.getNamespace()),cachingElementNode,CachingElementWrapper.PROPERTY_KEY_CMR_FIELD);

    if (ejbName != null)
    {
      cachingElementNode.setPropertyValue(CachingElementWrapper.PROPERTY_KEY_EJB_NAME,ejbName);
    }

    //nested caching elements get their ejb name at post read

    XmtReaderHelper.setPropertyIfValued(element.getChild("group-name",element.getNamespace()),cachingElementNode,CachingElementWrapper.PROPERTY_KEY_GROUP_NAME);

    // Nested elements are read with a null ejb name; postRead derives their name from this
    // element's name and cmr field.
    readCachingElements(xmtReaderContext,element,cachingElementNode,null);

    xmtNode.addChildNode(cachingElementNode);
  }

  /**
   * One table map is read by readSingleTableMap, which attaches its field maps to the bean only;
   * several are read by readTableMap, which attaches them to both the bean and the table-map node.
   * Example: two table maps with three field maps each give the bean six field-map nodes and each
   * table-map node three.
   */
  protected void readTableMaps(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode) throws XmtReaderException
  {
    List maps = element.getChildren("table-map",element.getNamespace());
    if (maps != null)
    {
      if (maps.size() == 1)
      {
        Element el = (Element)maps.iterator().next();
        readSingleTableMap(xmtReaderContext,el,xmtNode);
      } else
      {
        for (Iterator iterator = maps.iterator(); iterator.hasNext(); )
        {
          Element it = (Element)iterator.next();
          readTableMap(xmtReaderContext,it,xmtNode);
        }
      }

    }
  }

  /**
   * Reads the only table map of a bean; its table name becomes the bean's table name unless the
   * bean already has one, and its field maps go straight onto the bean.
   */
  protected void readSingleTableMap(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode) throws XmtReaderException
  {
    XmtNode tableMapNode = XmtCreatorManager.createNode(xmtReaderContext,xmtNode,TableMapWrapper.NODE_TYPE);

    XmtReaderHelper.setPropertyIfValued(element.getChild("table-name",element.getNamespace()),tableMapNode,TableMapWrapper.PROPERTY_KEY_TABLE_NAME);

    String tableName = XmlJdomUtil.getElementValue(element.getChild("table-name",element.getNamespace()));
    if (xmtNode.getPropertyValue(EntityBeanWrapper.PROPERTY_KEY_TABLE_NAME) == null)
    {
      xmtNode.setPropertyValue(EntityBeanWrapper.PROPERTY_KEY_TABLE_NAME,tableName);
    }

    readFieldMaps(tableName,xmtReaderContext,element,xmtNode);

    XmtReaderHelper.setPropertyIfValued(element.getChild("verify-rows",element.getNamespace()),tableMapNode,TableMapWrapper.PROPERTY_KEY_VERIFY_ROWS);

    XmtReaderHelper.setPropertyIfValued(element.getChild("verify-columns",element.getNamespace()),tableMapNode,TableMapWrapper.PROPERTY_KEY_VERIFY_COLUMNS);

    XmtReaderHelper.setPropertyIfValued(element.getChild("optimistic-column",element.getNamespace()),tableMapNode,TableMapWrapper.PROPERTY_KEY_OPTIMISTIC_COLUMN);

    XmtReaderHelper.setPropertyIfValued(element.getChild("trigger-updates-optimistic-column",element.getNamespace()),tableMapNode,TableMapWrapper.PROPERTY_KEY_TRIGGER_UPDATES_OPTIMISTIC_COLUMN);

    XmtReaderHelper.setPropertyIfValued(element.getChild("version-column-initial-value",element.getNamespace()),tableMapNode,TableMapWrapper.PROPERTY_KEY_VERSION_COLUMN_INITIAL_VALUE);

    xmtNode.addChildNode(tableMapNode);
  }

  /**
   * Reads one of several table maps. The first one read fills the bean's table name when it is
   * missing, so later maps never replace it.
   */
  protected void readTableMap(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode) throws XmtReaderException
  {
    XmtNode tableMapNode = XmtCreatorManager.createNode(xmtReaderContext,xmtNode,TableMapWrapper.NODE_TYPE);

    XmtReaderHelper.setPropertyIfValued(element.getChild("table-name",element.getNamespace()),tableMapNode,TableMapWrapper.PROPERTY_KEY_TABLE_NAME);

    String tableName = XmlJdomUtil.getElementValue(element.getChild("table-name",element.getNamespace()));
    if (xmtNode.getPropertyValue(EntityBeanWrapper.PROPERTY_KEY_TABLE_NAME) == null)
    {
      xmtNode.setPropertyValue(EntityBeanWrapper.PROPERTY_KEY_TABLE_NAME,tableName);
    }

    // The same field-map elements are read twice, creating separate nodes: one set lists all
    // fields on the bean, the other groups them under their table map.
    readFieldMaps(tableName,xmtReaderContext,element,xmtNode);

    readFieldMaps(tableName,xmtReaderContext,element,tableMapNode);

    XmtReaderHelper.setPropertyIfValued(element.getChild("verify-rows",element.getNamespace()),tableMapNode,TableMapWrapper.PROPERTY_KEY_VERIFY_ROWS);

    XmtReaderHelper.setPropertyIfValued(element.getChild("verify-columns",element.getNamespace()),tableMapNode,TableMapWrapper.PROPERTY_KEY_VERIFY_COLUMNS);

    XmtReaderHelper.setPropertyIfValued(element.getChild("optimistic-column",element.getNamespace()),tableMapNode,TableMapWrapper.PROPERTY_KEY_OPTIMISTIC_COLUMN);

    XmtReaderHelper.setPropertyIfValued(element.getChild("trigger-updates-optimistic-column",element.getNamespace()),tableMapNode,TableMapWrapper.PROPERTY_KEY_TRIGGER_UPDATES_OPTIMISTIC_COLUMN);

    XmtReaderHelper.setPropertyIfValued(element.getChild("version-column-initial-value",element.getNamespace()),tableMapNode,TableMapWrapper.PROPERTY_KEY_VERSION_COLUMN_INITIAL_VALUE);

    xmtNode.addChildNode(tableMapNode);
  }

  /**
   * Each field-map element becomes a FieldMap child of xmtNode, tagged with tableName.
   */
  protected void readFieldMaps(String tableName,XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode) throws XmtReaderException
  {
    List maps = element.getChildren("field-map",element.getNamespace());
    if (maps != null)
    {
      for (Iterator iterator = maps.iterator(); iterator.hasNext(); )
      {
        Element map = (Element)iterator.next();
        readFieldMap(tableName,xmtReaderContext,map,xmtNode);
      }
    }
  }

  /**
   * The table name is recorded only when non-null and non-empty; the cmp-field name, column name
   * and type, group name and default value come from the element's children.
   */
  protected void readFieldMap(String tableName,XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode) throws XmtReaderException
  {
    XmtNode fieldMapNode = XmtCreatorManager.createNode(xmtReaderContext,xmtNode,FieldMapWrapper.NODE_TYPE);

    if (tableName != null && tableName.length() > 0)
    {
      fieldMapNode.setPropertyValue(FieldMapWrapper.PROPERTY_KEY_TABLE_NAME,tableName);
    }

    XmtReaderHelper.setPropertyIfValued(element.getChild("cmp-field",element.getNamespace()),fieldMapNode,FieldMapWrapper.PROPERTY_KEY_NAME);

    XmtReaderHelper.setPropertyIfValued(element.getChild("dbms-column",element.getNamespace()),fieldMapNode,FieldMapWrapper.PROPERTY_KEY_COLUMN_NAME);

    XmtReaderHelper.setPropertyIfValued(element.getChild("dbms-column-type",element.getNamespace()),fieldMapNode,FieldMapWrapper.PROPERTY_KEY_COLUMN_TYPE);

    XmtReaderHelper.setPropertyIfValued(element.getChild("group-name",element.getNamespace()),fieldMapNode,FieldMapWrapper.PROPERTY_KEY_GROUP_NAME);

    XmtReaderHelper.setPropertyIfValued(element.getChild("dbms-default-value",element.getNamespace()),fieldMapNode,FieldMapWrapper.PROPERTY_KEY_DBMS_DEFAULT_VALUE);

    xmtNode.addChildNode(fieldMapNode);
  }

  /**
   * Each finder element becomes its own finder child of the bean node.
   */
  protected void readFinders(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode) throws XmtReaderException
  {
    List finders = element.getChildren("finder",element.getNamespace());
    if (finders != null)
    {
      for (Iterator iterator = finders.iterator(); iterator.hasNext(); )
      {
        Element finder = (Element)iterator.next();
        readFinder(xmtReaderContext,finder,xmtNode);
      }
    }
  }

  /**
   * Reads one finder: the finder-name is stored as the method name and finder-query as the where
   * clause.
   */
  protected void readFinder(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode) throws XmtReaderException
  {
    XmtNode finderNode = XmtCreatorManager.createNode(xmtReaderContext,xmtNode,WebLogicFinderWrapper.NODE_TYPE);

    XmtReaderHelper.setPropertyIfValued(element.getChild("finder-name",element.getNamespace()),finderNode,WebLogicFinderWrapper.PROPERTY_KEY_METHOD_NAME);

    // finder-param values become the ordered parameter-type list, set only when at least one
    // exists.
    List list = element.getChildren("finder-param",element.getNamespace());
    if (list != null && list.size() > 0)
    {
      ArrayList pTypes = new ArrayList(list.size());
      Iterator paramIterator = list.iterator();
      while (paramIterator.hasNext())
      {
        Element finderParam = (Element)paramIterator.next();
        pTypes.add(XmlJdomUtil.getElementValue(finderParam));
      }
      finderNode.setPropertyValue(WebLogicFinderWrapper.PROPERTY_KEY_METHOD_PARAMETER_TYPES,pTypes);
    }

    XmtReaderHelper.setPropertyIfValued(element.getChild("finder-query",element.getNamespace()),finderNode,WebLogicFinderWrapper.PROPERTY_KEY_WHERE_CLAUSE);

    XmtReaderHelper.setPropertyIfValued(element.getChild("find-for-update",element.getNamespace()),finderNode,WebLogicFinderWrapper.PROPERTY_KEY_FIND_FOR_UPDATE);

    xmtNode.addChildNode(finderNode);
  }

  /**
   * Each field-group element becomes its own group child of the bean node.
   */
  protected void readFieldGroups(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode) throws XmtReaderException
  {
    List fields = element.getChildren("field-group",element.getNamespace());
    if (fields != null)
    {
      for (Iterator iterator = fields.iterator(); iterator.hasNext(); )
      {
        Element field = (Element)iterator.next();
        readFieldGroup(xmtReaderContext,field,xmtNode);
      }
    }
  }

  /**
   * Reads one field group; the cmp-field and cmr-field values each become an ordered list, set
   * only when non-empty.
   */
  protected void readFieldGroup(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode) throws XmtReaderException
  {
    XmtNode groupNode = XmtCreatorManager.createNode(xmtReaderContext,xmtNode,FieldGroupWrapper.NODE_TYPE);

    XmtReaderHelper.setPropertyIfValued(element.getChild("group-name",element.getNamespace()),groupNode,FieldGroupWrapper.PROPERTY_KEY_GROUP_NAME);

    List fields = element.getChildren("cmp-field",element.getNamespace());
    if (fields != null && fields.size() > 0)
    {
      ArrayList fieldList = new ArrayList(fields.size());
      for (Iterator iterator = fields.iterator(); iterator.hasNext(); )
      {
        Element field = (Element)iterator.next();
        fieldList.add(XmlJdomUtil.getElementValue(field));
      }
      groupNode.setPropertyValue(FieldGroupWrapper.PROPERTY_KEY_CMP_FIELD,fieldList);
    }

    List cmrFields = element.getChildren("cmr-field",element.getNamespace());
    if (cmrFields != null && cmrFields.size() > 0)
    {
      ArrayList cmrFieldNames = new ArrayList(cmrFields.size());
      for (Iterator iterator = cmrFields.iterator(); iterator.hasNext(); )
      {
        Element field = (Element)iterator.next();
        cmrFieldNames.add(XmlJdomUtil.getElementValue(field));
      }
      groupNode.setPropertyValue(FieldGroupWrapper.PROPERTY_KEY_CMR_FIELD,cmrFieldNames);
    }

    xmtNode.addChildNode(groupNode);
  }

  /**
   * Each weblogic-rdbms-bean element is read into, or merged with, a bean node under the root.
   */
  protected void readWeblogicRdbmsBeans(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode) throws XmtReaderException
  {
    List beans = element.getChildren("weblogic-rdbms-bean",element.getNamespace());
    if (beans != null)
    {
      for (Iterator iterator = beans.iterator(); iterator.hasNext(); )
      {
        Element bean = (Element)iterator.next();
        readWeblogicRdbmsBean(xmtReaderContext,bean,xmtNode);
      }
    }
  }

  /**
   * Each weblogic-rdbms-relation element becomes a relationship child of the root.
   */
  protected void readWeblogicRdbmsRelations(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode) throws XmtReaderException
  {
    List rels = element.getChildren("weblogic-rdbms-relation",element.getNamespace());
    if (rels != null)
    {
      for (Iterator iterator = rels.iterator(); iterator.hasNext(); )
      {
        Element rel = (Element)iterator.next();
        readWeblogicRdbmsRelation(xmtReaderContext,rel,xmtNode);
      }
    }
  }

  /**
   * Reads one relation. Its table-name is stored as the cross-table name, whose presence later
   * makes postRead map columns through a cross table.
   */
  protected void readWeblogicRdbmsRelation(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode) throws XmtReaderException
  {
    XmtNode relationNode = XmtCreatorManager.createNode(xmtReaderContext,xmtNode,RelationshipWrapper.NODE_TYPE);

    XmtReaderHelper.setPropertyIfValued(element.getChild("relation-name",element.getNamespace()),relationNode,RelationshipWrapper.PROPERTY_KEY_NAME);

    XmtReaderHelper.setPropertyIfValued(element.getChild("table-name",element.getNamespace()),relationNode,RelationshipWrapper.PROPERTY_KEY_CROSS_TABLE_NAME);

    List list = element.getChildren("weblogic-relationship-role",element.getNamespace());
    // Roles are read only when there are at most two; a relation with three or more role elements
    // is added with no roles.
    if (list != null && list.size() <= 2)
    {
      for (Iterator iterator = list.iterator(); iterator.hasNext(); )
      {
        Element roleElement = (Element)iterator.next();
        readWeblogicRelationshipRole(xmtReaderContext,roleElement,relationNode);
      }
    }

    xmtNode.addChildNode(relationNode);
  }

  /**
   * Reads one relationship role. Column maps placed directly in the role and those inside
   * relationship-role-map both end up as children of the same role node, so postRead converts all
   * of them alike.
   */
  protected void readWeblogicRelationshipRole(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode) throws XmtReaderException
  {
    XmtNode roleNode = XmtCreatorManager.createNode(xmtReaderContext,xmtNode,WeblogicRelationshipRoleWrapper.NODE_TYPE);

    XmtReaderHelper.setPropertyIfValued(element.getChild("relationship-role-name",element.getNamespace()),roleNode,WeblogicRelationshipRoleWrapper.PROPERTY_KEY_NAME);

    XmtReaderHelper.setPropertyIfValued(element.getChild("group-name",element.getNamespace()),roleNode,WeblogicRelationshipRoleWrapper.PROPERTY_KEY_GROUP_NAME);

    readColumnMaps(xmtReaderContext,element,roleNode);

    readRelationshipRoleMap(xmtReaderContext,element,roleNode);

    Element cascade = element.getChild("db-cascade-delete",element.getNamespace());
    if (cascade != null)
    {
      // An empty element stores true. Otherwise Boolean.valueOf is true only for the text "true"
      // in any case, and any other value stores false.
      roleNode.setPropertyValue(WeblogicRelationshipRoleWrapper.PROPERTY_KEY_DB_CASCADE_DELETE,Boolean.valueOf(cascade.getTextTrim().length() == 0 || Boolean.valueOf(cascade.getTextTrim()).booleanValue()));
    }

    XmtReaderHelper.setPropertyIfValued(element.getChild("enable-query-caching",element.getNamespace()),roleNode,WeblogicRelationshipRoleWrapper.PROPERTY_KEY_ENABLE_QUERY_CACHING);

    xmtNode.addChildNode(roleNode);
  }

  /**
   * foreign-key-table and primary-key-table are stored as two separate role properties;
   * createColumnMappings uses them to pick the table of this role and of its partner.
   */
  protected void readRelationshipRoleMap(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode) throws XmtReaderException
  {
    Element roles = element.getChild("relationship-role-map",element.getNamespace());
    if (roles != null)
    {
      XmtReaderHelper.setPropertyIfValued(roles.getChild("foreign-key-table",element.getNamespace()),xmtNode,WeblogicRelationshipRoleWrapper.PROPERTY_KEY_FOREIGN_KEY_TABLE);

      XmtReaderHelper.setPropertyIfValued(roles.getChild("primary-key-table",element.getNamespace()),xmtNode,WeblogicRelationshipRoleWrapper.PROPERTY_KEY_TABLE_NAME);

      readColumnMaps(xmtReaderContext,roles,xmtNode);
    }
  }

  /**
   * Each column-map element becomes a ColumnMap child of the role, in document order.
   */
  protected void readColumnMaps(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode) throws XmtReaderException
  {
    List columns = element.getChildren("column-map",element.getNamespace());
    if (columns != null)
    {
      for (Iterator iterator = columns.iterator(); iterator.hasNext(); )
      {
        Element column = (Element)iterator.next();
        readColumnMap(xmtReaderContext,column,xmtNode);
      }
    }
  }

  /**
   * Keeps one foreign-key column paired with the key column it refers to; either may be missing.
   */
  protected void readColumnMap(XmtReaderContext xmtReaderContext,Element element,XmtNode xmtNode) throws XmtReaderException
  {
    XmtNode colNode = XmtCreatorManager.createNode(xmtReaderContext,xmtNode,ColumnMapWrapper.NODE_TYPE);

    XmtReaderHelper.setPropertyIfValued(element.getChild("foreign-key-column",element.getNamespace()),colNode,ColumnMapWrapper.PROPERTY_KEY_FOREIGN_KEY_COLUMN);

    XmtReaderHelper.setPropertyIfValued(element.getChild("key-column",element.getNamespace()),colNode,ColumnMapWrapper.PROPERTY_KEY_KEY_COLUMN);

    xmtNode.addChildNode(colNode);
  }

  /**
   * Creates the root on the first document and appends to the passed node on later ones, which is
   * how doRead merges several descriptor files into one tree. Beans are read before relations, and
   * jar-level settings read from a later document can replace values stored from an earlier one.
   */
  protected XmtNode readWeblogicRdbmsJar(XmtReaderContext xmtReaderContext,XmtNode xmtNode,Document document) throws XmtReaderException
  {
    if (xmtNode == null)
    {
      xmtNode = XmtCreatorManager.createNode(xmtReaderContext,null,WeblogicRdbmsJarWrapper.NODE_TYPE);
    }

    Element root = document.getRootElement();

    CommonReaderHelper.readDescribed(root,xmtNode);

    readWeblogicRdbmsBeans(xmtReaderContext,root,xmtNode);

    readWeblogicRdbmsRelations(xmtReaderContext,root,xmtNode);

    XmtReaderHelper.setPropertyIfValued(root.getChild("order-database-operations",root.getNamespace()),xmtNode,WeblogicRdbmsJarWrapper.PROPERTY_KEY_ORDER_DATABASE_OPERATIONS);

    XmtReaderHelper.setPropertyIfValued(root.getChild("enable-batch-operations",root.getNamespace()),xmtNode,WeblogicRdbmsJarWrapper.PROPERTY_KEY_ENABLE_BATCH_OPERATIONS);

    XmtReaderHelper.setPropertyIfValued(root.getChild("create-default-dbms-tables",root.getNamespace()),xmtNode,WeblogicRdbmsJarWrapper.PROPERTY_KEY_CREATE_DEFAULT_DBMS_TABLES);

    XmtReaderHelper.setPropertyIfValued(root.getChild("validate-db-schema-with",root.getNamespace()),xmtNode,WeblogicRdbmsJarWrapper.PROPERTY_KEY_VALIDATE_DB_SCHEMA_WITH);

    XmtReaderHelper.setPropertyIfValued(root.getChild("database-type",root.getNamespace()),xmtNode,WeblogicRdbmsJarWrapper.PROPERTY_KEY_DATABASE_TYPE);

    XmtReaderHelper.setPropertyIfValued(root.getChild("default-dbms-tables-ddl",root.getNamespace()),xmtNode,WeblogicRdbmsJarWrapper.PROPERTY_KEY_DEFAULT_DBMS_TABLES_DDL);

    // Compatibility flags are read only when the compatibility element exists and are stored
    // directly on the root.
    Element compatibilities = root.getChild("compatibility",root.getNamespace());
    if (compatibilities != null)
    {
      XmtReaderHelper.setPropertyIfValued(compatibilities.getChild("serialize-byte-array-to-oracle-blob",root.getNamespace()),xmtNode,WeblogicRdbmsJarWrapper.PROPERTY_KEY_SERIALIZE_BYTE_ARRAY_TO_ORACLEBLOB);

      XmtReaderHelper.setPropertyIfValued(compatibilities.getChild("allow-readonly-create-and-remove",root.getNamespace()),xmtNode,WeblogicRdbmsJarWrapper.PROPERTY_KEY_ALLOW_READONLY_CREATE_AND_REMOVE);

      XmtReaderHelper.setPropertyIfValued(compatibilities.getChild("serialize-char-array-to-bytes",root.getNamespace()),xmtNode,WeblogicRdbmsJarWrapper.PROPERTY_KEY_SERIALIZE_CHAR_ARRAY_TO_BYTES);

      XmtReaderHelper.setPropertyIfValued(compatibilities.getChild("finders-return-nulls",root.getNamespace()),xmtNode,WeblogicRdbmsJarWrapper.PROPERTY_KEY_FINDER_RETURNS_NULLS);

      XmtReaderHelper.setPropertyIfValued(compatibilities.getChild("disable-string-trimming",root.getNamespace()),xmtNode,WeblogicRdbmsJarWrapper.PROPERTY_KEY_DISABLE_STRING_TRIMMING);
    }

    return xmtNode;
  }

  /**
   * Accepts only EJB module nodes of a WebLogic server; only for those does doRead and
   * getRdbmsStorageUrls cast the node to EjbModuleNode.
   */
  public boolean canRead(XmtReaderContext xmtReaderContext) throws XmtReaderException
  {
    return WebLogicHelper.isWeblogicServer(xmtReaderContext.getNode()) && xmtReaderContext.getNode() instanceof EjbModuleNode;
  }

  /**
   * Files that do not exist give a null document and are skipped; if none exists the result is
   * null.
   */
  protected XmtNode doRead(XmtReaderContext xmtReaderContext) throws XmtReaderException
  {
    XmtNode xmtNode = null;
    for (Iterator iterator = resolveUrls(xmtReaderContext).iterator(); iterator.hasNext(); )
    {
      Url url = (Url)iterator.next();
      Document document = getUrlDocument(xmtReaderContext,url);
      if (document != null)
      {
        // The node from the previous document is passed back in, so all documents land in one
        // root.
        xmtNode = readWeblogicRdbmsJar(xmtReaderContext,xmtNode,document);

      }
    }
    return xmtNode;
  }

  /**
   * The HashSet removes duplicates when several beans share one storage file, and its iteration
   * order is unspecified, so the order in which documents are merged is too. When no entity bean
   * names a storage file, the single default path relative to the module directory is used.
   */
  protected List resolveUrls(XmtReaderContext xmtReaderContext) throws XmtReaderException
  {
    Map rdbmsUrls = getRdbmsStorageUrls(xmtReaderContext);
    Collection urlColl = new HashSet(rdbmsUrls.values());
    if (urlColl == null || !urlColl.isEmpty())
    {
      return new ArrayList(urlColl);
    } else
    {
      return Collections.singletonList(((EjbModuleNode)xmtReaderContext.getNode()).getModuleDirectoryUrl().getRelativeUrl(WEBLOGIC_RDBMS_CMP_XML_PATH));
    }
  }

  /**
   * Fixed weight of 2 reported to the reader framework.
   */
  public int getWeight()
  {
    return 2;
  }

  /**
   * Reads META-INF/weblogic-ejb-jar.xml of the module; if that file does not exist the document is
   * null and the resulting map is empty.
   */
  public static Map getRdbmsStorageUrls(XmtWorkerContext xmtWorkerContext) throws XmtReaderException
  {
    return getRdbmsStorageUrls(getUrlDocument(xmtWorkerContext,((EjbModuleNode)xmtWorkerContext.getNode()).getModuleDirectoryUrl().getRelativeUrl("META-INF/weblogic-ejb-jar.xml")),(ModuleNode)xmtWorkerContext.getNode());
  }

  /**
   * Resolves storage paths against the module's own directory.
   */
  public static Map getRdbmsStorageUrls(Document document,ModuleNode moduleNode) throws XmtReaderException
  {
    return getRdbmsStorageUrlsFromDirectory(document,moduleNode,moduleNode.getModuleDirectoryUrl());
  }

  /**
   * Maps each entity bean's ejb name to the URL of its storage file, relative to directory. For
   * each weblogic-enterprise-bean of entity type it follows entity-descriptor, persistence and
   * persistence-use to a type-storage element; when persistence-use has none, the type-storage of
   * the first persistence-type is used instead. Beans with no ejb name, no persistence-use or an
   * empty path are skipped, and a repeated ejb name replaces the earlier entry. A null document
   * gives an empty map.
   */
  public static Map getRdbmsStorageUrlsFromDirectory(Document document,ModuleNode moduleNode,Url directory) throws XmtReaderException
  {
    Map map = new HashMap();
    if (document != null)
    {
      Element root = document.getRootElement();
      List beans = root.getChildren("weblogic-enterprise-bean",root.getNamespace());
      if (beans != null)
      {
        for (Iterator iterator = beans.iterator(); iterator.hasNext(); )
        {
            Element element = (Element)iterator.next();
            String ejbName = XmlJdomUtil.getElementValue(element.getChild("ejb-name",root.getNamespace()));
            if (ejbName != null && ejbName.length() > 0)
            {
              XmtNodeType nodeType = WebLogicReaderHelper.getEjbNodeType(element);
              if (EntityBeanWrapper.NODE_TYPE.equals(nodeType))
              {
                Element ed = element.getChild("entity-descriptor",root.getNamespace());
                if (ed != null)
                {
                  Element persistence = ed.getChild("persistence",root.getNamespace());
                  if (persistence != null)
                  {
                    Element persistenceUse = persistence.getChild("persistence-use",root.getNamespace());
                    if (persistenceUse != null)
                    {
                      Element storage = persistenceUse.getChild("type-storage",root.getNamespace());
                      Element persistenceType;
                      if (storage != null)
                      {
                        String storagePath = XmlJdomUtil.getElementValue(storage);
                        if (storagePath != null && storagePath.length() > 0)
                        {
                          map.put(ejbName,directory.getRelativeUrl(storagePath));
                        }
                      } else
                      {
                        // Only the first persistence-type is consulted; any later ones are
                        // ignored.
                        List persistenceTypes = persistence.getChildren("persistence-type",root.getNamespace());
                        if (persistenceTypes != null && !persistenceTypes.isEmpty())
                        {
                          persistenceType = (Element)persistenceTypes.iterator().next();
                        } else
                        {
                          persistenceType = null;
                        }
                        if (persistenceType != null)
                        {
                          storage = persistenceType.getChild("type-storage",root.getNamespace());
                          if (storage != null)
                          {
                            String storagePath = XmlJdomUtil.getElementValue(storage);
                            if (storagePath != null && storagePath.length() > 0)
                            {
                              map.put(ejbName,directory.getRelativeUrl(storagePath));
                            }

                          }
                        }

                      }
                    }
                  }
                }
              }
          }
        }
      }
    }
    return map;
  }

  /**
   * Returns null when the URL does not exist. An error while opening the stream becomes an
   * XmtReaderException; a parse error is first reported as two error messages to the worker
   * context, when one is given, and then rethrown as an XmtReaderException.
   */
  public static Document getUrlDocument(XmtWorkerContext xmtWorkerContext,Url url) throws XmtReaderException
  {
    Document document = null;
    if (VFS.exists(url))
    {
      InputStream inputStream;
      try
      {
        inputStream = VFS.getBuffer(url).getInputStream();
      } catch (IOException ioException)
      {
        throw new XmtReaderException(Res._WebLogicRdbmsModuleReaderErrorMsg1 + url.getFile()+")",ioException);
      }

      try
      {
        document = XmlJdomUtil.loadDocument(inputStream);
      } catch (JDOMException jdomException)
      {
        if (xmtWorkerContext != null)
        {
          XmtHelper.reportProblemMessage(Strings.format(Res._WebLogicRdbmsModuleReaderErrorMsg3,url.getFile()),XmtMessageSeverity.SEVERITY_ERROR,xmtWorkerContext);

          XmtHelper.reportProblemMessage(jdomException.getLocalizedMessage(),XmtMessageSeverity.SEVERITY_ERROR,xmtWorkerContext);
        }

        throw new XmtReaderException(Res._WebLogicRdbmsModuleReaderErrorMsg2,jdomException);
      }

    }
    return document;
  }


}
