// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.ide.view;

/** Something a view factory makes that the browser can show. */
public interface VisibleInstance {
}
