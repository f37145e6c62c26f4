// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.teamdev.vcs;

import com.borland.primetime.ide.Browser;

/** A version-control setting of a project, able to pull the project from its repository. */
public abstract class VCSConfiguration {
  public abstract void invokePullProject(Browser browser);
}
