/*
 * Produces the OC4J orion-ejb-jar.xml deployment descriptor of an EJB module from the IDE's
 * ejb-jar descriptor model. The outer writer is registered once with XmtWriterManager, accepts
 * only OC4J EJB modules, names one file under META-INF and hands out an updater whose
 * getBufferContent rebuilds the whole JDOM document as bytes. Building runs in two passes:
 * writeEnterpriseBeans emits one deployment element per bean, then writeEntityCmrMappings finds
 * the entity-deployment elements by their name attribute and adds relationship mappings to them.
 * Key field names come from resolvePrimaryKeyFieldNames, and the updater's priKeys field carries
 * them from writeEntityDeployment to writeEntityCmpFieldMappings, which must run in that order.
 */
package com.oracle.oc4j.devtools.ias903jbx.ejb;

import com.borland.jbuilder.enterprise.descriptor.Domains;
import com.borland.jbuilder.enterprise.descriptor.common.wrapper.EjbRefWrapper;
import com.borland.jbuilder.enterprise.descriptor.common.wrapper.EnvEntryWrapper;
import com.borland.jbuilder.enterprise.descriptor.common.wrapper.ResourceEnvRefWrapper;
import com.borland.jbuilder.enterprise.descriptor.common.wrapper.ResourceRefWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.CmpFieldWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.CmrFieldWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.ColumnMappingWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.CommonEjbWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.EjbJarWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.EntityBeanWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.RelationshipRoleSourceWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.RelationshipRoleWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.RelationshipWrapper;
import com.borland.jbuilder.enterprise.module.ejb.EjbModuleNode;
import com.borland.jbuilder.jam.JamClass;
import com.borland.jbuilder.jam.JamFactory;
import com.borland.jbuilder.jam.JamField;
import com.borland.jbuilder.node.JBProject;
import com.borland.primetime.ide.Browser;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jdom.DocType;
import org.jdom.Document;
import org.jdom.Element;

/**
 * Writer plug-in for the XMT framework that decides whether a write applies, which single URL it
 * produces and which updater fills that URL; the XML itself is assembled in the nested updater
 * class. The outer class has no fields, so the one instance registered in initOpenTool carries
 * nothing from one module's write to the next.
 */
public class Oc4jOrionEjbJarXmlWriter extends XmtAbstractUrlsWriter
{
  public Oc4jOrionEjbJarXmlWriter()
  {
    super();
  }

  /**
   * Accepts a context only when all three tests pass: the root model node is an ejb-jar node, the
   * current node is an EjbModuleNode, and Oc4jHelper reports that module's EJB service as OC4J.
   * Because && stops at the first false operand, Oc4jHelper is asked only about module nodes, and
   * resolveUrls can cast the node to EjbModuleNode for any context accepted here.
   */
  public boolean canWrite(XmtWriterContext a_context) throws XmtWriterException
  {
    return 
        (a_context.getRootNode().getType().equals(EjbJarWrapper.NODE_TYPE) &&
         (a_context.getNode() instanceof EjbModuleNode) &&
         (Oc4jHelper.isEjbServiceOc4j(a_context.getNode())));
  }

  /**
   * OpenTool initialization.
   */
  public static void initOpenTool(byte a_majorVersion, byte a_minorVersion)
  {
    // OpenTool entry point; the version bytes are not read. A single writer instance is registered
    // for the EJB descriptor domain, and that instance is the only one this code creates.
    XmtWriterManager.registerWriter(new Oc4jOrionEjbJarXmlWriter(), Domains.EJB);
  }

  public void preWrite(XmtWriterContext a_context) throws XmtWriterException
  {
    if (a_context.getRootNode() != null)
    {
    }
  }

  /**
   * Each call returns a new updater bound to the current context. The Url argument is not
   * consulted, because resolveUrls yields only the one orion-ejb-jar.xml location, so there is
   * nothing to tell apart.
   */
  protected BufferUpdater resolveBufferUpdater(XmtWriterContext a_context, Url a_url) throws XmtWriterException
  {
    return new Oc4jOrionEjbJarXmlBufferUpdater(a_context);
  }

  protected List resolveUrls(XmtWriterContext a_context) throws XmtWriterException
  {
    // The descriptor is placed at META-INF/orion-ejb-jar.xml below the module's directory URL. The
    // cast holds for contexts accepted by canWrite, whose second test checks exactly this node
    // type.
    Url myURL = ((EjbModuleNode)a_context.getNode()).getModuleDirectoryUrl().getRelativeUrl("META-INF/orion-ejb-jar.xml");
    // A one-element list: this writer targets exactly one file per module, and
    // resolveBufferUpdater is written with that in mind.
    return Collections.singletonList(myURL);
  }

  /**
   * Turns the XMT model held by a writer context into the bytes of orion-ejb-jar.xml. Besides the
   * context it keeps priKeys as per-entity scratch state, so one instance builds one document at a
   * time; two entity deployments built concurrently on the same instance could overwrite each
   * other's key list before their cmp fields are placed.
   */
  protected static class Oc4jOrionEjbJarXmlBufferUpdater implements BufferUpdater
  {
    /**
     * Context given at construction; getBufferContent reads its root node, and the CMR pass uses
     * it as well.
     */
    private XmtWriterContext context;
    /**
     * Primary-key field names of the entity bean whose deployment is being built.
     * writeEntityDeployment replaces the list for each entity and writeEntityCmpFieldMappings
     * reads it right afterwards. It is null until the first entity is written, a case the reader
     * tests for, and afterwards it keeps the last entity's keys.
     */
    List priKeys = null;
    /**
     * Stores the context through setContext; priKeys starts out null and is filled only while
     * entity deployments are written.
     */
    public Oc4jOrionEjbJarXmlBufferUpdater(XmtWriterContext a_context)
    {
      super();
      setContext(a_context);
    }

    /**
     * The buffer's current text is not read: every call regenerates the complete document from the
     * model root, so nothing already in the file is merged into the result. The bytes are whatever
     * XmlJdomUtil.saveDocument writes into the in-memory stream.
     */
    public byte[] getBufferContent(Buffer a_buffer)
    {
      // Both passes run inside write, so the returned bytes already hold bean deployments and
      // relationship mappings together.
      Document doc = write(getContext().getRootNode());
      ByteArrayOutputStream bstm = new ByteArrayOutputStream();
      
      XmlJdomUtil.saveDocument(doc, bstm);
  
      return bstm.toByteArray();
    }

    protected XmtWriterContext getContext()
    {
      return context;
    }

    /**
     * Returns the key field names of an entity bean, found in one of two ways. If the bean names a
     * primkey field, the list is just that name, e.g. [id]. Otherwise the primary-key class named
     * on the bean is looked up through the project's JamFactory, and each field that is neither
     * private nor protected becomes a key name, in getFields order; a key class with public fields
     * a and b gives [a, b]. Missing or empty names and an unresolved class give an empty list.
     * Callers branch on size: 1 means a simple key, more than 1 a composite key, 0 writes no key
     * mapping.
     */
    public static  List resolvePrimaryKeyFieldNames(XmtNode entityBeanNode,JBProject a_projectNode)
    {
      List primaryKeyFieldList = new ArrayList();
      // A non-empty primkey-field decides the result outright; the key class is not inspected in
      // that case, even when one is also set on the bean.
      String primaryKeyFieldName = (String)entityBeanNode.getPropertyValue(EntityBeanWrapper.PROPERTY_KEY_PRIMARY_KEY_FIELD);
      if (primaryKeyFieldName != null && primaryKeyFieldName.length() > 0)
      {
        primaryKeyFieldList.add(primaryKeyFieldName);
      }
      else
      {
        // Reached only when no primkey-field is set; the names then come from the fields of the
        // class named by this property.
        String primaryKeyClassName = (String)entityBeanNode.getPropertyValue(EntityBeanWrapper.PROPERTY_KEY_PRIMARY_KEY_CLASS);
        if (primaryKeyClassName != null && primaryKeyClassName.length() > 0)
        {
          JamFactory jamFactory = a_projectNode.getJamFactory();
          // A class the JamFactory cannot resolve comes back null, and the method then returns the
          // empty list built above.
          JamClass primaryKeyClass = jamFactory.getClass(primaryKeyClassName);
          if (primaryKeyClass != null)
          {
            JamField[] primaryKeyFields = primaryKeyClass.getFields();
            if (primaryKeyFields != null)
            {
              int intMax = primaryKeyFields.length;
              // The field order taken from this array is kept in the result, and some relationship
              // branches later pair key names with column mappings purely by that position.
              for (int intCnt = 0; intCnt < intMax; intCnt++)
              {
                // only fields that are neither private nor protected count as key fields
                if (!primaryKeyFields[intCnt].isPrivate() && !primaryKeyFields[intCnt].isProtected())
                {
                  primaryKeyFieldList.add(primaryKeyFields[intCnt].getName());
                }
              }
            }
          }
        }
      }
      // Never null but possibly empty; with an empty list neither the size()==1 nor the size()>1
      // branches downstream run, so no key columns are written for that bean.
      return primaryKeyFieldList;
    }

    protected void setContext(XmtWriterContext a_context)
    {
      context = a_context;
    }

    /**
     * Builds the complete orion-ejb-jar document from the ejb-jar model root. The two passes must
     * run in this order: writeEntityCmrMappings looks up the enterprise-beans child and its
     * entity-deployment elements, so running it first would find none and attach no relationship
     * mappings.
     */
    protected Document write(XmtNode a_sourceNode)
    {
      // The root element name matches the name declared in the DOCTYPE created next.
      Element rootElement = new Element("orion-ejb-jar");

      Document myDocument = new Document(rootElement);
      // DOCTYPE with the public and system identifiers of the OC4J orion-ejb-jar DTD that the
      // generated elements and attributes follow.
      DocType myType = new DocType("orion-ejb-jar", "-//ORACLE//DTD OC4J Enterprise JavaBeans runtime 9.04//EN",
                                   "http://xmlns.oracle.com/ias/dtds/orion-ejb-jar-9_04.dtd");
      myDocument.setDocType(myType);

      writeEnterpriseBeans(a_sourceNode, rootElement);
      // Because this pass runs after every bean has been written, relationship mappings end up
      // after all other children of each entity-deployment element.
      writeEntityCmrMappings(a_sourceNode,rootElement);

      return myDocument;
    }

    /**
     * Emits one ejb-ref-mapping per remote and per local EJB reference of a bean, binding the
     * reference name to the reference's JNDI name under the location attribute. Remote references
     * come first, then local ones, each in the order the wrapper returns them; a bean without
     * references adds nothing. Entity, session and message-driven deployments all call this.
     */
    public void writeEjbRefMapping(XmtNode a_sourceNode, Element a_parentElement)
    {
      CommonEjbWrapper ejbWrapper = new CommonEjbWrapper(a_sourceNode);
      ArrayList allEjbRefs = new ArrayList();
      allEjbRefs.addAll(ejbWrapper.getEjbRefNodes());
      // Local references are appended after the remote ones, so both kinds share a single loop and
      // produce the same element shape.
      allEjbRefs.addAll(ejbWrapper.getEjbLocalRefNodes());
      
      // The size test only avoids creating an iterator; an empty list would produce no elements
      // either way.
      if (allEjbRefs.size() > 0) 
      {
        Iterator iter = allEjbRefs.iterator();
        while (iter.hasNext()) 
        {
          XmtNode node = (XmtNode) iter.next();
          // Create the element
          Element ejbRefMappingElement = new Element("ejb-ref-mapping");

          // Update properties
          XmtWriterHelper.setAttributeIfValued(node, EjbRefWrapper.PROPERTY_KEY_NAME, ejbRefMappingElement, "name");
          XmtWriterHelper.setAttributeIfValued(node, EjbRefWrapper.PROPERTY_KEY_JNDI_NAME, ejbRefMappingElement, "location");

          // Append the new Element
          XmlJdomUtil.appendElementIfValued(ejbRefMappingElement, a_parentElement);
        }
      }
    }

    /**
     * Gathers all bean deployments under one enterprise-beans element: entity beans first, then
     * session beans, then message-driven beans, each group in model child order. The element is
     * attached to the root only after all its children are in place, and writeEntityCmrMappings
     * later finds it by the name enterprise-beans.
     */
    public void writeEnterpriseBeans(XmtNode a_sourceNode, Element a_parentElement)
    {
      Element childElement = new Element("enterprise-beans");

      // Entity deployments are written first; each call also refreshes priKeys for that bean
      // before its cmp fields are placed.
      Iterator entityIterator = a_sourceNode.getChildNodes(Oc4jEntityBeanWrapper.NODE_TYPE).iterator();
      while (entityIterator.hasNext())
      {
        this.writeEntityDeployment((XmtNode)entityIterator.next(), childElement);
      }
      // Session and message-driven beans never touch priKeys, so their order relative to the
      // entities does not affect key handling.
      Iterator sessionIterator = a_sourceNode.getChildNodes(Oc4jSessionBeanWrapper.NODE_TYPE).iterator();
      while (sessionIterator.hasNext())
      {
        this.writeSessionDeployment((XmtNode)sessionIterator.next(), childElement);
      }
      Iterator messageDrivenIterator = a_sourceNode.getChildNodes(Oc4jMessageDrivenBeanWrapper.NODE_TYPE).iterator();
      while (messageDrivenIterator.hasNext())
      {
        this.writeMessageDrivenDeployment((XmtNode)messageDrivenIterator.next(), childElement);
      }

      // If this element is not attached to the root, writeEntityCmrMappings finds no
      // enterprise-beans child and writes no relationship mappings at all.
      XmlJdomUtil.appendElementIfValued(childElement, a_parentElement);
    }

    /**
     * Writes a cmp-field-mapping for each container-managed field and places it by whether the
     * field is in priKeys. Non-key fields go straight into the entity-deployment. With a simple
     * key the key field's mapping sits directly in primkey-mapping; with a composite key all key
     * mappings are grouped as primkey-mapping > cmp-field-mapping > fields > cmp-field-mapping.
     * Example: priKeys [id] with fields id and name puts name at top level and id inside
     * primkey-mapping; priKeys [a, b] puts a and b under fields. A bean without cmp fields gets no
     * primkey-mapping.
     */
    public void writeEntityCmpFieldMappings(XmtNode a_sourceNode, Element entityDeploymentElement)
    {
      // Iterate over the cmp-fields
      Collection cmpFields = a_sourceNode.getChildNodes(CmpFieldWrapper.NODE_TYPE);

      // Created up front but attached only after the loop, so primkey-mapping follows every
      // non-key cmp-field-mapping in the output.
      Element primaryKeyElement = new Element("primkey-mapping");

      // Unnamed wrapper that, for composite keys, carries the fields element inside
      // primkey-mapping.
      Element cmpFieldMappingOneElement = new Element("cmp-field-mapping");

      // Receives key field mappings only when the key has more than one field; for a simple key it
      // stays without children.
      Element fieldsElement  = new Element("fields");
      
      if (cmpFields.size() > 0)
      {
        Iterator iter = cmpFields.iterator();
        while (iter.hasNext())
        {
          XmtNode node = (XmtNode)iter.next();
          // The wrapper is used only for its field name in the key test below; the attributes are
          // read from the node directly.
          CmpFieldWrapper myCmpField = new CmpFieldWrapper(node);

          // Create the element
          Element cmpFieldMappingElement = new Element("cmp-field-mapping");

          // Update properties
          XmtWriterHelper.setAttributeIfValued(node, CmpFieldWrapper.PROPERTY_KEY_EJB_REF_NAME,cmpFieldMappingElement,
                                               "ejb-reference-home");

          XmtWriterHelper.setAttributeIfValued(node, CmpFieldWrapper.PROPERTY_KEY_NAME, cmpFieldMappingElement,
                                               "name");

          // persistence-type comes from the field's column type and persistence-name from its
          // column name, tying the bean field to its table column; ejb-reference-home is taken
          // from the field's ejb-ref-name property.
          XmtWriterHelper.setAttributeIfValued(node, CmpFieldWrapper.PROPERTY_KEY_COLUMN_TYPE, cmpFieldMappingElement,
                                               "persistence-type");

          XmtWriterHelper.setAttributeIfValued(node, CmpFieldWrapper.PROPERTY_KEY_COLUMN_NAME, cmpFieldMappingElement,
                                               "persistence-name");

          // Key membership uses List.contains, so the cmp-field name must equal a priKeys entry
          // exactly, case included. When priKeys is null, i.e. this method runs without
          // writeEntityDeployment having set it, every field is treated as a non-key field.
          if (priKeys != null && priKeys.contains(myCmpField.getName(null)))
          {
             // Composite key: the mapping joins its siblings under fields, e.g. both a and b for
             // priKeys [a, b].
             if (priKeys.size() > 1)
             {
               XmlJdomUtil.appendElementIfValued(cmpFieldMappingElement, fieldsElement);
             }
             else
             {
               // Simple key: the single key field's mapping goes straight into primkey-mapping,
               // without the wrapper and fields levels.
               XmlJdomUtil.appendElementIfValued(cmpFieldMappingElement, primaryKeyElement);
             }
          }
          else
          {
            // Append the new Element
            XmlJdomUtil.appendElementIfValued(cmpFieldMappingElement, entityDeploymentElement);
          }
        }
        // Nesting is done inside-out, fields into the wrapper and the wrapper into
        // primkey-mapping, so each parent is complete before it is attached to its own parent.
        XmlJdomUtil.appendElementIfValued(fieldsElement, cmpFieldMappingOneElement);
        XmlJdomUtil.appendElementIfValued(cmpFieldMappingOneElement, primaryKeyElement);
        // Attached to the entity-deployment last, after every non-key mapping produced in the
        // loop.
        XmlJdomUtil.appendElementIfValued(primaryKeyElement, entityDeploymentElement);
      }
    }

