// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.runtime;

import com.borland.primetime.properties.MapProperty;

/** The settings of a Java application run. */
public class ApplicationRunner {
  public static final MapProperty CLASS = new MapProperty("application", "class");
  public static final MapProperty PARAMETERS = new MapProperty("application", "parameters");
  public static final MapProperty VM_PARAMETERS = new MapProperty("application", "vmparameters");
}
