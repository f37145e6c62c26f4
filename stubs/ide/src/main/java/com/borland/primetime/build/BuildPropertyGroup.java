// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.build;

/** The build settings' page. */
public class BuildPropertyGroup {
  public static final String PAGE_NAME = "Build";
}
