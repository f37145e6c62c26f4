// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.util.logging;

/** The host's log: standard error, debug traces only with -Dide.debug. */
public class IdeLog {
  private static boolean debug() {
    return Boolean.getBoolean("ide.debug");
  }

  /** Prints the line; true, so that it can stand in an assert. */
  public static boolean println(String line) {
    System.err.println(line);
    return true;
  }

  /** Prints the trace; true, so that it can stand in an assert. */
  public static boolean printStackTrace(Throwable t) {
    t.printStackTrace();
    return true;
  }

  public static boolean debugStackTrace() {
    if (debug())
      new Throwable("debug trace").printStackTrace();
    return true;
  }

  public static boolean debugStackTrace(Throwable t) {
    if (debug())
      t.printStackTrace();
    return true;
  }
}
