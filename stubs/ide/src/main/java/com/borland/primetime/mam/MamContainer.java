// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.mam;

import java.util.ArrayList;
import java.util.List;

/** An item that holds others: the document or an element. */
public abstract class MamContainer extends MamBase {
  final List<MamBase> children = new ArrayList<MamBase>();

  public List getChildren() {
    return children;
  }

  public void addChild(MamBase child) {
    child.remove();
    children.add(child);
    child.parent = this;
  }

  protected void writeChildren(StringBuilder out) {
    for (MamBase child : children)
      child.write(out);
  }
}
