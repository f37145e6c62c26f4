// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.ui;

/** Styled output with clickable links. */
public class StyledOutputBuffer {
  /** Told when the user clicks a link: the line and the object behind the link. */
  public interface LinkObjectHandler {
    void handleLinkObject(String line, Object linkObject);
  }
}
