// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.reader;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.Node;
import com.borland.primetime.xmt.XmtDomain;
import com.borland.primetime.xmt.model.XmtNode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The readers of each domain; read builds a module's model with them. */
public class XmtReaderManager {
  private static final Map<XmtDomain, List<XmtAbstractUrlsReader>> readers = new LinkedHashMap<XmtDomain, List<XmtAbstractUrlsReader>>();

  static {
    // the host's own reader of ejb-jar.xml, whose model the parts' EJB readers add to
    registerReader(new com.borland.jbuilder.enterprise.descriptor.ejb.EjbJarXmlReader(), com.borland.jbuilder.enterprise.descriptor.Domains.EJB);
  }

  public static synchronized void registerReader(XmtAbstractUrlsReader reader, XmtDomain domain) {
    List<XmtAbstractUrlsReader> list = readers.get(domain);
    if (list == null) {
      list = new ArrayList<XmtAbstractUrlsReader>();
      readers.put(domain, list);
    }
    list.add(reader);
    list.sort((a, b) -> Integer.compare(a.getWeight(), b.getWeight()));
  }

  public static synchronized XmtAbstractUrlsReader[] getReaders(XmtDomain domain) {
    List<XmtAbstractUrlsReader> list = readers.get(domain);
    return list == null ? new XmtAbstractUrlsReader[0] : list.toArray(new XmtAbstractUrlsReader[0]);
  }

  /**
   * Runs the domain's readers that can read the node, by weight: the first node read is the root,
   * later ones of the root's type are merged into it, other later ones become its children (unless
   * a reader already placed them). Then every such reader's postRead runs with the root.
   */
  public static XmtNode read(Node node, Browser browser, XmtDomain domain) throws XmtReaderException {
    XmtReaderContext context = new XmtReaderContext(node, browser);
    List<XmtAbstractUrlsReader> used = new ArrayList<XmtAbstractUrlsReader>();
    XmtNode root = null;
    for (XmtAbstractUrlsReader reader : getReaders(domain)) {
      if (!reader.canRead(context))
        continue;
      used.add(reader);
      XmtNode read = reader.doRead(context);
      if (read == null)
        continue;
      if (root == null)
        root = read;
      else if (read != root && read.getType().equals(root.getType()))
        merge(root, read);
      else if (read != root && read.getParent() == null)
        root.addChildNode(read);
    }
    XmtPostReadContext post = new XmtPostReadContext(node, browser, root);
    for (XmtAbstractUrlsReader reader : used)
      reader.postRead(post);
    return root;
  }

  /**
   * Merges a node read by a later reader into the model's: its properties, and each child into the
   * model's child of the same name (the property keyed ...@NAME, key and value alike, so a node of
   * a "common" wrapper's keys is the node of any wrapper that extends it), else as a new child.
   */
  private static void merge(XmtNode model, XmtNode read) {
    for (Map.Entry<String, Object> property : read.getProperties().entrySet())
      model.setPropertyValue(property.getKey(), property.getValue());
    for (Object each : read.getChildNodes()) {
      XmtNode child = (XmtNode) each;
      Map.Entry<String, Object> name = name(child);
      XmtNode same = null;
      for (Object other : model.getChildNodes()) {
        if (same == null && name != null && name.equals(name((XmtNode) other)))
          same = (XmtNode) other;
      }
      if (same == null)
        model.addChildNode(child);
      else
        merge(same, child);
    }
  }

  private static Map.Entry<String, Object> name(XmtNode node) {
    for (Map.Entry<String, Object> property : node.getProperties().entrySet()) {
      if (property.getKey().endsWith("@NAME"))
        return property;
    }
    return null;
  }
}
