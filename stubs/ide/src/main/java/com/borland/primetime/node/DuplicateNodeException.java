// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.node;

/** A node for that Url already exists in the project. */
public class DuplicateNodeException extends Exception {
  public DuplicateNodeException() {
  }

  public DuplicateNodeException(String message) {
    super(message);
  }
}
