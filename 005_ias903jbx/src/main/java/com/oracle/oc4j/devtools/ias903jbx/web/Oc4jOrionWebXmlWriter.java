/*
 * Produces the OC4J descriptor WEB-INF/orion-web.xml for a JBuilder web module through the XMT
 * writer framework. canWrite decides whether a context is handled. resolveUrls then names the
 * single target file under the module directory, and resolveBufferUpdater returns an updater that
 * keeps the writer context. When asked for content, that updater builds a JDOM document rooted at
 * orion-web-app that holds a web-app-class-loader element. It serializes the document only if no
 * file exists yet at the target path. doRead parses an existing file into a JDOM document.
 */
package com.oracle.oc4j.devtools.ias903jbx.web;

import com.borland.jbuilder.enterprise.descriptor.web.wrapper.WebAppWrapper;
import com.borland.jbuilder.enterprise.module.web.WebModuleNode;
import com.borland.primetime.util.XmlJdomUtil;
import com.borland.primetime.vfs.Buffer;
import com.borland.primetime.vfs.BufferUpdater;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.VFS;
import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.writer.XmtAbstractUrlsWriter;
import com.borland.primetime.xmt.writer.XmtWriterContext;
import com.borland.primetime.xmt.writer.XmtWriterException;
import com.oracle.oc4j.devtools.ias903jbx.Oc4jHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import org.jdom.Comment;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;

public class Oc4jOrionWebXmlWriter extends XmtAbstractUrlsWriter {
    public static final String ORION_WEB_APP = "orion-web-app";    
    public static final String ORION_WEB_XML_PATH = "WEB-INF/orion-web.xml";
    /**
     * Returns true only when the root node has the web-app descriptor type, the current node is a
     * WebModuleNode, and Oc4jHelper reports an OC4J EJB service for it. resolveUrls and the
     * updater both cast the node to WebModuleNode, and only the instanceof test here guarantees
     * that cast.
     */
    public boolean canWrite(XmtWriterContext context) throws XmtWriterException {        
        boolean canWriteIt = context.getRootNode().getType().equals(WebAppWrapper.NODE_TYPE)
                && context.getNode() instanceof WebModuleNode
                && Oc4jHelper.isEjbServiceOc4j(context.getNode());
        
        return canWriteIt;
    }

    /**
     * Opens the URL through its VFS buffer and parses the stream with XmlJdomUtil; the result is
     * null when parsing throws JDOMException.
     */
    protected Document doRead(Url orionXmlUrl) {
        XmtNode rootNode = null;        
        Document document = null;
        InputStream inputStream = null;
        try {
            inputStream = VFS.getBuffer(orionXmlUrl).getInputStream();
        } catch (IOException ex) {
        }
        try{
           document = XmlJdomUtil.loadDocument(inputStream);        
        }catch(JDOMException e){
        }       
        return document;
    }

    /**
     * The body is empty, so this writer does no setup when the OpenTool is initialized.
     */
    public static void initOpenTool(byte major, byte minor) {

    }

    /**
     * Creates a new updater on each call, bound to the given context; the updater works out the
     * target path again from the context.
     */
    protected BufferUpdater resolveBufferUpdater(XmtWriterContext context, Url url) throws XmtWriterException {
        return new Oc4jOrionWebXmlWriterBufferUpdater(context);
    }

    /**
     * Resolves the target against the module directory. For example, the module directory
     * /work/app/web gives /work/app/web/WEB-INF/orion-web.xml. The one-element list means the
     * writer targets exactly one file.
     */
    protected List resolveUrls(XmtWriterContext context) throws XmtWriterException {
        Url url = ((WebModuleNode)context.getNode()).getModuleDirectoryUrl().
                getRelativeUrl(ORION_WEB_XML_PATH);
        return Collections.singletonList(url);
    }

    /**
     * Keeps the writer context so that it can later rebuild both the document and the target path
     * from the root node and the web module.
     */
    protected static class Oc4jOrionWebXmlWriterBufferUpdater implements BufferUpdater {
        private XmtWriterContext context;

        public Oc4jOrionWebXmlWriterBufferUpdater(XmtWriterContext context) {
            setContext(context);
        }

        /**
         * If orion-web.xml already exists on disk, nothing is written to the stream and a
         * zero-length array is returned. Otherwise the array holds the serialized document.
         */
        public byte[] getBufferContent(Buffer buffer) {
            Document document = write(getContext().getRootNode());
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            
            Url urltest = ((WebModuleNode)context.getNode()).getModuleDirectoryUrl().
                getRelativeUrl(ORION_WEB_XML_PATH);           
            
            // an existing orion-web.xml is left untouched
            File orionWebfile = urltest.getFileObject();
            if (!orionWebfile.exists()) {
                XmlJdomUtil.saveDocument(document, outputStream);                
            }                       
            return outputStream.toByteArray();
        }

        protected XmtWriterContext getContext() {
            return context;
        }

        protected void setContext(XmtWriterContext context) {
            this.context = context;
        }

        /**
         * Creates a new document each time, with orion-web-app as its root element, and fills it
         * through writeOrionWebFile.
         */
        protected Document write(XmtNode sourceNode) {
            Document document = null;
                         
            Element rootElement = new Element(ORION_WEB_APP);           
            Url urltest = ((WebModuleNode)context.getNode()).getModuleDirectoryUrl().
                getRelativeUrl(ORION_WEB_XML_PATH);           
            
            File orionWebfile = urltest.getFileObject();
            
            document = new Document(rootElement);                    
            writeOrionWebFile(sourceNode, rootElement);            
            
            return document;
        }

        /**
         * write calls this with the orion-web-app root as parentElement, so the class-loader
         * element becomes a direct child of the document root.
         */
        public void writeOrionWebFile(XmtNode sourceNode, Element parentElement){
          Element    childElement = new Element("web-app-class-loader");
          Comment commment = new Comment("this is a String");
          XmlJdomUtil.setElementContentIfValued("<!-- comment dana ->",parentElement);
          XmlJdomUtil.appendElementIfValued(childElement, parentElement);
        }
    }
}
