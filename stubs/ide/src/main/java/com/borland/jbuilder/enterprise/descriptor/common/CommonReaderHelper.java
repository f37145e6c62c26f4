// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.descriptor.common;

import com.borland.primetime.xmt.model.XmtNode;
import org.jdom.Element;

/** Reads parts shared by descriptor elements. */
public class CommonReaderHelper {
  private static final String KEY_PREFIX = "com.borland.jbuilder.enterprise.descriptor.common.CommonReaderHelper";
  public static final String PROPERTY_KEY_DESCRIPTION = KEY_PREFIX + "@DESCRIPTION";

  /** Stores the element's description child. */
  public static void readDescribed(Element element, XmtNode node) {
    if (element == null || node == null)
      return;
    Element description = element.getChild("description", element.getNamespace());
    if (description != null && description.getTextTrim().length() > 0)
      node.setPropertyValue(PROPERTY_KEY_DESCRIPTION, description.getTextTrim());
  }
}
