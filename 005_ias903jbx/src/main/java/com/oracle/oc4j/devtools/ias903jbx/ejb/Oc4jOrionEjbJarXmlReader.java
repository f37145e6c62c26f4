/*
 * Reads an OC4J orion-ejb-jar.xml descriptor from an EJB module directory and turns it into an XMT
 * node tree. canRead accepts only EJB module nodes whose EJB service is OC4J. doRead gets the
 * descriptor URL from resolveUrls, opens it through VFS, parses it with JDOM, and hands the
 * document to readEjbJar. readEjbJar creates the ejb-jar node, and readEnterpriseBeans sends
 * entity, session and message-driven deployments to per-kind readers. Each of those readers
 * creates a node, copies attributes onto it, reads its child mappings and then appends it to the
 * parent. initOpenTool registers one instance of the reader for the EJB domain.
 */
package com.oracle.oc4j.devtools.ias903jbx.ejb;

import com.borland.jbuilder.enterprise.descriptor.Domains;
import com.borland.jbuilder.enterprise.descriptor.common.wrapper.CommonEjbRefWrapper;
import com.borland.jbuilder.enterprise.descriptor.common.wrapper.EnvEntryWrapper;
import com.borland.jbuilder.enterprise.descriptor.common.wrapper.ResourceEnvRefWrapper;
import com.borland.jbuilder.enterprise.descriptor.common.wrapper.ResourceRefWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.CmpFieldWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.EjbJarWrapper;
import com.borland.jbuilder.enterprise.module.ejb.EjbModuleNode;
import com.borland.primetime.util.Strings;
import com.borland.primetime.util.XmlJdomUtil;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.VFS;
import com.borland.primetime.xmt.XmtHelper;
import com.borland.primetime.xmt.XmtMessageSeverity;
import com.borland.primetime.xmt.creator.XmtCreatorManager;
import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.reader.XmtAbstractUrlsReader;
import com.borland.primetime.xmt.reader.XmtReaderContext;
import com.borland.primetime.xmt.reader.XmtReaderException;
import com.borland.primetime.xmt.reader.XmtReaderHelper;
import com.borland.primetime.xmt.reader.XmtReaderManager;
import com.oracle.oc4j.devtools.ias903jbx.Oc4jHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;

/**
 * The reader declares no instance fields, so the single instance registered in initOpenTool can
 * serve every read. All per-read state travels through the context argument and the nodes being
 * built.
 */
public class Oc4jOrionEjbJarXmlReader extends XmtAbstractUrlsReader {

	/**
	 * The path is relative to the module directory, and resolveUrls appends it to that directory.
	 * For a module directory ending in /beans, the descriptor is looked up at
	 * /beans/META-INF/orion-ejb-jar.xml.
	 */
	public static final String ORION_EJB_JAR_XML_PATH = "META-INF/orion-ejb-jar.xml";

	/**
	 * <p>
	 * canRead.
	 * </p>
	 *
	 * @param context            a {@link com.borland.primetime.xmt.reader.XmtReaderContext} object.
	 * @return a boolean.
	 * @throws com.borland.primetime.xmt.reader.XmtReaderException if any.
	 */
	public boolean canRead(XmtReaderContext context) throws XmtReaderException {
		// The instanceof test runs first, so isEjbServiceOc4j only sees EJB module nodes.
		// resolveUrls later casts the context node to EjbModuleNode and depends on this check
		// having passed.
		return context.getNode() instanceof EjbModuleNode
				&& Oc4jHelper.isEjbServiceOc4j(context.getNode());
	}

