// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime;

/** Host-wide switches. */
public class PrimeTime {
  /** True with -Dprimetime.verbose=true. */
  public static boolean isVerbose() {
    return Boolean.getBoolean("primetime.verbose");
  }
}
