// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.visitor;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.Node;
import com.borland.primetime.xmt.XmtDomain;
import com.borland.primetime.xmt.configurator.XmtAbstractNodeConfiguratorVisitor;
import com.borland.primetime.xmt.configurator.XmtNodeConfiguratorVisitorContext;
import com.borland.primetime.xmt.model.XmtNode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The node visitors of each domain; visit walks a model with them. */
public class XmtVisitorManager {
  private static final Map<XmtDomain, List<XmtAbstractNodeConfiguratorVisitor>> visitors = new LinkedHashMap<XmtDomain, List<XmtAbstractNodeConfiguratorVisitor>>();

  public static synchronized void registerNodeVisitor(XmtAbstractNodeConfiguratorVisitor visitor, XmtDomain domain) {
    List<XmtAbstractNodeConfiguratorVisitor> list = visitors.get(domain);
    if (list == null) {
      list = new ArrayList<XmtAbstractNodeConfiguratorVisitor>();
      visitors.put(domain, list);
    }
    list.add(visitor);
  }

  public static synchronized XmtAbstractNodeConfiguratorVisitor[] getNodeVisitors(XmtDomain domain) {
    List<XmtAbstractNodeConfiguratorVisitor> list = visitors.get(domain);
    return list == null ? new XmtAbstractNodeConfiguratorVisitor[0] : list.toArray(new XmtAbstractNodeConfiguratorVisitor[0]);
  }

  /** Visits the model depth first; returns false when a visitor stopped the walk. */
  public static boolean visit(Node node, Browser browser, XmtNode target, XmtDomain domain) throws XmtVisitorException {
    boolean children = true;
    for (XmtAbstractNodeConfiguratorVisitor visitor : getNodeVisitors(domain)) {
      XmtNodeConfiguratorVisitorContext context = new XmtNodeConfiguratorVisitorContext(node, browser, target);
      if (!visitor.canConfigureNode(context))
        continue;
      XmtVisitorStatus status = visitor.configureNode(context);
      if (status == XmtVisitorStatus.STATUS_STOP)
        return false;
      if (status == XmtVisitorStatus.STATUS_SKIP_CHILDREN)
        children = false;
    }
    if (children) {
      for (Object child : target.getChildNodes()) {
        if (!visit(node, browser, (XmtNode) child, domain))
          return false;
      }
    }
    return true;
  }
}