	/** {@inheritDoc} */
	protected XmtNode doRead(XmtReaderContext context) throws XmtReaderException {
		// root stays null when the descriptor file does not exist. A module without
		// orion-ejb-jar.xml therefore yields a null result instead of an exception.
		XmtNode root = null;
		// resolveUrls always returns a list with exactly one element, so index 0 is the descriptor
		// URL.
		Url orionXmlUrl = (Url) resolveUrls(context).get(0);
		if (VFS.exists(orionXmlUrl)) {
			InputStream iStream = null;
			try {
				iStream = VFS.getBuffer(orionXmlUrl).getInputStream();
			} catch (IOException e) {
				// On an IOException, two problem messages go to the context: first the file path,
				// then the exception text. After that the failure is rethrown as an
				// XmtReaderException that wraps the cause, so the read stops here.
				XmtHelper.reportProblemMessage(
						Strings.format("Unable to retrieve input stream for file ({0})", orionXmlUrl.getFile()),
						XmtMessageSeverity.SEVERITY_ERROR, context);
				XmtHelper.reportProblemMessage(e.getLocalizedMessage(), XmtMessageSeverity.SEVERITY_ERROR, context);
				throw new XmtReaderException(
						Strings.format("Unable to retrieve input stream for file ({0})", orionXmlUrl.getFile()), e);
			}

			Document doc = null;
			try {
				// A JDOM parse failure follows the same pattern: report the file, report the
				// parser message, then throw. The thrown message does not name the file; only the
				// reported message does.
				doc = XmlJdomUtil.loadDocument(iStream);
			} catch (JDOMException e) {
				XmtHelper.reportProblemMessage(
						Strings.format("Unable to load document from file ({0})", orionXmlUrl.getFile()),
						XmtMessageSeverity.SEVERITY_ERROR, context);
				XmtHelper.reportProblemMessage(e.getLocalizedMessage(), XmtMessageSeverity.SEVERITY_ERROR, context);
				throw new XmtReaderException("Unable to load document from input stream", e);
			}

			if (doc != null) {
				// Only a parsed document reaches readEjbJar. When the document is null, doRead
				// returns the null root.
				root = readEjbJar(context, doc);
			}
		}
		return root;
	}

	/**
	 * <p>
	 * initOpenTool.
	 * </p>
	 *
	 * @param majorVersion a byte.
	 * @param minorVersion a byte.
	 */
	public static void initOpenTool(byte majorVersion, byte minorVersion) {
		// Registration puts a fresh reader under Domains.EJB. The version bytes passed in are not
		// consulted.
		XmtReaderManager.registerReader(new Oc4jOrionEjbJarXmlReader(), Domains.EJB);
	}

	/**
	 * <p>
	 * readEjbJar.
	 * </p>
	 *
	 * @param context a {@link com.borland.primetime.xmt.reader.XmtReaderContext} object.
	 * @param doc     a {@link org.jdom.Document} object.
	 * @return a {@link com.borland.primetime.xmt.model.XmtNode} object.
	 * @throws com.borland.primetime.xmt.reader.XmtReaderException if any.
	 */
	protected XmtNode readEjbJar(XmtReaderContext context, Document doc) throws XmtReaderException {
		// The ejb-jar node is created with a null parent, which makes it the top of the tree this
		// reader returns.
		XmtNode ejbJar = XmtCreatorManager.createNode(context, null, EjbJarWrapper.NODE_TYPE);
		Element orionEjbJarElement = doc.getRootElement();

		// Only the enterprise-beans section of the root element is read. Any other children of
		// orion-ejb-jar produce no nodes.
		this.readEnterpriseBeans(context, orionEjbJarElement, ejbJar);
		return ejbJar;
	}

	/**
	 * <p>
	 * readEjbRefMapping.
	 * </p>
	 *
	 * @param context          a {@link com.borland.primetime.xmt.reader.XmtReaderContext} object.
	 * @param ejbDeploymentElement an {@link org.jdom.Element} object.
	 * @param ejbDeploymentNode    a {@link com.borland.primetime.xmt.model.XmtNode} object.
	 */
	protected void readEjbRefMapping(XmtReaderContext context, Element ejbDeploymentElement, XmtNode ejbDeploymentNode) {
		// Each ejb-ref-mapping child becomes one ejb-ref node. Its name attribute maps to the
		// reference name and its location attribute maps to the JNDI name. When there are no such
		// children, the loop adds nothing.
		List ejbRefMappingElementList = ejbDeploymentElement.getChildren("ejb-ref-mapping");
		Iterator it = ejbRefMappingElementList.iterator();
		while (it.hasNext()) {
			Element ejbRefMappingElement = (Element) it.next();
			XmtNode ejbRefMappingNode = XmtCreatorManager.createNode(context, ejbDeploymentNode,
					CommonEjbRefWrapper.NODE_TYPE);
			XmtReaderHelper.setPropertyIfValued(ejbRefMappingElement, "name", ejbRefMappingNode,
					CommonEjbRefWrapper.PROPERTY_KEY_NAME);
			XmtReaderHelper.setPropertyIfValued(ejbRefMappingElement, "location", ejbRefMappingNode,
					CommonEjbRefWrapper.PROPERTY_KEY_JNDI_NAME);
			ejbDeploymentNode.addChildNode(ejbRefMappingNode);
		}
	}

