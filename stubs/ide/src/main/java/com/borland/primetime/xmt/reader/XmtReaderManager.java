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
   * later ones become its children (unless a reader already placed them); a later one of the root's
   * type gives the root its children. Then every such reader's postRead runs with the root.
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
      else if (read != root && read.getParent() == null && read.getType().equals(root.getType())) {
        for (Object child : read.getChildNodes())
          root.addChildNode((XmtNode) child);
      } else if (read != root && read.getParent() == null)
        root.addChildNode(read);
    }
    XmtPostReadContext post = new XmtPostReadContext(node, browser, root);
    for (XmtAbstractUrlsReader reader : used)
      reader.postRead(post);
    return root;
  }
}
