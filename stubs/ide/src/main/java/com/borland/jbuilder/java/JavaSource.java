// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.java;

/** A node whose content is Java source for the compiler (a JSP, for one). */
public interface JavaSource {
}
