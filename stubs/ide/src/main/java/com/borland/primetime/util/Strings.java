// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.util;

import java.text.MessageFormat;

/** Text helpers. */
public class Strings {
  /** Fills the {0}, {1}, ... places of the pattern. */
  public static String format(String pattern, Object... args) {
    if (pattern == null)
      return null;
    return new MessageFormat(pattern.replace("'", "''")).format(args == null ? new Object[0] : args);
  }

  /** One argument; an array argument gives the arguments. */
  public static String format(String pattern, Object arg) {
    return format(pattern, arg instanceof Object[] ? (Object[]) arg : new Object[] {arg});
  }

  public static boolean isEmpty(String text) {
    return text == null || text.length() == 0;
  }
}
