// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.ui;

/** Finds parts of output lines to show as links or styles. */
public interface StyledOutputScanner {
}
