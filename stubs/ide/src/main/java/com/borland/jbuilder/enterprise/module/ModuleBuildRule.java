// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.module;

/** Whether a module's archive is built with the project. */
public class ModuleBuildRule {
  private final boolean withProject;

  public ModuleBuildRule(boolean withProject) {
    this.withProject = withProject;
  }

  public boolean buildWithProject() {
    return withProject;
  }
}
