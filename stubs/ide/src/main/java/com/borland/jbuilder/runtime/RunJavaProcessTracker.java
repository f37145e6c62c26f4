// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.runtime;

import java.util.ArrayList;
import java.util.List;

/** Keeps the Java processes of one run. */
public class RunJavaProcessTracker {
  private final List<JavaProcess> processes = new ArrayList<JavaProcess>();

  /** A new process of this run. */
  public synchronized JavaProcess createJavaProcess() {
    JavaProcess process = new JavaProcess();
    processes.add(process);
    return process;
  }

  /** The latest process of the run, or null. */
  public synchronized JavaProcess getJavaProcess() {
    return processes.isEmpty() ? null : processes.get(processes.size() - 1);
  }
}
