/*
 * Writes an ejb-jar.xml, a weblogic-ejb-jar.xml and an RDBMS storage descriptor into a temporary
 * EJB module. WeblogicRdbmsCmpReader turns the storage file into an XmtNode tree, and
 * WebLogicRdbmsCmpWriter writes the tree back in the form of the project's server version.
 * WeblogicAutomaticKeyGenerationForm offers and enables its controls by that version. A read goes
 * either straight through a reader instance or through XmtReaderManager, which also takes in
 * ejb-jar.xml; a write goes through the writer or through XmtWriterManager. The reader, the writer
 * and five servers are registered once for the class, and each test builds its module from the
 * three string constants.
 */
package com.borland.jbuilder.server.weblogic.descriptor.ejb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.borland.jbuilder.enterprise.descriptor.Domains;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.EntityBeanWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.RelationshipRoleWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.RelationshipWrapper;
import com.borland.jbuilder.enterprise.module.ejb.EjbModuleNode;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.server.Server;
import com.borland.jbuilder.server.ServerManager;
import com.borland.jbuilder.server.weblogic.descriptor.ejb.view.WeblogicAutomaticKeyGenerationForm;
import com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms.AutomaticKeyGenerationWrapper;
import com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms.ColumnMapWrapper;
import com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms.FieldMapWrapper;
import com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms.WeblogicRdbmsBeanWrapper;
import com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms.WeblogicRdbmsJarWrapper;
import com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms.WeblogicRelationshipRoleWrapper;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.VFS;
import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeHelper;
import com.borland.primetime.xmt.reader.XmtReaderContext;
import com.borland.primetime.xmt.reader.XmtReaderManager;
import com.borland.primetime.xmt.view.form.XmtFormContext;
import com.borland.primetime.xmt.view.form.XmtValueListResolver;
import com.borland.primetime.xmt.view.form.XmtWidget;
import com.borland.primetime.xmt.view.form.widget.JXmtComboBox;
import com.borland.primetime.xmt.writer.XmtWriterContext;
import com.borland.primetime.xmt.writer.XmtWriterManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The WebLogic RDBMS-CMP descriptor of an EJB module read into the node model, written back, and
 * the automatic key generation form, as the host runs them once the reader is registered (behind
 * the edition gate).
 */
public class WeblogicRdbmsCmpTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Four versions under one server name plus one other server; module() chooses among them through
   * the project's server property.
   */
  @BeforeClass
  public static void registerServers() {
    // What the reader's and writer's starts do once the edition gate has passed.
    XmtReaderManager.registerReader(new WeblogicRdbmsCmpReader(), Domains.EJB);
    XmtWriterManager.registerWriter(new WebLogicRdbmsCmpWriter(), Domains.EJB);
    for (String version : new String[] {"6.1", "7.0.2", "8.1", "9.0"})
      ServerManager.registerServer(new Server("WebLogic Server", version));
    ServerManager.registerServer(new Server("Other Server", "1.0"));
  }

  /**
   * Two CMP 2.x entity beans: Order with the fields id and total, and LineItem with id. They are
   * joined by the Order-Lines relation, whose One side order-has-lines holds the cmr-field lines,
   * while line-of-order is the Many side.
   */
  static final String EJB_JAR =
      "<ejb-jar><enterprise-beans>\n"
      + " <entity><ejb-name>Order</ejb-name><persistence-type>Container</persistence-type><cmp-version>2.x</cmp-version>\n"
      + "  <cmp-field><field-name>id</field-name></cmp-field><cmp-field><field-name>total</field-name></cmp-field></entity>\n"
      + " <entity><ejb-name>LineItem</ejb-name><persistence-type>Container</persistence-type><cmp-version>2.x</cmp-version>\n"
      + "  <cmp-field><field-name>id</field-name></cmp-field></entity>\n"
      + "</enterprise-beans><relationships><ejb-relation><ejb-relation-name>Order-Lines</ejb-relation-name>\n"
      + " <ejb-relationship-role><ejb-relationship-role-name>order-has-lines</ejb-relationship-role-name><multiplicity>One</multiplicity>\n"
      + "  <relationship-role-source><ejb-name>Order</ejb-name></relationship-role-source>"
      + "<cmr-field><cmr-field-name>lines</cmr-field-name></cmr-field></ejb-relationship-role>\n"
      + " <ejb-relationship-role><ejb-relationship-role-name>line-of-order</ejb-relationship-role-name><multiplicity>Many</multiplicity>\n"
      + "  <relationship-role-source><ejb-name>LineItem</ejb-name></relationship-role-source></ejb-relationship-role>\n"
      + "</ejb-relation></relationships></ejb-jar>\n";

  /**
   * Only Order names a storage file, META-INF/orders-rdbms.xml, and the Cart session bean has no
   * persistence entry; a second bean entry lets the tests see that only storage names are
   * followed.
   */
  static final String WEBLOGIC_EJB_JAR =
      "<weblogic-ejb-jar>\n"
      + " <weblogic-enterprise-bean>\n"
      + "  <ejb-name>Order</ejb-name>\n"
      + "  <entity-descriptor><persistence><persistence-use>\n"
      + "   <type-identifier>WebLogic_CMP_RDBMS</type-identifier><type-version>7.0</type-version>\n"
      + "   <type-storage>META-INF/orders-rdbms.xml</type-storage>\n"
      + "  </persistence-use></persistence></entity-descriptor>\n"
      + " </weblogic-enterprise-bean>\n"
      + " <weblogic-enterprise-bean><ejb-name>Cart</ejb-name><stateless-session-descriptor/></weblogic-enterprise-bean>\n"
      + "</weblogic-ejb-jar>\n";

  /**
   * The storage file that Order names. It holds table maps for both beans, a key generator for
   * Order only, a column map for the line-of-order role only, and a table-creation setting for the
   * whole jar.
   */
  static final String RDBMS_JAR =
      "<weblogic-rdbms-jar>\n"
      + " <weblogic-rdbms-bean>\n"
      + "  <ejb-name>Order</ejb-name>\n"
      + "  <data-source-name>jdbc/shop</data-source-name>\n"
      + "  <table-map>\n"
      + "   <table-name>ORDERS</table-name>\n"
      + "   <field-map><cmp-field>id</cmp-field><dbms-column>ORDER_ID</dbms-column></field-map>\n"
      + "   <field-map><cmp-field>total</cmp-field><dbms-column>TOTAL</dbms-column></field-map>\n"
      + "  </table-map>\n"
      + "  <automatic-key-generation>\n"
      + "   <generator-type>Oracle</generator-type><generator-name>ORDER_SEQ</generator-name><key-cache-size>10</key-cache-size>\n"
      + "  </automatic-key-generation>\n"
      + " </weblogic-rdbms-bean>\n"
      + " <weblogic-rdbms-bean><ejb-name>LineItem</ejb-name>\n"
      + "  <table-map><table-name>LINE_ITEMS</table-name><field-map><cmp-field>id</cmp-field><dbms-column>LINE_ID</dbms-column></field-map></table-map>\n"
      + " </weblogic-rdbms-bean>\n"
      + " <weblogic-rdbms-relation>\n"
      + "  <relation-name>Order-Lines</relation-name>\n"
      + "  <weblogic-relationship-role>\n"
      + "   <relationship-role-name>line-of-order</relationship-role-name>\n"
      + "   <relationship-role-map><column-map><foreign-key-column>ORDER_FK</foreign-key-column>"
      + "<key-column>ORDER_ID</key-column></column-map></relationship-role-map>\n"
      + "  </weblogic-relationship-role>\n"
      + " </weblogic-rdbms-relation>\n"
      + " <create-default-dbms-tables>CreateOnly</create-default-dbms-tables>\n"
      + "</weblogic-rdbms-jar>\n";

  /**
   * A null version selects "Other Server"; any other value is joined to the server name and must
   * match one of the registered versions. The module node is created first, and then the three
   * descriptors are written to beans/META-INF next to beans.ejbgrpx.
   */
  private EjbModuleNode module(String serverVersion) throws Exception {
    JBProject project = new JBProject(new Url(new File(tmp.getRoot(), "shop.jpx")));
    project.setAutoProperty("server", "name", serverVersion == null ? "Other Server" : "WebLogic Server " + serverVersion);
    EjbModuleNode module = new EjbModuleNode(project, project, new Url(new File(tmp.getRoot(), "beans.ejbgrpx")));
    File metaInf = new File(tmp.getRoot(), "beans/META-INF");
    metaInf.mkdirs();
    Files.write(new File(metaInf, "ejb-jar.xml").toPath(), EJB_JAR.getBytes(StandardCharsets.UTF_8));
    Files.write(new File(metaInf, "weblogic-ejb-jar.xml").toPath(), WEBLOGIC_EJB_JAR.getBytes(StandardCharsets.UTF_8));
    Files.write(new File(metaInf, "orders-rdbms.xml").toPath(), RDBMS_JAR.getBytes(StandardCharsets.UTF_8));
    return module;
  }

  /**
   * A direct read: read builds the tree, and then postRead runs over that same root with the same
   * module before the root is returned. Unlike readThroughTheHost, this does not go through the
   * manager.
   */
  private static XmtNode read(EjbModuleNode module) throws Exception {
    WeblogicRdbmsCmpReader reader = new WeblogicRdbmsCmpReader();
    XmtReaderContext context = new XmtReaderContext(module, null);
    XmtNode root = reader.read(context);
    reader.postRead(new com.borland.primetime.xmt.reader.XmtPostReadContext(module, null, root));
    return root;
  }

  /** The module's model as the host reads it: ejb-jar.xml, then the WebLogic descriptors. */
  private static XmtNode readThroughTheHost(EjbModuleNode module) throws Exception {
    return XmtReaderManager.read(module, null, Domains.EJB);
  }

  private static Document parseWithoutDtd(File file) throws Exception {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Stops the parser from loading the external DTD, so a written file parses without fetching
    // its DOCTYPE's system id; this is a feature of the parser built into the JDK.
    factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    return factory.newDocumentBuilder().parse(file);
  }

  /**
   * Returns the first direct child element whose local name, or whose node name when the parse was
   * not namespace aware, equals name; null when none does.
   */
  private static Element child(Element parent, String name) {
    for (org.w3c.dom.Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element && name.equals(((Element) n).getLocalName() != null ? ((Element) n).getLocalName() : n.getNodeName()))
        return (Element) n;
    }
    return null;
  }

  /**
   * Follows child elements one name at a time and returns the trimmed text of the last one. It
   * returns null as soon as a step finds no child, and the parent's own text when the path is
   * empty.
   */
  private static String text(Element parent, String... path) {
    Element at = parent;
    for (String name : path) {
      at = child(at, name);
      if (at == null)
        return null;
    }
    return at.getTextContent().trim();
  }

  @Test
  public void readsTheStorageFileTheBeanNamesIntoTheNodeModel() throws Exception {
    EjbModuleNode module = module("8.1");
    WeblogicRdbmsCmpReader reader = new WeblogicRdbmsCmpReader();
    // A context built on the module is accepted, while one built on a project instead of a module
    // is refused.
    assertTrue(reader.canRead(new XmtReaderContext(module, null)));
    assertFalse(reader.canRead(new XmtReaderContext(module("8.1").getProject(), null)));

    XmtNode root = read(module);
    assertEquals(WeblogicRdbmsJarWrapper.NODE_TYPE, root.getType());
    assertEquals("CreateOnly", root.getPropertyValue(WeblogicRdbmsJarWrapper.PROPERTY_KEY_CREATE_DEFAULT_DBMS_TABLES));

    // getChildNode returns the first bean node, which is Order, the first bean in the file.
    XmtNode bean = XmtNodeHelper.getChildNode(root, WeblogicRdbmsBeanWrapper.NODE_TYPE);
    assertEquals("Order", bean.getPropertyValue(WeblogicRdbmsBeanWrapper.PROPERTY_KEY_NAME));
    assertEquals("jdbc/shop", bean.getPropertyValue(WeblogicRdbmsBeanWrapper.PROPERTY_KEY_DATASOURCE_NAME));
    assertEquals("ORDERS", bean.getPropertyValue(EntityBeanWrapper.PROPERTY_KEY_TABLE_NAME));
    // Order has exactly one table-map element, which gives one table map node.
    List tableMaps = new WeblogicRdbmsBeanWrapper(bean).getTableMapNodes();
    assertEquals(1, tableMaps.size());
    // With a single table map the field maps belong to the bean.
    List fieldMaps = bean.getChildNodes(FieldMapWrapper.NODE_TYPE);
    assertEquals(2, fieldMaps.size());
    // Field maps keep file order, so id's column ORDER_ID comes first.
    assertEquals("ORDER_ID", ((XmtNode) fieldMaps.get(0)).getPropertyValue(FieldMapWrapper.PROPERTY_KEY_COLUMN_NAME));

    XmtNode keyGeneration = XmtNodeHelper.getChildNode(bean, AutomaticKeyGenerationWrapper.NODE_TYPE);
    // The presence of automatic-key-generation reads as the string "true", not as a Boolean.
    assertEquals("true", keyGeneration.getPropertyValue(AutomaticKeyGenerationWrapper.PROPERTY_KEY_USE_GENERATOR));
    // An Oracle generator's name is its sequence.
    assertEquals("ORDER_SEQ", keyGeneration.getPropertyValue(AutomaticKeyGenerationWrapper.PROPERTY_KEY_NAME_ORACLE_SEQUENCE));
    // The table-name key stays unset for this generator type, because only the sequence key
    // receives the generator name.
    assertNull(keyGeneration.getPropertyValue(AutomaticKeyGenerationWrapper.PROPERTY_KEY_TABLE_NAME));

    XmtNode relation = XmtNodeHelper.getChildNode(root, RelationshipWrapper.NODE_TYPE);
    XmtNode role = XmtNodeHelper.getChildNode(relation, WeblogicRelationshipRoleWrapper.NODE_TYPE);
    // The child found by the vendor role type reports the generic relationship role type, and its
    // name ties it to the line-of-order role of ejb-jar.xml.
    assertEquals(RelationshipRoleWrapper.NODE_TYPE, role.getType());
    assertEquals("line-of-order", role.getPropertyValue(RelationshipRoleWrapper.PROPERTY_KEY_NAME));
    XmtNode columnMap = XmtNodeHelper.getChildNode(role, ColumnMapWrapper.NODE_TYPE);
    assertEquals("ORDER_FK", columnMap.getPropertyValue(ColumnMapWrapper.PROPERTY_KEY_FOREIGN_KEY_COLUMN));
  }

  @Test
  public void anEmptyDbCascadeDeleteElementReadsAsEnabled() throws Exception {
    EjbModuleNode module = module("8.1");
    // Inserts an empty db-cascade-delete element right after the role's relationship-role-map and
    // before the role closes.
    Files.write(new File(tmp.getRoot(), "beans/META-INF/orders-rdbms.xml").toPath(),
        RDBMS_JAR.replace("</relationship-role-map>\n", "</relationship-role-map>\n   <db-cascade-delete/>\n").getBytes(StandardCharsets.UTF_8));
    XmtNode relation = XmtNodeHelper.getChildNode(read(module), RelationshipWrapper.NODE_TYPE);
    XmtNode role = XmtNodeHelper.getChildNode(relation, WeblogicRelationshipRoleWrapper.NODE_TYPE);
    // An empty element reads as Boolean.TRUE, unlike the string flag used for key generation.
    assertEquals(Boolean.TRUE, role.getPropertyValue(WeblogicRelationshipRoleWrapper.PROPERTY_KEY_DB_CASCADE_DELETE));
  }

  @Test
  public void aModuleWithoutStorageNamesReadsTheDefaultDescriptor() throws Exception {
    EjbModuleNode module = module("8.1");
    File metaInf = new File(tmp.getRoot(), "beans/META-INF");
    // Without weblogic-ejb-jar.xml no bean names orders-rdbms.xml, so the read finds nothing and
    // returns null.
    new File(metaInf, "weblogic-ejb-jar.xml").delete();
    assertNull(read(module));
    // Once the same content is renamed to weblogic-cmp-rdbms-jar.xml, it is found without any
    // storage name.
    Files.move(new File(metaInf, "orders-rdbms.xml").toPath(), new File(metaInf, "weblogic-cmp-rdbms-jar.xml").toPath());
    assertNotNull(read(module));
  }

  @Test
  public void writesTheModelBackAsAn81Descriptor() throws Exception {
    EjbModuleNode module = module("8.1");
    // Reads through the host, so the tree the writer gets is the one the manager builds from
    // ejb-jar.xml and the vendor descriptors.
    XmtNode root = readThroughTheHost(module);

    new WebLogicRdbmsCmpWriter().write(new XmtWriterContext(module, null, root));

    // The writer overwrites orders-rdbms.xml in place, under the storage name the vendor
    // descriptor gave.
    Document written = parseWithoutDtd(new File(tmp.getRoot(), "beans/META-INF/orders-rdbms.xml"));
    // An 8.1 target is written with the public id of the 810 doc type constant.
    assertEquals(WebLogicRdbmsCmpWriter.DOC_TYPE_WEBLOGIC_CMP_RDBMS_810.getPublicID(), written.getDoctype().getPublicId());
    Element jar = written.getDocumentElement();
    assertEquals("weblogic-rdbms-jar", jar.getNodeName());
    assertEquals("CreateOnly", text(jar, "create-default-dbms-tables"));
    Element bean = child(jar, "weblogic-rdbms-bean");
    assertEquals("Order", text(bean, "ejb-name"));
    assertEquals("jdbc/shop", text(bean, "data-source-name"));
    assertEquals("ORDERS", text(bean, "table-map", "table-name"));
    // getElementsByTagName searches all descendants, so item(1) is the bean's second field-map,
    // the one for total with its column TOTAL.
    assertEquals("TOTAL", text((Element) bean.getElementsByTagName("field-map").item(1), "dbms-column"));
    assertEquals("Oracle", text(bean, "automatic-key-generation", "generator-type"));
    assertEquals("ORDER_SEQ", text(bean, "automatic-key-generation", "generator-name"));
    assertEquals("10", text(bean, "automatic-key-generation", "key-cache-size"));
  }

  @Test
  public void theWrittenDescriptorReadsBackIntoTheSameModel() throws Exception {
    // What the writer's start does: its doc types' DTD comes from the catalog, not the network.
    WebLogicRdbmsCmpWriter.registerDocTypes();
    EjbModuleNode module = module("8.1");
    XmtNode root = readThroughTheHost(module);
    new WebLogicRdbmsCmpWriter().write(new XmtWriterContext(module, null, root));
    // The written file must name the 810 doc type's system id, which the reread below then has to
    // resolve.
    assertTrue(new String(Files.readAllBytes(new File(tmp.getRoot(), "beans/META-INF/orders-rdbms.xml").toPath()),
        StandardCharsets.UTF_8).contains(WebLogicRdbmsCmpWriter.DOC_TYPE_WEBLOGIC_CMP_RDBMS_810.getSystemID()));

    // The written file is read back with the reader alone and compared with the tree that was
    // written out.
    XmtNode again = read(module);
    XmtNode bean = XmtNodeHelper.getChildNode(again, WeblogicRdbmsBeanWrapper.NODE_TYPE);
    XmtNode before = XmtNodeHelper.getChildNode(root, WeblogicRdbmsBeanWrapper.NODE_TYPE);
    assertEquals(before.getPropertyValue(WeblogicRdbmsBeanWrapper.PROPERTY_KEY_DATASOURCE_NAME),
        bean.getPropertyValue(WeblogicRdbmsBeanWrapper.PROPERTY_KEY_DATASOURCE_NAME));
    assertEquals(2, bean.getChildNodes(FieldMapWrapper.NODE_TYPE).size());
    XmtNode keyGeneration = XmtNodeHelper.getChildNode(bean, AutomaticKeyGenerationWrapper.NODE_TYPE);
    // Key generation must survive the round trip as its whole property map, not just the generator
    // type and name.
    assertEquals(XmtNodeHelper.getChildNode(before, AutomaticKeyGenerationWrapper.NODE_TYPE).getProperties(), keyGeneration.getProperties());
    assertEquals("CreateOnly", again.getPropertyValue(WeblogicRdbmsJarWrapper.PROPERTY_KEY_CREATE_DEFAULT_DBMS_TABLES));
  }

  @Test
  public void aReadAndWriteThroughTheHostKeepsEveryBeanAndTheRelationsColumnMap() throws Exception {
    EjbModuleNode module = module("8.1");
    // A read and a write both go through the managers for the EJB domain, so the writer the
    // manager picks is the one registered for the class.
    XmtWriterManager.write(module, null, readThroughTheHost(module), Domains.EJB);

    Element jar = parseWithoutDtd(new File(tmp.getRoot(), "beans/META-INF/orders-rdbms.xml")).getDocumentElement();
    org.w3c.dom.NodeList beans = jar.getElementsByTagName("weblogic-rdbms-bean");
    // Both beans are written, with LineItem second and its LINE_ID column intact.
    assertEquals(2, beans.getLength());
    assertEquals("LINE_ID", text((Element) beans.item(1), "table-map", "field-map", "dbms-column"));
    // The WebLogic file gives the relation by its foreign-key role only; ejb-jar.xml gives the other.
    Element role = child(child(jar, "weblogic-rdbms-relation"), "weblogic-relationship-role");
    assertEquals("line-of-order", text(role, "relationship-role-name"));
    assertEquals("ORDER_FK", text(role, "relationship-role-map", "column-map", "foreign-key-column"));
    // The column map's key column survives along with its foreign-key column.
    assertEquals("ORDER_ID", text(role, "relationship-role-map", "column-map", "key-column"));
  }

  @Test
  public void writesA9TargetAgainstTheSchema() throws Exception {
    EjbModuleNode module = module("9.0");
    XmtNode root = readThroughTheHost(module);

    new WebLogicRdbmsCmpWriter().write(new XmtWriterContext(module, null, root));

    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    // A namespace-aware parse, so the root's namespace URI can be read; with no DTD involved,
    // nothing needs to be turned off.
    Document written = factory.newDocumentBuilder().parse(new File(tmp.getRoot(), "beans/META-INF/orders-rdbms.xml"));
    // A 9.0 target is written with no DOCTYPE at all.
    assertNull(written.getDoctype());
    Element jar = written.getDocumentElement();
    // The root element is in the 90 schema namespace instead of being tied to a DTD.
    assertEquals("http://www.bea.com/ns/weblogic/90", jar.getNamespaceURI());
    // From 9.0 an EJB 2 bean names its data source by JNDI name.
    assertEquals("jdbc/shop", text(child(jar, "weblogic-rdbms-bean"), "data-source-jndi-name"));
  }

  @Test
  public void writesNothingForAServerThatIsNotWebLogic() throws Exception {
    EjbModuleNode module = module(null);
    File descriptor = new File(tmp.getRoot(), "beans/META-INF/orders-rdbms.xml");
    // Even an empty jar node leads to no write for a server that does not match; the file must
    // still equal RDBMS_JAR exactly.
    new WebLogicRdbmsCmpWriter().write(new XmtWriterContext(module, null, new XmtNode(WeblogicRdbmsJarWrapper.NODE_TYPE)));
    assertEquals(RDBMS_JAR, new String(Files.readAllBytes(descriptor.toPath()), StandardCharsets.UTF_8));
  }

  /** The model property the widget edits (each widget kind of the form has getPropertyKey). */
  private static String keyOf(XmtWidget widget) throws Exception {
    // Looked up by reflection on the widget's runtime class. getMethod throws
    // NoSuchMethodException for a widget class without a public getPropertyKey, and that fails the
    // test.
    return (String) widget.getClass().getMethod("getPropertyKey").invoke(widget);
  }

  /**
   * Returns the items of the combo box bound to the generator-type key, in display order, or null
   * when the form has no such widget.
   */
  private static String[] generatorTypes(WeblogicAutomaticKeyGenerationForm form) throws Exception {
    for (XmtWidget widget : form.getWidgets()) {
      if (AutomaticKeyGenerationWrapper.PROPERTY_KEY_GENERATOR_TYPE.equals(keyOf(widget))) {
        JXmtComboBox combo = (JXmtComboBox) widget;
        String[] items = new String[combo.getItemCount()];
        for (int i = 0; i < items.length; i++)
          items[i] = combo.getItemAt(i);
        return items;
      }
    }
    return null;
  }

  private WeblogicAutomaticKeyGenerationForm form(String serverVersion, XmtNode keyGeneration) throws Exception {
    // Builds a fresh module for the given version each time, so the form sees that server through
    // the project; the node is the model the form edits.
    return new WeblogicAutomaticKeyGenerationForm(new XmtFormContext(module(serverVersion), keyGeneration, null, false));
  }

  @Test
  public void theFormOffersTheGeneratorTypesOfTheTargetVersion() throws Exception {
    XmtNode node = new XmtNode(AutomaticKeyGenerationWrapper.NODE_TYPE);
    // Each list starts with the unspecified entry. 9.0, 8.1 and 7.0.2 each spell their generator
    // types differently, and 6.1 gets the wrapper's default list.
    assertArrayEquals(new String[] {XmtValueListResolver.DISPLAY_VALUE_UNSPECIFIED, "SequenceTable", "Sequence", "Identity"},
        generatorTypes(form("9.0", node)));
    assertArrayEquals(new String[] {XmtValueListResolver.DISPLAY_VALUE_UNSPECIFIED, "NamedSequenceTable", "Oracle", "SQLServer", "SQLServer2000"},
        generatorTypes(form("8.1", node)));
    assertArrayEquals(new String[] {XmtValueListResolver.DISPLAY_VALUE_UNSPECIFIED, "NAMED_SEQUENCE_TABLE", "ORACLE", "SQL_SERVER", "SQL_SERVER_2000"},
        generatorTypes(form("7.0.2", node)));
    assertArrayEquals(AutomaticKeyGenerationWrapper.GENERATOR_TYPE_VALUES_DEFAULT, generatorTypes(form("6.1", node)));
  }

  @Test
  public void theFormEnablesTheNameFieldOfTheChosenGenerator() throws Exception {
    XmtNode node = new XmtNode(AutomaticKeyGenerationWrapper.NODE_TYPE);
    node.setPropertyValue(AutomaticKeyGenerationWrapper.PROPERTY_KEY_USE_GENERATOR, "true");
    node.setPropertyValue(AutomaticKeyGenerationWrapper.PROPERTY_KEY_GENERATOR_TYPE, "NamedSequenceTable");
    WeblogicAutomaticKeyGenerationForm form = form("8.1", node);
    // updateControls applies the node's use-generator flag and generator type to the widgets'
    // enabled and visible states.
    form.updateControls();
    // A named sequence table enables the table-name field and disables the sequence-name field,
    // and the select-first option is shown for 8.1.
    assertTrue(widget(form, AutomaticKeyGenerationWrapper.PROPERTY_KEY_TABLE_NAME).isEnabled());
    assertFalse(widget(form, AutomaticKeyGenerationWrapper.PROPERTY_KEY_NAME_ORACLE_SEQUENCE).isEnabled());
    assertTrue(widget(form, AutomaticKeyGenerationWrapper.PROPERTY_KEY_SELECT_FIRST_SEQUENCE_KEY_BEFORE_UPDATE).isVisible());

    // The same node is reused with a new type, and the fresh 9.0 form built next reads that
    // change.
    node.setPropertyValue(AutomaticKeyGenerationWrapper.PROPERTY_KEY_GENERATOR_TYPE, "Sequence");
    form = form("9.0", node);
    form.updateControls();
    assertFalse(widget(form, AutomaticKeyGenerationWrapper.PROPERTY_KEY_TABLE_NAME).isEnabled());
    assertTrue(widget(form, AutomaticKeyGenerationWrapper.PROPERTY_KEY_NAME_ORACLE_SEQUENCE).isEnabled());
    // The select-first option does not exist from 9.0 on.
    assertFalse(widget(form, AutomaticKeyGenerationWrapper.PROPERTY_KEY_SELECT_FIRST_SEQUENCE_KEY_BEFORE_UPDATE).isVisible());
  }

  /**
   * Finds the widget for a property key and returns it as a Component for the enabled and visible
   * checks. It throws AssertionError naming the key when no widget matches.
   */
  private static java.awt.Component widget(WeblogicAutomaticKeyGenerationForm form, String key) throws Exception {
    for (XmtWidget widget : form.getWidgets()) {
      if (key.equals(keyOf(widget)))
        return (java.awt.Component) widget;
    }
    throw new AssertionError("no widget for " + key);
  }
}
