// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.util;

/** Thrown to refuse a change (closing, refactoring, ...). */
public class VetoException extends Exception {
  public VetoException() {
  }

  public VetoException(String message) {
    super(message);
  }
}