	/**
	 * <p>
	 * readEnterpriseBeans.
	 * </p>
	 *
	 * @param context a {@link com.borland.primetime.xmt.reader.XmtReaderContext} object.
	 * @param source  a {@link org.jdom.Element} object.
	 * @param parent  a {@link com.borland.primetime.xmt.model.XmtNode} object.
	 * @throws com.borland.primetime.xmt.reader.XmtReaderException if any.
	 */
	protected void readEnterpriseBeans(XmtReaderContext context, Element source, XmtNode parent)
			throws XmtReaderException {
		// Without an enterprise-beans element, the ejb-jar node is returned with no bean children.
		Element enterpriseBeansElement = source.getChild("enterprise-beans");
		if (enterpriseBeansElement == null) {
			return;
		}

		// Beans are grouped by kind: all entities first, then all sessions, then all
		// message-driven beans. The child order under ejb-jar therefore does not follow document
		// order. For example, a file listing a session-deployment before an entity-deployment
		// still yields the entity node first.
		List childElementList = enterpriseBeansElement.getChildren("entity-deployment");
		Iterator it = childElementList.iterator();
		while (it.hasNext()) {
			this.readEntityDeployment(context, (Element) it.next(), parent);
		}

		childElementList = enterpriseBeansElement.getChildren("session-deployment");
		it = childElementList.iterator();
		while (it.hasNext()) {
			this.readSessionDeployment(context, (Element) it.next(), parent);
		}

		childElementList = enterpriseBeansElement.getChildren("message-driven-deployment");
		it = childElementList.iterator();
		while (it.hasNext()) {
			this.readMessageDrivenDeployment(context, (Element) it.next(), parent);
		}

	}

	protected void readEntityCmpFieldMappings(XmtReaderContext context, Element entityDeploymentElement,
			XmtNode entityDeploymentNode) {
		List cmpFieldMappingElementList = entityDeploymentElement.getChildren("cmp-field-mapping");
		Iterator it = cmpFieldMappingElementList.iterator();
		while (it.hasNext()) {
			Element cmpFieldMappingElement = (Element) it.next();
			// Filtering is on the persistence-name attribute. A cmp-field-mapping without that
			// attribute creates no node at all, even if it has a name. The primary key fields read
			// in readEntityPrimaryKey are not filtered this way.
			if (cmpFieldMappingElement.getAttributeValue("persistence-name") != null) {
				XmtNode cmpFieldMappingNode = XmtCreatorManager.createNode(context, entityDeploymentNode,
						CmpFieldWrapper.NODE_TYPE);
				XmtReaderHelper.setPropertyIfValued(cmpFieldMappingElement, "ejb-reference-home", cmpFieldMappingNode,
						CmpFieldWrapper.PROPERTY_KEY_EJB_REF_NAME);
				XmtReaderHelper.setPropertyIfValued(cmpFieldMappingElement, "name", cmpFieldMappingNode,
						CmpFieldWrapper.PROPERTY_KEY_NAME);
				XmtReaderHelper.setPropertyIfValued(cmpFieldMappingElement, "persistence-type", cmpFieldMappingNode,
						CmpFieldWrapper.PROPERTY_KEY_COLUMN_TYPE);
				XmtReaderHelper.setPropertyIfValued(cmpFieldMappingElement, "persistence-name", cmpFieldMappingNode,
						CmpFieldWrapper.PROPERTY_KEY_COLUMN_NAME);
				entityDeploymentNode.addChildNode(cmpFieldMappingNode);
			}
		}
	}

