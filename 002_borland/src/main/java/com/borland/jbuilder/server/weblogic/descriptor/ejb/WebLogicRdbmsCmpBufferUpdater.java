/*
 * Builds the WebLogic RDBMS CMP descriptor, an XML document rooted at weblogic-rdbms-jar, from the
 * XMT model tree held by a writer context, and returns it as bytes to the buffer framework.
 * getBufferContent calls write, which gets a DTD-based or schema-based root from createDocument,
 * then writes beans, relations and jar-level settings in that fixed order. Each write method
 * builds one JDOM element from one model node and attaches it to its parent only through the
 * XmlJdomUtil "if valued" helpers, so empty sections drop out. The targetVersion string, set
 * together with the context, decides through isSupportedVersion which elements appear. The
 * module's EJB level decides between the 1.1 and 2.x bean layouts, and isStorageMatch keeps only
 * the entity beans that belong in the descriptor named by storageUrl.
 */
package com.borland.jbuilder.server.weblogic.descriptor.ejb;

import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.ColumnMappingWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.EjbJarWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.EntityBeanWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.QueryMethodWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.RelationshipWrapper;
import com.borland.jbuilder.enterprise.ejb.ejbmodeler.modeler.editor.generic.EjbModelerEditorUI;
import com.borland.jbuilder.enterprise.ejb.ejbmodeler.xml.weblogic.WebLogicQlUtil;
import com.borland.jbuilder.enterprise.module.ejb.EjbModuleNode;
import com.borland.jbuilder.server.EjbService;
import com.borland.jbuilder.server.Feature;
import com.borland.jbuilder.server.weblogic.descriptor.common.WebLogicHelper;
import com.borland.jbuilder.server.weblogic.descriptor.common.WebLogicWriterHelper;
import com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.PersistenceUseWrapper;
import com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.PersistenceWrapper;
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
import com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms.WeblogicEjbQLQueryWrapper;
import com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms.WeblogicQueryWrapper;
import com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms.WeblogicRdbmsBeanWrapper;
import com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms.WeblogicRdbmsJarWrapper;
import com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms.WeblogicRelationshipRoleWrapper;
import com.borland.primetime.node.Node;
import com.borland.primetime.util.XmlJdomUtil;
import com.borland.primetime.vfs.Buffer;
import com.borland.primetime.vfs.BufferUpdater;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeHelper;
import com.borland.primetime.xmt.writer.XmtWriterContext;
import com.borland.primetime.xmt.writer.XmtWriterHelper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.jdom.CDATA;
import org.jdom.DocType;
import org.jdom.Document;
import org.jdom.Element;

/**
 * A BufferUpdater whose output never depends on the buffer's current text: every call rebuilds the
 * whole descriptor from the model.
 */
class WebLogicRdbmsCmpBufferUpdater implements BufferUpdater {
  /**
   * Supplies both the module node, which gives the version, EJB level and module directory, and
   * the root model node that getBufferContent writes.
   */
  private XmtWriterContext context;
  /**
   * Server version string from WebLogicHelper; createDocument and setDocType test it with
   * substring checks, and every other writer compares it through isSupportedVersion.
   */
  String targetVersion;
  /**
   * Highest EJB spec feature of the module; it stays null when the context node is not an
   * EjbModuleNode.
   */
  private Feature ejbFeature;
  protected XmtWriterContext getContext() {
    return context;
  }
  /**
   * Replacing the context also recomputes targetVersion and ejbFeature, so these cached values
   * always follow the current module node.
   */
  protected void setContext(XmtWriterContext context) {
    this.context = context;
    // Read from the context node, not from the root model node that gets written.
    targetVersion = WebLogicHelper.getTargetVersion(context.getNode());
    initEjbFeature();
  }

  /**
   * setContext must run first because it fills targetVersion, which every writer reads, and
   * storageUrl picks which beans end up in this descriptor.
   */
  public WebLogicRdbmsCmpBufferUpdater(XmtWriterContext context, Url storageUrl) {
    setContext(context);
    initEjbFeature();
    this.storageUrl = storageUrl;
  }

  /**
   * Descriptor location this updater writes; isStorageMatch compares each bean's resolved storage
   * path with it. The field initializer runs before the constructor body, so the value assigned in
   * the constructor is the one that stays.
   */
  private Url storageUrl = null;

  /**
   * Gets the updated buffer content.
   * @param buffer
   * @return content
   */
  public byte[] getBufferContent(Buffer buffer) {
    // The passed buffer is not read; the document is regenerated from the context's root node on
    // each call and serialized whole through XmlJdomUtil.
    Document document = write(getContext().getRootNode());
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    XmlJdomUtil.saveDocument(document, outputStream);
    return outputStream.toByteArray();
  }

  /**
   * When the node is not an EjbModuleNode the field keeps whatever it held before, which is null
   * unless an earlier context set it.
   */
  private void initEjbFeature() {
    Node node = getContext().getNode();
    if (node instanceof EjbModuleNode) {
      // Caches the module's highest supported EJB spec feature for the support checks below.
      ejbFeature = ((EjbModuleNode) node).getHighestSupportedEjbSpecFeature();
    }
  }

  private Feature getEjbFeature() {
    return ejbFeature;
  }

 /**
  * Both support checks answer false when no feature could be found, instead of failing.
  */
 private boolean isEjb11Supported() {
    return getEjbFeature() != null && ejbFeature.isFeatureSupported(EjbService.Feature.EJB_1_1);
  }

  private boolean isEjb20Supported() {
    return getEjbFeature() != null && ejbFeature.isFeatureSupported(EjbService.Feature.EJB_2_0);
  }

  /**
   * Requires the context node to be an EjbModuleNode; the cast below throws otherwise.
   */
  protected Document createDocument(){
    // Fills targetVersion again if the lookup in setContext left it null.
    if (targetVersion == null) {
      targetVersion = WebLogicHelper.getTargetVersion(context.getNode());
    }
    Document document;
    //EJB 1.1 modules and targets before 9.x use DTDs
    if (((EjbModuleNode) getContext().getNode()).isEjb11() ||
        targetVersion.indexOf("9.")  == -1) {
      // This root has no namespace, and every child built later with root.getNamespace() inherits
      // that empty namespace, so the whole tree stays namespace-free.
      Element element = new Element("weblogic-rdbms-jar");
      document = new Document(element);
      setDocType(document);
    } else {
      // The schema-based root carries the WebLogic 9.0 RDBMS persistence schema and the J2EE 1.4
      // ejb-jar schema; children created from its namespace go into that namespace.
      Element rootElement = WebLogicWriterHelper.createRootElement("weblogic-rdbms-jar", "http://www.bea.com/ns/weblogic/90/weblogic-rdbms20-persistence.xsd", "http://java.sun.com/xml/ns/j2ee/ejb-jar_2_1.xsd");
      document = new Document(rootElement);
    }

    return document;
  }

  /**
   * Chooses the DOCTYPE for DTD-based output and attaches a copy of it to the document.
   */
  private void setDocType(Document document) {
    DocType docType = null;

    //get target version
    EjbModuleNode node = (EjbModuleNode)getContext().getNode();
    // EJB 1.1 modules always use the 1.1 RDBMS DTD, whatever the server version.
    if(node.isEjb11()){
        docType = WebLogicRdbmsCmpWriter.DOC_TYPE_WEBLOGIC_CMP_RDBMS11_600;
    }
    else {
        // Starts from the 8.1 DTD, so a version with none of the tested substrings ends up with
        // it; the checks run in order 8, 7, 6, so "6.1" selects the 6.1 DTD.
        docType = WebLogicRdbmsCmpWriter.DOC_TYPE_WEBLOGIC_CMP_RDBMS_810; //default
        if (targetVersion.indexOf("8.") != -1) {
          docType = WebLogicRdbmsCmpWriter.DOC_TYPE_WEBLOGIC_CMP_RDBMS_810;
        }
        else if (targetVersion.indexOf("7.") != -1) {
          docType = WebLogicRdbmsCmpWriter.DOC_TYPE_WEBLOGIC_CMP_RDBMS_700;
        }
        else if (targetVersion.indexOf("6.") != -1) {
          docType = WebLogicRdbmsCmpWriter.DOC_TYPE_WEBLOGIC_CMP_RDBMS_610;
        }
    }
    // A JDOM DocType can be attached to only one document, so a clone is attached and the shared
    // constant stays free for the next call.
    document.setDocType((DocType) docType.clone());
  }

