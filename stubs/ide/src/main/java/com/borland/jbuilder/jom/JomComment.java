// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.jom;

/**
 * The comment before an element. Its text may be changed; the file's commit writes the change
 * (an element without a comment gets one inserted before it).
 */
public class JomComment extends Jom {
  private final String original;
  private String comment;

  JomComment(JomFile file, String text, int start, int end) {
    super(file);
    this.original = text;
    this.comment = text;
    this.start = start;
    this.end = end;
  }

  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment == null ? "" : comment;
  }

  public boolean isJavaDoc() {
    return comment.startsWith("/**");
  }

  boolean isChanged() {
    return !comment.equals(original);
  }

  public String getName() {
    return "comment";
  }
}
