/*
 * Generates the Oc4j-specific META-INF/oc4j-column-mapping.xml for an EJB module within the IDE's
 * descriptor writer framework. initOpenTool registers one writer instance for the EJB domain, and
 * canWrite limits it to ejb-jar roots of EJB module nodes that target the Oc4j EJB service.
 * resolveUrls names the single target file, and resolveBufferUpdater returns a nested updater that
 * holds the writer context. When asked for content, the updater rebuilds a JDOM tree of
 * relationship, role and column-mapping elements from the ejb-jar relationships and serializes it
 * to bytes.
 */
package com.oracle.oc4j.devtools.ias903jbx.ejb;

import com.borland.jbuilder.enterprise.descriptor.Domains;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.ColumnMappingWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.EjbJarWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.RelationshipRoleWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.RelationshipWrapper;
import com.borland.jbuilder.enterprise.module.ejb.EjbModuleNode;
import com.borland.primetime.util.XmlJdomUtil;
import com.borland.primetime.vfs.Buffer;
import com.borland.primetime.vfs.BufferUpdater;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.writer.XmtAbstractUrlsWriter;
import com.borland.primetime.xmt.writer.XmtWriterContext;
import com.borland.primetime.xmt.writer.XmtWriterException;
import com.borland.primetime.xmt.writer.XmtWriterHelper;
import com.borland.primetime.xmt.writer.XmtWriterManager;
import com.oracle.oc4j.devtools.ias903jbx.Oc4jHelper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Adds support for the non-spec, Oc4j-only <code>oc4j-column-mapping.xml</code>
 * Jar/J2EE Deployment Descriptor file.
 * 
 */
public class Oc4jColumnMappingXmlWriter extends XmtAbstractUrlsWriter
{
    /**
     * 
     * Determines whether or not this writer can write a descriptor for
     * the specified context node.
     * 
     * The <code>oc4j-column-mapping</code> XML deployment descriptor
     * contents only exist for an <code>ejb-jar.xml</code> descriptor node
     * of an EJB module that targets the Oc4j EJB service.
     */

    public boolean canWrite(XmtWriterContext context) throws XmtWriterException
    {
        // All three tests must pass. resolveUrls casts context.getNode() to EjbModuleNode, so that
        // cast holds only for contexts accepted here.
        return
            context.getRootNode().getType().equals(EjbJarWrapper.NODE_TYPE) &&
            context.getNode() instanceof EjbModuleNode &&
            Oc4jHelper.isEjbServiceOc4j(context.getNode())
        ;
    }

    /**
     * 
     * Registers an instance of this writer with the IDE.
     * 
     */
    
    public static void initOpenTool(byte major, byte minor)
    {
        // A single writer instance is created and filed under Domains.EJB, so every EJB-domain
        // context that passes canWrite is handled by this one object.
        XmtWriterManager.registerWriter(
            new Oc4jColumnMappingXmlWriter(),
            Domains.EJB
        );    
    }

    /**
     * 
     * Resolves and returns the associated <code>BUFFERUPDATER</code> that 
     * will be used in order to write the descriptor.
     * 
     */
    
    protected BufferUpdater resolveBufferUpdater(
        XmtWriterContext context, Url url
    )
    throws XmtWriterException
    {
        // The url argument is not used. Each call makes a fresh updater bound to the context, and
        // that updater draws the descriptor from the context's root node alone.
        return new Oc4jColumnMappingXmlBufferUpdater(context);         
    }

    /**
     * 
     * Resolves and returns the associated <code>URL</code> instances (as
     * a <code>List</code>), which represent the physical descriptor
     * files to write.
     * 
     */
    
    protected List resolveUrls(XmtWriterContext context)
    throws XmtWriterException
    {
        // The file path is resolved relative to the module directory, so the output lands at
        // <module dir>/META-INF/oc4j-column-mapping.xml.
        Url url =        
            ((EjbModuleNode)context.getNode()).
                getModuleDirectoryUrl().getRelativeUrl(
                    "META-INF/oc4j-column-mapping.xml"
                )
        ;

        // A one-element list means this writer always reports exactly one descriptor file.
        // Collections.singletonList returns an immutable list.
        return Collections.singletonList(url);
    }


    /**
     *
     * Helper <code>BufferUpdater</code> responsible for writing the
     * <code>oc4j-column-mapping.xml</code> Jar/J2EE extensions
     * deployment descriptor file.
     *
     */

