// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.module;

import com.borland.primetime.build.BuildProcess;
import com.borland.primetime.build.BuildTask;

/** The build task that makes an EJB module's stubs (the app server adds its work to it). */
public class ModuleStubsBuildTask extends BuildTask {
  public boolean build(BuildProcess process) {
    return true;
  }
}
