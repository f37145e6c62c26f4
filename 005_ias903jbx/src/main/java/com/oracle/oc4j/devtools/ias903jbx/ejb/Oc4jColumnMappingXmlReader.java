/*
 * Reads an EJB module's META-INF/oc4j-column-mapping.xml into an XMT node tree, and is registered
 * as a reader for the EJB domain. canRead accepts only EJB modules whose EJB service is OC4J.
 * doRead resolves the single descriptor URL, returns null when the file does not exist, and parses
 * it with JDOM. readColumnMappings then builds a tree that runs from an EJB-jar root to
 * relationships, then to roles, then to column mappings. On I/O or parse failure, doRead reports
 * problem messages into the reader context and then throws XmtReaderException.
 */
package com.oracle.oc4j.devtools.ias903jbx.ejb;

import com.borland.jbuilder.enterprise.descriptor.Domains;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.ColumnMappingWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.EjbJarWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.RelationshipRoleWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.RelationshipWrapper;
import com.borland.jbuilder.enterprise.module.ejb.EjbModuleNode;
import com.borland.primetime.node.Node;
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

public class Oc4jColumnMappingXmlReader extends XmtAbstractUrlsReader {

    /**
     * Relative to the module directory URL; resolveUrls appends it to form the only URL this
     * reader looks at.
     */
    static public final String COLUMN_MAPPING_XML_PATH = "META-INF/oc4j-column-mapping.xml"; //NOI18N

    /**
     * Element names passed to JDOM getChildren(String), which matches only children with that name
     * in no namespace. A descriptor that declares a default namespace would therefore yield no
     * relationships.
     */
    public static final String COLUMN_MAPPING = "column-mapping"; //NOI18N
    public static final String RELATIONSHIP = "relationship"; //NOI18N
    public static final String CMR_RELATIONSHIP = "cmr-relationships"; //NOI18N
    public static final String ROLE = "role"; //NOI18N

   
    /**
     * Both conditions must hold; the helper already returns false for other node types, and the
     * instanceof check short-circuits before it.
     */
    public boolean canRead(XmtReaderContext context) throws XmtReaderException {
        return context.getNode() instanceof EjbModuleNode && 
                Oc4jHelper.isEjbServiceOc4j(context.getNode());
    }

    protected XmtNode doRead(XmtReaderContext context)
            throws XmtReaderException {
        XmtNode rootNode = null;

        // resolveUrls always returns a one-element list, so index 0 is the descriptor URL.
        Url oc4jColMapUrl = (Url)resolveUrls(context).get(0);
        // A missing descriptor is not an error: doRead returns null without reporting anything.
        if (VFS.exists(oc4jColMapUrl)) {
            InputStream inputStream;
            try {
                // On failure it reports two error messages, the file-specific text and the
                // exception's own text, then rethrows with the IOException as cause. The IDE's
                // problem list and the caller both see the failure.
                inputStream = VFS.getBuffer(oc4jColMapUrl).getInputStream();
            } catch (IOException ioException) {
                XmtHelper.reportProblemMessage(Strings.format("Unable to retrieve input stream for file ({0})",
                                                             oc4jColMapUrl.getFile()),
                                               XmtMessageSeverity.SEVERITY_ERROR,
                                               context);
                XmtHelper.reportProblemMessage(ioException.getLocalizedMessage(),
                                               XmtMessageSeverity.SEVERITY_ERROR,
                                               context);
                throw new XmtReaderException(Strings.format("Unable to retrieve input stream for file ({0})",
                                                            oc4jColMapUrl.getFile()),
                                             ioException);
            }

            Document document;
            try {
                // A JDOMException is handled like the I/O case: two reported messages, then an
                // XmtReaderException carrying the cause.
                document = XmlJdomUtil.loadDocument(inputStream);
            } catch (JDOMException jdomException) {
                XmtHelper.reportProblemMessage(Strings.format("Unable to load document from file ({0})",
                                                             oc4jColMapUrl.getFile()),
                                               XmtMessageSeverity.SEVERITY_ERROR,
                                               context);
                XmtHelper.reportProblemMessage(jdomException.getLocalizedMessage(),
                                               XmtMessageSeverity.SEVERITY_ERROR,
                                               context);
                throw new XmtReaderException("Unable to load document from input stream",
                                             jdomException);
            }

            if (document != null) {
                rootNode = readColumnMappings(context, document);
            }
        }

        return rootNode;
    }

    /**
     * Registers a single shared instance under Domains.EJB; the version bytes are not used.
     */
    public static void initOpenTool(byte major, byte minor) {
        // register reader
        XmtReaderManager.registerReader(new Oc4jColumnMappingXmlReader(),
                                        Domains.EJB);
    }

