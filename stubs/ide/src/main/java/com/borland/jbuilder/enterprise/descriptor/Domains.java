// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.descriptor;

import com.borland.primetime.xmt.XmtDomain;

/** The descriptor domains of enterprise modules. */
public class Domains {
  public static final XmtDomain EJB = new XmtDomain("ejb");
  public static final XmtDomain WEB = new XmtDomain("web");
}
