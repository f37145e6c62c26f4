/*
 * Reads and writes the plug-in's two EJB deployment files through the host's XmtNode model. One is
 * orion-ejb-jar.xml with entity, session and message-driven deployments; the other is the
 * column-mapping file with relationship roles. Each test makes a fresh project and EJB module,
 * writes the fixture XML into META-INF and reads it into a tree. Round trips compare a dump of the
 * tree before and after a write, so a write that loses or reorders anything fails. Two tests go
 * through XmtReaderManager and XmtWriterManager, where the standard ejb-jar.xml joins the model.
 * The last test checks the defaults Oc4jEjbNodeConfigurator gives new nodes.
 */
package com.oracle.oc4j.devtools.ias903jbx.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.borland.jbuilder.enterprise.descriptor.Domains;
import com.borland.jbuilder.enterprise.descriptor.common.wrapper.EnvEntryWrapper;
import com.borland.jbuilder.enterprise.descriptor.common.wrapper.ResourceRefWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.CmpFieldWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.ColumnMappingWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.EntityBeanWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.RelationshipRoleWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.RelationshipWrapper;
import com.borland.jbuilder.enterprise.module.ejb.EjbModuleNode;
import com.borland.jbuilder.node.JBProject;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.xmt.configurator.XmtNodeConfiguratorVisitorContext;
import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.reader.XmtReaderContext;
import com.borland.primetime.xmt.reader.XmtReaderManager;
import com.borland.primetime.xmt.writer.XmtWriterContext;
import com.borland.primetime.xmt.writer.XmtWriterManager;

import com.oracle.oc4j.devtools.ias903jbx.Oc4jFixture;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

/**
 * The EJB descriptor work: orion-ejb-jar.xml and the column-mapping file read into the node model
 * and written back, and the defaults set on new EJB nodes.
 */
public class Oc4jDescriptorTest {

  /**
   * Holds one bean of each kind. Order is an entity with a key field, a typed field, a field
   * without a column, an env entry and a resource ref; Cart is a session bean with a resource-env
   * ref; Mailer is message-driven. The DOCTYPE system id is the one assertValid expects, and the
   * reading test relies on note having no persistence-name.
   */
  static final String ORION_EJB_JAR =
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
    + "<!DOCTYPE orion-ejb-jar PUBLIC \"-//ORACLE//DTD OC4J Enterprise JavaBeans runtime 9.04//EN\""
    + " \"http://xmlns.oracle.com/ias/dtds/orion-ejb-jar-9_04.dtd\">\n"
    + "<orion-ejb-jar>\n"
    + "  <enterprise-beans>\n"
    + "    <entity-deployment name=\"Order\" location=\"ejb/Order\" table=\"ORDERS\" data-source=\"jdbc/Shop\""
    + " copy-by-value=\"false\" max-tx-retries=\"2\" validity-timeout=\"100\">\n"
    + "      <primkey-mapping>\n"
    + "        <cmp-field-mapping name=\"id\" persistence-name=\"ORDER_ID\" />\n"
    + "      </primkey-mapping>\n"
    + "      <cmp-field-mapping name=\"total\" persistence-name=\"TOTAL\" persistence-type=\"NUMBER(10,2)\" />\n"
    + "      <cmp-field-mapping name=\"note\" />\n"
    + "      <env-entry-mapping name=\"rate\">3</env-entry-mapping>\n"
    + "      <resource-ref-mapping name=\"jdbc/Orders\" location=\"jdbc/Shop\" />\n"
    + "    </entity-deployment>\n"
    + "    <session-deployment name=\"Cart\" location=\"ejb/Cart\" timeout=\"600\" persistence-filename=\"cart.ser\">\n"
    + "      <resource-env-ref-mapping name=\"jms/Orders\" location=\"jms/OrderQueue\" />\n"
    + "    </session-deployment>\n"
    + "    <message-driven-deployment name=\"Mailer\" destination-location=\"jms/OrderQueue\""
    + " connection-factory-location=\"jms/QCF\" listener-threads=\"5\" />\n"
    + "  </enterprise-beans>\n"
    + "</orion-ejb-jar>\n";

