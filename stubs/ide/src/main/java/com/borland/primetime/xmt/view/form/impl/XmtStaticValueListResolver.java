// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.view.form.impl;

import com.borland.primetime.xmt.view.form.XmtValueListResolver;

/** A fixed list of values. */
public class XmtStaticValueListResolver implements XmtValueListResolver {
  private final String[] values;

  public XmtStaticValueListResolver(String[] values) {
    this.values = values == null ? new String[0] : values.clone();
  }

  public String[] getValues() {
    return values.clone();
  }
}
