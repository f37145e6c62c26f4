package com.borland.jbuilder.server.weblogic.descriptor.common;

import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.EntityBeanWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.MessageDrivenBeanWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.SessionBeanWrapper;
import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeHelper;
import com.borland.primetime.xmt.model.XmtNodeType;

import org.jdom.Element;

/** Lookups shared by the readers of the WebLogic descriptors. */
public class WebLogicReaderHelper {
  private static final XmtNodeType[] EJB_NODE_TYPES = {
      EntityBeanWrapper.NODE_TYPE, SessionBeanWrapper.NODE_TYPE, MessageDrivenBeanWrapper.NODE_TYPE};

  /** The bean node below root (entity, session or message-driven) whose key property is the name. */
  public static XmtNode findEJBNode(XmtNode root, String key, String name, boolean ignoreCase) {
    for (int i = 0; i < EJB_NODE_TYPES.length; i++) {
      XmtNode found = XmtNodeHelper.findChildNode(root, EJB_NODE_TYPES[i], key, name, ignoreCase);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /**
   * The kind of bean a &lt;weblogic-enterprise-bean&gt; describes, told by its descriptor
   * element; null when it has none.
   */
  public static XmtNodeType getEjbNodeType(Element bean) {
    if (bean.getChild("entity-descriptor", bean.getNamespace()) != null) {
      return EntityBeanWrapper.NODE_TYPE;
    }
    if (bean.getChild("stateless-session-descriptor", bean.getNamespace()) != null
        || bean.getChild("stateful-session-descriptor", bean.getNamespace()) != null) {
      return SessionBeanWrapper.NODE_TYPE;
    }
    if (bean.getChild("message-driven-descriptor", bean.getNamespace()) != null) {
      return MessageDrivenBeanWrapper.NODE_TYPE;
    }
    return null;
  }
}
