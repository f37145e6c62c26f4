// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.util;

/** Facts about the machine. */
public class Platform {
  public static final String OS_NAME = System.getProperty("os.name");
}
