// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.build;

import com.borland.primetime.vfs.Url;

/** A class file a build wrote or removed. */
public class ClassOutputEvent extends BuildOutputEvent {
  private final String className;

  public ClassOutputEvent(String className, Url outputUrl, boolean created) {
    super(outputUrl, created);
    this.className = className;
  }

  public String getClassName() {
    return className;
  }
}
