// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.runtime.servlet;

import com.borland.jbuilder.build.JspCompiler;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.paths.PathSet;

/** A web server the host can run projects on. */
public interface ServerSetup {
  boolean attemptDefaultConfiguration();

  boolean configure();

  /** Sets the setup up for a run of the project: by default its configure(). */
  default void configure(JBProject project, ServerDescriptor descriptor) {
    configure();
  }

  boolean isConfigured();

  String fixupClassPath(String classPath);

  String getClassPath();

  /** The deployment descriptor supports (the parts' DeploymentDescriptorSupport). */
  Object[] getDeploymentDescriptors();

  String getJspClassPath();

  JspCompiler getJspCompiler();

  String getJspImplementationClass();

  String[] getPackages();

  PathSet getServletApiPathSet();

  int getServletMajorVersion();

  int getServletMinorVersion();

  String getSourcePath();

  ServerStarter newStarter();

  /** The port the server listens on; null when the setup does not say. */
  default Integer getPortNumber() {
    return null;
  }

  /** The host the server runs on; null when the setup does not say. */
  default String getHostName() {
    return null;
  }
}
