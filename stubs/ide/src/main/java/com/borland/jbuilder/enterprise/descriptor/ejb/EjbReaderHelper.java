// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.descriptor.ejb;

import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.QueryMethodWrapper;
import com.borland.primetime.xmt.creator.XmtCreatorManager;
import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.reader.XmtReaderContext;
import java.util.ArrayList;
import java.util.List;
import org.jdom.Element;

/** Reads parts of ejb-jar style descriptors. */
public class EjbReaderHelper {
  /**
   * Reads the element's query-method child (method-name, method-params/method-param) into a new
   * query-method node under the node; the parameters are stored joined by ','.
   */
  public static XmtNode readQueryMethod(XmtReaderContext context, Element element, XmtNode node) {
    Element method = element.getChild("query-method", element.getNamespace());
    if (method == null)
      return null;
    XmtNode queryMethod = XmtCreatorManager.createNode(context, node, QueryMethodWrapper.NODE_TYPE);
    Element name = method.getChild("method-name", method.getNamespace());
    if (name != null)
      queryMethod.setPropertyValue(QueryMethodWrapper.PROPERTY_KEY_NAME, name.getTextTrim());
    Element params = method.getChild("method-params", method.getNamespace());
    List<String> types = new ArrayList<String>();
    if (params != null) {
      for (Object param : params.getChildren("method-param", params.getNamespace()))
        types.add(((Element) param).getTextTrim());
    }
    queryMethod.setPropertyValue(QueryMethodWrapper.PROPERTY_KEY_PARAMS, String.join(",", types));
    return queryMethod;
  }
}
