// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.insight.tag.tree;

/** The elements from the document root to the caret; the root's children. */
public class ElementPath {
  private final ElementNode[] rootChildren;

  public ElementPath(ElementNode[] rootChildren) {
    this.rootChildren = rootChildren.clone();
  }

  public ElementNode[] getRootChildren() {
    return rootChildren.clone();
  }
}
