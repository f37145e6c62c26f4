// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.mam;

/** A markup element: start tag, children, end tag. */
public class MamElement extends MamContainer {
  private final String tagName;
  private final String startTag;
  private String endTag;

  public MamElement(String tagName, String startTag, String endTag) {
    this.tagName = tagName;
    this.startTag = startTag;
    this.endTag = endTag;
  }

  /** The tag name, upper case when asked for. */
  public String getTagName(boolean upperCase) {
    return upperCase ? tagName.toUpperCase() : tagName;
  }

  /** Sets the end tag (done by the parser when the element closes). */
  public void setEndTag(String endTag) {
    this.endTag = endTag;
  }

  protected void write(StringBuilder out) {
    out.append(startTag);
    writeChildren(out);
    out.append(endTag);
  }
}
