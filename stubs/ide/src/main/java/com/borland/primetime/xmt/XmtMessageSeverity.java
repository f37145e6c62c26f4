// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt;

/** How bad a reported problem is. */
public class XmtMessageSeverity {
  public static final XmtMessageSeverity SEVERITY_ERROR = new XmtMessageSeverity("error");
  public static final XmtMessageSeverity SEVERITY_WARNING = new XmtMessageSeverity("warning");
  public static final XmtMessageSeverity SEVERITY_INFO = new XmtMessageSeverity("info");

  private final String name;

  private XmtMessageSeverity(String name) {
    this.name = name;
  }

  public String toString() {
    return name;
  }
}
