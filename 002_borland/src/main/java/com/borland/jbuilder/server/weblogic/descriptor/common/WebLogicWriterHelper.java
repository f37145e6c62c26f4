package com.borland.jbuilder.server.weblogic.descriptor.common;

import org.jdom.Element;
import org.jdom.Namespace;

/** Builds what the writers of the schema-based (9.x) WebLogic descriptors share. */
public class WebLogicWriterHelper {
  public static final String J2EE_NAMESPACE = "http://java.sun.com/xml/ns/j2ee";
  public static final Namespace XSI = Namespace.getNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance");

  /**
   * The root element of a descriptor in the namespace of its schema (the schema's folder, e.g.
   * "http://www.bea.com/ns/weblogic/90" for ".../90/weblogic-rdbms20-persistence.xsd"), declaring
   * the J2EE namespace whose schema is ejbSchema, with both schema locations.
   */
  public static Element createRootElement(String name, String schema, String ejbSchema) {
    Namespace namespace = Namespace.getNamespace(schema.substring(0, schema.lastIndexOf('/')));
    Element root = new Element(name, namespace);
    root.addNamespaceDeclaration(Namespace.getNamespace("j2ee", J2EE_NAMESPACE));
    root.addNamespaceDeclaration(XSI);
    root.setAttribute("schemaLocation", namespace.getURI() + " " + schema + " " + J2EE_NAMESPACE + " " + ejbSchema, XSI);
    return root;
  }
}
