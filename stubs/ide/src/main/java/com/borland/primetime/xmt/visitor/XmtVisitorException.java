// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.visitor;

/** A visitor failed. */
public class XmtVisitorException extends Exception {
  public XmtVisitorException() {
  }

  public XmtVisitorException(String message) {
    super(message);
  }

  public XmtVisitorException(String message, Throwable cause) {
    super(message, cause);
  }
}
