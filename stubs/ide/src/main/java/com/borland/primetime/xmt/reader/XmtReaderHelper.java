// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.reader;

import com.borland.primetime.xmt.model.XmtNode;
import org.jdom.Element;

/** Copies element texts and attributes into node properties. */
public class XmtReaderHelper {
  /** Sets the property to the element's trimmed text when the element is there and has text. */
  public static void setPropertyIfValued(Element element, XmtNode node, String key) {
    if (element == null || node == null)
      return;
    String text = element.getTextTrim();
    if (text != null && text.length() > 0)
      node.setPropertyValue(key, text);
  }

  /** Sets the property to the element's attribute when it has a value. */
  public static void setPropertyIfValued(Element element, String attribute, XmtNode node, String key) {
    if (element == null || node == null)
      return;
    String value = element.getAttributeValue(attribute);
    if (value != null && value.trim().length() > 0)
      node.setPropertyValue(key, value.trim());
  }
}
