// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.build;

import com.borland.primetime.build.BuildProcess;

/** The Java compile task of a build. */
public class JavaBuilder {
  /** The target's compile task, made when there is none. */
  public static JavaCompileTask getJavaCompileBuildTask(BuildProcess process, String target) {
    JavaCompileTask task = (JavaCompileTask) process.getFirstBuildTask(target, JavaCompileTask.class);
    if (task == null)
      task = (JavaCompileTask) process.createTask(JavaCompileTask.class, target);
    return task;
  }
}
