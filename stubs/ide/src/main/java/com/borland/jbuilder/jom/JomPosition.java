// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.jom;

/** A line and column (both from 1) in a Java file, with its offset. */
public class JomPosition {
  private final int line;
  private final int column;
  private final int offset;

  JomPosition(int line, int column, int offset) {
    this.line = line;
    this.column = column;
    this.offset = offset;
  }

  /** The position in the file; a line or column outside the text is refused. */
  public static JomPosition factory(JomFile file, int line, int column) {
    return new JomPosition(line, column, file.offsetOf(line, column));
  }

  public int getLine() {
    return line;
  }

  public int getColumn() {
    return column;
  }

  public int getOffset() {
    return offset;
  }
}
