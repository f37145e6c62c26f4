// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.runtime.servlet;

import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.runtime.jsp.JspSourceBridge;
import java.io.File;

/** Starts and stops a web server for a project run. */
public interface ServerStarter {
  void configure(JBProject project, ServerDescriptor descriptor);

  void prepare();

  String getMainClass();

  String getVMParameters();

  String getArguments();

  File getWorkingDir();

  JspSourceBridge getJspSourceBridge();

  boolean shutdown();

  void cleanup();
}
