// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.util;

/** Times a named piece of work; the time is logged with -Dide.debug. */
public class Profiler {
  private final String name;
  private long started;

  private Profiler(String name) {
    this.name = name;
  }

  public static Profiler instance(String name) {
    return new Profiler(name);
  }

  public void start() {
    started = System.nanoTime();
  }

  public void stopWithStatus(int status) {
    if (Boolean.getBoolean("ide.debug"))
      System.err.println(name + ": " + (System.nanoTime() - started) / 1000000 + " ms, status " + status);
  }
}