    protected static class Oc4jColumnMappingXmlBufferUpdater implements
        BufferUpdater
    {
        /**
         * This is the writer context passed in at construction. getBufferContent reads its root
         * node each time content is requested.
         */
        private XmtWriterContext context;

        public Oc4jColumnMappingXmlBufferUpdater(XmtWriterContext context)
        {
            setContext(context);
        }

        /**
         * 
         * Returns the current descriptor buffer.
         * 
         */
        
        public byte[] getBufferContent(Buffer buffer)
        {
            // The buffer argument is never read. The document is rebuilt entirely from the ejb-jar
            // root node, so whatever the file held before is replaced by generated content.
            Document document = write(getContext().getRootNode());

            ByteArrayOutputStream bstm = new ByteArrayOutputStream();

            // The document is serialized into an in-memory stream, and those bytes become the new
            // buffer content.
            XmlJdomUtil.saveDocument(document, bstm);

            return bstm.toByteArray();
        }

        /**
         * 
         * Accessor for this updater's internal processing context.
         * 
         */
        
        protected XmtWriterContext getContext()
        {
            return context;
        }

        /**
         * 
         * Accessor for this updater's internal processing context.
         * 
         */
        
        protected void setContext(XmtWriterContext context)
        {
            this.context = context;
        }
            
        /**
         * 
         * Generates a DOM <code>Document</code> for the current (new) descriptor.
         * 
         */

        protected Document write(XmtNode sourceNode)
        {
            // cmr-relationships is the document root. Every relationship element is attached
            // beneath it.
            Element rootElement = new Element("cmr-relationships");

            Document document = new Document(rootElement);
            
            // The root element is filled in place. When the module has no relationships, the
            // result is an empty <cmr-relationships/> document.
            writeColumnMappings(sourceNode, rootElement);
            
            return document;
        }
    

      /**
       * Walks ejb-jar relationships, then each relationship's roles, then each role's column
       * mappings, building one element per level. Attributes are copied from node properties only
       * when valued. Children are built bottom-up: a column-mapping is attached to its role after
       * its three attributes are set, and a role is attached to its relationship after all its
       * mappings. As a result, XmlJdomUtil.appendElementIfValued always receives a finished
       * element.
       */
      public void writeColumnMappings(
        XmtNode sourceNode,
        org.jdom.Element cmrRelationshipElement
      )
      {
        EjbJarWrapper ejbJwrapper = new EjbJarWrapper(sourceNode);
        Collection rlNodes = ejbJwrapper.getRelationshipNodes();
        
        // relationships
        if (rlNodes.size()>0)
        {
          Iterator iter = rlNodes.iterator();
          
          while (iter.hasNext())
          {
            XmtNode relNode = (XmtNode)iter.next();
            Element relationshipElement = new Element("relationship");
            // Copies the relationship's name, cross-table name and cross-datasource name into
            // same-named XML attributes. A property without a value leaves its attribute out.
            XmtWriterHelper.setAttributeIfValued(
              relNode,
              RelationshipWrapper.PROPERTY_KEY_NAME,
              relationshipElement,
              "name"
            );
            XmtWriterHelper.setAttributeIfValued(
              relNode,
              RelationshipWrapper.PROPERTY_KEY_CROSS_TABLE_NAME,
              relationshipElement,
              "cross-table-name"
            );
            XmtWriterHelper.setAttributeIfValued(
              relNode,
              RelationshipWrapper.PROPERTY_KEY_CROSS_DATASOURCE_NAME,
              relationshipElement,
              "cross-datasource-name"
            );
              
            // Role nodes come from a RelationshipWrapper around the same relationship node. Each
            // role becomes a role element with optional name and table-name attributes.
            RelationshipWrapper rw = new RelationshipWrapper(relNode);
            Collection roleNodes = rw.getRoleNodes();
            Iterator roles = roleNodes.iterator();
            while (roles.hasNext())
            {
              XmtNode roleNode = (XmtNode)roles.next();
              RelationshipRoleWrapper role = new RelationshipRoleWrapper(
                roleNode
              );
              Element roleElement = new Element("role");

              XmtWriterHelper.setAttributeIfValued(
                roleNode,
                RelationshipRoleWrapper.PROPERTY_KEY_NAME,
                roleElement,
                "name"
              );
              XmtWriterHelper.setAttributeIfValued(
                roleNode, 
                RelationshipRoleWrapper.PROPERTY_KEY_TABLE_NAME, 
                roleElement, 
                "table-name"
              );

              // The column-mapping nodes are copied into a new list, and iteration runs over that
              // copy rather than over the collection the wrapper returned.
              ArrayList roleColMapNodes = new ArrayList();
              roleColMapNodes.addAll(role.getColumnMappingNodes());
              Iterator colMaps = roleColMapNodes.iterator();
              while (colMaps.hasNext())
              {
                XmtNode columnMappingNode = (XmtNode)colMaps.next();
                ColumnMappingWrapper currColMap = new 
                  ColumnMappingWrapper(
                    columnMappingNode
                  );
                
                Element columnMappingElement = new Element("column-mapping");
                // Each mapping carries up to three attributes: field-name, column-name and
                // cross-column-name. Any unvalued property is skipped.
                XmtWriterHelper.setAttributeIfValued(
                  columnMappingNode,
                  ColumnMappingWrapper.PROPERTY_KEY_FIELD_NAME,
                  columnMappingElement,
                  "field-name"
                );
                XmtWriterHelper.setAttributeIfValued(
                  columnMappingNode,
                  ColumnMappingWrapper.PROPERTY_KEY_COLUMN_NAME,
                  columnMappingElement,
                  "column-name"
                );
                XmtWriterHelper.setAttributeIfValued(
                  columnMappingNode,
                  ColumnMappingWrapper.PROPERTY_KEY_CROSS_COLUMN_NAME,
                  columnMappingElement,
                  "cross-column-name"
                );
                // The mapping is attached only after all of its attributes are in place.
                XmlJdomUtil.appendElementIfValued(columnMappingElement, roleElement);
              }

              // The role is attached after its whole column-mapping loop has finished.
              XmlJdomUtil.appendElementIfValued(roleElement, relationshipElement);
            }
            // The relationship is added to the root only once every role has been processed.
            XmlJdomUtil.appendElementIfValued(relationshipElement, cmrRelationshipElement);
          }
        }
      }
    }
}
