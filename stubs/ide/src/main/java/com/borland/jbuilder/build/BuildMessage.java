// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.build;

/** A message of a build (a compiler's line, for one). */
public class BuildMessage {
  private final String text;

  public BuildMessage(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }

  public String toString() {
    return text;
  }
}