    /**
     * Second pass that adds relationship (CMR) mappings to the entity-deployment elements built by
     * writeEnterpriseBeans. Each relationship has an alpha and an omega role; the alpha role's
     * bean is treated as source and the omega role's as target. The branch is chosen by the two
     * multiplicities (One or Many, case ignored) and by which roles name a CMR field, alpha only
     * or both; when only omega names one, or a multiplicity has other text, nothing is written.
     * Sides pointing at a single bean get an entity-ref; collection sides get a collection-mapping
     * holding primkey-mapping and value-mapping.
     */
    public void writeEntityCmrMappings(XmtNode a_sourceNode,Element parentElement)
    {
      // The wrapper supplies the relationship nodes and resolves both ends' beans by ejb-name.
      EjbJarWrapper ejbJwrapper = new EjbJarWrapper(a_sourceNode);
      
      // Takes the first enterprise-beans child of the root, which write creates in the pass just
      // before this one.
      Element enterpriseBeansElement  = parentElement.getChild("enterprise-beans");
      // Maps each entity-deployment's name attribute to its element; if two deployments carry the
      // same name, only the one seen last stays in the map.
      HashMap entityDeploymentElements = new HashMap();
      if (enterpriseBeansElement != null)
      {
        Iterator iter = enterpriseBeansElement.getChildren("entity-deployment").iterator();
        while (iter.hasNext())
        {
          Element item = (Element)iter.next();
          // The key is the name attribute written from the bean's name property, and relationship
          // ends are later matched against it by ejb-name, so the two must be spelled identically
          // for a mapping to be attached to that bean.
          entityDeploymentElements.put(item.getAttributeValue("name"), item);
        }
      }
      Collection rlNodes = ejbJwrapper.getRelationshipNodes();
      // With no relationships the method returns having added nothing.
      if (rlNodes.size() > 0)
      {
        // Iterator over the relationships
        Iterator iter = rlNodes.iterator();
        while (iter.hasNext()) 
        {
          XmtNode relNode = (XmtNode)iter.next();
          // The wrapper exposes the two roles; their order as alpha and omega decides which bean
          // is treated as source and which as target below.
          RelationshipWrapper rw = new RelationshipWrapper(relNode);
          // Get relationship roles
          RelationshipRoleWrapper alpha = rw.getRelationshipRoleAlpha();
          // From each role the code takes its source (for the ejb-name), the source node (for
          // ejb-name attributes), the CMR field node (for field names) and, further down, its
          // column mappings and multiplicity.
          RelationshipRoleWrapper omega = rw.getRelationshipRoleOmega();
          // Get relationship sources
          RelationshipRoleSourceWrapper  alphaSource = alpha.getSource();
          RelationshipRoleSourceWrapper  omegaSource = omega.getSource();
          // Get relationship source nodes
          XmtNode alphaSourceNode = alpha.getSourceNode();
          XmtNode omegaSourceNode = omega.getSourceNode();
          // Get relationship cmrNodes
          XmtNode alphaCmrFieldNode = alpha.getCmrFieldNode();
          XmtNode omegaCmrFieldNode = omega.getCmrFieldNode();
          // Both ends are looked up by ejb-name and cast to EntityBeanWrapper, so each end of a
          // relationship is handled as an entity bean; their nodes supply table, name and key
          // properties below.
          EntityBeanWrapper sourceEjb = (EntityBeanWrapper)ejbJwrapper.getEjb(alphaSource.getEjbName((String)null));
          EntityBeanWrapper targetEjb = (EntityBeanWrapper)ejbJwrapper.getEjb(omegaSource.getEjbName((String)null));

          XmtNode sourceEjbNode = sourceEjb.getNode();
          XmtNode targetEjbNode = targetEjb.getNode();
          context.getBrowser();
          // The key classes of both ends are resolved in the project active in the IDE's current
          // browser at the moment of writing.
          JBProject jbProject = (JBProject)Browser.getActiveBrowser().getActiveProject();
          // Key lists are resolved once per relationship, independently of priKeys; their sizes
          // steer every key branch below, and with an empty list neither the one-key nor the
          // composite branch runs for that side.
          List sourcePriKeys = resolvePrimaryKeyFieldNames(sourceEjbNode, jbProject);
          List targetPriKeys = resolvePrimaryKeyFieldNames(targetEjbNode, jbProject);
          // getting cmp-fields
          CmpFieldWrapper  sourcePkField = null;
          CmpFieldWrapper  targetPkField = null;
          XmtNode sourcePkNode = null;
          XmtNode targetPkNode = null;
          
          if(sourcePriKeys.size() == 1)
          {
            // Only set for a one-field key. The cmp-field named by the bean's single key field
            // supplies the column used later for value-mapping (sourcePkNode, targetPkField,
            // targetPkNode). These stay null for composite keys, and only the == 1 branches read
            // them.
            sourcePkField = sourceEjb.getCmpField((String)sourcePriKeys.get(0));
            sourcePkNode = sourcePkField.getNode();
          }
          // Mirror of the source lookup for the target bean, feeding targetPkField and
          // targetPkNode.
          if(targetPriKeys.size() == 1)
          {
            targetPkField = targetEjb.getCmpField((String)targetPriKeys.get(0));
            targetPkNode = targetPkField.getNode();        
          }
          // Get alpha and omega col mapping nodes into 2 arraylists
          ArrayList alphaColMapNodes = new ArrayList();
          // Copied into lists so they can be indexed. The branches treat entry i of the alpha list
          // and entry i of the omega list as belonging together, either by walking both with one
          // counter or by finding an index in one list and reading the other at it.
          alphaColMapNodes.addAll(alpha.getColumnMappingNodes());
          ArrayList omegaColMapNodes = new ArrayList();
          omegaColMapNodes.addAll(omega.getColumnMappingNodes());
          
          // Deployment elements of the two ends; either can be null when no entity-deployment
          // carries that ejb-name, and each side's mapping is then skipped on its own.
          Element sourceElement = (Element)entityDeploymentElements.get(alphaSource.getEjbName((String)null));
          Element targetElement = (Element)entityDeploymentElements.get(omegaSource.getEjbName((String)null));

          // start the scenarios
          // scenario 1
          if (alpha.getMultiplicity("").equalsIgnoreCase("One"))
          {
            // target multiplicity is one
            if (omega.getMultiplicity("").equalsIgnoreCase("One"))
            {
              // scenario 1a
              if (alphaColMapNodes.size() > 0 && omegaColMapNodes.size() > 0 )
              {
                // Scenario 1a, one-to-one, entered only when both roles have at least one column
                // mapping. Example used below: bean Order (alpha) with CMR field invoice pointing
                // at Invoice (omega), keys named id. Each side gets a cmp-field-mapping whose
                // entity-ref points at the other bean, with the key columns nested inside that
                // entity-ref. In the alpha-only case the first alpha column mapping supplies the
                // column for a simple target key.
                XmtNode alphaColMapNode = (XmtNode)alphaColMapNodes.get(0);

                // alpha source role has cmr name and omega does not
                if (alpha.getCmrFieldName() != null && omega.getCmrFieldName() == null)
                {
                  // create cmr field mapping for alpha source
                  if (sourceElement != null)
                  {
                    //I. Create the element cmp-field-mapping and update properties
                    Element cmpFieldMappingElement = new Element("cmp-field-mapping");
                    // Alpha-only case, source side: the mapping takes the alpha CMR field name,
                    // e.g. invoice on the Order deployment.
                    XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode, CmrFieldWrapper.PROPERTY_KEY_NAME,cmpFieldMappingElement, "name");

                    //1.Create the element entity-ref and update home attribute
                    Element entityRefElement = new Element ("entity-ref");
                    // home is the omega end's ejb-name, the bean the CMR field points at, e.g.
                    // Invoice.
                    XmtWriterHelper.setAttributeIfValued(omegaSourceNode, RelationshipRoleSourceWrapper.PROPERTY_KEY_EJB_NAME,entityRefElement, "home");

                    //1a.Add cmp-field-mapping element
                    if(targetPriKeys.size() == 1)
                    {
                      // Simple target key: one inner mapping, again named after the CMR field,
                      // whose persistence-name is the column of the first alpha column mapping.
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode, CmrFieldWrapper.PROPERTY_KEY_NAME,cmpFieldMappingTwoElement, "name");
                      XmtWriterHelper.setAttributeIfValued(alphaColMapNode, ColumnMappingWrapper.PROPERTY_KEY_COLUMN_NAME, cmpFieldMappingTwoElement, "persistence-name");
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement, entityRefElement);
                    }
                    else if(targetPriKeys.size() > 1)
                    {
                      // Composite target key: an inner mapping named after the CMR field holds
                      // fields, with one sub-mapping per target key field named after that key
                      // field.
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode, CmrFieldWrapper.PROPERTY_KEY_NAME,cmpFieldMappingTwoElement, "name");
                      //1.Create the element fields
                      Element fieldsElement = new Element("fields");
                      // count walks the key list and the column-mapping lists in step, pairing key
                      // i with column mapping i: keys [a, b] with alpha columns C1 and C2 give a
                      // -> C1 and b -> C2. Each role therefore needs at least as many column
                      // mappings as the target has key fields.
                      int count = 0;
                      Iterator pks = targetPriKeys.iterator();
                      while(pks.hasNext())
                      {
                        String curPK = (String)pks.next();
                        ColumnMappingWrapper curOmega = new ColumnMappingWrapper((XmtNode)omegaColMapNodes.get(count));
                        ColumnMappingWrapper curAlpha = new ColumnMappingWrapper((XmtNode)alphaColMapNodes.get(count));
                        count++;
                        Element cmpFieldMappingTwoSubElement = new Element("cmp-field-mapping");
                        cmpFieldMappingTwoSubElement.addAttribute("name", curPK);
                        // persistence-name comes from the alpha column mapping at the key field's
                        // position.
                        cmpFieldMappingTwoSubElement.addAttribute("persistence-name", curAlpha.getColumnName((String)null));
                        XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoSubElement, fieldsElement);                          
                      }
                      XmlJdomUtil.appendElementIfValued(fieldsElement, cmpFieldMappingTwoElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement, entityRefElement);
                      
                    }
                    // With no target key fields neither branch runs and the entity-ref carries
                    // only its home attribute.
                    XmlJdomUtil.appendElementIfValued(entityRefElement,cmpFieldMappingElement);
                    // Append the new Element
                    XmlJdomUtil.appendElementIfValued(cmpFieldMappingElement, sourceElement);
                  }
                  // create cmr field mapping for omega source
                  if (targetElement != null)
                  {
                    //I. Create the element cmp-field-mapping and update properties
                    Element cmpFieldMappingElement = new Element("cmp-field-mapping");
                    // Alpha-only case, target side: omega has no CMR field of its own, so the name
                    // is synthesized as alphaEjbName_alphaCmrField, e.g. Order_invoice. A property
                    // without a value would be appended as the text null, since
                    // StringBuffer.append(Object) does so.
                    StringBuffer cmpFieldMappingNameValueBuffer = new StringBuffer();
                    cmpFieldMappingNameValueBuffer.append(alphaSourceNode.getPropertyValue(RelationshipRoleSourceWrapper.PROPERTY_KEY_EJB_NAME));
                    cmpFieldMappingNameValueBuffer.append("_");
                    cmpFieldMappingNameValueBuffer.append(alphaCmrFieldNode.getPropertyValue(CmrFieldWrapper.PROPERTY_KEY_NAME));
                    String cmpFieldMappingNameValue = cmpFieldMappingNameValueBuffer.toString();
                    cmpFieldMappingElement.addAttribute("name",cmpFieldMappingNameValue);

                    //1.Create the element entity-ref and update home attribute
                    Element entityRefElement = new Element ("entity-ref");
                    // home points back at the alpha (source) bean, e.g. Order.
                    XmtWriterHelper.setAttributeIfValued(alphaSourceNode, RelationshipRoleSourceWrapper.PROPERTY_KEY_EJB_NAME,entityRefElement, "home");

                    //1a.Add cmp-field-mapping element
                    if(sourcePriKeys.size() == 1)
                    {
                      // Simple source key: the column name is built by convention rather than read
                      // from a column mapping, as synthesizedName_key, e.g. Order_invoice_id for
                      // source key id.
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      cmpFieldMappingTwoElement.addAttribute("name", cmpFieldMappingNameValue);

                      // cmp-field-mapping persistence-name value
                      StringBuffer cmrFieldKeyNameBuffer = new StringBuffer();
                      cmrFieldKeyNameBuffer.append(cmpFieldMappingNameValue);
                      cmrFieldKeyNameBuffer.append("_");
                      cmrFieldKeyNameBuffer.append((String)sourcePriKeys.get(0));
                      cmpFieldMappingTwoElement.addAttribute("persistence-name", cmrFieldKeyNameBuffer.toString());
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement, entityRefElement);
                    }
                    else if(sourcePriKeys.size() > 1)
                    {
                      // Composite source key: one sub-mapping per key field, each named after the
                      // key and with a persistence-name built the same way, e.g. Order_invoice_a
                      // and Order_invoice_b for keys a and b.
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      cmpFieldMappingTwoElement.addAttribute("name", cmpFieldMappingNameValue);
                      //1. create the element fields
                      Element fieldsElement = new Element("fields");
                      Iterator pks = sourcePriKeys.iterator();
                      while(pks.hasNext())
                      {
                        String curPK = (String)pks.next();
                        // cmp-field-mapping persistence-name value
                        StringBuffer  cmrFieldKeyNameBuffer = new StringBuffer();
                        cmrFieldKeyNameBuffer.append(cmpFieldMappingNameValue);
                        cmrFieldKeyNameBuffer.append("_");
                        cmrFieldKeyNameBuffer.append(curPK);
                        Element cmpFieldMappingTwoSubElement = new Element("cmp-field-mapping");
                        cmpFieldMappingTwoSubElement.addAttribute("name", curPK);
                        cmpFieldMappingTwoSubElement.addAttribute("persistence-name", cmrFieldKeyNameBuffer.toString());
                        XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoSubElement, fieldsElement);
                      }
                      XmlJdomUtil.appendElementIfValued(fieldsElement, cmpFieldMappingTwoElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement, entityRefElement);
                    }
                    XmlJdomUtil.appendElementIfValued(entityRefElement,cmpFieldMappingElement);
                    // Append the new Element
                    XmlJdomUtil.appendElementIfValued(cmpFieldMappingElement, targetElement);
                  }
                }
                // both alpha and omega roles have cmr names (scenario 1a.III)
                else if (alpha.getCmrFieldName() != null && omega.getCmrFieldName() != null)
                {
                  // create cmr field mapping for alpha source
                  if (sourceElement != null)
                  {
                    //1.Create the element cmp-field-mapping and update properties
                    Element cmpFieldMappingElement = new Element("cmp-field-mapping");
                    // Both-named case, source side: named after the alpha CMR field and pointing
                    // at the omega bean, as in the alpha-only case; only the column lookup
                    // differs.
                    XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode, CmrFieldWrapper.PROPERTY_KEY_NAME,cmpFieldMappingElement, "name");

                    //1a. Add entity-ref element
                    Element entityRefElement = new Element("entity-ref");
                    XmtWriterHelper.setAttributeIfValued(omegaSourceNode, RelationshipRoleSourceWrapper.PROPERTY_KEY_EJB_NAME,entityRefElement,
                                                         "home");

                    // Simple target key: instead of taking the first alpha column, the omega
                    // column mappings are searched for the one whose field name equals the target
                    // key, ignoring case, and the alpha mapping at that index supplies the column.
                    // Example: omega fields [name, id] with target key id give index 1, so the
                    // column of alpha mapping 1 is written.
                    if(targetPriKeys.size() == 1)
                    {
                      // get col mapping nodes for corresponding pk columns
                      ColumnMappingWrapper curAlpha = null;
                      ColumnMappingWrapper curOmega = null;
                      // The first match ends the search. A match has to exist, because curAlpha is
                      // dereferenced right after the loop.
                      for(int i = 0;i < omegaColMapNodes.size(); i++)
                      {
                        curOmega = new ColumnMappingWrapper((XmtNode)omegaColMapNodes.get(i));
                        if(curOmega.getFieldName("").equalsIgnoreCase((String)targetPriKeys.get(0)))
                        {
                          curAlpha = new ColumnMappingWrapper((XmtNode)alphaColMapNodes.get(i));
                          break;
                        }
                      }
                      // end get nodes
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode, CmrFieldWrapper.PROPERTY_KEY_NAME,
                                                           cmpFieldMappingTwoElement, "name");
                      XmtWriterHelper.setAttributeIfValued(curAlpha.getNode(),ColumnMappingWrapper.PROPERTY_KEY_COLUMN_NAME,
                                                           cmpFieldMappingTwoElement, "persistence-name");
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement, entityRefElement);
                    }
                    else if(targetPriKeys.size() > 1)
                    {
                      // Composite target key: the same index pairing is done per key field, but
                      // the scan has no break, so when several omega mappings name the same field
                      // the last one decides.
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode, CmrFieldWrapper.PROPERTY_KEY_NAME,
                                                           cmpFieldMappingTwoElement, "name");
                      //1.Create the element fields
                      Element fieldsElement = new Element("fields");
                      Iterator pks = targetPriKeys.iterator();
                      while(pks.hasNext())
                      {
                        String curPK = (String)pks.next();
                        // get col mapping nodes for corresponding pk columns and create sub-element
                        ColumnMappingWrapper curAlpha = null;
                        ColumnMappingWrapper curOmega = null;
                        // The bound is the omega list's size while alpha is read with the same i,
                        // so both roles are expected to hold the same number of column mappings.
                        for(int i = 0;i < omegaColMapNodes.size(); i++)
                        {
                          curOmega = new ColumnMappingWrapper
                                                         ((XmtNode)omegaColMapNodes.get(i));
                          if(curOmega.getFieldName("").equalsIgnoreCase(curPK))
                          {
                            curAlpha = new ColumnMappingWrapper
                                                           ((XmtNode)alphaColMapNodes.get(i));
                          }
                        }
                        Element cmpFieldMappingTwoSubElement = new Element("cmp-field-mapping");
                        cmpFieldMappingTwoSubElement.addAttribute("name", curPK);
                        // Every key field needs a matching omega mapping, since curAlpha is used
                        // here without a null test.
                        cmpFieldMappingTwoSubElement.addAttribute("persistence-name",
                                                                  curAlpha.getColumnName((String)null));
                        XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoSubElement, fieldsElement);
                      }
                      XmlJdomUtil.appendElementIfValued(fieldsElement, cmpFieldMappingTwoElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement, entityRefElement);
                    }
                    XmlJdomUtil.appendElementIfValued(entityRefElement, cmpFieldMappingElement);
                    // Append the new Element
                    XmlJdomUtil.appendElementIfValued(cmpFieldMappingElement, sourceElement);
                  }
                  // create cmr field mapping for omega source
                  if (targetElement != null)
                  {
                    //1.Create the element cmp-field-mapping and update name attributes
                    Element cmpFieldMappingElement = new Element("cmp-field-mapping");
                    // Both-named case, target side: named after the omega CMR field and pointing
                    // back at the alpha bean.
                    XmtWriterHelper.setAttributeIfValued(omegaCmrFieldNode, CmrFieldWrapper.PROPERTY_KEY_NAME, cmpFieldMappingElement, "name");

                    //1.Add entity-ref element
                    Element entityRefElement = new Element("entity-ref");
                    XmtWriterHelper.setAttributeIfValued(alphaSourceNode, RelationshipRoleSourceWrapper.PROPERTY_KEY_EJB_NAME, entityRefElement, "home");

                    //1a.Add cmp-field-mapping element
                    if(sourcePriKeys.size() == 1)
                    {
                      // get col mapping nodes for corresponding pk columns
                      ColumnMappingWrapper curAlpha = null;
                      ColumnMappingWrapper curOmega = null;
                      // Simple source key: the mirror image of the source side, searching the
                      // alpha mappings for the source key and writing the omega column found at
                      // the matching index; the first match wins.
                      for(int i = 0;i < alphaColMapNodes.size(); i++)
                      {
                        curAlpha = new ColumnMappingWrapper((XmtNode)alphaColMapNodes.get(i));
                        if(curAlpha.getFieldName("").equalsIgnoreCase((String)sourcePriKeys.get(0)))
                        {
                          curOmega = new ColumnMappingWrapper((XmtNode)omegaColMapNodes.get(i));
                          break;
                        }
                      }
                      // end get nodes

                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(omegaCmrFieldNode, CmrFieldWrapper.PROPERTY_KEY_NAME, cmpFieldMappingTwoElement, "name");
                      XmtWriterHelper.setAttributeIfValued(curOmega.getNode(),ColumnMappingWrapper.PROPERTY_KEY_COLUMN_NAME, cmpFieldMappingTwoElement, "persistence-name");
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement, entityRefElement);
                    }
                    else if(sourcePriKeys.size() > 1)
                    {
                      // Composite source key: for each key field the alpha mappings are scanned
                      // (last match wins) and the omega column at that index is written.
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(omegaCmrFieldNode, CmrFieldWrapper.PROPERTY_KEY_NAME, cmpFieldMappingTwoElement, "name");
                      //1.Create the element fields
                      Element fieldsElement = new Element("fields");
                      Iterator pks = sourcePriKeys.iterator();
                      while(pks.hasNext())
                      {
                        String curPK = (String)pks.next();
                        // get col mapping nodes for corresponding pk columns and create sub-element
                        ColumnMappingWrapper curAlpha = null;
                        ColumnMappingWrapper curOmega = null;
                        // Iterates over the omega list's length while reading alpha entries,
                        // relying on both roles having the same number of column mappings.
                        for(int i = 0;i < omegaColMapNodes.size(); i++)
                        {
                          curAlpha = new ColumnMappingWrapper((XmtNode)alphaColMapNodes.get(i));
                          if(curAlpha.getFieldName("").equalsIgnoreCase(curPK))
                          {
                            curOmega = new ColumnMappingWrapper((XmtNode)omegaColMapNodes.get(i));
                          }
                        }
                        // create sub-element
                        Element cmpFieldMappingTwoSubElement = new Element("cmp-field-mapping");
                        cmpFieldMappingTwoSubElement.addAttribute("name", curPK);
                        cmpFieldMappingTwoSubElement.addAttribute("persistence-name", curOmega.getColumnName((String)null));
                        XmlJdomUtil .appendElementIfValued(cmpFieldMappingTwoSubElement, fieldsElement);
                      }
                      XmlJdomUtil.appendElementIfValued(fieldsElement, cmpFieldMappingTwoElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement, entityRefElement);
                    }
                    // With no source key fields neither branch runs and the entity-ref holds only
                    // its home attribute.
                    XmlJdomUtil .appendElementIfValued(entityRefElement, cmpFieldMappingElement);
                    // Append the new Element
                    XmlJdomUtil.appendElementIfValued(cmpFieldMappingElement, targetElement);
                  }
                }
              }
            }
            // target multiplicity is many
            else if (omega.getMultiplicity("").equalsIgnoreCase("Many"))
            {
              // scenario 1b
              if (alphaColMapNodes.size() > 0 && omegaColMapNodes.size() > 0)
              {
                // Scenario 1b, one-to-many: the alpha (source) bean holds a collection of omega
                // beans. Example: Customer (alpha) with CMR field orders pointing at Order
                // (omega), keys named id. The source side gets a collection-mapping over the
                // target bean's table, with primkey-mapping for the source key and value-mapping
                // for the target key; the target side gets an entity-ref back to the source.
                XmtNode alphaColMapNode = (XmtNode)alphaColMapNodes.get(0);
                // Simple source keys on both sides take their column from this first omega column
                // mapping.
                XmtNode omegaColMapNode = (XmtNode)omegaColMapNodes.get(0);

                // alpha source role has cmr name and omega does not
                if (alpha.getCmrFieldName() != null && omega.getCmrFieldName() == null)
                {
                  // create cmr field mapping for alpha source
                  if (sourceElement != null)
                  {
                    Element cmpFieldMappingElement = new Element("cmp-field-mapping");
                    // Alpha-only case, source side: the collection field's mapping is named after
                    // the alpha CMR field, e.g. orders.
                    XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode, CmrFieldWrapper.PROPERTY_KEY_NAME, cmpFieldMappingElement, "name");

                    //1a. Add collection-mapping element
                    Element collectionMappingElement = new Element("collection-mapping");
                    // The collection is mapped onto the target bean's own table rather than onto a
                    // relationship cross table, which only the many-to-many branches use.
                    XmtWriterHelper.setAttributeIfValued(targetEjbNode, EntityBeanWrapper.PROPERTY_KEY_TABLE_NAME,collectionMappingElement, "table");

                    Element primkeyElement = new Element("primkey-mapping");
                    // Simple source key: the name is alphaEjbName_cmrField_key, e.g.
                    // Customer_orders_id, and the column is the first omega column mapping's
                    // column.
                    if(sourcePriKeys.size() == 1)
                    {
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      StringBuffer cmpFieldMappingTwoNameValueBuffer = new StringBuffer();
                      cmpFieldMappingTwoNameValueBuffer.append(alphaSourceNode.getPropertyValue(RelationshipRoleSourceWrapper.PROPERTY_KEY_EJB_NAME));
                      cmpFieldMappingTwoNameValueBuffer.append("_");
                      cmpFieldMappingTwoNameValueBuffer.append(alphaCmrFieldNode.getPropertyValue(CmrFieldWrapper.PROPERTY_KEY_NAME));
                      cmpFieldMappingTwoNameValueBuffer.append("_");
                      cmpFieldMappingTwoNameValueBuffer.append((String)sourcePriKeys.get(0));
                      String cmpFieldMappingTwoNameValue = cmpFieldMappingTwoNameValueBuffer.toString();
                      cmpFieldMappingTwoElement.addAttribute("name",cmpFieldMappingTwoNameValue);
                      
                      Element entityRefElement = new Element("entity-ref");
                      // home is read from the source bean's name property rather than from the
                      // role's ejb-name.
                      XmtWriterHelper.setAttributeIfValued(sourceEjbNode, EntityBeanWrapper.PROPERTY_KEY_NAME,
                                                           entityRefElement, "home");
                      Element cmpFieldMappingThreeElement = new Element("cmp-field-mapping");
                      cmpFieldMappingThreeElement.addAttribute("name",cmpFieldMappingTwoNameValue);       
                      XmtWriterHelper.setAttributeIfValued(omegaColMapNode, 
                                       ColumnMappingWrapper.PROPERTY_KEY_COLUMN_NAME, cmpFieldMappingThreeElement, 
                                                           "persistence-name");
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingThreeElement, entityRefElement);
                      XmlJdomUtil.appendElementIfValued(entityRefElement, cmpFieldMappingTwoElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement, primkeyElement);
                    }
                    else if(sourcePriKeys.size() > 1)
                    {
                      // Composite source key: the outer name drops the key part, e.g.
                      // Customer_orders, and each key field gets its own sub-mapping under fields.
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      StringBuffer cmpFieldMappingTwoNameValueBuffer = new StringBuffer();
                      cmpFieldMappingTwoNameValueBuffer.append(alphaSourceNode.getPropertyValue(RelationshipRoleSourceWrapper.PROPERTY_KEY_EJB_NAME));
                      cmpFieldMappingTwoNameValueBuffer.append("_");
                      cmpFieldMappingTwoNameValueBuffer.append(alphaCmrFieldNode.getPropertyValue(CmrFieldWrapper.PROPERTY_KEY_NAME));
                      String cmpFieldMappingTwoNameValue = cmpFieldMappingTwoNameValueBuffer.toString();
                      cmpFieldMappingTwoElement.addAttribute("name",cmpFieldMappingTwoNameValue);
                      
                      Element entityRefElement = new Element("entity-ref");
                      XmtWriterHelper.setAttributeIfValued(sourceEjbNode, EntityBeanWrapper.PROPERTY_KEY_NAME,
                                                           entityRefElement, "home");
                      Element cmpFieldMappingThreeElement = new Element("cmp-field-mapping");
                      cmpFieldMappingThreeElement.addAttribute("name",cmpFieldMappingTwoNameValue);
                      Element fieldsElement = new Element ("fields");  
                      Iterator pks = sourcePriKeys.iterator();
                      while(pks.hasNext())
                      {
                        String curPK = (String)pks.next();
                        // get col mapping nodes for corresponding pk columns and create sub-element
                        ColumnMappingWrapper curAlpha = null;
                        ColumnMappingWrapper curOmega = null;
                        // For each key field: scan the alpha mappings for it (no break, last match
                        // wins, bounded by the omega list) and write the omega column at that
                        // index.
                        for(int i = 0;i < omegaColMapNodes.size(); i++)
                        {
                          curAlpha = new ColumnMappingWrapper((XmtNode)alphaColMapNodes.get(i));
                          if(curAlpha.getFieldName("").equalsIgnoreCase(curPK))
                          {
                            curOmega = new ColumnMappingWrapper((XmtNode)omegaColMapNodes.get(i));
                          }
                        }
                        // create sub-element
                        Element cmpFieldMappingThreeSubElement = new Element ("cmp-field-mapping");
                        cmpFieldMappingThreeSubElement.addAttribute("name", curPK);
                        cmpFieldMappingThreeSubElement.addAttribute("persistence-name", curOmega.getColumnName((String)null));
                        XmlJdomUtil.appendElementIfValued(cmpFieldMappingThreeSubElement, fieldsElement);
                      }
                      XmlJdomUtil.appendElementIfValued(fieldsElement,cmpFieldMappingThreeElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingThreeElement, entityRefElement);
                      XmlJdomUtil.appendElementIfValued(entityRefElement, cmpFieldMappingTwoElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement,primkeyElement);
                    }
                    //1.Add value-mapping element
                    Element valueMappingElement = new Element("value-mapping");
                    // value-mapping covers the target side: its type comes from the target bean's
                    // PROPERTY_KEY_LOCAL property and its mappings from the target key.
                    XmtWriterHelper.setAttributeIfValued(targetEjbNode, EntityBeanWrapper.PROPERTY_KEY_LOCAL,
                                                         valueMappingElement, "type");
                    
                    // Simple target key: the name is cmrField_targetKey, e.g. orders_id, and the
                    // column comes from the target bean's own cmp-field for that key rather than
                    // from a column mapping.
                    if(targetPriKeys.size() == 1)
                    {
                      Element cmpFieldMappingFourElement = new Element("cmp-field-mapping");
                      StringBuffer cmpFieldMappingFourNameValueBuffer = new StringBuffer();
                      cmpFieldMappingFourNameValueBuffer.append(alphaCmrFieldNode.getPropertyValue(CmrFieldWrapper.PROPERTY_KEY_NAME));
                      cmpFieldMappingFourNameValueBuffer.append("_");
                      cmpFieldMappingFourNameValueBuffer.append((String)targetPriKeys.get(0));
                      String cmpFieldMappingFourNameValue = cmpFieldMappingFourNameValueBuffer.toString();
                      cmpFieldMappingFourElement.addAttribute("name",cmpFieldMappingFourNameValue);
                                  
                      Element entityRefTwoElement = new Element("entity-ref");
                      XmtWriterHelper.setAttributeIfValued(targetEjbNode, EntityBeanWrapper.PROPERTY_KEY_NAME,
                                                           entityRefTwoElement, "home");

                      Element cmpFieldMappingFiveElement = new Element("cmp-field-mapping");
                      cmpFieldMappingFiveElement.addAttribute("name",cmpFieldMappingFourNameValue);       
                      // targetPkField is assigned under the same size()==1 test as this branch, so
                      // it is set whenever this line runs.
                      cmpFieldMappingFiveElement.addAttribute("persistence-name", targetPkField.getColumnName(""));

                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFiveElement,entityRefTwoElement);
                      XmlJdomUtil.appendElementIfValued(entityRefTwoElement, cmpFieldMappingFourElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFourElement, valueMappingElement);
                    }
                    else if(targetPriKeys.size() > 1)
                    {
                      // Composite target key: both wrapper mappings take the alpha CMR field name,
                      // and each key field's column is read from the target bean's cmp-field of
                      // that name.
                      Element cmpFieldMappingFourElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode, CmrFieldWrapper.PROPERTY_KEY_NAME,cmpFieldMappingFourElement,
                                                           "name");
                      Element entityRefTwoElement = new Element("entity-ref");
                      XmtWriterHelper.setAttributeIfValued(targetEjbNode, EntityBeanWrapper.PROPERTY_KEY_NAME,entityRefTwoElement,
                                                           "home");
                      Element cmpFieldMappingFiveElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode, CmrFieldWrapper.PROPERTY_KEY_NAME,cmpFieldMappingFiveElement,
                                                           "name");
                      //1.Create the element fields
                      Element fieldsElement = new Element("fields");
                      Iterator pks = targetPriKeys.iterator();
                      while(pks.hasNext())
                      {
                        String curPK = (String)pks.next();
                        // create sub-element
                        CmpFieldWrapper pkField = targetEjb.getCmpField(curPK);
                        Element cmpFieldMappingFiveSubElement = new Element("cmp-field-mapping");
                        cmpFieldMappingFiveSubElement.addAttribute("name", curPK);
                        cmpFieldMappingFiveSubElement.addAttribute("persistence-name", pkField.getColumnName(""));
                        XmlJdomUtil.appendElementIfValued(cmpFieldMappingFiveSubElement, fieldsElement);  
                      }
                      XmlJdomUtil.appendElementIfValued(fieldsElement,cmpFieldMappingFiveElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFiveElement, entityRefTwoElement);
                      XmlJdomUtil.appendElementIfValued(entityRefTwoElement, cmpFieldMappingFourElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFourElement, valueMappingElement);
                    }                   
                    // Append order puts primkey-mapping before value-mapping inside
                    // collection-mapping.
                    XmlJdomUtil.appendElementIfValued(primkeyElement,collectionMappingElement);
                    XmlJdomUtil.appendElementIfValued(valueMappingElement,collectionMappingElement);
                    XmlJdomUtil.appendElementIfValued(collectionMappingElement, cmpFieldMappingElement);
                    //6. Append the new Element
                    XmlJdomUtil.appendElementIfValued(cmpFieldMappingElement, sourceElement);                    
                  }
                  // create cmr field mapping for omega source
                  if (targetElement != null)
                  {
                    //1.Create the element cmp-field-mapping and update name attributes
                    Element cmpFieldMappingElement = new Element("cmp-field-mapping");
                    // Alpha-only case, target side: omega has no CMR field, so the name is
                    // synthesized as alphaEjbName_cmrField, e.g. Customer_orders.
                    StringBuffer cmpFieldMappingNameValueBuffer = new StringBuffer();
                    cmpFieldMappingNameValueBuffer.append(alphaSourceNode.getPropertyValue(RelationshipRoleSourceWrapper.PROPERTY_KEY_EJB_NAME));
                    cmpFieldMappingNameValueBuffer.append("_");
                    cmpFieldMappingNameValueBuffer.append(alphaCmrFieldNode.getPropertyValue(CmrFieldWrapper.PROPERTY_KEY_NAME));
                    String cmpFieldMappingNameValue = cmpFieldMappingNameValueBuffer.toString();
                    cmpFieldMappingElement.addAttribute("name",cmpFieldMappingNameValue);

                    //a. Add entity-ref element
                    Element entityRefElement = new Element("entity-ref");
                    XmtWriterHelper.setAttributeIfValued(alphaSourceNode, RelationshipRoleSourceWrapper.PROPERTY_KEY_EJB_NAME, entityRefElement, "home");
                    // Simple source key: the inner mapping reuses that name with the first omega
                    // column. Here the appends to the target element happen inside each key
                    // branch, so a source bean without key fields adds nothing to the target.
                    if(sourcePriKeys.size() == 1)
                    {
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      cmpFieldMappingTwoElement.addAttribute("name", cmpFieldMappingNameValue);
                      XmtWriterHelper.setAttributeIfValued(omegaColMapNode,
                                       ColumnMappingWrapper.PROPERTY_KEY_COLUMN_NAME, cmpFieldMappingTwoElement,
                                                           "persistence-name");
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement, entityRefElement);
                      XmlJdomUtil.appendElementIfValued(entityRefElement, cmpFieldMappingElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingElement, targetElement);
                    }
                    else if(sourcePriKeys.size() > 1)
                    {
                      // Composite source key: one sub-mapping per key field, each column taken
                      // from the omega mapping at the index where the alpha mappings name that
                      // key.
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      cmpFieldMappingTwoElement.addAttribute("name", cmpFieldMappingNameValue);
                      Element fieldsElement = new Element("fields");  
                      Iterator pks = sourcePriKeys.iterator();
                      while(pks.hasNext())
                      {
                        String curPK = (String)pks.next();
                        // get col mapping nodes for corresponding pk columns and create sub-element
                        ColumnMappingWrapper curAlpha = null;
                        ColumnMappingWrapper curOmega = null;
                        for(int i = 0;i < omegaColMapNodes.size(); i++)
                        {
                          curAlpha = new ColumnMappingWrapper((XmtNode)alphaColMapNodes.get(i));
                          if(curAlpha.getFieldName("").equalsIgnoreCase(curPK))
                          {
                            curOmega = new ColumnMappingWrapper((XmtNode)omegaColMapNodes.get(i));
                          }
                        }
                        // create sub-element
                        Element cmpFieldMappingTwoSubElement = new Element ("cmp-field-mapping");
                        cmpFieldMappingTwoSubElement.addAttribute("name", curPK);
                        cmpFieldMappingTwoSubElement.addAttribute("persistence-name",curOmega.getColumnName((String)null));
                        XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoSubElement, fieldsElement); 
                      }
                      XmlJdomUtil.appendElementIfValued(fieldsElement,cmpFieldMappingTwoElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement, entityRefElement);
                      XmlJdomUtil.appendElementIfValued(entityRefElement, cmpFieldMappingElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingElement, targetElement);
                    }
                  }
                }
                // both alpha and omega roles have cmr names (scenario 1b.III)
                else if (alpha.getCmrFieldName() != null && omega.getCmrFieldName() != null)
                {
                  // create cmr field mapping for alpha source
                  if (sourceElement != null)
                  {
                    // Both-named case, source side: shaped like the alpha-only source side, except
                    // that the simple-key primkey name is built from the omega CMR field, e.g.
                    // customer_id.
                    Element cmpFieldMappingElement = new Element("cmp-field-mapping");
                    XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode, CmrFieldWrapper.PROPERTY_KEY_NAME,cmpFieldMappingElement, "name");

                    //1. Add collection-mapping element
                    Element collectionMappingElement = new Element("collection-mapping");
                    XmtWriterHelper.setAttributeIfValued(targetEjbNode, EntityBeanWrapper.PROPERTY_KEY_TABLE_NAME,collectionMappingElement,
                                                         "table");
                    // A.1 Add primkey-mapping element
                    Element primkeyElement = new Element("primkey-mapping");
                    if(sourcePriKeys.size() == 1)
                    {
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      StringBuffer cmpFieldMappingTwoNameValueBuffer = new StringBuffer();
                      cmpFieldMappingTwoNameValueBuffer.append(omegaCmrFieldNode.getPropertyValue(CmrFieldWrapper.PROPERTY_KEY_NAME));
                      cmpFieldMappingTwoNameValueBuffer.append("_");
                      cmpFieldMappingTwoNameValueBuffer.append((String)sourcePriKeys.get(0));
                      String cmpFieldMappingTwoNameValue = cmpFieldMappingTwoNameValueBuffer.toString();
                      cmpFieldMappingTwoElement.addAttribute("name",cmpFieldMappingTwoNameValue);

                      Element entityRefElement = new Element("entity-ref");
                      XmtWriterHelper.setAttributeIfValued(sourceEjbNode, EntityBeanWrapper.PROPERTY_KEY_NAME,
                                                           entityRefElement, "home");
                      Element cmpFieldMappingThreeElement = new Element("cmp-field-mapping");
                      cmpFieldMappingThreeElement.addAttribute("name",cmpFieldMappingTwoNameValue);
                      XmtWriterHelper.setAttributeIfValued(omegaColMapNode,
                                       ColumnMappingWrapper.PROPERTY_KEY_COLUMN_NAME, cmpFieldMappingThreeElement,
                                                           "persistence-name");
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingThreeElement, entityRefElement);
                      XmlJdomUtil.appendElementIfValued(entityRefElement, cmpFieldMappingTwoElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement, primkeyElement);
                    }
                    else if(sourcePriKeys.size() > 1)
                    {
                      // Composite source key: outer and inner mappings both take the omega CMR
                      // field name, e.g. customer.
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(omegaCmrFieldNode,
                                                           CmrFieldWrapper.PROPERTY_KEY_NAME, cmpFieldMappingTwoElement,
                                                           "name");
                      Element entityRefElement = new Element("entity-ref");
                      XmtWriterHelper.setAttributeIfValued(sourceEjbNode,
                                                           EntityBeanWrapper.PROPERTY_KEY_NAME, entityRefElement,
                                                           "home");
                      Element cmpFieldMappingThreeElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(omegaCmrFieldNode,
                                                           CmrFieldWrapper.PROPERTY_KEY_NAME, cmpFieldMappingThreeElement,
                                                           "name");
                      Element fieldsElement = new Element("fields");
                      Iterator pks = sourcePriKeys.iterator();
                      while(pks.hasNext())
                      {
                        String curPK = (String)pks.next();
                        // get col mapping nodes for corresponding pk columns and create sub-element
                        ColumnMappingWrapper curAlpha = null;
                        ColumnMappingWrapper curOmega = null;
                        for(int i = 0;i < omegaColMapNodes.size(); i++)
                        {
                          curAlpha = new ColumnMappingWrapper((XmtNode)alphaColMapNodes.get(i));
                          if(curAlpha.getFieldName("").equalsIgnoreCase(curPK))
                          {
                            curOmega = new ColumnMappingWrapper((XmtNode)omegaColMapNodes.get(i));
                          }
                        }
                        // create sub-element
                        Element cmpFieldMappingThreeSubElement = new Element("cmp-field-mapping");
                        cmpFieldMappingThreeSubElement.addAttribute("name", curPK);
                        cmpFieldMappingThreeSubElement.addAttribute("persistence-name", curOmega.getColumnName((String)null));
                        XmlJdomUtil.appendElementIfValued(cmpFieldMappingThreeSubElement, fieldsElement);
                      }
                      XmlJdomUtil.appendElementIfValued(fieldsElement, cmpFieldMappingThreeElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingThreeElement, entityRefElement);
                      XmlJdomUtil.appendElementIfValued(entityRefElement, cmpFieldMappingTwoElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement, primkeyElement);
                    }

                    //A.2 Add value-mapping element
                    Element valueMappingElement = new Element("value-mapping");
                    XmtWriterHelper.setAttributeIfValued(targetEjbNode, EntityBeanWrapper.PROPERTY_KEY_LOCAL,valueMappingElement, "type");
                    // Simple target key: name alphaCmr_targetKey, e.g. orders_id; the column is
                    // read from targetPkNode's column-name property.
                    if(targetPriKeys.size() == 1)
                    {
                      Element cmpFieldMappingFourElement = new Element("cmp-field-mapping");
                      StringBuffer cmpFieldMappingFourNameValueBuffer = new StringBuffer();
                      cmpFieldMappingFourNameValueBuffer.append(alphaCmrFieldNode.getPropertyValue(CmrFieldWrapper.PROPERTY_KEY_NAME));
                      cmpFieldMappingFourNameValueBuffer.append("_");
                      cmpFieldMappingFourNameValueBuffer.append((String)targetPriKeys.get(0));
                      String cmpFieldMappingFourNameValue = cmpFieldMappingFourNameValueBuffer.toString();
                      cmpFieldMappingFourElement.addAttribute("name",cmpFieldMappingFourNameValue);

                      Element entityRefTwoElement = new Element("entity-ref");
                      XmtWriterHelper.setAttributeIfValued(targetEjbNode,
                                                           EntityBeanWrapper.PROPERTY_KEY_NAME,entityRefTwoElement,
                                                           "home");

                      Element cmpFieldMappingFiveElement = new Element("cmp-field-mapping");
                      cmpFieldMappingFiveElement.addAttribute("name",cmpFieldMappingFourNameValue);
                      XmtWriterHelper.setAttributeIfValued(targetPkNode,
                                                           CmpFieldWrapper.PROPERTY_KEY_COLUMN_NAME,cmpFieldMappingFiveElement,
                                                           "persistence-name");
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFiveElement,entityRefTwoElement);
                      XmlJdomUtil.appendElementIfValued(entityRefTwoElement,cmpFieldMappingFourElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFourElement,valueMappingElement);
                    }
                    else if(targetPriKeys.size() > 1)
                    {
                      // Composite target key: as in the alpha-only case, names from the alpha CMR
                      // field and columns from the target bean's cmp-fields.
                      Element cmpFieldMappingFourElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode,
                                                           CmrFieldWrapper.PROPERTY_KEY_NAME, cmpFieldMappingFourElement,
                                                           "name");
                      Element entityRefTwoElement = new Element("entity-ref");
                      XmtWriterHelper.setAttributeIfValued(targetEjbNode,
                                                           EntityBeanWrapper.PROPERTY_KEY_NAME, entityRefTwoElement,
                                                           "home");
                      Element cmpFieldMappingFiveElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode,
                                                           CmrFieldWrapper.PROPERTY_KEY_NAME, cmpFieldMappingFiveElement,
                                                           "name");
                      Element fieldsElement = new Element("fields");
                      Iterator pks = targetPriKeys.iterator();
                      while(pks.hasNext())
                      {
                        String curPK = (String)pks.next();
                        // look up the cmp-field of each pk and create sub-element
                        CmpFieldWrapper pkField = targetEjb.getCmpField(curPK);
                        Element cmpFieldMappingFiveSubElement = new Element("cmp-field-mapping");
                        cmpFieldMappingFiveSubElement.addAttribute("name", curPK);
                        cmpFieldMappingFiveSubElement.addAttribute("persistence-name", pkField.getColumnName(""));
                        XmlJdomUtil.appendElementIfValued(cmpFieldMappingFiveSubElement, fieldsElement);
                      }
                      XmlJdomUtil.appendElementIfValued(fieldsElement,cmpFieldMappingFiveElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFiveElement, entityRefTwoElement);
                      XmlJdomUtil.appendElementIfValued(entityRefTwoElement, cmpFieldMappingFourElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFourElement, valueMappingElement);
                    }
                    XmlJdomUtil.appendElementIfValued(primkeyElement,collectionMappingElement);
                    XmlJdomUtil.appendElementIfValued(valueMappingElement,collectionMappingElement);
                    XmlJdomUtil.appendElementIfValued(collectionMappingElement, cmpFieldMappingElement);
                    XmlJdomUtil.appendElementIfValued(cmpFieldMappingElement, sourceElement);
                  }
                  if (targetElement != null)
                  {
                    //1. Create the element cmp-field-mapping and update name attributes
                    Element cmpFieldMappingElement = new Element("cmp-field-mapping");
                    // Both-named case, target side: named after the omega CMR field with an
                    // entity-ref to the alpha bean. The mapping is attached to the target even
                    // without source key fields, carrying only its name in that case, because its
                    // final append sits outside the key branches.
                    XmtWriterHelper.setAttributeIfValued(omegaCmrFieldNode, CmrFieldWrapper.PROPERTY_KEY_NAME,cmpFieldMappingElement, "name");

                    //a. Add entity-ref element
                    Element entityRefElement = new Element("entity-ref");
                    XmtWriterHelper.setAttributeIfValued(alphaSourceNode, RelationshipRoleSourceWrapper.PROPERTY_KEY_EJB_NAME,entityRefElement,
                                                         "home");
                    if(sourcePriKeys.size() == 1)
                    {
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(omegaCmrFieldNode,
                                                           CmrFieldWrapper.PROPERTY_KEY_NAME, cmpFieldMappingTwoElement,
                                                           "name");
                      // Simple source key: inner mapping named after the omega CMR field with the
                      // first omega column.
                      XmtWriterHelper.setAttributeIfValued(omegaColMapNode,
                                                     ColumnMappingWrapper.PROPERTY_KEY_COLUMN_NAME,
                                                           cmpFieldMappingTwoElement, "persistence-name");
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement, entityRefElement);
                      XmlJdomUtil.appendElementIfValued(entityRefElement, cmpFieldMappingElement);
                    }
                    else if(sourcePriKeys.size() > 1)
                    {
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(omegaCmrFieldNode,
                                                           CmrFieldWrapper.PROPERTY_KEY_NAME, cmpFieldMappingTwoElement,
                                                           "name");
                      Element fieldsElement = new Element("fields");
                      // Composite source key: per key field, the omega column at the index where
                      // the alpha mappings name that key.
                      Iterator pks = sourcePriKeys.iterator();
                      while(pks.hasNext())
                      {
                        String curPK = (String)pks.next();
                        // get col mapping nodes for corresponding pk columns and create sub-element
                        ColumnMappingWrapper curAlpha = null;
                        ColumnMappingWrapper curOmega = null;
                        for(int i = 0;i < omegaColMapNodes.size(); i++)
                        {
                          curAlpha = new ColumnMappingWrapper((XmtNode)alphaColMapNodes.get(i));
                          if(curAlpha.getFieldName("").equalsIgnoreCase(curPK))
                          {
                            curOmega = new ColumnMappingWrapper((XmtNode)omegaColMapNodes.get(i));
                          }
                        }
                        // create subelement for pks
                        Element cmpFieldMappingThreeSubElement = new Element("cmp-field-mapping");
                        cmpFieldMappingThreeSubElement.addAttribute("name", curPK);
                        cmpFieldMappingThreeSubElement.addAttribute("persistence-name", curOmega.getColumnName((String)null));
                        XmlJdomUtil.appendElementIfValued(cmpFieldMappingThreeSubElement, fieldsElement);
                      }  
                      XmlJdomUtil.appendElementIfValued(fieldsElement, cmpFieldMappingTwoElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement, entityRefElement);
                      XmlJdomUtil.appendElementIfValued(entityRefElement, cmpFieldMappingElement);
                    }   
                    XmlJdomUtil.appendElementIfValued(cmpFieldMappingElement, targetElement);
                  }
                }
              }
            }
          }
          // scenario 2
          else if (alpha.getMultiplicity("").equalsIgnoreCase("Many"))
          {
            // target multiplicity is one
            if (omega.getMultiplicity("").equalsIgnoreCase("One"))
            {
              // scenario 2a
              if (alphaColMapNodes.size() > 0 && omegaColMapNodes.size() > 0)
              {
                // Scenario 2a, many-to-one: many alpha (source) beans refer to one omega bean.
                // Example: Order (alpha) with CMR field customer pointing at Customer (omega),
                // keys named id. The source side gets an entity-ref to the target with key columns
                // inside it; the target side gets a collection-mapping over the source bean's
                // table, with primkey-mapping for the target key and value-mapping for the source
                // key.
                XmtNode alphaColMapNode = (XmtNode)alphaColMapNodes.get(0);
                // Simple target keys take their column from the first alpha column mapping taken
                // above.
                XmtNode omegaColMapNode = (XmtNode)omegaColMapNodes.get(0);

                // alpha source role has cmr name and omega does not
                if (alpha.getCmrFieldName() != null && omega.getCmrFieldName() == null)
                {
                  // create cmr field mapping for alpha source
                  if (sourceElement != null)
                  {
                    Element cmpFieldMappingElement = new Element("cmp-field-mapping");
                    // Alpha-only case, source side: named after the alpha CMR field, e.g. customer
                    // on the Order deployment.
                    XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode, CmrFieldWrapper.PROPERTY_KEY_NAME,cmpFieldMappingElement, "name");

                    //1a. Add entity-ref element
                    Element entityRefElement = new Element("entity-ref");
                    XmtWriterHelper.setAttributeIfValued(omegaSourceNode, RelationshipRoleSourceWrapper.PROPERTY_KEY_EJB_NAME,entityRefElement,
                                                         "home");
                    // Simple target key: inner mapping named after the CMR field with the first
                    // alpha column.
                    if(targetPriKeys.size() == 1)
                    {
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode, CmrFieldWrapper.PROPERTY_KEY_NAME,cmpFieldMappingTwoElement, 
                                                           "name");
                      XmtWriterHelper.setAttributeIfValued(alphaColMapNode,ColumnMappingWrapper.PROPERTY_KEY_COLUMN_NAME,
                                                           cmpFieldMappingTwoElement, "persistence-name");
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement, entityRefElement);
                    }
                    else if(targetPriKeys.size() > 1)
                    {
                      // Composite target key: per key field the omega mappings are scanned for it
                      // (last match wins) and the alpha column at that index is written. Example:
                      // keys [a, b] with omega fields [b, a] give a -> alpha column 1 and b ->
                      // alpha column 0.
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode, 
                                                           CmrFieldWrapper.PROPERTY_KEY_NAME,cmpFieldMappingTwoElement, 
                                                           "name");
                      //1.Create the element fields
                      Element fieldsElement = new Element("fields"); 
                      Iterator pks = targetPriKeys.iterator();
                      while(pks.hasNext())
                      {
                        String curPK = (String)pks.next();
                        // get col mapping nodes for corresponding pk columns and create sub-element
                        ColumnMappingWrapper curAlpha = null;
                        ColumnMappingWrapper curOmega = null;
                        for(int i = 0;i < omegaColMapNodes.size(); i++)
                        {
                          curOmega = new ColumnMappingWrapper((XmtNode)omegaColMapNodes.get(i));
                          if(curOmega.getFieldName("").equalsIgnoreCase(curPK))
                          {
                            curAlpha = new ColumnMappingWrapper((XmtNode)alphaColMapNodes.get(i));
                          }
                        }
                        Element cmpFieldMappingTwoSubElement = new Element("cmp-field-mapping");
                        cmpFieldMappingTwoSubElement.addAttribute("name", curPK);
                        cmpFieldMappingTwoSubElement.addAttribute("persistence-name", curAlpha.getColumnName(""));
                        XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoSubElement, fieldsElement);
                      }
                      XmlJdomUtil.appendElementIfValued(fieldsElement, cmpFieldMappingTwoElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement, entityRefElement);
                    }
                    XmlJdomUtil.appendElementIfValued(entityRefElement,cmpFieldMappingElement);
                    // Append the new Element
                    XmlJdomUtil.appendElementIfValued(cmpFieldMappingElement, sourceElement);
                  }
                  if (targetElement != null)
                  {
                    //1.Create the element cmp-field-mapping and update name attributes
                    Element cmpFieldMappingElement = new Element("cmp-field-mapping");
                    // Alpha-only case, target side: name synthesized as alphaEjbName_cmrField,
                    // e.g. Order_customer.
                    StringBuffer cmpFieldMappingNameValueBuffer = new StringBuffer();
                    cmpFieldMappingNameValueBuffer.append(alphaSourceNode.getPropertyValue(RelationshipRoleSourceWrapper.PROPERTY_KEY_EJB_NAME));
                    cmpFieldMappingNameValueBuffer.append("_");
                    cmpFieldMappingNameValueBuffer.append(alphaCmrFieldNode.getPropertyValue(CmrFieldWrapper.PROPERTY_KEY_NAME));
                    String cmpFieldMappingNameValue = cmpFieldMappingNameValueBuffer.toString();
                    cmpFieldMappingElement.addAttribute("name",cmpFieldMappingNameValue);
                       
                    //a. Add collection-mapping element
                    Element collectionMappingElement = new Element("collection-mapping");
                    // The collection sits on the source bean's table, i.e. the table of the bean
                    // on the many side.
                    XmtWriterHelper.setAttributeIfValued(sourceEjbNode, EntityBeanWrapper.PROPERTY_KEY_TABLE_NAME,collectionMappingElement,
                                                         "table");
                    //A.1 primkey-mapping
                    Element primkeyElement = new Element("primkey-mapping");
                    
                    // Simple target key: primkey name cmrField_targetKey, e.g. customer_id, an
                    // entity-ref to the target bean, and the column of the first alpha mapping.
                    if(targetPriKeys.size() == 1)
                    {
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      StringBuffer cmpFieldMappingTwoNameValueBuffer = new StringBuffer();
                      cmpFieldMappingTwoNameValueBuffer.append(alphaCmrFieldNode.getPropertyValue(CmrFieldWrapper.PROPERTY_KEY_NAME));
                      cmpFieldMappingTwoNameValueBuffer.append("_");
                      cmpFieldMappingTwoNameValueBuffer.append((String)targetPriKeys.get(0));
                      String cmpFieldMappingTwoNameValue = cmpFieldMappingTwoNameValueBuffer.toString();
                      cmpFieldMappingTwoElement.addAttribute("name",cmpFieldMappingTwoNameValue);
                      
                      Element entityRefElement = new Element ("entity-ref");
                      XmtWriterHelper.setAttributeIfValued(targetEjbNode, EntityBeanWrapper.PROPERTY_KEY_NAME,
                                                           entityRefElement, 
                                                           "home");
                      Element cmpFieldMappingThreeElement = new Element ("cmp-field-mapping");
                      cmpFieldMappingThreeElement.addAttribute("name",cmpFieldMappingTwoNameValue);       
                      XmtWriterHelper.setAttributeIfValued(alphaColMapNode, 
                                       ColumnMappingWrapper.PROPERTY_KEY_COLUMN_NAME,
                                                           cmpFieldMappingThreeElement, "persistence-name");
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingThreeElement,entityRefElement);
                      XmlJdomUtil.appendElementIfValued(entityRefElement, cmpFieldMappingTwoElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement,primkeyElement);
                    }
                    else if(targetPriKeys.size() > 1)
                    {
                      // Composite target key: outer and inner names are the alpha CMR field;
                      // columns are paired through the omega field names as on the source side.
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode,
                                                           CmrFieldWrapper.PROPERTY_KEY_NAME,cmpFieldMappingTwoElement, 
                                                           "name");
                      
                      Element entityRefElement = new Element("entity-ref");
                      XmtWriterHelper.setAttributeIfValued(targetEjbNode,
                                                           EntityBeanWrapper.PROPERTY_KEY_NAME,entityRefElement,
                                                           "home");  

                      Element cmpFieldMappingThreeElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode,
                                                           CmrFieldWrapper.PROPERTY_KEY_NAME,cmpFieldMappingThreeElement, 
                                                           "name");  
                      Element fieldsElement = new Element("fields"); 
                      Iterator pks = targetPriKeys.iterator();
                      while(pks.hasNext())
                      {
                        String curPK = (String)pks.next();
                        // get col mapping nodes for corresponding pk columns and create sub-element
                        ColumnMappingWrapper curAlpha = null;
                        ColumnMappingWrapper curOmega = null;
                        for(int i = 0;i < omegaColMapNodes.size(); i++)
                        {
                          curOmega = new ColumnMappingWrapper((XmtNode)omegaColMapNodes.get(i));
                          if(curOmega.getFieldName("").equalsIgnoreCase(curPK))
                          {
                            curAlpha = new ColumnMappingWrapper((XmtNode)alphaColMapNodes.get(i));
                          }
                        }
                        // create sub-element
                        Element cmpFieldMappingTwoSubElement = new Element("cmp-field-mapping");
                        cmpFieldMappingTwoSubElement.addAttribute("name", curPK);
                        cmpFieldMappingTwoSubElement.addAttribute("persistence-name", curAlpha.getColumnName(""));
                        XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoSubElement, fieldsElement);                   
                      }
                      XmlJdomUtil.appendElementIfValued(fieldsElement, cmpFieldMappingThreeElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingThreeElement,entityRefElement);
                      XmlJdomUtil.appendElementIfValued(entityRefElement, cmpFieldMappingTwoElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement,primkeyElement);
                    }
                    //A.2 value-mapping
                    Element valueMappingElement = new Element("value-mapping");
                    // The type comes from the source bean's PROPERTY_KEY_LOCAL property, matching
                    // the entity-ref to the source bean nested below.
                    XmtWriterHelper.setAttributeIfValued(sourceEjbNode, EntityBeanWrapper.PROPERTY_KEY_LOCAL,valueMappingElement, "type");
                    // Simple source key: the synthesized name is extended with the key, e.g.
                    // Order_customer_id, and the column is read from sourcePkNode.
                    if(sourcePriKeys.size() == 1)
                    {
                      Element cmpFieldMappingFourElement  = new Element("cmp-field-mapping");      
                      StringBuffer cmpFieldMappingFourNameValueBuffer = new StringBuffer();
                      cmpFieldMappingFourNameValueBuffer.append(cmpFieldMappingNameValue);
                      cmpFieldMappingFourNameValueBuffer.append("_");
                      cmpFieldMappingFourNameValueBuffer.append((String)sourcePriKeys.get(0));
                      String cmpFieldMappingFourNameValue = cmpFieldMappingFourNameValueBuffer.toString();
                      cmpFieldMappingFourElement.addAttribute("name",cmpFieldMappingFourNameValue);

                      Element entityRefTwoElement = new Element("entity-ref");  
                      XmtWriterHelper.setAttributeIfValued(sourceEjbNode, EntityBeanWrapper.PROPERTY_KEY_NAME,entityRefTwoElement, 
                                                           "home");

                      Element cmpFieldMappingFiveElement = new Element("cmp-field-mapping");  
                      cmpFieldMappingFiveElement.addAttribute("name",cmpFieldMappingFourNameValue);
                      XmtWriterHelper.setAttributeIfValued(sourcePkNode, 
                                                           CmpFieldWrapper.PROPERTY_KEY_COLUMN_NAME, cmpFieldMappingFiveElement, 
                                                           "persistence-name");

                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFiveElement,entityRefTwoElement);
                      XmlJdomUtil.appendElementIfValued(entityRefTwoElement,cmpFieldMappingFourElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFourElement,valueMappingElement);
                    }
                    else if(sourcePriKeys.size() > 1)
                    {
                      // Composite source key: both mappings keep the synthesized name, and each
                      // key field's column comes from the source bean's cmp-field of that name.
                      Element cmpFieldMappingFourElement  = new Element("cmp-field-mapping");      
                      cmpFieldMappingFourElement.addAttribute("name",cmpFieldMappingNameValue);

                      Element entityRefTwoElement = new Element("entity-ref");  
                      XmtWriterHelper.setAttributeIfValued(sourceEjbNode, EntityBeanWrapper.PROPERTY_KEY_NAME,entityRefTwoElement, "home");

                      Element cmpFieldMappingFiveElement = new Element("cmp-field-mapping");  
                      cmpFieldMappingFiveElement.addAttribute("name",cmpFieldMappingNameValue);
                      Element fieldsElement = new Element("fields");        
                      Iterator pks = sourcePriKeys.iterator();
                      while(pks.hasNext())
                      {
                        String curPK = (String)pks.next();
                        // look up the cmp-field of each pk and create sub-element
                        CmpFieldWrapper pkField = sourceEjb.getCmpField(curPK);
                        Element cmpFieldMappingFiveSubElement = new Element("cmp-field-mapping");
                        cmpFieldMappingFiveSubElement.addAttribute("name", curPK);
                        cmpFieldMappingFiveSubElement.addAttribute("persistence-name", pkField.getColumnName(""));
                        XmlJdomUtil.appendElementIfValued(cmpFieldMappingFiveSubElement, fieldsElement);
                      }
                      XmlJdomUtil.appendElementIfValued(fieldsElement,cmpFieldMappingFiveElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFiveElement,entityRefTwoElement);
                      XmlJdomUtil.appendElementIfValued(entityRefTwoElement,cmpFieldMappingFourElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFourElement,valueMappingElement);
                    }
                    XmlJdomUtil.appendElementIfValued(primkeyElement,collectionMappingElement);
                    XmlJdomUtil.appendElementIfValued(valueMappingElement,collectionMappingElement);
                    XmlJdomUtil.appendElementIfValued(collectionMappingElement,cmpFieldMappingElement);
                    XmlJdomUtil.appendElementIfValued(cmpFieldMappingElement,targetElement);
                  }
                }
                // both alpha and omega roles have cmr names (scenario 2a.III)
                else if (alpha.getCmrFieldName() != null && omega.getCmrFieldName() != null)
                {
                  // create cmr field mapping for alpha source
                  if (sourceElement != null)
                  {
                    Element cmpFieldMappingElement = new Element("cmp-field-mapping");
                    // Both-named case, source side: the same structure as the alpha-only source
                    // side.
                    XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode, CmrFieldWrapper.PROPERTY_KEY_NAME,cmpFieldMappingElement, "name");

                    //1. Add entity-ref element
                    Element entityRefElement = new Element("entity-ref");
                    XmtWriterHelper.setAttributeIfValued(omegaSourceNode, RelationshipRoleSourceWrapper.PROPERTY_KEY_EJB_NAME,entityRefElement,
                                                         "home");
                    if(targetPriKeys.size() == 1)
                    {
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode, CmrFieldWrapper.PROPERTY_KEY_NAME,cmpFieldMappingTwoElement, 
                                                           "name");
                      XmtWriterHelper.setAttributeIfValued(alphaColMapNode,ColumnMappingWrapper.PROPERTY_KEY_COLUMN_NAME,
                                                           cmpFieldMappingTwoElement, "persistence-name");
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement, entityRefElement);
                    }
                    else if(targetPriKeys.size() > 1)
                    {
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode, 
                                                           CmrFieldWrapper.PROPERTY_KEY_NAME,cmpFieldMappingTwoElement, 
                                                           "name");
                      //1.Create the element fields
                      Element fieldsElement = new Element("fields"); 
                      Iterator pks = targetPriKeys.iterator();
                      while(pks.hasNext())
                      {
                        String curPK = (String)pks.next();
                        // get col mapping nodes for corresponding pk columns and create sub-element
                        ColumnMappingWrapper curAlpha = null;
                        ColumnMappingWrapper curOmega = null;
                        for(int i = 0;i < omegaColMapNodes.size(); i++)
                        {
                          curOmega = new ColumnMappingWrapper((XmtNode)omegaColMapNodes.get(i));
                          if(curOmega.getFieldName("").equalsIgnoreCase(curPK))
                          {
                            curAlpha = new ColumnMappingWrapper((XmtNode)alphaColMapNodes.get(i));
                          }
                        }
                        // create sub-element
                        Element cmpFieldMappingThreeSubElement = new Element("cmp-field-mapping");
                        cmpFieldMappingThreeSubElement.addAttribute("name", curPK);
                        cmpFieldMappingThreeSubElement.addAttribute("persistence-name", curAlpha.getColumnName((String)null));
                        XmlJdomUtil.appendElementIfValued(cmpFieldMappingThreeSubElement, fieldsElement);
                      }
                      XmlJdomUtil.appendElementIfValued(fieldsElement, cmpFieldMappingTwoElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement, entityRefElement);
                    }
                    XmlJdomUtil.appendElementIfValued(entityRefElement,cmpFieldMappingElement);
                    // Append the new Element
                    XmlJdomUtil.appendElementIfValued(cmpFieldMappingElement, sourceElement);
                  }
                  // create cmr field mapping for omega source
                  if (targetElement != null)
                  {
                    //1.Create the element cmp-field-mapping and update name attributes
                    Element cmpFieldMappingElement = new Element("cmp-field-mapping");
                    // Both-named case, target side: named after the omega CMR field;
                    // primkey-mapping is built as in the alpha-only case, while the value-mapping
                    // names use the omega CMR field.
                    XmtWriterHelper.setAttributeIfValued(omegaCmrFieldNode, CmrFieldWrapper.PROPERTY_KEY_NAME, cmpFieldMappingElement, "name");

                    //1.Add collection-mapping element
                    Element collectionMappingElement = new Element("collection-mapping");
                    XmtWriterHelper.setAttributeIfValued(sourceEjbNode, EntityBeanWrapper.PROPERTY_KEY_TABLE_NAME,collectionMappingElement, "table");

                    //A.1 primkey-mapping
                    Element primkeyElement = new Element("primkey-mapping");
                    
                    if(targetPriKeys.size() == 1)
                    {
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      StringBuffer cmpFieldMappingTwoNameValueBuffer = new StringBuffer();
                      cmpFieldMappingTwoNameValueBuffer.append(alphaCmrFieldNode.getPropertyValue(CmrFieldWrapper.PROPERTY_KEY_NAME));
                      cmpFieldMappingTwoNameValueBuffer.append("_");
                      cmpFieldMappingTwoNameValueBuffer.append((String)targetPriKeys.get(0));
                      String cmpFieldMappingTwoNameValue = cmpFieldMappingTwoNameValueBuffer.toString();
                      cmpFieldMappingTwoElement.addAttribute("name",cmpFieldMappingTwoNameValue);
                      
                      Element entityRefElement = new Element ("entity-ref");
                      XmtWriterHelper.setAttributeIfValued(targetEjbNode, EntityBeanWrapper.PROPERTY_KEY_NAME,
                                                           entityRefElement, 
                                                           "home");
                      Element cmpFieldMappingThreeElement = new Element ("cmp-field-mapping");
                      cmpFieldMappingThreeElement.addAttribute("name",cmpFieldMappingTwoNameValue);       
                      XmtWriterHelper.setAttributeIfValued(alphaColMapNode, 
                                       ColumnMappingWrapper.PROPERTY_KEY_COLUMN_NAME,
                                                           cmpFieldMappingThreeElement, "persistence-name");
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingThreeElement,entityRefElement);
                      XmlJdomUtil.appendElementIfValued(entityRefElement, cmpFieldMappingTwoElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement,primkeyElement);
                    }
                    else if(targetPriKeys.size() > 1)
                    {
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode,
                                                           CmrFieldWrapper.PROPERTY_KEY_NAME,cmpFieldMappingTwoElement, 
                                                           "name");
                      
                      Element entityRefElement = new Element("entity-ref");
                      XmtWriterHelper.setAttributeIfValued(targetEjbNode,
                                                           EntityBeanWrapper.PROPERTY_KEY_NAME,entityRefElement,
                                                           "home");  

                      Element cmpFieldMappingThreeElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode,
                                                           CmrFieldWrapper.PROPERTY_KEY_NAME,cmpFieldMappingThreeElement, 
                                                           "name");  
                      Element fieldsElement = new Element("fields"); 
                      Iterator pks = targetPriKeys.iterator();
                      while(pks.hasNext())
                      {
                        String curPK = (String)pks.next();
                        // get col mapping nodes for corresponding pk columns and create sub-element
                        ColumnMappingWrapper curAlpha = null;
                        ColumnMappingWrapper curOmega = null;
                        for(int i = 0;i < omegaColMapNodes.size(); i++)
                        {
                          curOmega = new ColumnMappingWrapper((XmtNode)omegaColMapNodes.get(i));
                          if(curOmega.getFieldName("").equalsIgnoreCase(curPK))
                          {
                            curAlpha = new ColumnMappingWrapper((XmtNode)alphaColMapNodes.get(i));
                          }
                        }
                        // create sub-element
                        Element cmpFieldMappingTwoSubElement = new Element("cmp-field-mapping");
                        cmpFieldMappingTwoSubElement.addAttribute("name", curPK);
                        cmpFieldMappingTwoSubElement.addAttribute("persistence-name", curAlpha.getColumnName((String)null));
                        XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoSubElement, fieldsElement);                   
                      }
                      XmlJdomUtil.appendElementIfValued(fieldsElement, cmpFieldMappingThreeElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingThreeElement,entityRefElement);
                      XmlJdomUtil.appendElementIfValued(entityRefElement, cmpFieldMappingTwoElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement,primkeyElement);
                    }
                    //A.2 Add value-mapping element
                    Element valueMappingElement = new Element("value-mapping");
                    XmtWriterHelper.setAttributeIfValued(sourceEjbNode, EntityBeanWrapper.PROPERTY_KEY_LOCAL,valueMappingElement, "type");
                    // Simple source key: name omegaCmr_sourceKey, e.g. orders_id, with the column
                    // from sourcePkNode.
                    if(sourcePriKeys.size() == 1)
                    {                       
                      Element cmpFieldMappingFourElement  = new Element("cmp-field-mapping");      
                      StringBuffer cmpFieldMappingFourNameValueBuffer = new StringBuffer();
                      cmpFieldMappingFourNameValueBuffer.append(omegaCmrFieldNode.getPropertyValue(CmrFieldWrapper.PROPERTY_KEY_NAME));
                      cmpFieldMappingFourNameValueBuffer.append("_");
                      cmpFieldMappingFourNameValueBuffer.append((String)sourcePriKeys.get(0));
                      String cmpFieldMappingFourNameValue = cmpFieldMappingFourNameValueBuffer.toString();
                      cmpFieldMappingFourElement.addAttribute("name",cmpFieldMappingFourNameValue);

                      Element entityRefTwoElement = new Element("entity-ref");        
                      XmtWriterHelper.setAttributeIfValued(sourceEjbNode, EntityBeanWrapper.PROPERTY_KEY_NAME,entityRefTwoElement, 
                                                           "home");

                      Element cmpFieldMappingFiveElement = new Element("cmp-field-mapping");
                      cmpFieldMappingFiveElement.addAttribute("name",cmpFieldMappingFourNameValue);
                      XmtWriterHelper.setAttributeIfValued(sourcePkNode, CmpFieldWrapper.PROPERTY_KEY_COLUMN_NAME, cmpFieldMappingFiveElement, "persistence-name");

                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFiveElement,entityRefTwoElement);
                      XmlJdomUtil.appendElementIfValued(entityRefTwoElement,cmpFieldMappingFourElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFourElement,valueMappingElement);
                    }
                    else if(sourcePriKeys.size() > 1)
                    {
                      // Composite source key: both mappings named after the omega CMR field,
                      // columns from the source bean's cmp-fields.
                      Element cmpFieldMappingFourElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(omegaCmrFieldNode, 
                                                           CmrFieldWrapper.PROPERTY_KEY_NAME, cmpFieldMappingFourElement, 
                                                           "name");  
                      Element entityRefTwoElement = new Element("entity-ref");
                      XmtWriterHelper.setAttributeIfValued(sourceEjbNode, 
                                                           EntityBeanWrapper.PROPERTY_KEY_NAME, entityRefTwoElement, 
                                                           "home");  
                      Element cmpFieldMappingFiveElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(omegaCmrFieldNode, 
                                                           CmrFieldWrapper.PROPERTY_KEY_NAME, cmpFieldMappingFiveElement, 
                                                           "name");  
                      Element fieldsElement = new Element("fields");  
                      Iterator pks = sourcePriKeys.iterator();
                      while(pks.hasNext())
                      {
                        String curPK = (String)pks.next();
                        // look up the cmp-field of each pk and create sub-element
                        CmpFieldWrapper pkField = sourceEjb.getCmpField(curPK);
                        Element cmpFieldMappingFiveSubElement = new Element("cmp-field-mapping");
                        cmpFieldMappingFiveSubElement.addAttribute("name", curPK);
                        cmpFieldMappingFiveSubElement.addAttribute("persistence-name", pkField.getColumnName(""));
                        XmlJdomUtil.appendElementIfValued(cmpFieldMappingFiveSubElement, fieldsElement);                        
                      }                      
                      XmlJdomUtil.appendElementIfValued(fieldsElement,cmpFieldMappingFiveElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFiveElement, entityRefTwoElement);
                      XmlJdomUtil.appendElementIfValued(entityRefTwoElement, cmpFieldMappingFourElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFourElement, valueMappingElement);
                    }                   
                    XmlJdomUtil.appendElementIfValued(primkeyElement,collectionMappingElement);
                    XmlJdomUtil.appendElementIfValued(valueMappingElement,collectionMappingElement);
                    XmlJdomUtil.appendElementIfValued(collectionMappingElement, cmpFieldMappingElement);
                    XmlJdomUtil.appendElementIfValued(cmpFieldMappingElement, targetElement);
                  }
                }
              }
            }
            // target multiplicity is many
            else if (omega.getMultiplicity("").equalsIgnoreCase("Many"))
            {
              // scenario2b
              if (alphaColMapNodes.size() > 0 && omegaColMapNodes.size() > 0)
              {
                // Scenario 2b, many-to-many: both sides get a collection-mapping on the
                // relationship's cross table, and every column is a column mapping's cross column
                // rather than a bean table column. Example: Student (alpha) with CMR field courses
                // pointing at Course (omega), keys named id. Key mapping names are built from the
                // bean name property, e.g. Student_id.
                XmtNode alphaColMapNode = (XmtNode)alphaColMapNodes.get(0);
                // Simple keys use this first omega mapping for the target and the first alpha
                // mapping for the source.
                XmtNode omegaColMapNode = (XmtNode)omegaColMapNodes.get(0);

                // alpha source role has cmr name and omega does not
                if (alpha.getCmrFieldName() != null && omega.getCmrFieldName() == null)
                {
                  // create cmr field mapping for alpha source
                  if (sourceElement != null)
                  {
                    Element cmpFieldMappingElement = new Element("cmp-field-mapping");
                    // Alpha-only case, source side: named after the alpha CMR field, e.g. courses.
                    XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode, CmrFieldWrapper.PROPERTY_KEY_NAME,cmpFieldMappingElement, "name");

                    // Add collection-mapping element
                    Element collectionMappingElement = new Element("collection-mapping");
                    // The table is the relationship's cross-table name, shared by both sides of
                    // the relationship.
                    XmtWriterHelper.setAttributeIfValued(relNode, RelationshipWrapper.PROPERTY_KEY_CROSS_TABLE_NAME,collectionMappingElement, "table");         
                    // Add primkey-mapping element
                    Element primkeyElement = new Element("primkey-mapping");
                    // Simple source key: name sourceBeanName_key, e.g. Student_id, with the first
                    // alpha mapping's cross column.
                    if(sourcePriKeys.size() == 1)
                    {
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      StringBuffer cmpFieldMappingTwoNameValueBuffer = new StringBuffer();
                      cmpFieldMappingTwoNameValueBuffer.append(sourceEjbNode.getPropertyValue(EntityBeanWrapper.PROPERTY_KEY_NAME));
                      cmpFieldMappingTwoNameValueBuffer.append("_");
                      cmpFieldMappingTwoNameValueBuffer.append((String)sourcePriKeys.get(0));
                      String cmpFieldMappingTwoNameValue = cmpFieldMappingTwoNameValueBuffer.toString();
                      cmpFieldMappingTwoElement.addAttribute("name",cmpFieldMappingTwoNameValue);
                      
                      Element entityRefElement = new Element("entity-ref");
                      // get source.ejb-name
                      XmtWriterHelper.setAttributeIfValued(sourceEjbNode, EntityBeanWrapper.PROPERTY_KEY_NAME, entityRefElement, "home");
                      
                      Element cmpFieldMappingThreeElement = new Element("cmp-field-mapping");
                      cmpFieldMappingThreeElement.addAttribute("name",cmpFieldMappingTwoNameValue);       
                      XmtWriterHelper.setAttributeIfValued(alphaColMapNode,
                                       ColumnMappingWrapper.PROPERTY_KEY_CROSS_COLUMN_NAME,cmpFieldMappingThreeElement,
                                                           "persistence-name");
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingThreeElement, entityRefElement);
                      XmlJdomUtil.appendElementIfValued(entityRefElement, cmpFieldMappingTwoElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement, primkeyElement);
                    }
                    else if(sourcePriKeys.size() > 1)
                    {
                      // Composite source key: outer name sourceBeanName_cmrField, e.g.
                      // Student_courses, and one sub-mapping per key field under fields.
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      StringBuffer cmpFieldMappingTwoNameValueBuffer = new StringBuffer();
                      cmpFieldMappingTwoNameValueBuffer.append(sourceEjbNode.getPropertyValue(EntityBeanWrapper.PROPERTY_KEY_NAME));
                      cmpFieldMappingTwoNameValueBuffer.append("_");
                      cmpFieldMappingTwoNameValueBuffer.append(alphaCmrFieldNode.getPropertyValue(CmrFieldWrapper.PROPERTY_KEY_NAME));
                      String cmpFieldMappingTwoNameValue = cmpFieldMappingTwoNameValueBuffer.toString();
                      cmpFieldMappingTwoElement.addAttribute("name",cmpFieldMappingTwoNameValue);
                      
                      Element entityRefElement = new Element("entity-ref");
                      XmtWriterHelper.setAttributeIfValued(sourceEjbNode,
                                                           EntityBeanWrapper.PROPERTY_KEY_NAME, entityRefElement, 
                                                           "home");

                      Element cmpFieldMappingThreeElement = new Element("cmp-field-mapping");  
                      cmpFieldMappingThreeElement.addAttribute("name",cmpFieldMappingTwoNameValue);
                      Element fieldsElement = new Element("fields");        
                      Iterator pks = sourcePriKeys.iterator(); 
                      while(pks.hasNext())
                      {
                        String curPK = (String)pks.next();
                        // get col mapping nodes for corresponding pk columns and create sub-element
                        ColumnMappingWrapper curAlpha = null;
                        // Stops at the first alpha mapping naming the key; with no match curAlpha
                        // keeps the last mapping scanned, and that mapping's cross column is
                        // written. The list is non-empty here because of the size test at the top
                        // of the scenario.
                        for(int i = 0;i < alphaColMapNodes.size(); i++)
                        {
                          curAlpha = new ColumnMappingWrapper((XmtNode)alphaColMapNodes.get(i));
                          if(curAlpha.getFieldName("").equalsIgnoreCase(curPK))
                          {
                            break;
                          }
                        }
                        Element cmpFieldMappingTwoSubElement = new Element("cmp-field-mapping");
                        cmpFieldMappingTwoSubElement.addAttribute("name", curPK);
                        cmpFieldMappingTwoSubElement.addAttribute("persistence-name", curAlpha.getCrossColumnName(""));
                        XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoSubElement, fieldsElement);
                      }
                      XmlJdomUtil.appendElementIfValued(fieldsElement,cmpFieldMappingThreeElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingThreeElement,entityRefElement);
                      XmlJdomUtil.appendElementIfValued(entityRefElement, cmpFieldMappingTwoElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement,primkeyElement);
                    }

                    // Add value-mapping element
                    Element valueMappingElement = new Element("value-mapping");
                    // value-mapping type comes from the target bean's PROPERTY_KEY_LOCAL property,
                    // with the target key mapped below it.
                    XmtWriterHelper.setAttributeIfValued(targetEjbNode, EntityBeanWrapper.PROPERTY_KEY_LOCAL,valueMappingElement, "type");
                    // Simple target key: name targetBeanName_key, e.g. Course_id, with the first
                    // omega mapping's cross column.
                    if(targetPriKeys.size() == 1)
                    {
                      Element cmpFieldMappingFourElement = new Element("cmp-field-mapping");
                      StringBuffer cmpFieldMappingFourNameValueBuffer = new StringBuffer();
                      cmpFieldMappingFourNameValueBuffer.append(targetEjbNode.getPropertyValue(EntityBeanWrapper.PROPERTY_KEY_NAME));
                      cmpFieldMappingFourNameValueBuffer.append("_");
                      cmpFieldMappingFourNameValueBuffer.append((String)targetPriKeys.get(0));
                      String cmpFieldMappingFourNameValue = cmpFieldMappingFourNameValueBuffer.toString();
                      cmpFieldMappingFourElement.addAttribute("name",cmpFieldMappingFourNameValue);
                      
                      Element entityRefTwoElement = new Element("entity-ref");
                      XmtWriterHelper.setAttributeIfValued(targetEjbNode, 
                                                           EntityBeanWrapper.PROPERTY_KEY_NAME,entityRefTwoElement, 
                                                           "home");

                      Element cmpFieldMappingFiveElement = new Element("cmp-field-mapping");
                      cmpFieldMappingFiveElement.addAttribute("name",cmpFieldMappingFourNameValue);
                      XmtWriterHelper.setAttributeIfValued(omegaColMapNode,
                                       ColumnMappingWrapper.PROPERTY_KEY_CROSS_COLUMN_NAME,cmpFieldMappingFiveElement,
                                                           "persistence-name");
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFiveElement,entityRefTwoElement);
                      XmlJdomUtil.appendElementIfValued(entityRefTwoElement,cmpFieldMappingFourElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFourElement,valueMappingElement);
                    }
                    else if(targetPriKeys.size() > 1)
                    {
                      // Composite target key: mappings named after the alpha CMR field, with each
                      // key's column from the first omega mapping naming it.
                      Element cmpFieldMappingFourElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode, 
                                                           CmrFieldWrapper.PROPERTY_KEY_NAME, cmpFieldMappingFourElement, 
                                                           "name");  
                      Element entityRefTwoElement = new Element("entity-ref");
                      XmtWriterHelper.setAttributeIfValued(targetEjbNode, 
                                                           EntityBeanWrapper.PROPERTY_KEY_NAME,entityRefTwoElement,
                                                           "home");  

                      Element cmpFieldMappingFiveElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode,
                                                           CmrFieldWrapper.PROPERTY_KEY_NAME,cmpFieldMappingFiveElement,
                                                           "name");  
                      Element fieldsElement = new Element("fields"); 
                      Iterator pks = targetPriKeys.iterator();
                      while(pks.hasNext())
                      {
                        String curPK = (String)pks.next();
                        // get col mapping nodes for corresponding pk columns and create sub-element
                        ColumnMappingWrapper curOmega = null;
                        // Same first-match scan over the omega list; with no match the last omega
                        // mapping's cross column is used.
                        for(int i = 0;i < omegaColMapNodes.size(); i++)
                        {
                          curOmega = new ColumnMappingWrapper((XmtNode)omegaColMapNodes.get(i));
                          if(curOmega.getFieldName("").equalsIgnoreCase(curPK))
                          {
                            break;
                          }
                        }
                        // create sub-element
                        Element cmpFieldMappingTwoSubElement = new Element("cmp-field-mapping");
                        cmpFieldMappingTwoSubElement.addAttribute("name", curPK);
                        cmpFieldMappingTwoSubElement.addAttribute("persistence-name", curOmega.getCrossColumnName(""));
                        XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoSubElement, fieldsElement);                    
                      }  
                      XmlJdomUtil.appendElementIfValued(fieldsElement,cmpFieldMappingFiveElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFiveElement,entityRefTwoElement);
                      XmlJdomUtil.appendElementIfValued(entityRefTwoElement,cmpFieldMappingFourElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFourElement,valueMappingElement);
                    }
                    XmlJdomUtil.appendElementIfValued(primkeyElement,collectionMappingElement);
                    XmlJdomUtil.appendElementIfValued(valueMappingElement,collectionMappingElement);
                    XmlJdomUtil.appendElementIfValued(collectionMappingElement,cmpFieldMappingElement);
                    XmlJdomUtil.appendElementIfValued(cmpFieldMappingElement,sourceElement);
                  }
                  if (targetElement != null)
                  {
                    // Alpha-only case, target side: name synthesized as alphaEjbName_cmrField,
                    // e.g. Student_courses, over the same cross table with the roles swapped:
                    // primkey-mapping covers the target key and value-mapping the source key.
                    Element cmpFieldMappingElement = new Element("cmp-field-mapping");
                    StringBuffer cmpFieldMappingNameValueBuffer = new StringBuffer();
                    cmpFieldMappingNameValueBuffer.append(alphaSourceNode.getPropertyValue(RelationshipRoleSourceWrapper.PROPERTY_KEY_EJB_NAME));
                    cmpFieldMappingNameValueBuffer.append("_");
                    cmpFieldMappingNameValueBuffer.append(alphaCmrFieldNode.getPropertyValue(CmrFieldWrapper.PROPERTY_KEY_NAME));
                    String cmpFieldMappingNameValue = cmpFieldMappingNameValueBuffer.toString();
                    cmpFieldMappingElement.addAttribute("name",cmpFieldMappingNameValue);

                    Element collectionMappingElement = new Element("collection-mapping");
                    XmtWriterHelper.setAttributeIfValued(relNode, RelationshipWrapper.PROPERTY_KEY_CROSS_TABLE_NAME,collectionMappingElement,
                                                         "table");
                    // Add primkey-mapping element
                    Element primkeyElement = new Element("primkey-mapping");
                    // Simple target key: targetBeanName_key with the first omega cross column.
                    if(targetPriKeys.size() == 1)
                    {
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      StringBuffer cmpFieldMappingTwoNameValueBuffer = new StringBuffer();
                      cmpFieldMappingTwoNameValueBuffer.append(targetEjbNode.getPropertyValue(EntityBeanWrapper.PROPERTY_KEY_NAME));
                      cmpFieldMappingTwoNameValueBuffer.append("_");
                      cmpFieldMappingTwoNameValueBuffer.append((String)targetPriKeys.get(0));
                      String cmpFieldMappingTwoNameValue = cmpFieldMappingTwoNameValueBuffer.toString();
                      cmpFieldMappingTwoElement.addAttribute("name",cmpFieldMappingTwoNameValue);
                      Element entityRefElement = new Element("entity-ref");
                      XmtWriterHelper.setAttributeIfValued(targetEjbNode, EntityBeanWrapper.PROPERTY_KEY_NAME,
                                                           entityRefElement, 
                                                           "home");
                      Element cmpFieldMappingThreeElement = new Element("cmp-field-mapping");
                      cmpFieldMappingThreeElement.addAttribute("name",cmpFieldMappingTwoNameValue);       
                      XmtWriterHelper.setAttributeIfValued(omegaColMapNode, 
                                       ColumnMappingWrapper.PROPERTY_KEY_CROSS_COLUMN_NAME,
                                                           cmpFieldMappingThreeElement, 
                                                           "persistence-name");
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingThreeElement,entityRefElement);
                      XmlJdomUtil.appendElementIfValued(entityRefElement, cmpFieldMappingTwoElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement,primkeyElement);
                    }
                    else if(targetPriKeys.size() > 1)
                    {
                      // Composite target key: mappings named after the alpha CMR field, each key's
                      // cross column from the first omega mapping naming it.
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode,
                                                           CmrFieldWrapper.PROPERTY_KEY_NAME,cmpFieldMappingTwoElement,
                                                           "name");
                      Element entityRefElement = new Element("entity-ref");
                      XmtWriterHelper.setAttributeIfValued(targetEjbNode,EntityBeanWrapper.PROPERTY_KEY_NAME,
                                                           entityRefElement,
                                                           "home");
                      Element cmpFieldMappingThreeElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode,
                                                           CmrFieldWrapper.PROPERTY_KEY_NAME,cmpFieldMappingThreeElement,
                                                           "name");
                      Element fieldsElement = new Element("fields"); 
                      Iterator pks = targetPriKeys.iterator();
                      while(pks.hasNext())
                      {
                        String curPK = (String)pks.next();
                        // get col mapping nodes for corresponding pk columns and create sub-element
                        ColumnMappingWrapper curOmega = null;
                        for(int i = 0;i < omegaColMapNodes.size(); i++)
                        {
                          curOmega = new ColumnMappingWrapper((XmtNode)omegaColMapNodes.get(i));
                          if(curOmega.getFieldName("").equalsIgnoreCase(curPK))
                          {
                            break;
                          }
                        }
                        // create sub-element
                        Element cmpFieldMappingTwoSubElement = new Element("cmp-field-mapping");
                        cmpFieldMappingTwoSubElement.addAttribute("name", curPK);
                        cmpFieldMappingTwoSubElement.addAttribute("persistence-name", curOmega.getCrossColumnName(""));
                        XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoSubElement, fieldsElement);
                      }
                      XmlJdomUtil.appendElementIfValued(fieldsElement,cmpFieldMappingThreeElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingThreeElement,entityRefElement);
                      XmlJdomUtil.appendElementIfValued(entityRefElement, cmpFieldMappingTwoElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement,primkeyElement);
                    }
                    //Add value-mapping element
                    Element valueMappingElement = new Element("value-mapping");
                    // The type comes from the source bean's PROPERTY_KEY_LOCAL property, since the
                    // source key fills this value-mapping.
                    XmtWriterHelper.setAttributeIfValued(sourceEjbNode, EntityBeanWrapper.PROPERTY_KEY_LOCAL,valueMappingElement,
                                                         "type");
                    // Simple source key: sourceBeanName_key, e.g. Student_id, with the first alpha
                    // cross column.
                    if(sourcePriKeys.size() == 1)
                    {
                      Element cmpFieldMappingFourElement = new Element("cmp-field-mapping");
                      StringBuffer cmpFieldMappingFourNameValueBuffer = new StringBuffer();
                      cmpFieldMappingFourNameValueBuffer.append(sourceEjbNode.getPropertyValue(EntityBeanWrapper.PROPERTY_KEY_NAME));
                      cmpFieldMappingFourNameValueBuffer.append("_");
                      cmpFieldMappingFourNameValueBuffer.append((String)sourcePriKeys.get(0));
                      String cmpFieldMappingFourNameValue = cmpFieldMappingFourNameValueBuffer.toString();
                      cmpFieldMappingFourElement.addAttribute("name",cmpFieldMappingFourNameValue);
                      Element entityRefTwoElement = new Element("entity-ref");
                      XmtWriterHelper.setAttributeIfValued(sourceEjbNode, EntityBeanWrapper.PROPERTY_KEY_NAME,
                                                           entityRefTwoElement, 
                                                           "home");
                      Element cmpFieldMappingFiveElement = new Element("cmp-field-mapping");
                      cmpFieldMappingFiveElement.addAttribute("name",cmpFieldMappingFourNameValue);
                      XmtWriterHelper.setAttributeIfValued(alphaColMapNode, 
                                       ColumnMappingWrapper.PROPERTY_KEY_CROSS_COLUMN_NAME,
                                                           cmpFieldMappingFiveElement, 
                                                           "persistence-name");

                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFiveElement,entityRefTwoElement);
                      XmlJdomUtil.appendElementIfValued(entityRefTwoElement,cmpFieldMappingFourElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFourElement,valueMappingElement);
                    }
                    else if(sourcePriKeys.size() > 1)
                    {
                      // Composite source key: outer name sourceBeanName_cmrField, with columns
                      // from the first-match scan of the alpha mappings.
                      Element cmpFieldMappingFourElement = new Element("cmp-field-mapping");        
                      StringBuffer cmpFieldMappingFourNameValueBuffer = new StringBuffer();
                      cmpFieldMappingFourNameValueBuffer.append(sourceEjbNode.getPropertyValue(EntityBeanWrapper.PROPERTY_KEY_NAME));
                      cmpFieldMappingFourNameValueBuffer.append("_");
                      cmpFieldMappingFourNameValueBuffer.append(alphaCmrFieldNode.getPropertyValue(CmrFieldWrapper.PROPERTY_KEY_NAME));
                      String cmpFieldMappingFourNameValue = cmpFieldMappingFourNameValueBuffer.toString();
                      cmpFieldMappingFourElement.addAttribute("name",cmpFieldMappingFourNameValue);
                      
                      Element entityRefTwoElement = new Element("entity-ref");        
                      XmtWriterHelper.setAttributeIfValued(sourceEjbNode, EntityBeanWrapper.PROPERTY_KEY_NAME,entityRefTwoElement, 
                                                           "home");

                      Element cmpFieldMappingFiveElement = new Element("cmp-field-mapping");        
                      cmpFieldMappingFiveElement.addAttribute("name",cmpFieldMappingFourNameValue);
                      Element fieldsElement = new Element("fields");        
                      Iterator pks = sourcePriKeys.iterator(); 
                      while(pks.hasNext())
                      {
                        String curPK = (String)pks.next();
                        // get col mapping nodes for corresponding pk columns and create sub-element
                        ColumnMappingWrapper curAlpha = null;
                        for(int i = 0;i < alphaColMapNodes.size(); i++)
                        {
                          curAlpha = new ColumnMappingWrapper((XmtNode)alphaColMapNodes.get(i));
                          if(curAlpha.getFieldName("").equalsIgnoreCase(curPK))
                          {
                            break;
                          }
                        }
                        // create sub-element
                        Element cmpFieldMappingFiveSubElement = new Element("cmp-field-mapping");
                        cmpFieldMappingFiveSubElement.addAttribute("name", curPK);
                        cmpFieldMappingFiveSubElement.addAttribute("persistence-name", curAlpha.getCrossColumnName(""));
                        XmlJdomUtil.appendElementIfValued(cmpFieldMappingFiveSubElement, fieldsElement);
                      }
                      XmlJdomUtil.appendElementIfValued(fieldsElement,cmpFieldMappingFiveElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFiveElement,entityRefTwoElement);
                      XmlJdomUtil.appendElementIfValued(entityRefTwoElement,cmpFieldMappingFourElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFourElement,valueMappingElement);
                    }
                    XmlJdomUtil.appendElementIfValued(primkeyElement,collectionMappingElement);
                    XmlJdomUtil.appendElementIfValued(valueMappingElement,collectionMappingElement);
                    XmlJdomUtil.appendElementIfValued(collectionMappingElement,cmpFieldMappingElement);
                    XmlJdomUtil.appendElementIfValued(cmpFieldMappingElement,targetElement);
                  }
                }
                // both alpha and omega roles have cmr names (scenario 2b.III)
                else if (alpha.getCmrFieldName() != null && omega.getCmrFieldName() != null)
                {
                  // create cmr field mapping for alpha source
                  if (sourceElement != null)
                  {                            
                    Element cmpFieldMappingElement = new Element("cmp-field-mapping");
                    // Both-named case, source side: the alpha CMR field names the outer mapping,
                    // while the composite primkey mappings take the omega CMR field name.
                    XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode, CmrFieldWrapper.PROPERTY_KEY_NAME,cmpFieldMappingElement, "name");

                    //1. Add collection-mapping element
                    Element collectionMappingElement = new Element("collection-mapping");
                    XmtWriterHelper.setAttributeIfValued(relNode, RelationshipWrapper.PROPERTY_KEY_CROSS_TABLE_NAME,collectionMappingElement, "table");
                    // Add primkey-mapping element
                    Element primkeyElement = new Element("primkey-mapping");
                    if(sourcePriKeys.size() == 1)
                    {
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      StringBuffer cmpFieldMappingTwoNameValueBuffer = new StringBuffer();
                      cmpFieldMappingTwoNameValueBuffer.append(sourceEjbNode.getPropertyValue(EntityBeanWrapper.PROPERTY_KEY_NAME));
                      cmpFieldMappingTwoNameValueBuffer.append("_");
                      cmpFieldMappingTwoNameValueBuffer.append((String)sourcePriKeys.get(0));
                      String cmpFieldMappingTwoNameValue = cmpFieldMappingTwoNameValueBuffer.toString();
                      cmpFieldMappingTwoElement.addAttribute("name", cmpFieldMappingTwoNameValue);
                      Element entityRefElement = new Element("entity-ref");
                      XmtWriterHelper.setAttributeIfValued(sourceEjbNode, EntityBeanWrapper.PROPERTY_KEY_NAME,entityRefElement, "home");
                      Element cmpFieldMappingThreeElement = new Element("cmp-field-mapping");
                      cmpFieldMappingThreeElement.addAttribute("name",cmpFieldMappingTwoNameValue);       
                      XmtWriterHelper.setAttributeIfValued(alphaColMapNode, 
                                       ColumnMappingWrapper.PROPERTY_KEY_CROSS_COLUMN_NAME,
                                                           cmpFieldMappingThreeElement, "persistence-name");
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingThreeElement,entityRefElement);
                      XmlJdomUtil.appendElementIfValued(entityRefElement, cmpFieldMappingTwoElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement,primkeyElement);
                    }
                    else if(sourcePriKeys.size() > 1)
                    {
                      // Composite source key: outer and inner mappings named after the omega CMR
                      // field, e.g. students, with alpha cross columns under fields.
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(omegaCmrFieldNode,
                                                           CmrFieldWrapper.PROPERTY_KEY_NAME,cmpFieldMappingTwoElement, 
                                                           "name");
                      Element entityRefElement = new Element("entity-ref");
                      XmtWriterHelper.setAttributeIfValued(sourceEjbNode, 
                                                           EntityBeanWrapper.PROPERTY_KEY_NAME,entityRefElement,
                                                           "home");

                      Element cmpFieldMappingThreeElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(omegaCmrFieldNode,
                                                           CmrFieldWrapper.PROPERTY_KEY_NAME,cmpFieldMappingThreeElement, 
                                                           "name");
                      Element fieldsElement = new Element("fields"); 
                      Iterator pks = sourcePriKeys.iterator();
                      while(pks.hasNext())
                      {
                        String curPK = (String)pks.next();
                        // get col mapping nodes for corresponding pk columns and create sub-element
                        ColumnMappingWrapper curAlpha = null;
                        for(int i = 0;i < alphaColMapNodes.size(); i++)
                        {
                          curAlpha = new ColumnMappingWrapper((XmtNode)alphaColMapNodes.get(i));
                          if(curAlpha.getFieldName("").equalsIgnoreCase(curPK))
                          {
                            break;
                          }
                        }
                        // create sub-element
                        Element cmpFieldMappingThreeSubElement = new Element("cmp-field-mapping");
                        cmpFieldMappingThreeSubElement.addAttribute("name", curPK);
                        cmpFieldMappingThreeSubElement.addAttribute("persistence-name", curAlpha.getCrossColumnName(""));
                        XmlJdomUtil.appendElementIfValued(cmpFieldMappingThreeSubElement, fieldsElement);
                      }  
                      XmlJdomUtil.appendElementIfValued(fieldsElement,cmpFieldMappingThreeElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingThreeElement,entityRefElement);
                      XmlJdomUtil.appendElementIfValued(entityRefElement,cmpFieldMappingTwoElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement,primkeyElement);
                    }
                    // Add value-mapping element
                    Element valueMappingElement = new Element("value-mapping");
                    // value-mapping is built exactly as in the alpha-only source side, from the
                    // target bean's properties.
                    XmtWriterHelper.setAttributeIfValued(targetEjbNode, EntityBeanWrapper.PROPERTY_KEY_LOCAL,valueMappingElement, "type");
                    if(targetPriKeys.size() == 1)
                    {
                      Element cmpFieldMappingFourElement = new Element("cmp-field-mapping");
                      StringBuffer cmpFieldMappingFourNameValueBuffer = new StringBuffer();
                      cmpFieldMappingFourNameValueBuffer.append(targetEjbNode.getPropertyValue(EntityBeanWrapper.PROPERTY_KEY_NAME));
                      cmpFieldMappingFourNameValueBuffer.append("_");
                      cmpFieldMappingFourNameValueBuffer.append((String)targetPriKeys.get(0));
                      String cmpFieldMappingFourNameValue = cmpFieldMappingFourNameValueBuffer.toString();
                      cmpFieldMappingFourElement.addAttribute("name",cmpFieldMappingFourNameValue);
                      Element entityRefTwoElement = new Element("entity-ref");
                      XmtWriterHelper.setAttributeIfValued(targetEjbNode,EntityBeanWrapper.PROPERTY_KEY_NAME,
                                                           entityRefTwoElement, 
                                                           "home");
                      Element cmpFieldMappingFiveElement = new Element("cmp-field-mapping");
                      cmpFieldMappingFiveElement.addAttribute("name",cmpFieldMappingFourNameValue);
                      XmtWriterHelper.setAttributeIfValued(omegaColMapNode, 
                                       ColumnMappingWrapper.PROPERTY_KEY_CROSS_COLUMN_NAME,
                                                           cmpFieldMappingFiveElement, 
                                                           "persistence-name");

                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFiveElement,entityRefTwoElement);
                      XmlJdomUtil.appendElementIfValued(entityRefTwoElement,cmpFieldMappingFourElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFourElement,valueMappingElement);
                    }
                    else if(targetPriKeys.size() > 1)
                    {
                      Element cmpFieldMappingFourElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode,
                                                           CmrFieldWrapper.PROPERTY_KEY_NAME, cmpFieldMappingFourElement,
                                                           "name");  
                      Element entityRefTwoElement = new Element("entity-ref");
                      XmtWriterHelper.setAttributeIfValued(targetEjbNode, 
                                                           EntityBeanWrapper.PROPERTY_KEY_NAME,entityRefTwoElement, 
                                                           "home");  

                      Element cmpFieldMappingFiveElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode,
                                                           CmrFieldWrapper.PROPERTY_KEY_NAME,cmpFieldMappingFiveElement,
                                                           "name");  
                      Element fieldsElement = new Element("fields"); 
                      Iterator pks = targetPriKeys.iterator();
                      while(pks.hasNext())
                      {
                        String curPK = (String)pks.next();
                        // get col mapping nodes for corresponding pk columns and create sub-element
                        ColumnMappingWrapper curOmega = null;
                        for(int i = 0;i < omegaColMapNodes.size(); i++)
                        {
                          curOmega = new ColumnMappingWrapper((XmtNode)omegaColMapNodes.get(i));
                          if(curOmega.getFieldName("").equalsIgnoreCase(curPK))
                          {
                            break;
                          }
                        }
                        // create sub-element
                        Element cmpFieldMappingTwoSubElement = new Element("cmp-field-mapping");
                        cmpFieldMappingTwoSubElement.addAttribute("name", curPK);
                        cmpFieldMappingTwoSubElement.addAttribute("persistence-name", curOmega.getCrossColumnName(""));
                        XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoSubElement, fieldsElement);                    
                      }  
                      XmlJdomUtil.appendElementIfValued(fieldsElement,cmpFieldMappingFiveElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFiveElement,entityRefTwoElement);
                      XmlJdomUtil.appendElementIfValued(entityRefTwoElement,cmpFieldMappingFourElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFourElement,valueMappingElement);
                    }
                    XmlJdomUtil.appendElementIfValued(primkeyElement,collectionMappingElement);
                    XmlJdomUtil.appendElementIfValued(valueMappingElement,collectionMappingElement);
                    XmlJdomUtil.appendElementIfValued(collectionMappingElement,cmpFieldMappingElement);
                    XmlJdomUtil.appendElementIfValued(cmpFieldMappingElement,sourceElement);
                  }
                  if (targetElement != null)
                  {                            
                    Element cmpFieldMappingElement = new Element("cmp-field-mapping");
                    // Both-named case, target side: named after the omega CMR field, over the same
                    // cross table.
                    XmtWriterHelper.setAttributeIfValued(omegaCmrFieldNode, CmrFieldWrapper.PROPERTY_KEY_NAME,cmpFieldMappingElement, "name");

                    //1. Add collection-mapping element
                    Element collectionMappingElement = new Element("collection-mapping");
                    XmtWriterHelper.setAttributeIfValued(relNode, RelationshipWrapper.PROPERTY_KEY_CROSS_TABLE_NAME,collectionMappingElement, "table");
                    // Add primkey-mapping element
                    Element primkeyElement = new Element("primkey-mapping");
                    // Simple target key: targetBeanName_key, e.g. Course_id, with the first omega
                    // cross column.
                    if(targetPriKeys.size() == 1)
                    {
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      StringBuffer cmpFieldMappingTwoNameValueBuffer = new StringBuffer();
                      cmpFieldMappingTwoNameValueBuffer.append(targetEjbNode.getPropertyValue(EntityBeanWrapper.PROPERTY_KEY_NAME));
                      cmpFieldMappingTwoNameValueBuffer.append("_");
                      cmpFieldMappingTwoNameValueBuffer.append((String)targetPriKeys.get(0));
                      String cmpFieldMappingTwoNameValue = cmpFieldMappingTwoNameValueBuffer.toString();
                      cmpFieldMappingTwoElement.addAttribute("name",cmpFieldMappingTwoNameValue);

                      Element entityRefElement = new Element("entity-ref");
                      XmtWriterHelper.setAttributeIfValued(targetEjbNode, EntityBeanWrapper.PROPERTY_KEY_NAME,
                                                           entityRefElement, 
                                                           "home");
                      Element cmpFieldMappingThreeElement = new Element("cmp-field-mapping");
                      cmpFieldMappingThreeElement.addAttribute("name",cmpFieldMappingTwoNameValue);       
                      XmtWriterHelper.setAttributeIfValued(omegaColMapNode, 
                                                           ColumnMappingWrapper.PROPERTY_KEY_CROSS_COLUMN_NAME,
                                                           cmpFieldMappingThreeElement, 
                                                           "persistence-name");
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingThreeElement,entityRefElement);
                      XmlJdomUtil.appendElementIfValued(entityRefElement, cmpFieldMappingTwoElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement,primkeyElement);
                    }
                    else if(targetPriKeys.size() > 1)
                    {
                      // Composite target key: names from the alpha CMR field and columns from the
                      // first matching omega cross column, all attached under primkey-mapping.
                      Element cmpFieldMappingFourElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode,
                                                           CmrFieldWrapper.PROPERTY_KEY_NAME, cmpFieldMappingFourElement, 
                                                           "name");  
                      Element entityRefTwoElement = new Element("entity-ref");
                      XmtWriterHelper.setAttributeIfValued(targetEjbNode, 
                                                           EntityBeanWrapper.PROPERTY_KEY_NAME,entityRefTwoElement, 
                                                           "home");  

                      Element cmpFieldMappingFiveElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(alphaCmrFieldNode,
                                                           CmrFieldWrapper.PROPERTY_KEY_NAME, cmpFieldMappingFiveElement,
                                                           "name");  
                      Element fieldsElement = new Element("fields"); 
                      Iterator pks = targetPriKeys.iterator();
                      while(pks.hasNext())
                      {
                        String curPK = (String)pks.next();
                        // get col mapping nodes for corresponding pk columns and create sub-element
                        ColumnMappingWrapper curOmega = null;
                        for(int i = 0;i < omegaColMapNodes.size(); i++)
                        {
                          curOmega = new ColumnMappingWrapper((XmtNode)omegaColMapNodes.get(i));
                          if(curOmega.getFieldName("").equalsIgnoreCase(curPK))
                          {
                            break;
                          }
                        }
                        // create sub-element
                        Element cmpFieldMappingTwoSubElement = new Element("cmp-field-mapping");
                        cmpFieldMappingTwoSubElement.addAttribute("name", curPK);
                        cmpFieldMappingTwoSubElement.addAttribute("persistence-name", curOmega.getCrossColumnName(""));
                        XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoSubElement, fieldsElement);                    
                      }  
                      XmlJdomUtil.appendElementIfValued(fieldsElement,cmpFieldMappingFiveElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFiveElement,entityRefTwoElement);
                      XmlJdomUtil.appendElementIfValued(entityRefTwoElement,cmpFieldMappingFourElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFourElement,primkeyElement);
                    }
                    Element valueMappingElement = new Element("value-mapping");
                    XmtWriterHelper.setAttributeIfValued(sourceEjbNode, EntityBeanWrapper.PROPERTY_KEY_LOCAL,valueMappingElement, "type");
                    // Simple source key: sourceBeanName_key with the first alpha cross column,
                    // under value-mapping.
                    if(sourcePriKeys.size() == 1)
                    {
                      Element cmpFieldMappingFourElement = new Element("cmp-field-mapping");
                      StringBuffer cmpFieldMappingFourNameValueBuffer = new StringBuffer();
                      cmpFieldMappingFourNameValueBuffer.append(sourceEjbNode.getPropertyValue(EntityBeanWrapper.PROPERTY_KEY_NAME));
                      cmpFieldMappingFourNameValueBuffer.append("_");
                      cmpFieldMappingFourNameValueBuffer.append((String)sourcePriKeys.get(0));
                      String cmpFieldMappingFourNameValue = cmpFieldMappingFourNameValueBuffer.toString();
                      cmpFieldMappingFourElement.addAttribute("name",cmpFieldMappingFourNameValue);

                      Element entityRefTwoElement = new Element("entity-ref");
                      XmtWriterHelper.setAttributeIfValued(sourceEjbNode, EntityBeanWrapper.PROPERTY_KEY_NAME,entityRefTwoElement,
                                                           "home");

                      Element cmpFieldMappingFiveElement = new Element("cmp-field-mapping");
                      cmpFieldMappingFiveElement.addAttribute("name",cmpFieldMappingFourNameValue);
                      XmtWriterHelper.setAttributeIfValued(alphaColMapNode,
                                                           ColumnMappingWrapper.PROPERTY_KEY_CROSS_COLUMN_NAME,
                                                           cmpFieldMappingFiveElement,
                                                           "persistence-name");

                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFiveElement,entityRefTwoElement);
                      XmlJdomUtil.appendElementIfValued(entityRefTwoElement,cmpFieldMappingFourElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingFourElement,valueMappingElement);
                    }
                    else if(sourcePriKeys.size() > 1)
                    {
                      // Composite source key: names from the omega CMR field and columns from the
                      // first matching alpha cross column, all attached under value-mapping.
                      Element cmpFieldMappingTwoElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(omegaCmrFieldNode,
                                                           CmrFieldWrapper.PROPERTY_KEY_NAME, cmpFieldMappingTwoElement, 
                                                           "name");  
                      Element entityRefElement = new Element("entity-ref");
                      XmtWriterHelper.setAttributeIfValued(sourceEjbNode, 
                                                           EntityBeanWrapper.PROPERTY_KEY_NAME,entityRefElement,
                                                           "home");  

                      Element cmpFieldMappingThreeElement = new Element("cmp-field-mapping");
                      XmtWriterHelper.setAttributeIfValued(omegaCmrFieldNode,
                                                           CmrFieldWrapper.PROPERTY_KEY_NAME, cmpFieldMappingThreeElement,
                                                           "name");  
                      Element fieldsElement = new Element("fields"); 
                      Iterator pks = sourcePriKeys.iterator();
                      while(pks.hasNext())
                      {
                        String curPK = (String)pks.next();
                        // get col mapping nodes for corresponding pk columns and create sub-element
                        ColumnMappingWrapper curAlpha = null;
                        for(int i = 0;i < alphaColMapNodes.size(); i++)
                        {
                          curAlpha = new ColumnMappingWrapper((XmtNode)alphaColMapNodes.get(i));
                          if(curAlpha.getFieldName("").equalsIgnoreCase(curPK))
                          {
                            break;
                          }
                        }
                        // create sub-element
                        Element cmpFieldMappingThreeSubElement = new Element("cmp-field-mapping");
                        cmpFieldMappingThreeSubElement.addAttribute("name", curPK);
                        cmpFieldMappingThreeSubElement.addAttribute("persistence-name", curAlpha.getCrossColumnName(""));
                        XmlJdomUtil.appendElementIfValued(cmpFieldMappingThreeSubElement, fieldsElement);
                      }  
                      XmlJdomUtil.appendElementIfValued(fieldsElement,cmpFieldMappingThreeElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingThreeElement,entityRefElement);
                      XmlJdomUtil.appendElementIfValued(entityRefElement,cmpFieldMappingTwoElement);
                      XmlJdomUtil.appendElementIfValued(cmpFieldMappingTwoElement,valueMappingElement);
                    }
                    // Fixed order inside collection-mapping: primkey-mapping first, then
                    // value-mapping.
                    XmlJdomUtil.appendElementIfValued(primkeyElement,collectionMappingElement);
                    XmlJdomUtil.appendElementIfValued(valueMappingElement,collectionMappingElement);
                    XmlJdomUtil.appendElementIfValued(collectionMappingElement,cmpFieldMappingElement);
                    XmlJdomUtil.appendElementIfValued(cmpFieldMappingElement,targetElement);
                  }
                }
              }
            }
          }
        }
      }
    }

    /**
     * Builds one entity-deployment element. priKeys is refreshed first because
     * writeEntityCmpFieldMappings decides key placement from it. Children appear in call order:
     * cmp-field mappings (non-key ones, then primkey-mapping), then ejb-ref, env-entry,
     * resource-env-ref and resource-ref mappings, while the attributes come from
     * writeEntityDeploymentProperties. Relationship mappings are added to this element later by
     * writeEntityCmrMappings.
     */
    public void writeEntityDeployment(XmtNode a_sourceNode, Element a_parentElement)
    {
      // find primary key names
      context.getBrowser();
      // The key class is resolved in the active browser's project, the same lookup the
      // relationship pass uses.
      JBProject jbProject = (JBProject)Browser.getActiveBrowser().getActiveProject();
      // Replaces the shared priKeys; the previous entity's list is discarded.
      priKeys = this.resolvePrimaryKeyFieldNames(a_sourceNode, jbProject);
      // Create the element
      Element entityDeploymentElement = new Element("entity-deployment");

      // write cmp-field element
      this.writeEntityCmpFieldMappings(a_sourceNode,entityDeploymentElement);
      // Write child elements
      this.writeEntityDeploymentProperties(a_sourceNode, entityDeploymentElement);
      // The same four reference writers serve session and message-driven deployments.
      this.writeEjbRefMapping(a_sourceNode, entityDeploymentElement);
      this.writeEnvEntryMapping(a_sourceNode, entityDeploymentElement);
      this.writeResourceEnvRefMapping(a_sourceNode, entityDeploymentElement);
      this.writeResourceRefMapping( a_sourceNode, entityDeploymentElement);

      // Append the new Element
      XmlJdomUtil.appendElementIfValued(entityDeploymentElement, a_parentElement);
    }

    /**
     * Copies the entity bean's OC4J settings onto attributes of the entity-deployment element. The
     * name attribute matters beyond the output, because writeEntityCmrMappings finds this element
     * by it. A few attribute names differ from the model properties: the JNDI name becomes
     * location and the datasource name becomes data-source.
     */
    public void writeEntityDeploymentProperties(XmtNode a_sourceNode, Element a_entityDeploymentElement)
    {
      // name
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jEntityBeanWrapper.PROPERTY_KEY_NAME, a_entityDeploymentElement,
                                           "name");

      // jndi-name
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jEntityBeanWrapper.PROPERTY_KEY_JNDI_NAME, a_entityDeploymentElement,
                                           "location");

      // call-timeout
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jEntityBeanWrapper.PROPERTY_KEY_CALL_TIMEOUT, a_entityDeploymentElement,
                                           "call-timeout");

      // copy-by-value
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jEntityBeanWrapper.PROPERTY_KEY_COPY_BY_VALUE, a_entityDeploymentElement,
                                           "copy-by-value");

      // max-tx-retries
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jEntityBeanWrapper.PROPERTY_KEY_MAX_TX_RETRIES, a_entityDeploymentElement,
                                           "max-tx-retries");

      // datasource-name
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jEntityBeanWrapper.PROPERTY_KEY_DATASOURCE_NAME, a_entityDeploymentElement,
                                           "data-source");

      // exclusive-write-access
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jEntityBeanWrapper.PROPERTY_KEY_EXCLUSIVE_WRITE_ACCESS, a_entityDeploymentElement,
                                           "exclusive-write-access");

      // instance-cache-timeout
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jEntityBeanWrapper.PROPERTY_KEY_INSTANCE_CACHE_TIMEOUT, a_entityDeploymentElement,
                                           "instance-cache-timeout");

      // isolation
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jEntityBeanWrapper.PROPERTY_KEY_ISOLATION, a_entityDeploymentElement,
                                           "isolation");

      // max-instances
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jEntityBeanWrapper.PROPERTY_KEY_MAX_INSTANCES, a_entityDeploymentElement,
                                           "max-instances");

      // pool-cache-timeout
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jEntityBeanWrapper.PROPERTY_KEY_POOL_CACHE_TIMEOUT, a_entityDeploymentElement,
                                           "pool-cache-timeout");

      // table
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jEntityBeanWrapper.PROPERTY_KEY_TABLE_NAME, a_entityDeploymentElement,
                                           "table");

      // validity-timeout
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jEntityBeanWrapper.PROPERTY_KEY_VALIDITY_TIMEOUT, a_entityDeploymentElement,
                                           "validity-timeout");

      // locking-mode
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jEntityBeanWrapper.PROPERTY_KEY_LOCKING_MODE, a_entityDeploymentElement,
                                           "locking-mode");

      // update-changed-fields-only
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jEntityBeanWrapper.PROPERTY_KEY_UPDATE_CHANGED_FIELDS_ONLY, a_entityDeploymentElement,
                                           "update-changed-fields-only");

      // min-instances-per-pk
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jEntityBeanWrapper.PROPERTY_KEY_MIN_INSTANCES_PER_PK, a_entityDeploymentElement,
                                           "min-instances-per-pk");

      // max-instances-per-pk
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jEntityBeanWrapper.PROPERTY_KEY_MAX_INSTANCES_PER_PK, a_entityDeploymentElement,
                                           "max-instances-per-pk");

      // clustering-schema
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jEntityBeanWrapper.PROPERTY_KEY_CLUSTERING_SCHEMA, a_entityDeploymentElement,
                                           "clustering-schema");
    }

    /**
     * Emits one env-entry-mapping per environment entry, with the entry name as an attribute and
     * the entry value as the element's text; a bean without entries adds nothing.
     */
    public void writeEnvEntryMapping(XmtNode a_sourceNode, Element a_parentElement)
    {
      CommonEjbWrapper ejbWrapper = new CommonEjbWrapper(a_sourceNode);
      Collection envEntryFields = ejbWrapper.getEnvEntryNodes();
      if (envEntryFields.size() > 0)
      {
        Iterator iter = envEntryFields.iterator();
        while (iter.hasNext())
        {
          XmtNode node = (XmtNode)iter.next();
          // Create the element
          Element envEntryMappingElement = new Element("env-entry-mapping");

          // Update properties
          XmtWriterHelper.setAttributeIfValued(node, EnvEntryWrapper.PROPERTY_KEY_NAME, envEntryMappingElement, "name");
          // The value is written as element content, not as an attribute.
          XmtWriterHelper.setElementContentIfValued(node, EnvEntryWrapper.PROPERTY_KEY_VALUE, envEntryMappingElement);

          // Append the new Element
          XmlJdomUtil.appendElementIfValued(envEntryMappingElement, a_parentElement);
        }
      }
    }

    /**
     * Builds a message-driven-deployment: attributes from writeMessageDrivenDeploymentProperties,
     * then the same reference mappings as the other bean kinds. It has no cmp or key handling, so
     * priKeys is left untouched.
     */
    public void writeMessageDrivenDeployment(XmtNode a_sourceNode, Element a_parentElement)
    {
      // Create the element
      Element messageDrivenDeploymentElement = new Element("message-driven-deployment");

      // Write child elements
      this.writeMessageDrivenDeploymentProperties(a_sourceNode, messageDrivenDeploymentElement);
      this.writeEjbRefMapping(a_sourceNode, messageDrivenDeploymentElement);
      this.writeEnvEntryMapping(a_sourceNode, messageDrivenDeploymentElement);
      this.writeResourceEnvRefMapping(a_sourceNode, messageDrivenDeploymentElement);
      this.writeResourceRefMapping(a_sourceNode, messageDrivenDeploymentElement);

      // Append the new Element
      XmlJdomUtil.appendElementIfValued(messageDrivenDeploymentElement, a_parentElement);
    }

    /**
     * Unlike entity and session deployments, no location attribute is taken from a JNDI name; the
     * only locations written are the connection-factory and destination ones.
     */
    public void writeMessageDrivenDeploymentProperties(XmtNode a_sourceNode, Element a_messageDrivenDeploymentElement)
    {
      // name
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jMessageDrivenBeanWrapper.PROPERTY_KEY_NAME, a_messageDrivenDeploymentElement,
                                           "name");

      // connection-factory-location
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jMessageDrivenBeanWrapper.PROPERTY_KEY_CONNECTION_FACTORY_LOCATION,
                                           a_messageDrivenDeploymentElement, "connection-factory-location");

      // destination-location
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jMessageDrivenBeanWrapper.PROPERTY_KEY_DESTINATION_LOCATION,
                                           a_messageDrivenDeploymentElement, "destination-location");

      // subscription-name
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jMessageDrivenBeanWrapper.PROPERTY_KEY_SUBSCRIPTION_NAME,
                                           a_messageDrivenDeploymentElement, "subscription-name");

      // listener-threads
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jMessageDrivenBeanWrapper.PROPERTY_KEY_LISTENER_THREADS,
                                           a_messageDrivenDeploymentElement, "listener-threads");

      // transaction-timeout
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jMessageDrivenBeanWrapper.PROPERTY_KEY_TRANSACTION_TIMEOUT,
                                           a_messageDrivenDeploymentElement, "transaction-timeout");
    }

    /**
     * Emits a resource-env-ref-mapping per resource environment reference, binding the reference
     * name to its JNDI name under location; a bean without such references adds nothing.
     */
    public void writeResourceEnvRefMapping(XmtNode a_sourceNode, Element a_parentElement)
    {
      CommonEjbWrapper ejbWrapper = new CommonEjbWrapper(a_sourceNode);
      ArrayList allMappings = new ArrayList();
      allMappings.addAll(ejbWrapper.getResourceEnvRefNodes());
      if (allMappings.size() > 0)
      {
        Iterator iter = allMappings.iterator();
        while (iter.hasNext())
        {
          XmtNode node = (XmtNode)iter.next();
          // Create the element
          Element resourceEnvRefMappingElement = new Element("resource-env-ref-mapping");

          // Update properties
          XmtWriterHelper.setAttributeIfValued(node, ResourceEnvRefWrapper.PROPERTY_KEY_NAME, resourceEnvRefMappingElement, "name");
          XmtWriterHelper.setAttributeIfValued(node, ResourceEnvRefWrapper.PROPERTY_KEY_JNDI_NAME, resourceEnvRefMappingElement, "location");

          // Append the new Element
          XmlJdomUtil.appendElementIfValued(resourceEnvRefMappingElement, a_parentElement);
        }
      }
    }

    /**
     * Emits a resource-ref-mapping per resource reference, binding the reference name to its JNDI
     * name under location, in the order the wrapper returns the nodes.
     */
    public void writeResourceRefMapping(XmtNode a_sourceNode, Element a_parentElement)
    {
      CommonEjbWrapper ejbWrapper = new CommonEjbWrapper(a_sourceNode);
      ArrayList allMappings = new ArrayList();
      allMappings.addAll(ejbWrapper.getResourceRefNodes());
      if (allMappings.size() > 0)
      {
        Iterator iter = allMappings.iterator();
        while (iter.hasNext())
        {
          XmtNode node = (XmtNode)iter.next();
          // Create the element
          Element resourceRefMappingElement = new Element("resource-ref-mapping");

          // Update properties
          XmtWriterHelper.setAttributeIfValued(node, ResourceRefWrapper.PROPERTY_KEY_NAME, resourceRefMappingElement, "name");
          XmtWriterHelper.setAttributeIfValued(node, ResourceRefWrapper.PROPERTY_KEY_JNDI_NAME, resourceRefMappingElement, "location");

          // Append the new Element
          XmlJdomUtil.appendElementIfValued(resourceRefMappingElement, a_parentElement);
        }
      }
    }

    /**
     * Builds a session-deployment with the same child order as the other bean kinds: attributes,
     * then ejb-ref, env-entry, resource-env-ref and resource-ref mappings; no key or cmp handling
     * is involved.
     */
    public void writeSessionDeployment(XmtNode a_sourceNode, Element a_parentElement)
    {
      // Create the element
      Element sessionDeploymentElement = new Element("session-deployment");

      // Write child elements
      this.writeSessionDeploymentProperties(a_sourceNode, sessionDeploymentElement);
      this.writeEjbRefMapping(a_sourceNode, sessionDeploymentElement);
      this.writeEnvEntryMapping(a_sourceNode, sessionDeploymentElement);
      this.writeResourceEnvRefMapping(a_sourceNode, sessionDeploymentElement);
      this.writeResourceRefMapping(a_sourceNode, sessionDeploymentElement);

      // Append the new Element
      XmlJdomUtil.appendElementIfValued(sessionDeploymentElement, a_parentElement);
    }

    /**
     * The JNDI name becomes location as for entity beans; persistence-filename and timeout are
     * written only for session beans.
     */
    public void writeSessionDeploymentProperties(XmtNode a_sourceNode, Element a_sessionDeploymentElement)
    {
      // name
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jSessionBeanWrapper.PROPERTY_KEY_NAME, a_sessionDeploymentElement,
                                           "name");

      // jndi-name
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jSessionBeanWrapper.PROPERTY_KEY_JNDI_NAME, a_sessionDeploymentElement,
                                           "location");

      // call-timeout
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jSessionBeanWrapper.PROPERTY_KEY_CALL_TIMEOUT, a_sessionDeploymentElement,
                                           "call-timeout");

      // copy-by-value
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jSessionBeanWrapper.PROPERTY_KEY_COPY_BY_VALUE, a_sessionDeploymentElement,
                                           "copy-by-value");

      // max-tx-retries
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jSessionBeanWrapper.PROPERTY_KEY_MAX_TX_RETRIES, a_sessionDeploymentElement,
                                           "max-tx-retries");

      // persistence-filename
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jSessionBeanWrapper.PROPERTY_KEY_PERSISTENCE_FILENAME, a_sessionDeploymentElement,
                                           "persistence-filename");

      // timeout
      XmtWriterHelper.setAttributeIfValued(a_sourceNode, Oc4jSessionBeanWrapper.PROPERTY_KEY_TIMEOUT, a_sessionDeploymentElement,
                                           "timeout");
    }
  }
}
