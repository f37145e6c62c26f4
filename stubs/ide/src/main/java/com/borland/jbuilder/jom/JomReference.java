// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.jom;

/** Something that can tell whether another reference names the same source element. */
public interface JomReference {
  boolean equalsTo(JomReference other);
}
