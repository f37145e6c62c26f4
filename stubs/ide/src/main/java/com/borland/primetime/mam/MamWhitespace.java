// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.mam;

/** Text between tags that is only white space. */
public class MamWhitespace extends MamText {
  public MamWhitespace(String text) {
    super(text);
  }
}
