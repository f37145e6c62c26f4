// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.module;

/** Writes a module's archive; its tasks go to the build target. */
public class ModuleArchiver {
  private final String buildTarget;

  public ModuleArchiver(String buildTarget) {
    this.buildTarget = buildTarget;
  }

  /** The target of the archiving tasks. */
  public String getBuildTarget() throws ClassNotFoundException {
    return buildTarget;
  }
}
