// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.visitor;

/** What a visitor wants next. */
public class XmtVisitorStatus {
  public static final XmtVisitorStatus STATUS_CONTINUE = new XmtVisitorStatus("continue");
  public static final XmtVisitorStatus STATUS_SKIP_CHILDREN = new XmtVisitorStatus("skip children");
  public static final XmtVisitorStatus STATUS_STOP = new XmtVisitorStatus("stop");

  private final String name;

  private XmtVisitorStatus(String name) {
    this.name = name;
  }

  public String toString() {
    return name;
  }
}
