// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.writer;

/** Writing a descriptor failed. */
public class XmtWriterException extends Exception {
  public XmtWriterException() {
  }

  public XmtWriterException(String message) {
    super(message);
  }

  public XmtWriterException(String message, Throwable cause) {
    super(message, cause);
  }

  public XmtWriterException(Throwable cause) {
    super(cause);
  }
}