  /**
   * Holds one relationship through the cross table ORDER_LINES. Its two roles have the same names
   * and order as the relation in EJB_JAR, and each maps its bean's key column to a cross-table
   * column. The reading test expects the second role to be the Line side.
   */
  static final String COLUMN_MAPPING =
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
    + "<cmr-relationships>\n"
    + "  <relationship name=\"Order-Lines\" cross-table-name=\"ORDER_LINES\" cross-datasource-name=\"jdbc/Shop\">\n"
    + "    <role name=\"Order-has-Lines\" table-name=\"ORDERS\">\n"
    + "      <column-mapping field-name=\"id\" column-name=\"ORDER_ID\" cross-column-name=\"OL_ORDER_ID\" />\n"
    + "    </role>\n"
    + "    <role name=\"Line-of-Order\" table-name=\"LINES\">\n"
    + "      <column-mapping field-name=\"id\" column-name=\"LINE_ID\" cross-column-name=\"OL_LINE_ID\" />\n"
    + "    </role>\n"
    + "  </relationship>\n"
    + "</cmr-relationships>\n";

  /** The module's standard descriptor: the beans and the relation of the two files above. */
  static final String EJB_JAR =
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
    + "<ejb-jar>\n"
    + "  <enterprise-beans>\n"
    + "    <entity><ejb-name>Order</ejb-name><persistence-type>Container</persistence-type><cmp-version>2.x</cmp-version>\n"
    + "      <cmp-field><field-name>id</field-name></cmp-field><cmp-field><field-name>total</field-name></cmp-field>\n"
    + "      <cmp-field><field-name>note</field-name></cmp-field><primkey-field>id</primkey-field></entity>\n"
    + "    <entity><ejb-name>Line</ejb-name><persistence-type>Container</persistence-type><cmp-version>2.x</cmp-version>\n"
    + "      <cmp-field><field-name>id</field-name></cmp-field><primkey-field>id</primkey-field></entity>\n"
    + "    <session><ejb-name>Cart</ejb-name>\n"
    + "      <ejb-ref><ejb-ref-name>ejb/Order</ejb-ref-name></ejb-ref></session>\n"
    + "    <message-driven><ejb-name>Mailer</ejb-name></message-driven>\n"
    + "  </enterprise-beans>\n"
    + "  <relationships>\n"
    + "    <ejb-relation><ejb-relation-name>Order-Lines</ejb-relation-name>\n"
    + "      <ejb-relationship-role><ejb-relationship-role-name>Order-has-Lines</ejb-relationship-role-name><multiplicity>One</multiplicity>\n"
    + "        <relationship-role-source><ejb-name>Order</ejb-name></relationship-role-source>\n"
    + "        <cmr-field><cmr-field-name>lines</cmr-field-name></cmr-field></ejb-relationship-role>\n"
    + "      <ejb-relationship-role><ejb-relationship-role-name>Line-of-Order</ejb-relationship-role-name><multiplicity>Many</multiplicity>\n"
    + "        <relationship-role-source><ejb-name>Line</ejb-name></relationship-role-source></ejb-relationship-role>\n"
    + "    </ejb-relation>\n"
    + "  </relationships>\n"
    + "</ejb-jar>\n";

  /**
   * Makes a new project through the fixture, which puts it on the plug-in's server and makes it
   * active, and adds an EJB module to it. META-INF is created so tests can write descriptors into
   * it straight away.
   */
  static EjbModuleNode module(String projectName) throws Exception {
    JBProject project = Oc4jFixture.project(projectName);
    EjbModuleNode module = new EjbModuleNode(project, project, project.getProjectPath().getRelativeUrl("beans.ejbgrpx"));
    new File(module.getModuleDirectoryUrl().getFileObject(), "META-INF").mkdirs();
    return module;
  }

