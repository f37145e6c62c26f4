// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.module;

import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.server.DeployService;
import com.borland.jbuilder.server.Service;
import com.borland.primetime.build.BuildProcess;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.DuplicateNodeException;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.vfs.Url;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;

/**
 * A J2EE module of a project: its descriptor file; its folder (the module directory), archive and
 * build settings come from the project's auto-properties (category "module:" + name).
 */
public class ModuleNode extends FileNode {
  public ModuleNode(Project project, Node parent, Url url) throws DuplicateNodeException {
    super(project, parent, url);
  }

  /** The module's name: its file name without extension. */
  public String getName() {
    String name = getUrl().getName();
    int dot = name.lastIndexOf('.');
    return dot > 0 ? name.substring(0, dot) : name;
  }

  public String getDisplayName() {
    return getName();
  }

  protected String category() {
    return "module:" + getName();
  }

  public ModuleType getModuleType() {
    return null;
  }

  /** Edition check of the host: this stand-in is the edition without module builds. */
  public boolean isEnabledForSku() {
    return false;
  }

  public boolean isMakeable() {
    return true;
  }

  /** The module's folder: auto-property "directory" (relative to the project), else a folder named as the module. */
  public Url getModuleDirectoryUrl() {
    String dir = getProject().getAutoProperty(category(), "directory");
    return getProject().getProjectPath().getRelativeUrl(dir != null ? dir : getName());
  }

  /** The archive: auto-property "archive" (relative to the project), else name + archive extension. */
  public Url getArchiveUrl() {
    String archive = getProject().getAutoProperty(category(), "archive");
    return getProject().getProjectPath().getRelativeUrl(archive != null ? archive : getName() + getArchiveExtension());
  }

  protected String getArchiveExtension() {
    return ".jar";
  }

  public String getBuildTarget() {
    return getProject().getAutoProperty(category(), "target");
  }

  public ModuleArchiver getArchiver() {
    return new ModuleArchiver("package");
  }

  public boolean getBuildExplodedArchive() {
    return Boolean.parseBoolean(getProject().getAutoProperty(category(), "exploded", "false"));
  }

  public ModuleBuildRule getZippedArchiveBuildRule() {
    return new ModuleBuildRule(Boolean.parseBoolean(getProject().getAutoProperty(category(), "zipWithProject", "true")));
  }

  public ModuleBuildRule getExplodedArchiveBuildRule() {
    return new ModuleBuildRule(getBuildExplodedArchive());
  }

  /** The deploy service of the project's server for this module's type. */
  public Service getDeployServiceOrAssociatedService(Project project) {
    return DeployService.getService(project, getModuleType());
  }

  public void clearBuildCaches() {
  }

  public boolean addJavaClassesToArchive() {
    return Boolean.parseBoolean(getProject().getAutoProperty(category(), "javaClasses", "true"));
  }

  /** The classes the module takes (auto-property "classes", ';'-separated). */
  public String[] getFilteredJavaClassesToBuild(BuildProcess process, ArrayList moduleSpecificSources) {
    String classes = getProject().getAutoProperty(category(), "classes");
    return classes == null || classes.length() == 0 ? new String[0] : classes.split(";");
  }

  /** The source file of the class in the project's source path, or null. */
  public Url getJavaSourceUrlFromClassName(String className, JBProject project) {
    return project.getJomManager().getUrlFromClassName(className);
  }

  public boolean checkModuleNodeBuildPreparationCancelled(BuildProcess process) {
    return false;
  }

  public void startIndicateModuleNodeBuildPreparation(String message) {
    showModuleNodeBuildPreparationStatus(message);
  }

  public void showModuleNodeBuildPreparationStatus(String message) {
    if (!GraphicsEnvironment.isHeadless() && Browser.getActiveBrowser() != null)
      Browser.getActiveBrowser().getStatusView().setText(message);
  }

  public void endIndicateModuleNodeBuildPreparation() {
    showModuleNodeBuildPreparationStatus(null);
  }

  public void updateCleanBuildTask(BuildProcess process, String[] javaClasses, boolean zip) {
  }

  public void addExtraBuildTasks(BuildProcess process, String[] javaClasses, boolean zip, boolean exploded) {
  }

  public void updatePostCompileBuildTask(BuildProcess process, String[] javaClasses, boolean zip, boolean exploded) {
  }

  public void updatePostArchiveTask(BuildProcess process, String[] javaClasses, boolean zip, boolean exploded) {
  }
}
