// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

/**
 * JDOM helpers. The parts run on either JDOM (1.x or the beta), so calls whose signatures differ
 * between them are made by name.
 */
public class XmlJdomUtil {
  /** The document read from the stream; a read failure is a JDOMException too. */
  public static Document loadDocument(InputStream in) throws JDOMException {
    SAXBuilder builder = new SAXBuilder();
    try {
      Method noDtd = SAXBuilder.class.getMethod("setFeature", String.class, boolean.class);
      noDtd.invoke(builder, "http://apache.org/xml/features/nonvalidating/load-external-dtd", Boolean.FALSE);
    } catch (ReflectiveOperationException e) {
      // this JDOM has no features: it then reads the DTD if there is one
    }
    // A DTD the XML catalog maps (the parts ship theirs) is read from there; none is fetched
    // from the network: an unmapped remote one reads as empty.
    builder.setEntityResolver(new org.xml.sax.EntityResolver() {
      public org.xml.sax.InputSource resolveEntity(String publicId, String systemId) {
        String local = com.borland.primetime.util.xmlcatalog.XmlCatalogPropertyGroup.resolve(systemId);
        if (local != null)
          return new org.xml.sax.InputSource(local);
        boolean remote = systemId != null && (systemId.startsWith("http:") || systemId.startsWith("https:"));
        return remote ? new org.xml.sax.InputSource(new java.io.StringReader("")) : null;
      }
    });
    try {
      return builder.build(in);
    } catch (JDOMException e) {
      throw e;
    } catch (Exception e) {
      // JDOM 1.x reports read failures as IOException
      throw new JDOMException(e.getMessage(), e);
    }
  }

  /** Writes the document indented. */
  public static void saveDocument(Document document, OutputStream out) {
    XMLOutputter outputter;
    try {
      Class<?> format = Class.forName("org.jdom.output.Format");
      Object pretty = format.getMethod("getPrettyFormat").invoke(null);
      outputter = XMLOutputter.class.getConstructor(format).newInstance(pretty);
    } catch (ReflectiveOperationException e) {
      try {
        outputter = XMLOutputter.class.getConstructor(String.class, boolean.class).newInstance("  ", Boolean.TRUE);
      } catch (ReflectiveOperationException again) {
        outputter = new XMLOutputter();
      }
    }
    try {
      outputter.output(document, out);
      out.flush();
    } catch (IOException e) {
      throw new java.io.UncheckedIOException(e);
    }
  }

  /** The element's trimmed text, or null for no element. */
  public static String getElementValue(Element element) {
    return element == null ? null : element.getTextTrim();
  }

  public static void appendAsElementIfValued(String name, String value, Element parent) {
    appendAsElementIfValued(name, value, parent, true);
  }

  /** Adds &lt;name&gt;value&lt;/name&gt; to the parent when the value (trimmed if asked) is not empty. */
  public static void appendAsElementIfValued(String name, String value, Element parent, boolean trim) {
    if (value == null)
      return;
    String text = trim ? value.trim() : value;
    if (text.length() == 0)
      return;
    Element child = new Element(name, parent.getNamespace());
    setText(child, text);
    addContent(parent, child);
  }

  public static void appendElementIfValued(Element child, Element parent) {
    appendElementIfValued(child, parent, true);
  }

  /** Adds the child to the parent when it has attributes, children or text (trimmed if asked). */
  public static void appendElementIfValued(Element child, Element parent, boolean trim) {
    if (child == null || parent == null)
      return;
    String text = trim ? child.getTextTrim() : child.getText();
    boolean valued = !child.getChildren().isEmpty() || !child.getAttributes().isEmpty()
        || (text != null && text.length() > 0) || !child.getContent().isEmpty() && !trim;
    if (valued)
      addContent(parent, child);
  }

  /** Sets the element's text when the value is not empty. */
  public static void setElementContentIfValued(String value, Element element) {
    if (value != null && value.trim().length() > 0)
      setText(element, value);
  }

  private static void setText(Element element, String text) {
    invoke(element, "setText", text);
  }

  private static void addContent(Element parent, Element child) {
    invoke(parent, "addContent", child);
  }

  private static void invoke(Object target, String name, Object arg) {
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == 1
          && method.getParameterTypes()[0].isInstance(arg)) {
        try {
          method.invoke(target, arg);
          return;
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(name, e);
        }
      }
    }
    throw new IllegalStateException("no " + name + " on " + target.getClass());
  }
}