	/**
	 * <p>
	 * readEntityDeployment.
	 * </p>
	 *
	 * @param context a {@link com.borland.primetime.xmt.reader.XmtReaderContext} object.
	 * @param source  a {@link org.jdom.Element} object.
	 * @param parent  a {@link com.borland.primetime.xmt.model.XmtNode} object.
	 * @throws com.borland.primetime.xmt.reader.XmtReaderException if any.
	 */
	protected void readEntityDeployment(XmtReaderContext context, Element source, XmtNode parent)
			throws XmtReaderException {
		// The order of steps fixes the order of the entity's children. Primary key fields come
		// first, then CMP fields, resource refs, resource env refs, EJB refs and env entries. The
		// entity is appended to its parent only after all of them have been read.
		XmtNode entity = XmtCreatorManager.createNode(context, parent, Oc4jEntityBeanWrapper.NODE_TYPE);
		readEntityDeploymentProperties(source, entity);
		readEntityPrimaryKey(context, source, entity);
		readEntityCmpFieldMappings(context, source, entity);
		readResourceRefMapping(context, source, entity);
		readResourceEnvRefMapping(context, source, entity);
		readEjbRefMapping(context, source, entity);
		readEnvEntryMapping(context, source, entity);
		parent.addChildNode(entity);
	}

	protected void readEntityDeploymentProperties(Element source, XmtNode entity) {
		// The descriptor's location attribute maps to the JNDI name property. Further down,
		// data-source maps to the datasource name and table maps to the table name; the other
		// attributes map to properties of matching names.
		XmtReaderHelper.setPropertyIfValued(source, "name", entity, Oc4jEntityBeanWrapper.PROPERTY_KEY_NAME);
		XmtReaderHelper.setPropertyIfValued(source, "location", entity, Oc4jEntityBeanWrapper.PROPERTY_KEY_JNDI_NAME);
		XmtReaderHelper.setPropertyIfValued(source, "call-timeout", entity,
				Oc4jEntityBeanWrapper.PROPERTY_KEY_CALL_TIMEOUT);
		XmtReaderHelper.setPropertyIfValued(source, "copy-by-value", entity,
				Oc4jEntityBeanWrapper.PROPERTY_KEY_COPY_BY_VALUE);
		XmtReaderHelper.setPropertyIfValued(source, "max-tx-retries", entity,
				Oc4jEntityBeanWrapper.PROPERTY_KEY_MAX_TX_RETRIES);

		XmtReaderHelper.setPropertyIfValued(source, "data-source", entity,
				Oc4jEntityBeanWrapper.PROPERTY_KEY_DATASOURCE_NAME);
		XmtReaderHelper.setPropertyIfValued(source, "exclusive-write-access", entity,
				Oc4jEntityBeanWrapper.PROPERTY_KEY_EXCLUSIVE_WRITE_ACCESS);
		XmtReaderHelper.setPropertyIfValued(source, "instance-cache-timeout", entity,
				Oc4jEntityBeanWrapper.PROPERTY_KEY_INSTANCE_CACHE_TIMEOUT);
		XmtReaderHelper.setPropertyIfValued(source, "isolation", entity, Oc4jEntityBeanWrapper.PROPERTY_KEY_ISOLATION);
		XmtReaderHelper.setPropertyIfValued(source, "max-instances", entity,
				Oc4jEntityBeanWrapper.PROPERTY_KEY_MAX_INSTANCES);
		XmtReaderHelper.setPropertyIfValued(source, "pool-cache-timeout", entity,
				Oc4jEntityBeanWrapper.PROPERTY_KEY_POOL_CACHE_TIMEOUT);
		XmtReaderHelper.setPropertyIfValued(source, "table", entity, Oc4jEntityBeanWrapper.PROPERTY_KEY_TABLE_NAME);
		XmtReaderHelper.setPropertyIfValued(source, "validity-timeout", entity,
				Oc4jEntityBeanWrapper.PROPERTY_KEY_VALIDITY_TIMEOUT);

		XmtReaderHelper.setPropertyIfValued(source, "locking-mode", entity,
				Oc4jEntityBeanWrapper.PROPERTY_KEY_LOCKING_MODE);
		XmtReaderHelper.setPropertyIfValued(source, "update-changed-fields-only", entity,
				Oc4jEntityBeanWrapper.PROPERTY_KEY_UPDATE_CHANGED_FIELDS_ONLY);
		XmtReaderHelper.setPropertyIfValued(source, "min-instances-per-pk", entity,
				Oc4jEntityBeanWrapper.PROPERTY_KEY_MIN_INSTANCES_PER_PK);
		XmtReaderHelper.setPropertyIfValued(source, "max-instances-per-pk", entity,
				Oc4jEntityBeanWrapper.PROPERTY_KEY_MAX_INSTANCES_PER_PK);
		XmtReaderHelper.setPropertyIfValued(source, "clustering-schema", entity,
				Oc4jEntityBeanWrapper.PROPERTY_KEY_CLUSTERING_SCHEMA);
	}

