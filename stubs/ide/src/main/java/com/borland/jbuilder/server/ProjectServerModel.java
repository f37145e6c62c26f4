// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.server;

import com.borland.primetime.node.Project;

/** A project's server settings as the run pages edit them. */
public class ProjectServerModel {
  private final Project project;

  public ProjectServerModel(Project project) {
    this.project = project;
  }

  public Project getProject() {
    return project;
  }
}
