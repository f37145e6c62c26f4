// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.jot;

/** A place in generated code (a statement, declaration or member) others are put after or before. */
public class JotMarker {
  protected String text;

  public JotMarker(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }

  public String toString() {
    return text;
  }
}