  /**
   * Answers true once a bean child whose type equals the entity bean type is found and the
   * cmp-version property of node itself is "1.x" or unset; with no such child it answers false.
   */
  protected boolean isWeblogicEJb11(XmtNode node) {
    Collection beans = node.getChildNodes(WeblogicRdbmsBeanWrapper.NODE_TYPE);
    if(beans != null){
      XmtNode currentNode = null;
      for (Iterator it = beans.iterator(); it.hasNext(); ) {
        currentNode = (XmtNode) it.next();
        if (currentNode != null && currentNode.getType().equals(EntityBeanWrapper.NODE_TYPE)) {
          if ("1.x".equals(node.getPropertyValue(EntityBeanWrapper.PROPERTY_KEY_CMP_VERSION)) ||
              node.getPropertyValue(EntityBeanWrapper.PROPERTY_KEY_CMP_VERSION) == null) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Writes one weblogic-rdbms-relation per relationship child, in model order; a null collection
   * writes nothing.
   */
  protected void writeWeblogicRdbmsRelations(XmtNode node, Element root) {
    Collection relations = node.getChildNodes(RelationshipWrapper.NODE_TYPE);
    if (relations != null) {
      for (Iterator i = relations.iterator(); i.hasNext(); ) {
        XmtNode currentNode = (XmtNode) i.next();
        writeWeblogicRdbmsRelation(currentNode, root);
      }
    }
  }

  /**
   * Writes the relation name and the cross-table name as table-name, then one or two role elements
   * whose ends depend on the multiplicity pair of the two role nodes.
   */
  protected void writeWeblogicRdbmsRelation(XmtNode node, Element root) {
    Element relation = new Element("weblogic-rdbms-relation", root.
        getNamespace());

    XmtWriterHelper.appendAsElementIfValued(node, RelationshipWrapper.PROPERTY_KEY_NAME, relation,"relation-name");
    XmtWriterHelper.appendAsElementIfValued(node, RelationshipWrapper.PROPERTY_KEY_CROSS_TABLE_NAME,relation, "table-name");

    // Index 0 and 1 follow the child order of the role nodes, and every branch below depends on
    // that order.
    XmtNode[] roles = getRelationshipRoleNodes(node);
    // A null selection, which happens when there are not exactly two roles or the multiplicities
    // are unrecognised, matches no branch, so only the names are written.
    String selection = getRelationshipSelection(roles);
    XmtNode parent = null;
    XmtNode child = null;
    // One-to-one writes a single role element; the role that has a CMR field becomes the end whose
    // columns give the key-column values, and the other role becomes the begin that gives the name
    // and the foreign-key columns.
    if (EjbModelerEditorUI.ONE_TO_ONE_SELECTION.equals(selection)) {
            WeblogicRelationshipRoleWrapper wlrw = new WeblogicRelationshipRoleWrapper(roles[0]);
      if (wlrw.getCmrFieldName() != null) {
                parent = roles[1];
                child = roles[0];
            }
            else {
                parent = roles[0];
                child = roles[1];
            }
      writeRelationshipRoleEnds(node, relation, parent, child);
    }
    else if (EjbModelerEditorUI.ONE_TO_MANY_SELECTION.equals(selection)) {
      // One-to-many: roles[1] is the Many side, so its columns become the foreign keys and
      // roles[0], the One side, supplies the key columns.
      parent = roles[1];
      child = roles[0];
      writeRelationshipRoleEnds(node, relation, parent, child);
    }
    else if (EjbModelerEditorUI.MANY_TO_MANY_SELECTION.equals(selection)) {
      // Many-to-many writes each role on its own with no begin node; each role's own mappings then
      // supply key-column from column names and foreign-key-column from cross-column names.
      writeRelationshipRoleEnds(node, relation, null, roles[0]);
      writeRelationshipRoleEnds(node, relation, null, roles[1]);
    }
    else if (EjbModelerEditorUI.MANY_TO_ONE_SELECTION.equals(selection)) {
      // Many-to-one mirrors one-to-many: roles[0] is the Many side that holds the foreign keys and
      // roles[1] supplies the key columns.
      parent = roles[0];
      child = roles[1];
      writeRelationshipRoleEnds(node, relation, parent, child);
        }
    // The relation is attached only if XmlJdomUtil considers it valued.
    XmlJdomUtil.appendElementIfValued(relation, root);


  }

  /**
   * Here parent is the relationship node, used only for the cross-table test, root is the relation
   * element, begin is the foreign-key side (or null) and end is the key side. A null end writes
   * nothing.
   */
  private void writeRelationshipRoleEnds(XmtNode parent, Element root, XmtNode begin, XmtNode end) {
    /* Write Begin and End RelNodePairs. Optional End RelNodePair.*/
    if (end != null) {
      Element roleElement = new Element("weblogic-relationship-role", root.getNamespace());
      // The role name and group name come from begin when present, otherwise from end.
      XmtWriterHelper.appendAsElementIfValued(begin != null?begin:end,
                                              WeblogicRelationshipRoleWrapper.
                                              PROPERTY_KEY_NAME,
                                              roleElement,
                                              "relationship-role-name");
      XmtWriterHelper.appendAsElementIfValued(begin != null?begin:end,
                                              WeblogicRelationshipRoleWrapper.PROPERTY_KEY_GROUP_NAME,
                                              roleElement,
                                              "group-name");

      //map element if version is equals to or greater than 7.0.0
      Element mapElement = null;
      // From 7.0.0 on, column maps go inside a relationship-role-map together with the foreign-key
      // and primary-key table names; before that they go straight under the role element.
      if (WebLogicHelper.isSupportedVersion(targetVersion, "7.0.0")) {
        mapElement = new Element("relationship-role-map", root.getNamespace());
        //foreign-key-table
        writeForeignKeyTable(parent, begin, mapElement);
        //primary-key-table
        XmtWriterHelper.appendAsElementIfValued(end, WeblogicRelationshipRoleWrapper.PROPERTY_KEY_TABLE_NAME, mapElement, "primary-key-table");
      }

      // Unlike the other reads in this method, this collection is used without a null check.
      Collection endColumns = end.getChildNodes(ColumnMappingWrapper.NODE_TYPE);
      // A role end with no column mappings returns here before anything is attached, so not even
      // its name or cascade settings reach the output.
      if (endColumns.isEmpty()) {
        return;
      }
      // The two lists are paired by position further down, so their order must follow the model's
      // child order.
      List pkcolumns = new ArrayList(); //primary key columns
      List fkcolumns = new ArrayList(); //foreign key columns


      XmtNode node = null;
      for (Iterator iter = endColumns.iterator(); iter.hasNext(); ) {
        node = (XmtNode) iter.next();
        // Key columns always come from the end node's own column names.
        pkcolumns.add(node.getPropertyValue(ColumnMappingWrapper.PROPERTY_KEY_COLUMN_NAME));
      }
      // With a begin node the foreign-key columns are begin's own column names; without one they
      // are the end's cross-table column names, which pairs each column with its cross-table
      // counterpart.
      if (begin != null) {
        Collection fkColumnCollection = begin.getChildNodes(ColumnMappingWrapper.NODE_TYPE);
        if (fkColumnCollection != null) {
          for (Iterator i = fkColumnCollection.iterator(); i.hasNext(); ) {
            node = (XmtNode) i.next();
            fkcolumns.add(node.getPropertyValue(ColumnMappingWrapper.PROPERTY_KEY_COLUMN_NAME));
          }
        }
      }
      else {
        for (Iterator j = endColumns.iterator(); j.hasNext(); ) {
          node = (XmtNode) j.next();
          fkcolumns.add(node.getPropertyValue(ColumnMappingWrapper.
                                              PROPERTY_KEY_CROSS_COLUMN_NAME));
        }
      }

      // Pairs are written only when the counts match. With end columns ID and REGION and begin
      // columns CUST_ID and CUST_REGION the output is CUST_ID→ID and CUST_REGION→REGION; with one
      // begin column against two end columns no column-map is written, yet the role element still
      // is.
      if (pkcolumns.size() == fkcolumns.size()) {
        for (Iterator i = fkcolumns.iterator(), k = pkcolumns.iterator();
             i.hasNext() && k.hasNext(); ) {
          Element columnMapElement = new Element("column-map", root.getNamespace());
          XmlJdomUtil.appendAsElementIfValued("foreign-key-column", (String)i.next(), columnMapElement);
          XmlJdomUtil.appendAsElementIfValued("key-column", (String)k.next(), columnMapElement);
          // Column maps go into the role map when one exists (7.0.0 and later), otherwise directly
          // into the role element.
          XmlJdomUtil.appendElementIfValued(columnMapElement, mapElement != null ? mapElement : roleElement);
        }
      }
      // The role map is attached only if it holds something, so the table names or column maps
      // must have produced children.
      if(mapElement != null) {
        XmlJdomUtil.appendElementIfValued(mapElement, roleElement);
      }

      //cascade-delete
      XmtNode cascadeNode = begin != null? begin:end;
      Boolean cascadeDelete = (Boolean) cascadeNode.getPropertyValue(WeblogicRelationshipRoleWrapper.PROPERTY_KEY_CASCADE_DELETE);
      // The empty db-cascade-delete element needs cascade-delete to be Boolean TRUE and the
      // db-cascade-delete property to be either Boolean TRUE or the string "true", since the model
      // may store it either way.
      if (cascadeDelete != null && Boolean.TRUE.equals(cascadeDelete) &&
          (Boolean .TRUE.equals(cascadeNode.getPropertyValue(WeblogicRelationshipRoleWrapper.PROPERTY_KEY_DB_CASCADE_DELETE)) ||
           Boolean .TRUE.toString().equals(cascadeNode.getPropertyValue(WeblogicRelationshipRoleWrapper.PROPERTY_KEY_DB_CASCADE_DELETE)))) {
        Element cascadeDeleteElem = new Element("db-cascade-delete", root.getNamespace());

        roleElement.addContent(cascadeDeleteElem);
      }
      // enable-query-caching on a role is written only for 9.0.0 and later.
      if (WebLogicHelper.isSupportedVersion(targetVersion, "9.0.0")) {
        XmtWriterHelper.appendAsElementIfValued(cascadeNode, WeblogicRelationshipRoleWrapper.PROPERTY_KEY_ENABLE_QUERY_CACHING, roleElement, "enable-query-caching");

      }
      // The role is attached to the relation only if it ended up valued.
      XmlJdomUtil.appendElementIfValued(roleElement, root);
    }

  }

  /**
   * Writes foreign-key-table from begin's table name only when a begin node exists and the
   * relationship has no non-empty cross-table name; the many-to-many calls pass no begin and so
   * never write it. The return value is always null and no caller uses it.
   */
  private String writeForeignKeyTable(XmtNode parent, XmtNode begin, Element mapElement) {
    if (parent == null || begin == null) {
      return null;
    }

    String crossTableName = (String) parent.getPropertyValue(RelationshipWrapper.
        PROPERTY_KEY_CROSS_TABLE_NAME);
    if (crossTableName != null && crossTableName.length() > 0) {
      return null;
    }
    XmtWriterHelper.appendAsElementIfValued(begin , WeblogicRelationshipRoleWrapper.PROPERTY_KEY_TABLE_NAME, mapElement, "foreign-key-table");

    return null;
  }

  /**
   * Returns the role nodes in child order; the array positions drive the parent/child choice in
   * writeWeblogicRdbmsRelation.
   */
  private XmtNode[] getRelationshipRoleNodes(XmtNode node) {
    Collection relationshipRoleNodes = node.getChildNodes(
        WeblogicRelationshipRoleWrapper.NODE_TYPE);
    return (XmtNode[]) relationshipRoleNodes.toArray(new XmtNode[relationshipRoleNodes.size()]);
  }

  /**
   * Maps two multiplicities, compared case-insensitively, to a selection constant: One/One gives
   * one-to-one, One/Many gives one-to-many, Many/One gives many-to-one, and Many/Many depends on
   * the cross table.
   */
  private String getRelationshipSelection(XmtNode[] rels) {
    String relNodePair1Type = null;
    String relNodePair2Type = null;

    // with exactly two role ends, combine the multiplicities of both ends
    if (rels != null && rels.length == 2) {
      relNodePair1Type = (String) rels[0].getPropertyValue(
          WeblogicRelationshipRoleWrapper.PROPERTY_KEY_MULTIPLICITY);
      relNodePair2Type = (String) rels[1].getPropertyValue(
          WeblogicRelationshipRoleWrapper.PROPERTY_KEY_MULTIPLICITY);

    }

    if ("One".equalsIgnoreCase(relNodePair1Type) &&
        "One".equalsIgnoreCase(relNodePair2Type)) {
      return EjbModelerEditorUI.ONE_TO_ONE_SELECTION;
    }
    if ("One".equalsIgnoreCase(relNodePair1Type) &&
        "Many".equalsIgnoreCase(relNodePair2Type)) {
      return EjbModelerEditorUI.ONE_TO_MANY_SELECTION;
    }
    if ("Many".equalsIgnoreCase(relNodePair1Type) &&
        "Many".equalsIgnoreCase(relNodePair2Type)) {
      // The parent of the first role is the relationship node. Only a null cross-table name turns
      // Many/Many into many-to-one; an empty string still counts as many-to-many.
      XmtNode relNode1 = rels[0].getParent();
      if (relNode1.getPropertyValue(RelationshipWrapper.
                                    PROPERTY_KEY_CROSS_TABLE_NAME) == null) {
        return EjbModelerEditorUI.MANY_TO_ONE_SELECTION;
      }
      else {
        return EjbModelerEditorUI.MANY_TO_MANY_SELECTION;
      }
    }
    if ("Many".equalsIgnoreCase(relNodePair1Type) &&
        "One".equalsIgnoreCase(relNodePair2Type)) {
      return EjbModelerEditorUI.MANY_TO_ONE_SELECTION;
    }
    // Also reached when either multiplicity is unset or has some other text.
    return null;
  }

  /**
   * Writes each role child separately through writeWeblogicRelationshipRole, in model order;
   * nothing pairs the ends here.
   */
  protected void writeWeblogicRelationshipRoles(XmtNode node , Element root){
    Collection roles = node.getChildNodes(WeblogicRelationshipRoleWrapper.NODE_TYPE);
    if(roles != null){
      XmtNode currentNode = null;
      for(Iterator it = roles.iterator(); it.hasNext();){
        currentNode = (XmtNode)it.next();
        writeWeblogicRelationshipRole(currentNode, root);
      }
    }
  }

  /**
   * Writes one role from its own properties: name, group, and column-map children only before
   * 7.0.0; from 7.0.0 on this path writes no column mapping at all.
   */
  protected void writeWeblogicRelationshipRole(XmtNode node, Element root) {
    Element weblogicRelationshipRole = new Element ("weblogic-relationship-role",
                                                                        root.
                                                                        getNamespace());
    XmtWriterHelper.appendAsElementIfValued(node, WeblogicRelationshipRoleWrapper.
                                            PROPERTY_KEY_NAME,
                                            weblogicRelationshipRole,
                                            "relationship-role-name");
    XmtWriterHelper.appendAsElementIfValued(node, WeblogicRelationshipRoleWrapper.
                                            PROPERTY_KEY_GROUP_NAME,
                                            weblogicRelationshipRole,
                                            "group-name");

    //column-map
    if (!WebLogicHelper.isSupportedVersion(targetVersion, "7.0.0")) {
      writeColumnMaps(node, weblogicRelationshipRole);
    }

    // Here db-cascade-delete is written from the property's value, whereas
    // writeRelationshipRoleEnds writes an empty element after its own Boolean check.
    XmtWriterHelper.appendAsElementIfValued(node, WeblogicRelationshipRoleWrapper.
                                            PROPERTY_KEY_DB_CASCADE_DELETE,
                                            weblogicRelationshipRole,
                                            "db-cascade-delete");
    //if version is equals to or greater than 9.0.0
    if (WebLogicHelper.isSupportedVersion(targetVersion, "9.0.0")) {
      XmtWriterHelper.appendAsElementIfValued(node, WeblogicRelationshipRoleWrapper.
                                              PROPERTY_KEY_ENABLE_QUERY_CACHING,
                                              weblogicRelationshipRole,
                                              "enable-query-caching");
    }
    // Attached only when some child or value was produced.
    XmlJdomUtil.appendElementIfValued(weblogicRelationshipRole, root);

  }

  /**
   * One column-map per ColumnMap child, in model order.
   */
  protected void writeColumnMaps(XmtNode node , Element root){
    Collection colNodes = node.getChildNodes(ColumnMapWrapper.NODE_TYPE);
    if(colNodes != null){
      XmtNode currentNode = null;
      for(Iterator it = colNodes.iterator(); it.hasNext();){
        currentNode = (XmtNode)it.next();
        writeColumnMap(currentNode, root);
      }
    }
  }

  /**
   * Each map holds the stored foreign-key and key column names; a map with neither is not
   * attached.
   */
  protected void writeColumnMap(XmtNode node, Element root) {
    Element columnMap = new Element("column-map", root.
        getNamespace());

    XmtWriterHelper.appendAsElementIfValued(node, ColumnMapWrapper.PROPERTY_KEY_FOREIGN_KEY_COLUMN, columnMap, "foreign-key-column");
    XmtWriterHelper.appendAsElementIfValued(node, ColumnMapWrapper.PROPERTY_KEY_KEY_COLUMN, columnMap,"key-column");

    XmlJdomUtil.appendElementIfValued(columnMap, root);
  }

  /**
   * Every rdbms-bean child is passed on; the storage filter runs inside writeWeblogicRdbmsBean.
   */
  protected void writeWeblogicRdbmsBeans(XmtNode node , Element root){
    /*
      get the beans from the node and send each to writeWeblogicRdbmsBean.
    */
    Collection beans = node.getChildNodes(WeblogicRdbmsBeanWrapper.NODE_TYPE);
    if(beans != null){
      XmtNode currentNode = null;
      for(Iterator it = beans.iterator(); it.hasNext();){
        currentNode = (XmtNode)it.next();
        writeWeblogicRdbmsBean(currentNode, root);
      }
    }
  }

  /**
   * Decides whether a bean goes into this descriptor. A null node, a node whose type is not the
   * entity type, or non-container persistence gives false. A bean with no persistence child gives
   * true whatever storageUrl is. A persistence child without a use node or with an empty path
   * gives false. Otherwise the path is resolved against the module directory and compared with
   * storageUrl.
   */
  private boolean isStorageMatch(XmtNode node) {
    if (node != null && node.getType().equals(EntityBeanWrapper.NODE_TYPE)) {
      if (!"Container".equals(node.getPropertyValue(EntityBeanWrapper.PROPERTY_KEY_PERSISTENCE_TYPE))) {
        return false;
      }
      XmtNode persistenceNode = XmtNodeHelper.getChildNode(node, PersistenceWrapper.NODE_TYPE);
      if (persistenceNode == null) {
        return true;
      }
      XmtNode persistenceUseNode = XmtNodeHelper.getChildNode(persistenceNode, PersistenceUseWrapper.NODE_TYPE);
      if (persistenceUseNode != null) {
        String path = (String)persistenceUseNode.getPropertyValue(PersistenceUseWrapper.PROPERTY_KEY_TYPE_STORAGE);
        if (path != null && path.length() > 0) {
          // Relative paths such as a descriptor file name are resolved from the module directory,
          // so the comparison is between two absolute Urls; the context node must be an
          // EjbModuleNode.
          Url relativeUrl = ((EjbModuleNode)context.getNode()).getModuleDirectoryUrl().getRelativeUrl(path);
          return storageUrl.equals(relativeUrl);
        }
      }
    }
    return false;
  }

  /**
   * Wraps the bean's unknown primary key field name in a cmp-field child; the wrapper is attached
   * only if that produced content.
   */
  protected void writeUnknownPrimaryKeyField(XmtNode node , Element root) {
    Element unknownPrimaryKeyField = new Element("unknown-primary-key-field",
                                                 root.getNamespace());

    XmtWriterHelper.appendAsElementIfValued(node, WeblogicRdbmsBeanWrapper.PROPERTY_KEY_UNKNOWN_PRIMARY_KEY_FIELD,
                                            unknownPrimaryKeyField, "cmp-field");

    XmlJdomUtil.appendElementIfValued(unknownPrimaryKeyField, root);
  }

  /**
   * Writes one weblogic-rdbms-bean. The order of the calls below fixes the order of child elements
   * in the output, so moving a call reorders the XML.
   */
  protected void writeWeblogicRdbmsBean(XmtNode node , Element root){
    if (!isStorageMatch(node)) {
      return;
    }

    // The module's EJB level, not the bean's own CMP version, chooses between the 1.1 and 2.x
    // layouts below.
    boolean isEjb11Module = ((EjbModuleNode)(getContext().getNode())).isEjb11();

    Element weblogicRdbmsBean = new Element("weblogic-rdbms-bean", root.
                                      getNamespace());
    XmtWriterHelper.appendAsElementIfValued(node,
                                            WeblogicRdbmsBeanWrapper.
                                            PROPERTY_KEY_NAME,
                                            weblogicRdbmsBean,
                                            "ejb-name");

    //selects whether a data source or a pool name is written
    String oldDataSource = (String)node.
                               getPropertyValue(WeblogicRdbmsBeanWrapper.
                                                DATASOURCE_POOLNAME_SELECTION);
    // A missing or empty choice falls back to the data source key.
    if (oldDataSource == null || "".equals(oldDataSource)) {
      oldDataSource = WeblogicRdbmsBeanWrapper.PROPERTY_KEY_DATASOURCE_NAME; //default
    }

    //datasource
    if (oldDataSource.equals(WeblogicRdbmsBeanWrapper.PROPERTY_KEY_DATASOURCE_NAME)) {

      String elemname = "data-source-name";
      // EJB 2.x modules on 9.0.0 and later get data-source-jndi-name; EJB 1.1 modules and earlier
      // targets get data-source-name.
      if (!isEjb11Module  && WebLogicHelper.isSupportedVersion(targetVersion, "9.0.0")) {
        elemname = "data-source-jndi-name";
      }




      // A bean without its own data source name inherits the one on the parent jar node; an empty
      // string is not null and so does not inherit.
      String value = (String)node.getPropertyValue(WeblogicRdbmsBeanWrapper.PROPERTY_KEY_DATASOURCE_NAME);
      if ( value == null) {
        XmtNode parent = node.getParent();
        value = (String)parent.getPropertyValue(EjbJarWrapper.PROPERTY_KEY_DATASOURCE_NAME);

      }

      // The overload with an explicit value writes the resolved, possibly inherited name instead
      // of re-reading the bean's property.
      XmtWriterHelper.appendAsElementIfValued(node, WeblogicRdbmsBeanWrapper.PROPERTY_KEY_DATASOURCE_NAME, value,
                       weblogicRdbmsBean, elemname);
  }

    // From 9.0.0 on, the unknown primary key field follows the data source for both EJB levels.
    if (WebLogicHelper.isSupportedVersion(targetVersion, "9.0.0")) {
        writeUnknownPrimaryKeyField(node, weblogicRdbmsBean);
    }


    // EJB 1.1 layout: optional pool name, a single table name, field maps, finders and tuned
    // updates; none of the 2.x settings in the else branch apply.
    if(isEjb11Module){
      //pool-name
      if (oldDataSource.equals(WeblogicRdbmsBeanWrapper.PROPERTY_KEY_POOL_NAME)) {
        // pool-name appears only when the selection names the pool key, so a bean writes either a
        // data source or a pool, never both.
        XmtWriterHelper.appendAsElementIfValued(node, WeblogicRdbmsBeanWrapper.PROPERTY_KEY_POOL_NAME, weblogicRdbmsBean,"pool-name");
      }

      //table-name
      XmtWriterHelper.appendAsElementIfValued(node, WeblogicRdbmsBeanWrapper.PROPERTY_KEY_TABLE_NAME, weblogicRdbmsBean, "table-name");

      //field-map
      writeFieldMaps(node, weblogicRdbmsBean);
      //finder
      writeFinders(node,weblogicRdbmsBean);
      //enable-tuned-updates
      XmtWriterHelper.appendAsElementIfValued(node, WeblogicRdbmsBeanWrapper.PROPERTY_KEY_ENABLE_TUNED_UPDATES, weblogicRdbmsBean, "enable-tuned-updates");

    }
    else{
      //7.0.0 and later write table maps, earlier versions a single table name
      if(WebLogicHelper.isSupportedVersion(targetVersion, "7.0.0")){
        // From 7.0.0 on, tables are described through table-map elements; earlier 2.x targets get
        // one table-name plus flat field maps.
        writeTableMaps(node, weblogicRdbmsBean);
      }
      else{
        XmtWriterHelper.appendAsElementIfValued(node, WeblogicRdbmsBeanWrapper.PROPERTY_KEY_TABLE_NAME, weblogicRdbmsBean, "table-name");
        writeFieldMaps(node, weblogicRdbmsBean);
      }

      //field-group
      writeFieldGroups(node, weblogicRdbmsBean);

      //relationship-caching
      if (WebLogicHelper.isSupportedVersion(targetVersion, "7.0.0")) {
        // relationship-caching needs 7.0.0 and sql-shape needs 9.0.0; earlier targets leave both
        // out even if the model holds them.
        writeRelationshipCachings(node, weblogicRdbmsBean);
      }
      //sql-shape
      if (WebLogicHelper.isSupportedVersion(targetVersion, "9.0.0")) {
        writeSQLShapes(node, weblogicRdbmsBean);
      }


      //WeblogicQueries
      writeWeblogicQueries(node, weblogicRdbmsBean);

      //delay-database-insert-until
      XmtWriterHelper.appendAsElementIfValued(node,
                                              WeblogicRdbmsBeanWrapper.
                                              PROPERTY_KEY_DELAY_DATABASE_INSERT_UNTIL,
                                              weblogicRdbmsBean,
                                              "delay-database-insert-until");
      //use-select-for-update
      if (WebLogicHelper.isSupportedVersion(targetVersion, "7.0.1")) {
        // The thresholds differ per flag: use-select-for-update needs 7.0.1, lock-order 7.0.3 and
        // instance-lock-order 8.1.1.
        XmtWriterHelper.appendAsElementIfValued(node,
                                                WeblogicRdbmsBeanWrapper.
                                                PROPERTY_KEY_USE_SELECT_FOR_UPDATE,
                                                weblogicRdbmsBean,
                                                "use-select-for-update");
      }

      //lock-order
      if (WebLogicHelper.isSupportedVersion(targetVersion, "7.0.3")) {
        XmtWriterHelper.appendAsElementIfValued(node, WeblogicRdbmsBeanWrapper.PROPERTY_KEY_LOCK_ORDER, weblogicRdbmsBean, "lock-order");
      }

      //instance-lock-order
      if (!isEjb11Module && "Container".equals(node.getPropertyValue(EntityBeanWrapper.PROPERTY_KEY_PERSISTENCE_TYPE))) {
        if (WebLogicHelper.isSupportedVersion(targetVersion, "8.1.1")) {
          XmtWriterHelper.appendAsElementIfValued(node, WeblogicRdbmsBeanWrapper.PROPERTY_KEY_INSTANCE_LOCK_ORDER, weblogicRdbmsBean, "instance-lock-order");
        }
      }

      //automatic-key-generation
      writeAutomaticKeyGeneration(node, weblogicRdbmsBean);

      //check-exists-on-method
      if (WebLogicHelper.isSupportedVersion(targetVersion, "7.0.0")) {
        // check-exists-on-method needs 7.0.0 and cluster-invalidation-disabled needs 9.0.0.
        XmtWriterHelper.appendAsElementIfValued(node, WeblogicRdbmsBeanWrapper.PROPERTY_KEY_CHECK_EXISTS_ON_METHOD, weblogicRdbmsBean, "check-exists-on-method");
      }
      //cluster-invalidation-disabled
      if (WebLogicHelper.isSupportedVersion(targetVersion, "9.0.0")) {
        XmtWriterHelper.appendAsElementIfValued(node, WeblogicRdbmsBeanWrapper.PROPERTY_KEY_CLUSTER_INVALIDATION_DISABLED, weblogicRdbmsBean, "cluster-invalidation-disabled");
      }

    }
    // A bean that produced nothing is not attached.
    XmlJdomUtil.appendElementIfValued(weblogicRdbmsBean, root);


  }


  /**
   * One relationship-caching per child, in model order.
   */
  protected void writeRelationshipCachings(XmtNode node , Element root){
    Collection caches = node.getChildNodes(RelationshipCachingWrapper.NODE_TYPE);
    if(caches != null){
      XmtNode currentNode = null;
      for(Iterator it = caches.iterator(); it.hasNext();){
        currentNode = (XmtNode)it.next();
        writeRelationshipCaching(currentNode, root);
      }
    }
  }

  /**
   * Writes a caching name and its caching-element tree.
   */
  protected void writeRelationshipCaching(XmtNode node, Element root) {
    Element relationCaching = new Element("relationship-caching",
                                          root.
                                          getNamespace());
    XmtWriterHelper.appendAsElementIfValued(node, RelationshipCachingWrapper.
                                            PROPERTY_KEY_CACHING_NAME,
                                            relationCaching,
                                            "caching-name");
    writeCachingElements(node, relationCaching);

    // An element with no children is dropped here, even before the valued check.
    if(relationCaching.getChildren() == null || relationCaching.getChildren().size() < 1){
      return;
    }

    XmlJdomUtil.appendElementIfValued(relationCaching, root);

  }

  /**
   * Returns whether an ejb-ql-query element was attached, so a caller can tell a missing child
   * node, or one with no set properties, from a written query.
   */
  protected boolean writeEjbQlQuery(XmtNode parent , Element root){
    XmtNode node = XmtNodeHelper.getChildNode(parent, WeblogicEjbQLQueryWrapper.NODE_TYPE);
    if (node == null)
      return false ;
    Element ejbQlQuery = new Element("ejb-ql-query" , root.getNamespace());

    //weblogic-ql
    XmtWriterHelper.appendAsElementIfValued(node, WeblogicEjbQLQueryWrapper.PROPERTY_KEY_WEBLOGIC_QL, ejbQlQuery, "weblogic-ql");

    //group-name
    XmtWriterHelper.appendAsElementIfValued(node, WeblogicEjbQLQueryWrapper.PROPERTY_KEY_GROUP_NAME, ejbQlQuery, "group-name");

    //caching-name
    XmtWriterHelper.appendAsElementIfValued(node, WeblogicEjbQLQueryWrapper.PROPERTY_KEY_CACHING_NAME, ejbQlQuery, "caching-name");



    // Children are counted after the three optional appends; zero means none of them had a value.
    boolean result = ! (ejbQlQuery.getChildren() == null || ejbQlQuery.getChildren().size() < 1);
    if(result){
      XmlJdomUtil.appendElementIfValued(ejbQlQuery, root);    }
    return result;
  }

  /**
   * Builds sql-query from a shape name, plain SQL and database-specific variants; with none of
   * them present nothing is attached.
   */
  protected void writeSqlQuery(XmtNode node , Element root){
    Element sqlQuery = new Element("sql-query", root.getNamespace());

    //sql-shape-name
    XmtWriterHelper.appendAsElementIfValued(node, WeblogicQueryWrapper.PROPERTY_KEY_SQL_SHAPE_NAME, sqlQuery, "sql-shape-name");

    //SQL
    XmtWriterHelper.appendAsElementIfValued(node, WeblogicQueryWrapper.PROPERTY_KEY_SQL, sqlQuery, "sql");
    //database-specific-sql
    writeDatabaseSpecificSqls(node, sqlQuery);

    if(sqlQuery.getChildren() == null || sqlQuery.getChildren().size() < 1){
      return;
    }

    XmlJdomUtil.appendElementIfValued(sqlQuery, root);

  }

  /**
   * Each database-specific SQL child is written in model order into the sql-query element.
   */
  protected void writeDatabaseSpecificSqls(XmtNode node , Element root){
    Collection sqls = node.getChildNodes(WeblogicDatabaseSpecificSQLWrapper.NODE_TYPE);
    if(sqls != null){
      XmtNode currentNode = null;
      for(Iterator it = sqls.iterator(); it.hasNext();){
        currentNode = (XmtNode)it.next();
        writeDatabaseSpecificSql(currentNode, root);
      }
    }
  }

  /**
   * A null node and a node with neither database type nor SQL both write nothing.
   */
  protected void writeDatabaseSpecificSql(XmtNode node, Element root) {
    if(node == null){
      return;
    }

    Element databaseSpecificSql = new Element("database-specific-sql",
                                              root.
                                              getNamespace());
    //database-type
    XmtWriterHelper.appendAsElementIfValued(node, WeblogicDatabaseSpecificSQLWrapper.PROPERTY_KEY_DATABASE_TYPE, databaseSpecificSql, "database-type");

    //sql
    XmtWriterHelper.appendAsElementIfValued(node, WeblogicDatabaseSpecificSQLWrapper.PROPERTY_KEY_SQL, databaseSpecificSql, "sql");



    if(databaseSpecificSql.getChildren() == null || databaseSpecificSql.getChildren().size() < 1){
      return;
    }

    XmlJdomUtil.appendElementIfValued(databaseSpecificSql, root);

  }

  /**
   * One sql-shape per child; writeWeblogicRdbmsBean calls this only for 9.0.0 and later.
   */
  protected void writeSQLShapes(XmtNode parent , Element root){
    Collection shapes = parent.getChildNodes(SqlShapeWrapper.NODE_TYPE);
    if(shapes != null){
      XmtNode currentNode = null;
      for(Iterator it = shapes.iterator(); it.hasNext();){
        currentNode = (XmtNode)it.next();
        writeSQLShape(currentNode, root);
      }
    }
  }

  /**
   * Writes description, shape name, tables, pass-through columns and relation names, in that
   * order, and drops the shape if all are empty.
   */
  protected void writeSQLShape(XmtNode node, Element root) {
    if(node == null){
      return;
    }

    Element SQLShape = new Element("sql-shape", root.
                                   getNamespace());

    //description
    XmtWriterHelper.appendAsElementIfValued(node, SqlShapeWrapper.PROPERTY_KEY_DESCRIPTION, SQLShape, "description");

    //sql-shape-name
    XmtWriterHelper.appendAsElementIfValued(node, SqlShapeWrapper.PROPERTY_KEY_SQL_SHAPE_NAME, SQLShape, "sql-shape-name");

    //table
    writeTables(node, SQLShape);

    //pass-through-columns
    XmtWriterHelper.appendAsElementIfValued(node, SqlShapeWrapper.PROPERTY_KEY_PASS_THROUGH_COLUMNS, SQLShape, "pass-through-columns");

    //ejb-relation-name
    List vector = (List)node.getPropertyValue(SqlShapeWrapper.PROPERTY_KEY_EJB_RELATION_NAMES);

    if (vector != null &&  vector.size() > 0) {
      for (Iterator it = vector.iterator(); it.hasNext(); ) {
        XmlJdomUtil.appendAsElementIfValued("ejb-relation-name", (String)it.next(), SQLShape);
      }
    }

    if(SQLShape.getChildren() == null || SQLShape.getChildren().size() < 1){
      return;
    }

    XmlJdomUtil.appendElementIfValued(SQLShape, root);

  }

  /**
   * One table element per table child of the shape.
   */
  protected void writeTables(XmtNode node , Element root){
    Collection tables = node.getChildNodes(TableWrapper.NODE_TYPE);
    if(tables != null){
      XmtNode currentNode = null;
      for(Iterator it = tables.iterator(); it.hasNext();){
        currentNode = (XmtNode)it.next();
        writeTable(currentNode, root);
      }
    }
  }

  /**
   * A table element holds its name, one dbms-column per entry in the stored List, and an optional
   * relationship role name.
   */
  protected void writeTable(XmtNode node, Element root) {
    if(node == null){
      return;
    }

    Element table = new Element("table", root.getNamespace())
    ;

    //table-name
    XmtWriterHelper.appendAsElementIfValued(node, TableWrapper.PROPERTY_KEY_TABLE_NAME, table, "table-name");

    //dbms-column
    List dbms_columns = (List)node.getPropertyValue(TableWrapper.PROPERTY_KEY_DBMS_COLUMNS);
    if (dbms_columns != null && dbms_columns.size() > 0) {
      for (Iterator it = dbms_columns.iterator(); it.hasNext(); ) {
        XmlJdomUtil.appendAsElementIfValued("dbms-column", (String)it.next(), table);
      }
    }

    //ejb-relationship-role-name
    XmtWriterHelper.appendAsElementIfValued(node, TableWrapper.PROPERTY_KEY_EJB_RELATIONSHIP_ROLE_NAME, table, "ejb-relationship-role-name");

    // Tables that produced no children are left out.
    if(table.getChildren() == null || table.getChildren().size() < 1){
      return;
    }

    XmlJdomUtil.appendElementIfValued(table, root);
  }

  /**
   * One caching-element per child node; writeCachingElement calls back into this method, so the
   * output nests as deep as the model does.
   */
  protected void writeCachingElements(XmtNode node , Element root){
    Collection elements = node.getChildNodes(CachingElementWrapper.NODE_TYPE);
    if(elements != null){
      XmtNode currentNode = null;
      for(Iterator it = elements.iterator(); it.hasNext();){
        currentNode = (XmtNode)it.next();
        writeCachingElement(currentNode, root);
      }
    }
  }

  /**
   * Each caching element writes its cmr-field and group-name, then recurses into its own children
   * to build nested caching-element trees.
   */
  protected void writeCachingElement(XmtNode node, Element root) {
    if(node == null){
      return;
    }

    Element cachingElement = new Element("caching-element", root.
                                         getNamespace());

    String cmrFieldName = (String)node.getPropertyValue(CachingElementWrapper.PROPERTY_KEY_CMR_FIELD);

    //cmr-field
    XmtWriterHelper.appendAsElementIfValued(node, CachingElementWrapper.PROPERTY_KEY_CMR_FIELD, cachingElement, "cmr-field");

    //group-name
    XmtWriterHelper.appendAsElementIfValued(node, CachingElementWrapper.PROPERTY_KEY_GROUP_NAME, cachingElement, "group-name");

    //caching-elements
    writeCachingElements(node, cachingElement);

    // A caching element with no cmr-field, no group and no nested elements is skipped.
    if(cachingElement.getChildren() == null || cachingElement.getChildren().size() < 1){
      return;
    }

    XmlJdomUtil.appendElementIfValued(cachingElement, root);

  }

  /**
   * Writes automatic key generation only if the bean has that child node and the generator is not
   * switched off.
   */
  protected void writeAutomaticKeyGeneration(XmtNode src , Element entity){
    XmtNode node = XmtNodeHelper.getChildNode(src,
                                              AutomaticKeyGenerationWrapper.NODE_TYPE);
    if (node == null)
      return;

    String useGenerator = (String) node.getPropertyValue(
        AutomaticKeyGenerationWrapper.PROPERTY_KEY_USE_GENERATOR);
    // Boolean.valueOf returns the shared FALSE constant for any text other than "true"
    // (case-insensitive), so the identity test works: "false" or "no" skips the element, while
    // "TRUE" or a null setting writes it.
    if (useGenerator != null && Boolean.valueOf(useGenerator) == Boolean.FALSE) {
      return;
    }
    Element automaticKeyGeneration = new Element("automatic-key-generation",
                                                 entity.getNamespace());

    //generator-type
    XmtWriterHelper.appendAsElementIfValued(node, AutomaticKeyGenerationWrapper.PROPERTY_KEY_GENERATOR_TYPE, automaticKeyGeneration, "generator-type");

    //generator-name based on type
    String name = "";
    // The generator name comes from a different property depending on the type, and each type is
    // matched under several spellings.
    String type = (String)node.getPropertyValue(AutomaticKeyGenerationWrapper.PROPERTY_KEY_GENERATOR_TYPE);
    if (type != null && type.length() > 0) {
      // "Sequence", "ORACLE" and "Oracle" take the sequence name; the three sequence-table
      // spellings take the table name; any other type leaves name as set above.
      if ("Sequence".equals(type) || "ORACLE".equals(type) || "Oracle".equals(type)) {
        name = (String)node.getPropertyValue(AutomaticKeyGenerationWrapper.PROPERTY_KEY_NAME_ORACLE_SEQUENCE);
      }
      else if ("SequenceTable".equals(type) || "NAMED_SEQUENCE_TABLE".equals(type) || "NamedSequenceTable".equals(type)) {
        name = (String)node.getPropertyValue(AutomaticKeyGenerationWrapper.PROPERTY_KEY_TABLE_NAME);
      }
    }
    XmlJdomUtil.appendAsElementIfValued("generator-name", name, automaticKeyGeneration);

    //key-cache-size
    XmtWriterHelper.appendAsElementIfValued(node, AutomaticKeyGenerationWrapper.PROPERTY_KEY_KEY_CACHE_SIZE, automaticKeyGeneration, "key-cache-size");

    //select-first-sequence-key-before-update
    if (("SequenceTable".equals(type) || "NAMED_SEQUENCE_TABLE".equals(type) || "NamedSequenceTable".equals(type)) && !WebLogicHelper.isSupportedVersion(targetVersion, "9.0.0")) {
      XmtWriterHelper.appendAsElementIfValued(node, AutomaticKeyGenerationWrapper.PROPERTY_KEY_SELECT_FIRST_SEQUENCE_KEY_BEFORE_UPDATE, automaticKeyGeneration, "select-first-sequence-key-before-update");
    }

    // Attached to the bean only if something was written into it.
    XmlJdomUtil.appendElementIfValued(automaticKeyGeneration, entity);

  }

  /**
   * One weblogic-query per query child, in model order.
   */
  protected void writeWeblogicQueries(XmtNode parent, Element root){
    Collection queries = parent.getChildNodes(WeblogicQueryWrapper.NODE_TYPE);
    if(queries != null){
      XmtNode currentNode = null;
      for(Iterator it = queries.iterator(); it.hasNext();){
        currentNode = (XmtNode)it.next();
        writeWeblogicQuery(currentNode, root);
      }
    }
  }

  /**
   * Writes a query only if it has a query-method child, because the query is identified by that
   * method.
   */
  protected void writeWeblogicQuery(XmtNode node, Element root) {

    if(XmtNodeHelper.getChildNode(node, QueryMethodWrapper.NODE_TYPE) == null){
      return;
    }

    Element weblogicQuery = new Element("weblogic-query", root.
                                        getNamespace());

    XmtWriterHelper.appendAsElementIfValued(node, WeblogicQueryWrapper.PROPERTY_KEY_WEBLOGIC_DESCRIPTION, weblogicQuery, "description");

    writeQueryMethod(node, weblogicQuery);

    // The selection names a property key and chooses between WebLogic QL and an SQL-shape-based
    // query; a missing or empty selection means WebLogic QL, and any other value writes neither.
    String propertyValue = (String)node.getPropertyValue(WeblogicQueryWrapper.QUERY_SELECTION);
    if (propertyValue  == null || "".equals(propertyValue))
      propertyValue  = WeblogicQueryWrapper.PROPERTY_KEY_WEBLOGIC_QL; // default
    if (propertyValue.equals(WeblogicQueryWrapper.PROPERTY_KEY_WEBLOGIC_QL)) {
      // for 9.0 version or later, create an new subelement to contain WeblogicQl
      Element weblogicQl = weblogicQuery;
      // On 9.0.0 and later the QL settings sit inside a new ejb-ql-query element; before that
      // weblogicQl is the same element as weblogicQuery, so they are written directly into it.
      if (WebLogicHelper.isSupportedVersion(targetVersion, "9.0.0")) {
        weblogicQl = new Element("ejb-ql-query", root.getNamespace());
      }
      String wlql = (String)node.getPropertyValue(WeblogicQueryWrapper.PROPERTY_KEY_EJB_Q_L);
      // The stored EJB QL is written as weblogic-ql only when WebLogicQlUtil finds WebLogic QL
      // keywords in it; other query text is not written.
      if (wlql != null && WebLogicQlUtil.containsWlQlKeywords(wlql)) {
        XmtWriterHelper.appendAsElementIfValued(node, WeblogicQueryWrapper.PROPERTY_KEY_EJB_Q_L, wlql, weblogicQl, "weblogic-ql");
      }

      XmtWriterHelper.appendAsElementIfValued(node, WeblogicQueryWrapper.PROPERTY_KEY_GROUP_NAME, weblogicQl, "group-name");
      if (WebLogicHelper.isSupportedVersion(targetVersion, "7.0.0")) {
        // caching-name is written only for 7.0.0 and later.
        XmtWriterHelper.appendAsElementIfValued(node, WeblogicQueryWrapper.PROPERTY_KEY_CACHING_NAME, weblogicQl, "caching-name");
      }
      // Identity comparison: the wrapper exists, and needs attaching, only on the 9.0.0 path.
      if (weblogicQl != weblogicQuery) {
        XmlJdomUtil.appendElementIfValued(weblogicQl, weblogicQuery);
      }
    }
    else if (propertyValue.equals(WeblogicQueryWrapper.PROPERTY_KEY_SQL_SHAPE_NAME)) {
      // SQL-shape queries are written into an sql-query element in place of the QL settings.
      this.writeSqlQuery(node, weblogicQuery);
    }


    // max-elements, include-updates and sql-select-distinct follow the query body for every target
    // version.
    XmtWriterHelper.appendAsElementIfValued(node, WeblogicQueryWrapper.PROPERTY_KEY_MAX_ELEMENTS, weblogicQuery, "max-elements");

    XmtWriterHelper.appendAsElementIfValued(node, WeblogicQueryWrapper.PROPERTY_KEY_INCLUDE_UPDATES, weblogicQuery, "include-updates");

    XmtWriterHelper.appendAsElementIfValued(node, WeblogicQueryWrapper.PROPERTY_KEY_SQL_SELECT_DISTINCT, weblogicQuery, "sql-select-distinct");

    //if version is equals to or greater than 9.0.0
    if (WebLogicHelper.isSupportedVersion(targetVersion, "9.0.0")) {
      // enable-query-caching on a query needs 9.0.0.
      XmtWriterHelper.appendAsElementIfValued(node, WeblogicQueryWrapper.
                                              PROPERTY_KEY_ENABLE_QUERY_CACHING,
                                              weblogicQuery,
                                              "enable-query-caching");
    }
    // A query that produced no children is dropped; after the guard at the top, the query-method
    // element usually prevents that.
    if(weblogicQuery.getChildren() == null || weblogicQuery.getChildren().size() < 1){
      return;
    }

    XmlJdomUtil.appendElementIfValued(weblogicQuery, root);
  }

  /**
   * Wraps the method name and its parameters in a query-method element; without a query-method
   * child nothing is written.
   */
  private void writeQueryMethod(XmtNode node, Element root) {
    XmtNode child = XmtNodeHelper.getChildNode(node, QueryMethodWrapper.NODE_TYPE);
    if(child == null) {
      return;
    }
    Element queryMethod = new Element("query-method", root.getNamespace());
    writeQueryMethodParams(child, queryMethod);
    XmlJdomUtil.appendElementIfValued(queryMethod, root);

  }

    /**
     * Writes method-name into the element it is given, then a method-params element that is always
     * added, so a method without parameters still gets an empty method-params.
     */
    private void writeQueryMethodParams(XmtNode node, Element root) {
        XmtWriterHelper.appendAsElementIfValued(node, QueryMethodWrapper.PROPERTY_KEY_NAME, root, "method-name");
        Element methodParams = new Element("method-params", root.getNamespace());
        List vector = (List)node.getPropertyValue(QueryMethodWrapper.PROPERTY_KEY_PARAMS);


        if (vector != null && vector.size() > 0) {
            for (Iterator it = vector.iterator(); it.hasNext(); ) {

                // Each parameter type in the stored List becomes the text of one method-param, in
                // list order.
                String value = (String)it.next();
                Element methodParam = new Element("method-param", methodParams.getNamespace());
                methodParam.addContent(value);
                methodParams.addContent(methodParam);

            }
        }
        root.addContent(methodParams);
    }

  /**
   * One field-group per child, in model order.
   */
  protected void writeFieldGroups(XmtNode parent , Element root){
    Collection groups = parent.getChildNodes(FieldGroupWrapper.NODE_TYPE);
    if(groups != null){
      XmtNode currentNode = null;
      for(Iterator it = groups.iterator(); it.hasNext();){
        currentNode = (XmtNode)it.next();
        writeFieldGroup(currentNode, root);
      }
    }
  }

  /**
   * Writes the group name, then all cmp-field entries, then all cmr-field entries, each from its
   * own stored List.
   */
  protected void writeFieldGroup(XmtNode node, Element root) {
    Element fieldGroup = new Element("field-group"
                                     , root.getNamespace());
    XmtWriterHelper.appendAsElementIfValued(node, FieldGroupWrapper.PROPERTY_KEY_GROUP_NAME, fieldGroup,"group-name");
    List fields = (List)node.getPropertyValue(FieldGroupWrapper.PROPERTY_KEY_CMP_FIELD);
    if (fields != null && fields.size() > 0) {
      for (Iterator it = fields.iterator(); it.hasNext(); ) {
        XmlJdomUtil.appendAsElementIfValued("cmp-field", (String)it.next(), fieldGroup);
      }
    }
    fields = (List)node.getPropertyValue(FieldGroupWrapper.PROPERTY_KEY_CMR_FIELD);
    if (fields != null && fields.size() > 0) {
      for (Iterator it = fields.iterator(); it.hasNext(); ) {
        XmlJdomUtil.appendAsElementIfValued("cmr-field", (String)it.next(), fieldGroup);
      }
    }

    XmlJdomUtil.appendElementIfValued(fieldGroup, root);
  }

  /**
   * With several table maps, each table map keeps only the field maps whose names all of them
   * share, and the others are removed from the model tree itself, not just left out of the output;
   * the maps are then written. A single table map, or none, is handed to writeTableMap as the bean
   * node.
   */
  protected void writeTableMaps(XmtNode node, Element root){
    /* keep in every table-map only the field-maps whose names are common to all table-maps,
       to avoid duplicated field-maps in the XML.*/
    Collection tableMaps = node.getChildNodes(TableMapWrapper.NODE_TYPE);
    // Here the bean node itself is written as the one table map, with its own table name and field
    // maps; the getChildNodes result must not be null.
    if (tableMaps.size() <= 1) {
      writeTableMap(node, root);
      return;
    }
    
    // Holds the running intersection of field-map names across the table maps seen so far.
    Set commonnames = new HashSet();
    boolean first = true;
    
    for (Iterator it= tableMaps.iterator(); it.hasNext();) {
      XmtNode currentNode = (XmtNode) it.next();
      
      // get the names of all field-map elements of this table-map  
      HashSet names= new HashSet();
      for (Iterator mapit = currentNode.getChildNodes(FieldMapWrapper.NODE_TYPE).iterator(); mapit.hasNext();) {
        // Names default to the empty string, so unnamed field maps all share that one name in the
        // sets.
        names.add(((XmtNode)mapit.next()).getPropertyValue(FieldMapWrapper.PROPERTY_KEY_NAME, ""));
      }
          
      // if table-map does not override fieldmaps, get default fieldmaps of the bean
      if (first) {
        // Only the first table map falls back to the bean's own field-map names when it has none
        // of its own; a later table map with no field maps makes the intersection empty.
        if (names.size() == 0) {
          for (Iterator mapit = node.getChildNodes(FieldMapWrapper.NODE_TYPE).iterator(); mapit.hasNext();) {
            names.add(((XmtNode)mapit.next()).getPropertyValue(FieldMapWrapper.PROPERTY_KEY_NAME, ""));
              
          }
        }
        commonnames = names;
        first = false;
      } else {
          // calculate intersection of field names in all table-map element children of the bean
        Set intersection = new HashSet();
        // Iterates over the smaller of the two sets and looks names up in the other. Example: A
        // {id, name, price} then B {id, name} gives {id, name}.
        if (commonnames.size() < names.size()) {
          for (Iterator it2 = commonnames.iterator(); it2.hasNext();) {
            String string = (String) it2.next();
            if (names.contains(string))
              intersection.add(string);
          }
        } else {
          for (Iterator it2 = names.iterator(); it2.hasNext();) {
            String string = (String) it2.next();
            if (commonnames.contains(string))
              intersection.add(string);
          }    
        }
        // Continuing the example, a third map C {id} narrows the common set to {id}.
        commonnames = intersection;
      }
    }
    
    // for each table map, remove persistent fields that are not in the intersection set
    for (Iterator it= tableMaps.iterator(); it.hasNext();) {
        XmtNode currentNode = (XmtNode) it.next();
        // The children are copied into a list first, so removing nodes from currentNode cannot
        // disturb this loop; with common names {id, name}, map A loses its price node.
        Collection fieldmaps = new ArrayList(currentNode.getChildNodes(FieldMapWrapper.NODE_TYPE));
        for (Iterator mapit= fieldmaps.iterator(); mapit.hasNext();) {
          XmtNode mapNode= (XmtNode) mapit.next();          
          if (!commonnames.contains(mapNode.getPropertyValue(FieldMapWrapper.PROPERTY_KEY_NAME, "")))
            currentNode.removeChildNode(mapNode);
        }
      }
    
    // now write the maps
    
    for (Iterator it= tableMaps.iterator(); it.hasNext();) {
        XmtNode currentNode = (XmtNode) it.next();        
        // Each table map is written after the pruning, so writeFieldMapsToTableMap sees only the
        // shared field maps plus the bean's matching defaults.
        writeTableMap(currentNode, root);
      }

  }
  
  /**
   * Writes one table-map either from a real table-map node, with that node's table name and field
   * maps plus the bean's defaults, or from the bean node, with the bean's table name and all its
   * field maps.
   */
  protected void writeTableMap(XmtNode node, Element root) {
    Element tableMap = new Element("table-map", root.getNamespace());

    if (TableMapWrapper.NODE_TYPE.equals(node.getType())) {
      XmtWriterHelper.appendAsElementIfValued(node, TableMapWrapper.PROPERTY_KEY_TABLE_NAME,
                                              tableMap, "table-name");
      writeFieldMapsToTableMap(node, tableMap);
    } else {
      XmtWriterHelper.appendAsElementIfValued(node, WeblogicRdbmsBeanWrapper.PROPERTY_KEY_TABLE_NAME,
                              tableMap, "table-name");
    writeFieldMaps(node, tableMap);
    }
    
    // if only one table map, it does not have to be a child of the bean. For implementation simplicty
    // use also verify-rows and verify-columns in this case from the bean
    XmtNode currentNode = null;
    // verify-rows, verify-columns and the optimistic settings come from the table-map node itself,
    // or, when a bean node was passed, from its first table-map child; a bean with no table maps
    // writes none of them.
    if (TableMapWrapper.NODE_TYPE.equals(node.getType())) {
      currentNode = node;
  }
    else
    {
      WeblogicRdbmsBeanWrapper btw= new WeblogicRdbmsBeanWrapper(node);
      if (btw.getTableMapNodes().size() >= 1)
        currentNode = (XmtNode)btw.getTableMapNodes().iterator().next();
    }

    if (currentNode != null) {
      //verify-rows
      if (WebLogicHelper.isSupportedVersion(targetVersion, "8.1.0")) {
        XmtWriterHelper.appendAsElementIfValued(currentNode, TableMapWrapper.PROPERTY_KEY_VERIFY_ROWS, tableMap, "verify-rows");
      }

      //verify-columns
      XmtWriterHelper.appendAsElementIfValued(currentNode, TableMapWrapper.PROPERTY_KEY_VERIFY_COLUMNS, tableMap, "verify-columns");

      //optimistic-column
      XmtWriterHelper.appendAsElementIfValued(currentNode, TableMapWrapper.PROPERTY_KEY_OPTIMISTIC_COLUMN, tableMap, "optimistic-column");

      //if version is equals to or greater than 9.0.0
      if (WebLogicHelper.isSupportedVersion(targetVersion, "9.0.0")) {
        // The trigger-update and version initial-value settings need 9.0.0.
        XmtWriterHelper.appendAsElementIfValued(currentNode, TableMapWrapper.PROPERTY_KEY_TRIGGER_UPDATES_OPTIMISTIC_COLUMN, tableMap, "trigger-updates-optimistic-column");
        XmtWriterHelper.appendAsElementIfValued(currentNode, TableMapWrapper.PROPERTY_KEY_VERSION_COLUMN_INITIAL_VALUE, tableMap, "version-column-initial-value");
      }
    }
    // The table map is attached only if it holds something.
    XmlJdomUtil.appendElementIfValued(tableMap, root);
  }
  
  /**
   * Writes the table map's own field maps first, remembering their names, then adds the parent
   * bean's field maps whose table name equals this map's table name and whose name was not already
   * written. Example: bean maps id(T1), name(T1), addr(T2) and a T1 map overriding name give name
   * (override), then id; addr is skipped.
   */
  protected void writeFieldMapsToTableMap(XmtNode node, Element root) {
    Set names= new HashSet();
    Collection fieldMapNodes = node.getChildNodes(FieldMapWrapper.NODE_TYPE);
    if (fieldMapNodes != null) {
      XmtNode currentNode = null;
      for (Iterator it = fieldMapNodes.iterator(); it.hasNext(); ) {
        currentNode = (XmtNode)it.next();
        names.add(currentNode.getPropertyValue(FieldMapWrapper.PROPERTY_KEY_NAME, ""));
        writeFieldMap(currentNode, root);
      }
    }
    
    // write also the bean's field-maps that belong to this table and are not overridden here
    String tablename =  (String) node.getPropertyValue(TableMapWrapper.PROPERTY_KEY_TABLE_NAME, "");  
    XmtNode parent = node.getParent();    
    fieldMapNodes = parent.getChildNodes(FieldMapWrapper.NODE_TYPE);
    if (fieldMapNodes != null) {
      XmtNode currentNode = null;
      for (Iterator it = fieldMapNodes.iterator(); it.hasNext(); ) {
        currentNode = (XmtNode)it.next();
        if (!names.contains(currentNode.getPropertyValue(FieldMapWrapper.PROPERTY_KEY_NAME, ""))) {
          String tname= (String) currentNode.getPropertyValue(FieldMapWrapper.PROPERTY_KEY_TABLE_NAME, "");
          // Missing table names on either side fall back to the same default, so a bean field map
          // without a table name matches a table map without one.
          if (tname.equals(tablename))
            writeFieldMap(currentNode, root);
        }
      }
    }    
  }

  /**
   * One field-map per FieldMap child of the given node, in model order.
   */
  protected void writeFieldMaps(XmtNode node, Element root){
    Collection fields = node.getChildNodes(FieldMapWrapper.NODE_TYPE);
    if(fields != null){
      XmtNode currentNode = null;
      for(Iterator it = fields.iterator(); it.hasNext();){
        currentNode = (XmtNode)it.next();
        writeFieldMap(currentNode, root);
      }
    }
  }

  /**
   * Writes cmp-field and dbms-column for all modules; EJB 2 modules also get the column type, the
   * default value on 9.0.0+ and group-name on 7.0.0+.
   */
  protected void writeFieldMap(XmtNode node, Element root) {
    Element fieldMap = new Element("field-map"
                                   , root.getNamespace());
    boolean is20 = ((EjbModuleNode)getContext().getNode()).isEjb2();

    //property
    XmtWriterHelper.appendAsElementIfValued(node, FieldMapWrapper.PROPERTY_KEY_NAME, fieldMap,"cmp-field");

    //dbms column is always written, even when empty
    XmtWriterHelper.appendAsElementIfValued(node, FieldMapWrapper.PROPERTY_KEY_COLUMN_NAME, "", fieldMap,"dbms-column", true);

    //dbms column type only for EJB 2.0
    if (is20) {
      XmtWriterHelper.appendAsElementIfValued(node, FieldMapWrapper.PROPERTY_KEY_COLUMN_TYPE, fieldMap,"dbms-column-type");

      //write dbms default value if 9.0 or later
      if (WebLogicHelper.isSupportedVersion(targetVersion, "9.0.0")) {
        XmtWriterHelper.appendAsElementIfValued(node, FieldMapWrapper.PROPERTY_KEY_DBMS_DEFAULT_VALUE, fieldMap, "dbms-default-value");
      }

      //write group if version is equals to or greater than 7.0.0
      if (WebLogicHelper.isSupportedVersion(targetVersion, "7.0.0")) {
        //group-name
        XmtWriterHelper.appendAsElementIfValued(node, FieldMapWrapper.PROPERTY_KEY_GROUP_NAME, fieldMap,"group-name");
      }
      XmlJdomUtil.appendElementIfValued(fieldMap, root);
    }
    else {
      XmlJdomUtil.appendElementIfValued(fieldMap, root);
    }

  }



  /**
   * One finder per WebLogic finder child; writeWeblogicRdbmsBean calls this only for EJB 1.1
   * modules.
   */
  protected void writeFinders(XmtNode parent , Element root){
    Collection finders = parent.getChildNodes(WebLogicFinderWrapper.NODE_TYPE);
    if(finders != null){
      XmtNode currentNode = null;
      for(Iterator it = finders.iterator(); it.hasNext();){
        currentNode = (XmtNode)it.next();
        writeFinder(currentNode, root);
      }
    }
  }

  /**
   * Writes finder-name, its parameter types, a query and find-for-update; a finder with no method
   * name is skipped entirely.
   */
  protected void writeFinder(XmtNode node, Element root) {
    String methodName = (String)node.getPropertyValue(WebLogicFinderWrapper.PROPERTY_KEY_METHOD_NAME);
    if (methodName == null || methodName.length() == 0) {
      return;
    }
    Element finder = new Element("finder",
                                 root.getNamespace());
    int index = methodName.indexOf('(');
    // Drops the parameter list from the stored signature, so "findByName(java.lang.String)"
    // becomes finder-name "findByName"; the types come separately from the parameter-type List.
    methodName = index > -1 ? methodName.substring(0, index) : methodName;
    XmlJdomUtil.appendAsElementIfValued("finder-name", methodName
                                        , finder, false);
    writeFinderParams(node, finder);
    String finderQuery = (String)node.getPropertyValue(WebLogicFinderWrapper.PROPERTY_KEY_WHERE_CLAUSE);
    // A missing or empty where clause is replaced by the always-true expression "(= 1 1)" in a
    // CDATA section.
    if (finderQuery == null || finderQuery != null && finderQuery.length() == 0) {
      String defaultQuery = "(= 1 1)";
      Element querySection = new Element("finder-query", finder.
                                         getNamespace());
      querySection.addContent(new CDATA(defaultQuery));
      XmlJdomUtil.appendElementIfValued(querySection, finder, false);
      // The default is also written back into the model node, so later reads of the finder see "(=
      // 1 1)" instead of an empty clause.
      node.setPropertyValue(WebLogicFinderWrapper.PROPERTY_KEY_WHERE_CLAUSE, defaultQuery);
    }
    else {
      XmtWriterHelper.appendAsElementIfValued(node, WebLogicFinderWrapper.PROPERTY_KEY_WHERE_CLAUSE, finder,"finder-query");
    }

    XmtWriterHelper.appendAsElementIfValued(node, WebLogicFinderWrapper.PROPERTY_KEY_FIND_FOR_UPDATE, finder,"find-for-update");


    XmlJdomUtil.appendElementIfValued(finder, root);
  }

  protected void writeFinderParams(XmtNode node, Element root) {
    List fields = (List)node.getPropertyValue(WebLogicFinderWrapper.PROPERTY_KEY_METHOD_PARAMETER_TYPES);
    if (fields != null && fields.size() > 0) {
      for (Iterator it = fields.iterator(); it.hasNext(); ) {
        // One finder-param per stored parameter type, in list order.
        XmlJdomUtil.appendAsElementIfValued("finder-param", (String)it.next(), root);
      }
    }
  }

  /**
   * Builds the whole descriptor: the root from createDocument, then beans, then relations, then
   * jar-level settings, an order that matches the child order the output needs.
   */
  protected Document write(XmtNode parent) {
    Document document = createDocument();
    Element root = document.getRootElement();

    writeWeblogicRdbmsBeans(parent, root);
    writeWeblogicRdbmsRelations(parent, root);

    //order-database-operations
    if (WebLogicHelper.isSupportedVersion(targetVersion, "8.1.0")) {
      XmtWriterHelper.appendAsElementIfValued(parent, WeblogicRdbmsJarWrapper.PROPERTY_KEY_ORDER_DATABASE_OPERATIONS, root, "order-database-operations");
      //enable-batch-operations
      XmtWriterHelper.appendAsElementIfValued(parent, WeblogicRdbmsJarWrapper.PROPERTY_KEY_ENABLE_BATCH_OPERATIONS, root, "enable-batch-operations");
    }
    // create-default-dbms-tables
    XmtWriterHelper.appendAsElementIfValued(parent, WeblogicRdbmsJarWrapper.PROPERTY_KEY_CREATE_DEFAULT_DBMS_TABLES,
                                            root, "create-default-dbms-tables");
    // validate-db-schema-with
    XmtWriterHelper.appendAsElementIfValued(parent, WeblogicRdbmsJarWrapper.PROPERTY_KEY_VALIDATE_DB_SCHEMA_WITH,
                                            root, "validate-db-schema-with");
    // database-type
    if (WebLogicHelper.isSupportedVersion(targetVersion, "7.0.0")) {
      XmtWriterHelper.appendAsElementIfValued(parent, WeblogicRdbmsJarWrapper.PROPERTY_KEY_DATABASE_TYPE,
                                              root, "database-type");
    }
    // default-dbms-tables-ddl
    if (WebLogicHelper.isSupportedVersion(targetVersion, "8.1.0")) {
      XmtWriterHelper.appendAsElementIfValued(parent, WeblogicRdbmsJarWrapper.PROPERTY_KEY_DEFAULT_DBMS_TABLES_DDL,
                                              root, "default-dbms-tables-ddl");
    }

    //serialize-byte-array-to-oracle-blob
    if (WebLogicHelper.isSupportedVersion(targetVersion, "8.1.2")) {
      Element serializeByteArrayElt = new Element("compatibility", root.getNamespace());

      XmtWriterHelper.appendAsElementIfValued(parent, WeblogicRdbmsJarWrapper.PROPERTY_KEY_SERIALIZE_BYTE_ARRAY_TO_ORACLEBLOB,
                                              serializeByteArrayElt, "serialize-byte-array-to-oracle-blob");
       //serialize-char-array-to-bytes
      if (WebLogicHelper.isSupportedVersion(targetVersion, "9.0.0")) {
        XmtWriterHelper.appendAsElementIfValued(parent, WeblogicRdbmsJarWrapper.PROPERTY_KEY_SERIALIZE_CHAR_ARRAY_TO_BYTES,
                                              serializeByteArrayElt, "serialize-char-array-to-bytes");
      }
      //allow-readonly-create-and-remove
      XmtWriterHelper.appendAsElementIfValued(parent, WeblogicRdbmsJarWrapper.PROPERTY_KEY_ALLOW_READONLY_CREATE_AND_REMOVE,
                                              serializeByteArrayElt, "allow-readonly-create-and-remove");
      if (WebLogicHelper.isSupportedVersion(targetVersion, "9.0.0")) {

      //disable-string-trimming
      XmtWriterHelper.appendAsElementIfValued(parent, WeblogicRdbmsJarWrapper.PROPERTY_KEY_DISABLE_STRING_TRIMMING,
                                              serializeByteArrayElt, "disable-string-trimming");
      XmtWriterHelper.appendAsElementIfValued(parent, WeblogicRdbmsJarWrapper.PROPERTY_KEY_FINDER_RETURNS_NULLS,
                                              serializeByteArrayElt, "finders-return-nulls");
     }
      // Attached only if at least one compatibility flag produced content.
      XmlJdomUtil.appendElementIfValued(serializeByteArrayElt, root);


    }
      return document;
    }
}
