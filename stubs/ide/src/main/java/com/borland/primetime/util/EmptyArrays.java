// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.util;

import javax.swing.Action;

/** Shared empty arrays. */
public class EmptyArrays {
  public static final Action[] ACTION_EMPTY_ARRAY = new Action[0];
  public static final String[] STRING_EMPTY_ARRAY = new String[0];
}
