// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.mam;

/** A markup comment "<!--text-->" (or another "<!...>" declaration, which is no comment). */
public class MamComment extends MamBase {
  private final String source;

  private MamComment(String source) {
    this.source = source;
  }

  /** A new item of the markup text: the comment with its marks (and any white space around it). */
  public static MamComment fromText(String text) {
    return new MamComment(text);
  }

  /** A comment item of the given source text (a parser reads these). */
  public static MamComment fromSource(String source) {
    return new MamComment(source);
  }

  public boolean isComment() {
    return source.startsWith("<!--");
  }

  /** The text inside the comment marks. */
  public String getText() {
    if (isComment())
      return source.substring(4, source.endsWith("-->") ? source.length() - 3 : source.length());
    return source;
  }

  protected void write(StringBuilder out) {
    out.append(source);
  }
}