	protected void readEntityPrimaryKey(XmtReaderContext context, Element entityDeploymentElement,
			XmtNode entityDeploymentNode) {
		// Three descriptor shapes are handled. With no primkey-mapping, or no cmp-field-mapping
		// inside it, no key node is made. With a fields child, each nested cmp-field-mapping
		// becomes its own key node, which covers a composite key. With no fields child, the
		// cmp-field-mapping itself becomes a single key node.
		Element primkeyMappingElement = entityDeploymentElement.getChild("primkey-mapping");
		if (primkeyMappingElement != null) {
			Element cmpFieldMappingSubElement = primkeyMappingElement.getChild("cmp-field-mapping");
			if (cmpFieldMappingSubElement != null) {
				Element fieldsElement = cmpFieldMappingSubElement.getChild("fields");
				if (fieldsElement != null) {
					List cmpFieldMappingElementList = fieldsElement.getChildren("cmp-field-mapping");
					Iterator it = cmpFieldMappingElementList.iterator();
					while (it.hasNext()) {
						Element cmpFieldMappingElement = (Element) it.next();
						// Every nested entry becomes a node, whether or not it carries
						// persistence-name. For example, a fields element with two entries yields
						// two key nodes in document order.
						XmtNode cmpFieldMappingNode = XmtCreatorManager.createNode(context, entityDeploymentNode,
								CmpFieldWrapper.NODE_TYPE);
						XmtReaderHelper.setPropertyIfValued(cmpFieldMappingElement, "ejb-reference-home",
								cmpFieldMappingNode, CmpFieldWrapper.PROPERTY_KEY_EJB_REF_NAME);
						XmtReaderHelper.setPropertyIfValued(cmpFieldMappingElement, "name", cmpFieldMappingNode,
								CmpFieldWrapper.PROPERTY_KEY_NAME);
						XmtReaderHelper.setPropertyIfValued(cmpFieldMappingElement, "persistence-type",
								cmpFieldMappingNode, CmpFieldWrapper.PROPERTY_KEY_COLUMN_TYPE);
						XmtReaderHelper.setPropertyIfValued(cmpFieldMappingElement, "persistence-name",
								cmpFieldMappingNode, CmpFieldWrapper.PROPERTY_KEY_COLUMN_NAME);
						entityDeploymentNode.addChildNode(cmpFieldMappingNode);
					}
				} else {
					// Single primary key
					XmtNode cmpFieldMappingNode = XmtCreatorManager.createNode(context, entityDeploymentNode,
							CmpFieldWrapper.NODE_TYPE);
					// For a single key, the attributes come from the primkey's own
					// cmp-field-mapping element rather than from nested entries. The
					// attribute-to-property mapping is the same as in the composite branch.
					XmtReaderHelper.setPropertyIfValued(cmpFieldMappingSubElement, "ejb-reference-home",
							cmpFieldMappingNode, CmpFieldWrapper.PROPERTY_KEY_EJB_REF_NAME);
					XmtReaderHelper.setPropertyIfValued(cmpFieldMappingSubElement, "name", cmpFieldMappingNode,
							CmpFieldWrapper.PROPERTY_KEY_NAME);
					XmtReaderHelper.setPropertyIfValued(cmpFieldMappingSubElement, "persistence-type",
							cmpFieldMappingNode, CmpFieldWrapper.PROPERTY_KEY_COLUMN_TYPE);
					XmtReaderHelper.setPropertyIfValued(cmpFieldMappingSubElement, "persistence-name",
							cmpFieldMappingNode, CmpFieldWrapper.PROPERTY_KEY_COLUMN_NAME);
					entityDeploymentNode.addChildNode(cmpFieldMappingNode);
				}
			}
		}
	}

