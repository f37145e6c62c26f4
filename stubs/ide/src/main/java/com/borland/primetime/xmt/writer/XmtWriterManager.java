// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.writer;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.Node;
import com.borland.primetime.xmt.XmtDomain;
import com.borland.primetime.xmt.model.XmtNode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The writers of each domain; write runs them on a module's model. */
public class XmtWriterManager {
  private static final Map<XmtDomain, List<XmtAbstractUrlsWriter>> writers = new LinkedHashMap<XmtDomain, List<XmtAbstractUrlsWriter>>();

  public static synchronized void registerWriter(XmtAbstractUrlsWriter writer, XmtDomain domain) {
    List<XmtAbstractUrlsWriter> list = writers.get(domain);
    if (list == null) {
      list = new ArrayList<XmtAbstractUrlsWriter>();
      writers.put(domain, list);
    }
    list.add(writer);
  }

  public static synchronized XmtAbstractUrlsWriter[] getWriters(XmtDomain domain) {
    List<XmtAbstractUrlsWriter> list = writers.get(domain);
    return list == null ? new XmtAbstractUrlsWriter[0] : list.toArray(new XmtAbstractUrlsWriter[0]);
  }

  /** Runs every writer of the domain on the model. */
  public static void write(Node node, Browser browser, XmtNode root, XmtDomain domain) throws XmtWriterException {
    XmtWriterContext context = new XmtWriterContext(node, browser, root);
    for (XmtAbstractUrlsWriter writer : getWriters(domain))
      writer.write(context);
  }
}
