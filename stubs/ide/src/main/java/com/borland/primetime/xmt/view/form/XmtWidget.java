// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.view.form;

/** A control of a form bound to a model property. */
public interface XmtWidget {
}