	protected void readEnvEntryMapping(XmtReaderContext context, Element ejbDeploymentElement,
			XmtNode ejbDeploymentNode) {
		// Each env-entry-mapping child becomes one env-entry node under the bean, and the name
		// attribute sets the entry name.
		List envEntryMappingElementList = ejbDeploymentElement.getChildren("env-entry-mapping");
		Iterator it = envEntryMappingElementList.iterator();
		while (it.hasNext()) {
			Element envEntryMappingElement = (Element) it.next();
			XmtNode envEntryMappingNode = XmtCreatorManager.createNode(context, ejbDeploymentNode,
					EnvEntryWrapper.NODE_TYPE);
			XmtReaderHelper.setPropertyIfValued(envEntryMappingElement, "name", envEntryMappingNode,
					EnvEntryWrapper.PROPERTY_KEY_NAME);
			// The value is read through the setPropertyIfValued overload that names no attribute.
			// So, unlike name, it does not come from a named attribute of the element.
			XmtReaderHelper.setPropertyIfValued(envEntryMappingElement, envEntryMappingNode,
					EnvEntryWrapper.PROPERTY_KEY_VALUE);
			ejbDeploymentNode.addChildNode(envEntryMappingNode);
		}
	}

	/**
	 * <p>
	 * readMessageDrivenDeployment.
	 * </p>
	 *
	 * @param context a {@link com.borland.primetime.xmt.reader.XmtReaderContext} object.
	 * @param source  a {@link org.jdom.Element} object.
	 * @param parent  a {@link com.borland.primetime.xmt.model.XmtNode} object.
	 * @throws com.borland.primetime.xmt.reader.XmtReaderException if any.
	 */
	protected void readMessageDrivenDeployment(XmtReaderContext context, Element source, XmtNode parent)
			throws XmtReaderException {
		// Message-driven beans get only their own properties. No resource, EJB or env-entry
		// mappings are read for them, unlike entity and session beans.
		XmtNode mdb = XmtCreatorManager.createNode(context, parent, Oc4jMessageDrivenBeanWrapper.NODE_TYPE);
		readMessageDrivenDeploymentProperties(source, mdb);
		parent.addChildNode(mdb);
	}

	protected void readMessageDrivenDeploymentProperties(Element source, XmtNode mdb) {
		// Beyond name, the properties cover the connection factory and destination locations, the
		// subscription name, the listener thread count and the transaction timeout. All are taken
		// from attributes of matching names.
		XmtReaderHelper.setPropertyIfValued(source, "name", mdb, Oc4jMessageDrivenBeanWrapper.PROPERTY_KEY_NAME);
		XmtReaderHelper.setPropertyIfValued(source, "connection-factory-location", mdb,
				Oc4jMessageDrivenBeanWrapper.PROPERTY_KEY_CONNECTION_FACTORY_LOCATION);
		XmtReaderHelper.setPropertyIfValued(source, "destination-location", mdb,
				Oc4jMessageDrivenBeanWrapper.PROPERTY_KEY_DESTINATION_LOCATION);
		XmtReaderHelper.setPropertyIfValued(source, "subscription-name", mdb,
				Oc4jMessageDrivenBeanWrapper.PROPERTY_KEY_SUBSCRIPTION_NAME);
		XmtReaderHelper.setPropertyIfValued(source, "listener-threads", mdb,
				Oc4jMessageDrivenBeanWrapper.PROPERTY_KEY_LISTENER_THREADS);
		XmtReaderHelper.setPropertyIfValued(source, "transaction-timeout", mdb,
				Oc4jMessageDrivenBeanWrapper.PROPERTY_KEY_TRANSACTION_TIMEOUT);
	}

	protected void readResourceEnvRefMapping(XmtReaderContext context, Element ejbDeploymentElement,
			XmtNode ejbDeploymentNode) {
		// This reader has the same shape as readEjbRefMapping: one node per
		// resource-env-ref-mapping child, with name mapped to the name property and location to
		// the JNDI name.
		List resourceEnvRefMappingElementList = ejbDeploymentElement.getChildren("resource-env-ref-mapping");
		Iterator it = resourceEnvRefMappingElementList.iterator();
		while (it.hasNext()) {
			Element resourceEnvRefMappingElement = (Element) it.next();
			XmtNode resourceEnvRefMappingNode = XmtCreatorManager.createNode(context, ejbDeploymentNode,
					ResourceEnvRefWrapper.NODE_TYPE);
			XmtReaderHelper.setPropertyIfValued(resourceEnvRefMappingElement, "name", resourceEnvRefMappingNode,
					ResourceEnvRefWrapper.PROPERTY_KEY_NAME);
			XmtReaderHelper.setPropertyIfValued(resourceEnvRefMappingElement, "location", resourceEnvRefMappingNode,
					ResourceEnvRefWrapper.PROPERTY_KEY_JNDI_NAME);
			ejbDeploymentNode.addChildNode(resourceEnvRefMappingNode);
		}
	}