    /**
     * Reads in xml document and creates the appropriate model.
     */
    protected XmtNode readColumnMappings(XmtReaderContext context,
                                         Document document) throws XmtReaderException {

        // The root is created with a null parent and the EJB-jar node type, so the mappings attach
        // to an ejb-jar-shaped model.
        XmtNode rootNode =
            XmtCreatorManager.createNode(context, null, EjbJarWrapper.NODE_TYPE);

        Element rootElement = document.getRootElement();
        // Only direct children of the document root named "relationship" are read; elements nested
        // elsewhere are ignored.
        List relationshipElementList = rootElement.getChildren(RELATIONSHIP);
        for (Iterator iter = relationshipElementList.iterator();
             iter.hasNext(); ) {

            Element relationshipElement = (Element)iter.next();

            XmtNode relationshipNode =
                XmtCreatorManager.createNode(context, rootNode,
                                              RelationshipWrapper.NODE_TYPE);

            // Each setPropertyIfValued call copies one named value from the element onto the node
            // under the given wrapper property key.
            XmtReaderHelper.setPropertyIfValued(relationshipElement,
                                                "name", relationshipNode,
                                                RelationshipWrapper.PROPERTY_KEY_NAME);
            XmtReaderHelper.setPropertyIfValued(relationshipElement,
                                                "cross-table-name",
                                                relationshipNode,
                                                RelationshipWrapper.PROPERTY_KEY_CROSS_TABLE_NAME);
            XmtReaderHelper.setPropertyIfValued(relationshipElement,
                                                "cross-datasource-name",
                                                relationshipNode,
                                                RelationshipWrapper.PROPERTY_KEY_CROSS_DATASOURCE_NAME);

            // create role's
            List roleElements = relationshipElement.getChildren(ROLE);
            // Each role element under the relationship becomes a RelationshipRoleWrapper node
            // carrying a name and a table name.
            for (Iterator roles = roleElements.iterator(); roles.hasNext(); ) {

                Element roleElement = (Element)roles.next();
                XmtNode roleNode =
                    XmtCreatorManager.createNode(context, relationshipNode,
                                                  RelationshipRoleWrapper.NODE_TYPE);

                XmtReaderHelper.setPropertyIfValued(roleElement, "name",
                                                    roleNode,
                                                    RelationshipRoleWrapper.PROPERTY_KEY_NAME);
                XmtReaderHelper.setPropertyIfValued(roleElement,
                                                    "table-name", roleNode,
                                                    RelationshipRoleWrapper.PROPERTY_KEY_TABLE_NAME);

                // create column mapping's
                List roleColMappingElements =
                    roleElement.getChildren(COLUMN_MAPPING);
                // Column mappings are read only under roles, never directly under a relationship.
                for (Iterator columnMappings =
                     roleColMappingElements.iterator();
                    columnMappings.hasNext(); ) {

                    Element columnMappingElement =
                        (Element)columnMappings.next();
                    XmtNode columnMappingNode =
                        XmtCreatorManager.createNode(context, roleNode,
                                                      ColumnMappingWrapper.NODE_TYPE);

                    XmtReaderHelper.setPropertyIfValued(columnMappingElement,
                                                        "field-name",
                                                        columnMappingNode,
                                                        ColumnMappingWrapper.PROPERTY_KEY_FIELD_NAME);
                    XmtReaderHelper.setPropertyIfValued(columnMappingElement,
                                                        "column-name",
                                                        columnMappingNode,
                                                        ColumnMappingWrapper.PROPERTY_KEY_COLUMN_NAME);
                    XmtReaderHelper.setPropertyIfValued(columnMappingElement,
                                                        "cross-column-name",
                                                        columnMappingNode,
                                                        ColumnMappingWrapper.PROPERTY_KEY_CROSS_COLUMN_NAME);

                    // Nodes are attached bottom-up. Each column mapping joins its role once
                    // filled, each role joins its relationship after all its mappings, and each
                    // relationship joins the root after all its roles. Children keep document
                    // order.
                    roleNode.addChildNode(columnMappingNode);
                }

                // add roleNode to relationshipNode
                relationshipNode.addChildNode(roleNode);
            }

            // add relationshipNode to rootNode
            rootNode.addChildNode(relationshipNode);
        }

        // A document with no relationship elements still returns a root node, just one without
        // children.
        return rootNode;
    }

    /**
     * The cast relies on canRead having accepted only EjbModuleNode contexts; any other node type
     * would throw ClassCastException here.
     */
    protected List resolveUrls(XmtReaderContext context) throws XmtReaderException {
        Node node = context.getNode();

        Url url = ((EjbModuleNode)node).getModuleDirectoryUrl().getRelativeUrl(COLUMN_MAPPING_XML_PATH);

        return Collections.singletonList(url);
    }
}
