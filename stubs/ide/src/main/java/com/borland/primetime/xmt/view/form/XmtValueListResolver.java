// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.view.form;

/** The values a choice control offers (stored value and shown value). */
public interface XmtValueListResolver {
  /** Shown for "no value". */
  String DISPLAY_VALUE_UNSPECIFIED = "<unspecified>";

  String[] getValues();
}