  /**
   * Resolves path against the module's folder, for example META-INF/orion-ejb-jar.xml.
   */
  static File file(EjbModuleNode module, String path) {
    return new File(module.getModuleDirectoryUrl().getFileObject(), path);
  }

  /** The nodes' types and properties, depth first, one line each. */
  static String dump(XmtNode node) {
    // Children are visited in list order, so child order is part of the dump. Two trees dump equal
    // only if their types, printed properties and ordering all match.
    StringBuilder text = new StringBuilder(node.getType() + " " + node.getProperties() + "\n");
    List children = node.getChildNodes();
    for (int i = 0; i < children.size(); i++)
      text.append(dump((XmtNode)children.get(i)));
    return text.toString();
  }

  /** Fails unless the file is valid against the DTD the plug-in ships for its system id. */
  static void assertValid(File xml) throws Exception {
    // Validation is switched on, and the resolver serves the DTD from the plug-in's resources. The
    // assertion inside fails if the written DOCTYPE names any other system id.
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setValidating(true);
    DocumentBuilder builder = factory.newDocumentBuilder();
    builder.setEntityResolver((publicId, systemId) -> {
      assertEquals("http://xmlns.oracle.com/ias/dtds/orion-ejb-jar-9_04.dtd", systemId);
      InputStream dtd = Oc4jDescriptorTest.class.getResourceAsStream("/com/oracle/oc4j/devtools/ias903jbx/dtd/orion-ejb-jar-9_04.dtd");
      return new InputSource(dtd);
    });
    // Warnings are ignored, but validity errors and fatal errors are rethrown. If error() did not
    // throw, a SAX parser would carry on past validity errors and the file would pass.
    builder.setErrorHandler(new ErrorHandler() {
      public void warning(SAXParseException e) {
      }
      public void error(SAXParseException e) throws SAXParseException {
        throw e;
      }
      public void fatalError(SAXParseException e) throws SAXParseException {
        throw e;
      }
    });
    builder.parse(xml);
  }

