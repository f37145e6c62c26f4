// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.reader;

/** Reading a descriptor failed. */
public class XmtReaderException extends Exception {
  public XmtReaderException(String message) {
    super(message);
  }

  public XmtReaderException(String message, Throwable cause) {
    super(message, cause);
  }

  public XmtReaderException(Throwable cause) {
    super(cause);
  }
}
