// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.vfs;

/** A text that does not name a Url, or a Url whose file is missing. */
public class InvalidUrlException extends java.io.IOException {
  public InvalidUrlException() {
  }

  public InvalidUrlException(String message) {
    super(message);
  }
}
