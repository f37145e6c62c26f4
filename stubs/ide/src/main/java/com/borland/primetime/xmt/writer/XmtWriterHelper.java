// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.writer;

import com.borland.primetime.xmt.model.XmtNode;
import java.lang.reflect.Method;
import org.jdom.Element;

/** Copies node properties into elements and attributes (JDOM calls by name, see XmlJdomUtil). */
public class XmtWriterHelper {
  private static String value(XmtNode node, String key) {
    if (node == null)
      return null;
    Object value = node.getPropertyValue(key);
    if (value == null)
      return null;
    String text = value.toString();
    return text.trim().length() == 0 ? null : text;
  }

  /** Sets the attribute to the property's value when it has one. */
  public static void setAttributeIfValued(XmtNode node, String key, Element element, String attribute) {
    String value = value(node, key);
    if (value != null && element != null)
      call(element, "setAttribute", new Class<?>[] {String.class, String.class}, attribute, value);
  }

  /** Sets the element's text to the property's value when it has one. */
  public static void setElementContentIfValued(XmtNode node, String key, Element element) {
    String value = value(node, key);
    if (value != null && element != null)
      call(element, "setText", new Class<?>[] {String.class}, value);
  }

  /** Adds &lt;name&gt;value&lt;/name&gt; to the parent when the property has a value. */
  public static void appendAsElementIfValued(XmtNode node, String key, Element parent, String name) {
    appendAsElementIfValued(node, key, null, parent, name, false);
  }

  /** Adds &lt;name&gt;value&lt;/name&gt; to the parent with the property's value, else the default value when given. */
  public static void appendAsElementIfValued(XmtNode node, String key, String defaultValue, Element parent, String name) {
    appendAsElementIfValued(node, key, defaultValue, parent, name, false);
  }

  /**
   * Adds &lt;name&gt;value&lt;/name&gt; to the parent when the property has a value, else the default
   * value when given; with always, the element is added even without a value (then empty).
   */
  public static void appendAsElementIfValued(XmtNode node, String key, String defaultValue, Element parent, String name, boolean always) {
    String value = value(node, key);
    if (value == null)
      value = defaultValue;
    if (value == null && !always)
      return;
    Element child = new Element(name, parent.getNamespace());
    if (value != null)
      call(child, "setText", new Class<?>[] {String.class}, value);
    for (Method method : parent.getClass().getMethods()) {
      if (method.getName().equals("addContent") && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(child)) {
        try {
          method.invoke(parent, child);
          return;
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
      }
    }
  }

  private static void call(Element element, String name, Class<?>[] types, Object... args) {
    try {
      Method method;
      try {
        method = Element.class.getMethod(name, types);
      } catch (NoSuchMethodException e) {
        // the JDOM beta names it addAttribute
        method = Element.class.getMethod(name.equals("setAttribute") ? "addAttribute" : name, types);
      }
      method.invoke(element, args);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(name, e);
    }
  }
}
