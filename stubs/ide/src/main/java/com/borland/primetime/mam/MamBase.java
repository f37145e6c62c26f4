// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.mam;

/** One item of a markup model: a place in its parent, a range of the text, its own source text. */
public abstract class MamBase {
  MamContainer parent;
  int from;
  int to;

  public MamBase getParent() {
    return parent;
  }

  /** The container the item is in: the document or an element. */
  public MamContainer getParentNode() {
    return parent;
  }

  public MamRange getRange() {
    return new MamRange(new MamPosition(getDocument(), from), new MamPosition(getDocument(), to));
  }

  public com.borland.primetime.mam.mom.MomDocument getDocument() {
    MamBase item = this;
    while (item.parent != null)
      item = item.parent;
    return item instanceof com.borland.primetime.mam.mom.MomDocument ? (com.borland.primetime.mam.mom.MomDocument) item : null;
  }

  /** Sets the item's range (done by the parser). */
  public void setRange(int from, int to) {
    this.from = from;
    this.to = to;
  }

  /** Takes the item out of its parent; it still knows its document (to commit the change). */
  public void remove() {
    if (parent != null)
      parent.children.remove(this);
  }

  /** Puts the item into this item's parent right before it. */
  public void insertSiblingBefore(MamBase item) {
    item.remove();
    int at = parent.children.indexOf(this);
    parent.children.add(at, item);
    item.parent = parent;
  }

  /** The source text of the item. */
  protected abstract void write(StringBuilder out);
}
