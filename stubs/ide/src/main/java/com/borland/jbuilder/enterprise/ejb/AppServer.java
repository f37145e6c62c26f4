// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.ejb;

import com.borland.jbuilder.enterprise.module.ModuleStubsBuildTask;
import com.borland.jbuilder.enterprise.module.ejb.EjbModuleNode;
import com.borland.jbuilder.node.JarFileNode;
import com.borland.jbuilder.runtime.servlet.ServerSetup;
import com.borland.jbuilder.server.Feature;
import com.borland.primetime.build.BuildProcess;
import com.borland.primetime.node.Project;
import com.borland.primetime.properties.PropertyManager;
import com.borland.primetime.vfs.Url;
import java.io.File;

/**
 * An application server the host can build for and deploy to: its name, home folder and class
 * path (kept in the user settings, category "appserver:" + name), and build hooks.
 */
public class AppServer {
  private final String name;

  public AppServer(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  /** The name and version of the server projects use (ServerManager) made of this one. */
  public String getDefaultServerName() {
    return name;
  }

  public String getDefaultVersion() {
    return null;
  }

  /** The web server setup JSPs and servlets run on; null: none. */
  public ServerSetup getWebServer() {
    return null;
  }

  private String category() {
    return "appserver:" + name;
  }

  public Url getDefaultHomeDirectory() {
    return null;
  }

  public Url[] getDefaultClassPath() {
    return Url.EMPTY_ARRAY;
  }

  /** The home folder set by the user, else the default one. */
  public Url getHomeDirectory() {
    String home = PropertyManager.getValue(category(), "home");
    return home != null ? new Url(new File(home)) : getDefaultHomeDirectory();
  }

  public void setHomeDirectory(Url home) {
    PropertyManager.setValue(category(), "home", home == null ? null : home.getFileObject().getPath());
  }

  /** The class path set by the user, else the default one. */
  public Url[] getClassPath() {
    String path = PropertyManager.getValue(category(), "classpath");
    if (path == null)
      return getDefaultClassPath();
    return com.borland.jbuilder.paths.PathSet.pathFromString(path);
  }

  public void setClassPath(Url[] classPath) {
    PropertyManager.setValue(category(), "classpath", classPath == null ? null : Url.getPath(classPath));
  }

  /** The web module features the server offers for the project; null: the service's own. */
  public Feature[] getAvailableWebModuleFeatures(Project project) {
    return null;
  }

  /** Called before an EJB module is built. */
  public void preProcessBuild(EjbModuleNode module) {
  }

  /** Called after an EJB module's archive is built. */
  public void postProcessBuild(BuildProcess process, EjbModuleNode module, JarFileNode archive) {
  }

  /** Lets the server add its work to the module's stubs task. */
  public void updatePostCompileBuildTask(ModuleStubsBuildTask task, EjbModuleNode module) {
  }

  public String toString() {
    return name;
  }
}