  @Test
  public void orionEjbJarIsReadIntoTheModelAndWrittenBack() throws Exception {
    EjbModuleNode module = module("orion.jpx");
    File xml = file(module, "META-INF/orion-ejb-jar.xml");
    Files.write(xml.toPath(), ORION_EJB_JAR.getBytes(StandardCharsets.UTF_8));
    Browser browser = Browser.getActiveBrowser();

    // The reader finds orion-ejb-jar.xml through the module in the context; the file written above
    // is what it reads.
    XmtNode jar = new Oc4jOrionEjbJarXmlReader().read(new XmtReaderContext(module, browser));

    List entities = jar.getChildNodes(Oc4jEntityBeanWrapper.NODE_TYPE);
    assertEquals(1, entities.size());
    XmtNode order = (XmtNode)entities.get(0);
    // The deployment's location attribute becomes the bean's JNDI name.
    assertEquals("ejb/Order", order.getPropertyValue(Oc4jEntityBeanWrapper.PROPERTY_KEY_JNDI_NAME));
    assertEquals("ORDERS", order.getPropertyValue(EntityBeanWrapper.PROPERTY_KEY_TABLE_NAME));
    assertEquals("2", order.getPropertyValue(Oc4jEntityBeanWrapper.PROPERTY_KEY_MAX_TX_RETRIES));
    assertEquals("100", order.getPropertyValue(Oc4jEntityBeanWrapper.PROPERTY_KEY_VALIDITY_TIMEOUT));
    // The key field comes first; a field without a column is left out.
    List fields = order.getChildNodes(CmpFieldWrapper.NODE_TYPE);
    // The file has three mappings but yields two fields, because note carries no persistence-name.
    assertEquals(2, fields.size());
    assertEquals("ORDER_ID", new CmpFieldWrapper((XmtNode)fields.get(0)).getColumnName(null));
    assertEquals("NUMBER(10,2)", ((XmtNode)fields.get(1)).getPropertyValue(CmpFieldWrapper.PROPERTY_KEY_COLUMN_TYPE));
    XmtNode rate = (XmtNode)order.getChildNodes(EnvEntryWrapper.NODE_TYPE).get(0);
    // The env entry's value is taken from the element's text, here 3.
    assertEquals("3", rate.getPropertyValue(EnvEntryWrapper.PROPERTY_KEY_VALUE));
    // The resource ref's JNDI name comes from the mapping's location, not its name: jdbc/Orders
    // maps to jdbc/Shop.
    assertEquals("jdbc/Shop", ((XmtNode)order.getChildNodes(ResourceRefWrapper.NODE_TYPE).get(0)).getPropertyValue(ResourceRefWrapper.PROPERTY_KEY_JNDI_NAME));
    XmtNode cart = (XmtNode)jar.getChildNodes(Oc4jSessionBeanWrapper.NODE_TYPE).get(0);
    assertEquals("600", cart.getPropertyValue(Oc4jSessionBeanWrapper.PROPERTY_KEY_TIMEOUT));
    XmtNode mailer = (XmtNode)jar.getChildNodes(Oc4jMessageDrivenBeanWrapper.NODE_TYPE).get(0);
    assertEquals("5", mailer.getPropertyValue(Oc4jMessageDrivenBeanWrapper.PROPERTY_KEY_LISTENER_THREADS));

    // Written back (the key field named as ejb-jar.xml names it), the file is valid against the
    // shipped DTD and reads into the same model.
    order.setPropertyValue(EntityBeanWrapper.PROPERTY_KEY_PRIMARY_KEY_FIELD, "id");
    // The dump is taken after the key field is set, so the comparison includes it.
    String before = dump(jar);
    // Deleting the file first lets the isFile check prove that the writer created it.
    xml.delete();
    XmtWriterContext writing = new XmtWriterContext(module, browser, jar);
    Oc4jOrionEjbJarXmlWriter writer = new Oc4jOrionEjbJarXmlWriter();
    assertTrue(writer.canWrite(writing));
    writer.write(writing);
    assertTrue(xml.isFile());
    // The written file must pass validation against the DTD that the plug-in ships.
    assertValid(xml);
    XmtNode again = new Oc4jOrionEjbJarXmlReader().read(new XmtReaderContext(module, browser));
    ((XmtNode)again.getChildNodes(Oc4jEntityBeanWrapper.NODE_TYPE).get(0)).setPropertyValue(EntityBeanWrapper.PROPERTY_KEY_PRIMARY_KEY_FIELD, "id");
    assertEquals(before, dump(again));
  }

  @Test
  public void columnMappingFileIsReadIntoTheModelAndWrittenBack() throws Exception {
    EjbModuleNode module = module("columns.jpx");
    File xml = file(module, "META-INF/oc4j-column-mapping.xml");
    Files.write(xml.toPath(), COLUMN_MAPPING.getBytes(StandardCharsets.UTF_8));
    Browser browser = Browser.getActiveBrowser();

    // The result is the root of the relationship model, though the variable is called jar.
    XmtNode jar = new Oc4jColumnMappingXmlReader().read(new XmtReaderContext(module, browser));

    XmtNode relation = (XmtNode)jar.getChildNodes(RelationshipWrapper.NODE_TYPE).get(0);
    assertEquals("ORDER_LINES", relation.getPropertyValue(RelationshipWrapper.PROPERTY_KEY_CROSS_TABLE_NAME));
    List roles = relation.getChildNodes(RelationshipRoleWrapper.NODE_TYPE);
    assertEquals(2, roles.size());
    // The second role in the file is Line-of-Order, whose table is LINES.
    XmtNode lines = (XmtNode)roles.get(1);
    assertEquals("LINES", lines.getPropertyValue(RelationshipRoleWrapper.PROPERTY_KEY_TABLE_NAME));
    ColumnMappingWrapper column = new ColumnMappingWrapper((XmtNode)lines.getChildNodes(ColumnMappingWrapper.NODE_TYPE).get(0));
    assertEquals("LINE_ID", column.getColumnName(null));
    // The cross column is the column this role maps to in the cross table.
    assertEquals("OL_LINE_ID", column.getCrossColumnName(null));

    String before = dump(jar);
    // Deleting the file before writing means the reread sees only what the writer produced.
    xml.delete();
    new Oc4jColumnMappingXmlWriter().write(new XmtWriterContext(module, browser, jar));
    XmtNode again = new Oc4jColumnMappingXmlReader().read(new XmtReaderContext(module, browser));
    assertEquals(before, dump(again));
  }

