// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.descriptor.ejb;

import com.borland.jbuilder.enterprise.descriptor.common.wrapper.CommonEjbRefWrapper;
import com.borland.jbuilder.enterprise.descriptor.common.wrapper.EjbLocalRefWrapper;
import com.borland.jbuilder.enterprise.descriptor.common.wrapper.EjbRefWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.CmpFieldWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.CmrFieldWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.CommonEjbWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.EjbJarWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.EntityBeanWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.MessageDrivenBeanWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.RelationshipRoleSourceWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.RelationshipRoleWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.RelationshipWrapper;
import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.SessionBeanWrapper;
import com.borland.jbuilder.enterprise.module.ejb.EjbModuleNode;
import com.borland.primetime.util.XmlJdomUtil;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.VFS;
import com.borland.primetime.xmt.creator.XmtCreatorManager;
import com.borland.primetime.xmt.model.XmtNode;
import com.borland.primetime.xmt.model.XmtNodeType;
import com.borland.primetime.xmt.reader.XmtAbstractUrlsReader;
import com.borland.primetime.xmt.reader.XmtReaderContext;
import com.borland.primetime.xmt.reader.XmtReaderException;
import com.borland.primetime.xmt.reader.XmtReaderHelper;
import java.util.Collections;
import org.jdom.Element;
import org.jdom.Namespace;

/**
 * The host's reader of an EJB module's META-INF/ejb-jar.xml, with only what the parts' readers and
 * writers read: the beans (kind, name, persistence type, CMP version, key field, cmp-fields,
 * ejb-refs and ejb-local-refs) and the relations (roles with multiplicity, bean and cmr-field).
 * It reads first, so its model is the one the other readers' nodes join.
 */
public class EjbJarXmlReader extends XmtAbstractUrlsReader {
  public boolean canRead(XmtReaderContext context) {
    return context.getNode() instanceof EjbModuleNode;
  }

  public int getWeight() {
    return -1;
  }

  protected XmtNode doRead(XmtReaderContext context) throws XmtReaderException {
    Url url = ((EjbModuleNode) context.getNode()).getModuleDirectoryUrl().getRelativeUrl("META-INF/ejb-jar.xml");
    if (!VFS.exists(url))
      return null;
    Element jar;
    try {
      jar = XmlJdomUtil.loadDocument(VFS.getBuffer(url).getInputStream()).getRootElement();
    } catch (Exception e) {
      throw new XmtReaderException("cannot read " + url, e);
    }
    Namespace ns = jar.getNamespace();
    XmtNode root = XmtCreatorManager.createNode(context, null, EjbJarWrapper.NODE_TYPE);
    Element beans = jar.getChild("enterprise-beans", ns);
    for (Object each : beans == null ? Collections.EMPTY_LIST : beans.getChildren()) {
      Element bean = (Element) each;
      XmtNodeType type = bean.getName().equals("entity") ? EntityBeanWrapper.NODE_TYPE
          : bean.getName().equals("session") ? SessionBeanWrapper.NODE_TYPE : MessageDrivenBeanWrapper.NODE_TYPE;
      XmtNode node = add(context, root, type, bean, CommonEjbWrapper.PROPERTY_KEY_NAME, "ejb-name",
          EntityBeanWrapper.PROPERTY_KEY_PERSISTENCE_TYPE, "persistence-type", EntityBeanWrapper.PROPERTY_KEY_CMP_VERSION, "cmp-version",
          EntityBeanWrapper.PROPERTY_KEY_PRIMARY_KEY_FIELD, "primkey-field");
      for (Object field : bean.getChildren("cmp-field", ns))
        add(context, node, CmpFieldWrapper.NODE_TYPE, (Element) field, CmpFieldWrapper.PROPERTY_KEY_NAME, "field-name");
      for (Object ref : bean.getChildren("ejb-ref", ns))
        add(context, node, EjbRefWrapper.NODE_TYPE, (Element) ref, CommonEjbRefWrapper.PROPERTY_KEY_NAME, "ejb-ref-name");
      for (Object ref : bean.getChildren("ejb-local-ref", ns))
        add(context, node, EjbLocalRefWrapper.NODE_TYPE, (Element) ref, CommonEjbRefWrapper.PROPERTY_KEY_NAME, "ejb-ref-name");
    }
    Element relationships = jar.getChild("relationships", ns);
    for (Object each : relationships == null ? Collections.EMPTY_LIST : relationships.getChildren("ejb-relation", ns)) {
      XmtNode relation = add(context, root, RelationshipWrapper.NODE_TYPE, (Element) each, RelationshipWrapper.PROPERTY_KEY_NAME, "ejb-relation-name");
      for (Object r : ((Element) each).getChildren("ejb-relationship-role", ns)) {
        Element role = (Element) r;
        XmtNode node = add(context, relation, RelationshipRoleWrapper.NODE_TYPE, role, RelationshipRoleWrapper.PROPERTY_KEY_NAME,
            "ejb-relationship-role-name", RelationshipRoleWrapper.PROPERTY_KEY_MULTIPLICITY, "multiplicity");
        add(context, node, RelationshipRoleSourceWrapper.NODE_TYPE, role.getChild("relationship-role-source", ns),
            RelationshipRoleSourceWrapper.PROPERTY_KEY_EJB_NAME, "ejb-name");
        if (role.getChild("cmr-field", ns) != null)
          add(context, node, CmrFieldWrapper.NODE_TYPE, role.getChild("cmr-field", ns), CmrFieldWrapper.PROPERTY_KEY_NAME, "cmr-field-name");
      }
    }
    return root;
  }

  /** A new node under the parent with the texts of the element's children: pairs of key and child name. */
  private static XmtNode add(XmtReaderContext context, XmtNode parent, XmtNodeType type, Element element, String... keysAndChildren) {
    XmtNode node = XmtCreatorManager.createNode(context, parent, type);
    for (int i = 0; i < keysAndChildren.length; i += 2)
      XmtReaderHelper.setPropertyIfValued(element.getChild(keysAndChildren[i + 1], element.getNamespace()), node, keysAndChildren[i]);
    return node;
  }
}
