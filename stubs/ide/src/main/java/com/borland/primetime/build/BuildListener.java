// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.build;

/** Hears a build: its start, the files it writes, its end. */
public class BuildListener {
  public void buildStart(BuildProcess process) {
  }

  public void buildOutputEvent(BuildProcess process, BuildOutputEvent event) {
  }

  public void buildFinish(BuildProcess process) {
  }
}
