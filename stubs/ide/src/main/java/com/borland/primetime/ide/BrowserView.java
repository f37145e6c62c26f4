// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.ide;

import com.borland.primetime.actions.ActionGroup;

/** The browser's View menu groups. */
public class BrowserView {
  public static final ActionGroup STATE_ProjectGroup = new ActionGroup("View", 'V', true);
}
