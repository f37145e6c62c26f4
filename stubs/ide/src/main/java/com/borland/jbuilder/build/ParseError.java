// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.build;

/** Turns a line of a tool's output into a build message (null: no message). */
public interface ParseError {
  BuildMessage parseErrorLine(String line, boolean isErrorLine);
}