	protected void readResourceRefMapping(XmtReaderContext context, Element ejbDeploymentElement,
			XmtNode ejbDeploymentNode) {
		// Each resource-ref-mapping becomes one resource-ref node, again with location mapped to
		// the JNDI name. Both entity and session readers call this method before reading env refs.
		List resourceRefMappingElementList = ejbDeploymentElement.getChildren("resource-ref-mapping");
		Iterator it = resourceRefMappingElementList.iterator();
		while (it.hasNext()) {
			Element resourceRefMappingElement = (Element) it.next();
			XmtNode resourceRefMappingNode = XmtCreatorManager.createNode(context, ejbDeploymentNode,
					ResourceRefWrapper.NODE_TYPE);
			XmtReaderHelper.setPropertyIfValued(resourceRefMappingElement, "name", resourceRefMappingNode,
					ResourceRefWrapper.PROPERTY_KEY_NAME);
			XmtReaderHelper.setPropertyIfValued(resourceRefMappingElement, "location", resourceRefMappingNode,
					ResourceRefWrapper.PROPERTY_KEY_JNDI_NAME);
			ejbDeploymentNode.addChildNode(resourceRefMappingNode);
		}
	}

	/**
	 * <p>
	 * readSessionDeployment.
	 * </p>
	 *
	 * @param context a {@link com.borland.primetime.xmt.reader.XmtReaderContext} object.
	 * @param source  a {@link org.jdom.Element} object.
	 * @param parent  a {@link com.borland.primetime.xmt.model.XmtNode} object.
	 * @throws com.borland.primetime.xmt.reader.XmtReaderException if any.
	 */
	protected void readSessionDeployment(XmtReaderContext context, Element source, XmtNode parent)
			throws XmtReaderException {
		// A session bean is read like an entity bean, minus the primary key and CMP field readers.
		// Its children are therefore only resource refs, resource env refs, EJB refs and env
		// entries, in that order.
		XmtNode session = XmtCreatorManager.createNode(context, parent, Oc4jSessionBeanWrapper.NODE_TYPE);
		readSessionDeploymentProperties(source, session);
		readResourceRefMapping(context, source, session);
		readResourceEnvRefMapping(context, source, session);
		readEjbRefMapping(context, source, session);
		readEnvEntryMapping(context, source, session);
		parent.addChildNode(session);
	}

	protected void readSessionDeploymentProperties(Element source, XmtNode session) {
		// The first five attributes are shared in name and mapping with the entity properties.
		// After them come persistence-filename and timeout, which only session beans receive.
		XmtReaderHelper.setPropertyIfValued(source, "name", session, Oc4jSessionBeanWrapper.PROPERTY_KEY_NAME);
		XmtReaderHelper.setPropertyIfValued(source, "location", session,
				Oc4jSessionBeanWrapper.PROPERTY_KEY_JNDI_NAME);
		XmtReaderHelper.setPropertyIfValued(source, "call-timeout", session,
				Oc4jSessionBeanWrapper.PROPERTY_KEY_CALL_TIMEOUT);
		XmtReaderHelper.setPropertyIfValued(source, "copy-by-value", session,
				Oc4jSessionBeanWrapper.PROPERTY_KEY_COPY_BY_VALUE);
		XmtReaderHelper.setPropertyIfValued(source, "max-tx-retries", session,
				Oc4jSessionBeanWrapper.PROPERTY_KEY_MAX_TX_RETRIES);

		XmtReaderHelper.setPropertyIfValued(source, "persistence-filename", session,
				Oc4jSessionBeanWrapper.PROPERTY_KEY_PERSISTENCE_FILENAME);

		XmtReaderHelper.setPropertyIfValued(source, "timeout", session, Oc4jSessionBeanWrapper.PROPERTY_KEY_TIMEOUT);
	}

	/** {@inheritDoc} */
	protected List resolveUrls(XmtReaderContext context) throws XmtReaderException {
		// The cast depends on canRead having accepted the node. The descriptor URL is built
		// relative to the module directory and is returned as a one-element list, which doRead
		// reads at index 0.
		Url url = ((EjbModuleNode) context.getNode()).getModuleDirectoryUrl()
				.getRelativeUrl(ORION_EJB_JAR_XML_PATH);
		return Collections.singletonList(url);
	}
}
