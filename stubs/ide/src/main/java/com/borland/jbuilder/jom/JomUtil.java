// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.jom;

/** Finds elements by position. */
public class JomUtil {
  /**
   * The first element declared at or after the position in the innermost class body that holds
   * it; null when the position lies inside a method, field or comment-less spot with nothing after.
   */
  public static Jom getJomBlockChildAfterPosition(JomFile file, JomPosition position) {
    int offset = position.getOffset();
    Jom container = file.getJom(position);
    if (container != null && container.start == offset)
      container = container.parent;
    if (container != null && !(container instanceof JomClass))
      return null;
    Jom[] candidates = container == null ? file.getTopLevel() : container.getChildren();
    for (Jom child : candidates) {
      if (child instanceof JomComment)
        continue;
      int from = child.precedingComment != null && child.precedingComment.end > child.precedingComment.start
          ? child.precedingComment.start : child.start;
      if (from >= offset || child.start >= offset)
        return child;
      if (offset >= from && offset < child.start)
        return child;
    }
    return null;
  }
}
