// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.build;

/** One step of a build; build answers false to stop the build. */
public abstract class BuildTask {
  private String target;

  public String getTarget() {
    return target;
  }

  void setTarget(String target) {
    this.target = target;
  }

  public abstract boolean build(BuildProcess process);
}
