// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt;

/** A family of descriptor models (EJB, web, ...); readers, writers, visitors and forms register per domain. */
public class XmtDomain {
  private final String id;

  public XmtDomain(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }

  public String toString() {
    return id;
  }
}
