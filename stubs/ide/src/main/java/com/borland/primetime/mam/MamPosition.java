// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.mam;

import com.borland.primetime.mam.mom.MomDocument;

/** An offset in a document's text, with its line. */
public class MamPosition {
  private final MomDocument document;
  private final int offset;

  public MamPosition(MomDocument document, int offset) {
    this.document = document;
    this.offset = offset;
  }

  public static MamPosition createOffset(MomDocument document, int offset) {
    return new MamPosition(document, offset);
  }

  public int getOffset() {
    return offset;
  }

  /** The line of the offset, counted from 0. */
  public int getZeroBasedLine() {
    String text = document == null ? "" : document.getText();
    int line = 0;
    for (int i = 0; i < offset && i < text.length(); i++) {
      if (text.charAt(i) == '\n')
        line++;
    }
    return line;
  }
}