  @Test
  public void readThenWriteThroughTheHostsManagersKeepsBothFiles() throws Exception {
    EjbModuleNode module = module("both.jpx");
    // The standard ejb-jar.xml is written too, so the managers have the beans and the relation
    // that the two server files refer to.
    Files.write(file(module, "META-INF/ejb-jar.xml").toPath(), EJB_JAR.getBytes(StandardCharsets.UTF_8));
    File orion = file(module, "META-INF/orion-ejb-jar.xml");
    // Adds an ejb-ref-mapping for Cart's ejb/Order reference just before its
    // resource-env-ref-mapping. The replaced text occurs once, inside Cart's deployment.
    Files.write(orion.toPath(), ORION_EJB_JAR.replace("<resource-env-ref-mapping", "<ejb-ref-mapping name=\"ejb/Order\" location=\"ejb/Order\" />\n      <resource-env-ref-mapping").getBytes(StandardCharsets.UTF_8));
    File columns = file(module, "META-INF/oc4j-column-mapping.xml");
    Files.write(columns.toPath(), COLUMN_MAPPING.getBytes(StandardCharsets.UTF_8));
    Browser browser = Browser.getActiveBrowser();
    // The manager reads the module's descriptors for the EJB domain into one model, and this dump
    // is the snapshot to compare against.
    String before = dump(XmtReaderManager.read(module, browser, Domains.EJB));

    // A fresh read is written, not the tree dumped above, so the snapshot stays independent of the
    // write.
    XmtWriterManager.write(module, browser, XmtReaderManager.read(module, browser, Domains.EJB), Domains.EJB);

    // The same model (the column mappings in the relation's roles, Cart's ejb-ref with its location
    // from the ejb-ref-mapping), and the column file still holds its relationship.
    assertEquals(before, dump(XmtReaderManager.read(module, browser, Domains.EJB)));
    // After the write, the column file must still hold exactly one relationship.
    assertEquals(1, new Oc4jColumnMappingXmlReader().read(new XmtReaderContext(module, browser)).getChildNodes(RelationshipWrapper.NODE_TYPE).size());
  }

  /** A primary-key class of one public field. */
  public static class LineKey {
    /**
     * The writer derives the key field from this single public field.
     */
    public String id;
  }

