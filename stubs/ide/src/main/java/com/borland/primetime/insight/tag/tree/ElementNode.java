// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.insight.tag.tree;

/** An element of the document tree around the caret: its tag. */
public class ElementNode {
  private final int tagIndex;

  public ElementNode(int tagIndex) {
    this.tagIndex = tagIndex;
  }

  public int getTagIndex() {
    return tagIndex;
  }
}
