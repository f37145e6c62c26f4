// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.java;

import java.util.Map;
import java.util.WeakHashMap;

/** One SourceInfo per source node. */
public class SourceInfoManager {
  private final Map<Object, SourceInfo> infos = new WeakHashMap<Object, SourceInfo>();

  /** The info of the node (a JspInfo for a JSP node's first use). */
  public synchronized SourceInfo get(Object node) {
    SourceInfo info = infos.get(node);
    if (info == null) {
      info = node != null && node.getClass().getName().endsWith("JspFileNode") ? new JspInfo() : new SourceInfo();
      infos.put(node, info);
    }
    return info;
  }
}
