// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.jom;

import java.util.ArrayList;
import java.util.List;

/** An element of a Java file's model: a class, method, field or comment, with its range. */
public abstract class Jom implements JomReference {
  final JomFile file;
  Jom parent;
  final List<Jom> children = new ArrayList<Jom>();
  int start;
  int end;
  JomComment precedingComment;

  Jom(JomFile file) {
    this.file = file;
  }

  public JomFile getFile() {
    return file;
  }

  public Jom getParent() {
    return parent;
  }

  public Jom[] getChildren() {
    return children.toArray(new Jom[0]);
  }

  public JomPosition getStartPosition() {
    return file.positionOf(start);
  }

  public JomPosition getEndPosition() {
    return file.positionOf(end);
  }

  /** The comment right before the element; an empty one (no text) when there is none. */
  public JomComment getPrecedingComment() {
    return precedingComment;
  }

  public String getName() {
    return "";
  }

  /** The element's path in the file: kind and names of it and its parents. */
  String path() {
    return (parent == null ? "" : parent.path() + "/") + getClass().getSimpleName() + ":" + getName();
  }

  /** Same file, same kind and same names up the parents. */
  public boolean equalsTo(JomReference other) {
    if (!(other instanceof Jom))
      return false;
    Jom jom = (Jom) other;
    return jom.file.getUrl().equals(file.getUrl()) && jom.path().equals(path());
  }

  public String toString() {
    return getName();
  }
}