  @Test
  public void aBeanKeyedByAOneFieldKeyClassKeepsItsRelationMapping() throws Exception {
    EjbModuleNode module = module("keyclass.jpx");
    Files.write(file(module, "META-INF/ejb-jar.xml").toPath(), EJB_JAR.getBytes(StandardCharsets.UTF_8));
    File orion = file(module, "META-INF/orion-ejb-jar.xml");
    Files.write(orion.toPath(), ORION_EJB_JAR.getBytes(StandardCharsets.UTF_8));
    Files.write(file(module, "META-INF/oc4j-column-mapping.xml").toPath(), COLUMN_MAPPING.getBytes(StandardCharsets.UTF_8));
    Browser browser = Browser.getActiveBrowser();
    XmtNode model = XmtReaderManager.read(module, browser, Domains.EJB);
    // The Line bean names its key by a key class instead of a key field.
    for (Object bean : model.getChildNodes()) {
      XmtNode node = (XmtNode)bean;
      if ("Line".equals(new EntityBeanWrapper(node).getName(null))) {
        // The key field is cleared and LineKey is named as the key class. The writer must then
        // take Line's key from the class's one public field, id.
        node.setPropertyValue(EntityBeanWrapper.PROPERTY_KEY_PRIMARY_KEY_FIELD, null);
        node.setPropertyValue(EntityBeanWrapper.PROPERTY_KEY_PRIMARY_KEY_CLASS, LineKey.class.getName());
      }
    }

    XmtWriterManager.write(module, browser, model, Domains.EJB);

    // Order's lines are mapped by Line's key field, the one public field of its key class.
    String written = new String(Files.readAllBytes(orion.toPath()), StandardCharsets.UTF_8);
    // Order's CMR field lines is mapped by Line's key field name joined with an underscore: lines
    // and id give lines_id.
    assertTrue(written, written.contains("<cmp-field-mapping name=\"lines_id\">"));
    // The check fails if any mapping name was built from a missing key field, which would show as
    // the text _null.
    assertFalse(written, written.contains("_null"));
  }

  @Test
  public void ejbNodesOfTheServerGetItsDefaults() throws Exception {
    EjbModuleNode module = module("defaults.jpx");
    Browser browser = Browser.getActiveBrowser();
    // A bare entity node with no properties, so every value checked below comes from the
    // configurator.
    XmtNode bean = new XmtNode(Oc4jEntityBeanWrapper.NODE_TYPE);
    XmtNodeConfiguratorVisitorContext context = new XmtNodeConfiguratorVisitorContext(module, browser, bean);
    Oc4jEjbNodeConfigurator configurator = new Oc4jEjbNodeConfigurator();
    assertTrue(configurator.canConfigureNode(context));

    configurator.configureNode(context);

    // The single entity node also receives the session and message-driven defaults, so keys of all
    // three bean kinds are checked on it.
    assertEquals("0", bean.getPropertyValue(Oc4jEntityBeanWrapper.PROPERTY_KEY_CALL_TIMEOUT));
    assertEquals("60", bean.getPropertyValue(Oc4jEntityBeanWrapper.PROPERTY_KEY_INSTANCE_CACHE_TIMEOUT));
    assertEquals("60", bean.getPropertyValue(Oc4jEntityBeanWrapper.PROPERTY_KEY_POOL_CACHE_TIMEOUT));
    assertEquals("true", bean.getPropertyValue(Oc4jEntityBeanWrapper.PROPERTY_KEY_EXCLUSIVE_WRITE_ACCESS));
    assertEquals("true", bean.getPropertyValue(Oc4jEntityBeanWrapper.PROPERTY_KEY_COPY_BY_VALUE));
    assertEquals("0", bean.getPropertyValue(Oc4jSessionBeanWrapper.PROPERTY_KEY_TIMEOUT));
    assertEquals("30", bean.getPropertyValue(Oc4jMessageDrivenBeanWrapper.PROPERTY_KEY_TRANSACTION_TIMEOUT));
    assertEquals("3", bean.getPropertyValue(Oc4jMessageDrivenBeanWrapper.PROPERTY_KEY_LISTENER_THREADS));

    // Not for nodes of a project on another server, nor for other nodes.
    JBProject other = new JBProject(module.getProject().getUrl());
    EjbModuleNode elsewhere = new EjbModuleNode(other, other, module.getUrl());
    assertFalse(configurator.canConfigureNode(new XmtNodeConfiguratorVisitorContext(elsewhere, browser, bean)));
    // A plain file node in the right project is not an EJB module node and must be refused as
    // well.
    FileNode file = new FileNode(module.getProject(), module.getProject(), module.getProject().getProjectPath().getRelativeUrl("x.txt"));
    assertFalse(configurator.canConfigureNode(new XmtNodeConfiguratorVisitorContext(file, browser, bean)));
  }
}
