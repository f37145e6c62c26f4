// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder;

/** The licence state of the host. This stand-in has no licence. */
public class LicenseManager {
  /** Days left on the licence; negative: no licence. */
  public static int getDaysLeft() {
    return -1;
  }
}
