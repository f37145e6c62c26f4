// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.mam;

/** Text between tags. */
public class MamText extends MamBase {
  private final String text;

  public MamText(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }

  protected void write(StringBuilder out) {
    out.append(text);
  }
}
