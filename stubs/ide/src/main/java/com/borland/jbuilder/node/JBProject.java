// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.node;

import com.borland.jbuilder.jam.JamFactory;
import com.borland.jbuilder.java.SourceInfoManager;
import com.borland.jbuilder.jom.JomFileManager;
import com.borland.jbuilder.jot.JotPackages;
import com.borland.jbuilder.paths.ProjectPathSet;
import com.borland.jbuilder.repository.Repository;
import com.borland.primetime.node.Project;
import com.borland.primetime.vfs.Url;

/** A Java project: its paths, source models, repository and compiler state. */
public class JBProject extends Project {
  private final ProjectPathSet paths;
  private final JomFileManager jomManager;
  private final CompilerManager compilerManager = new CompilerManager();
  private final SourceInfoManager sourceInfoManager = new SourceInfoManager();

  public JBProject(Url projectFile) {
    super(projectFile);
    this.paths = new ProjectPathSet(this);
    this.jomManager = new JomFileManager(this);
  }

  public ProjectPathSet getPaths() {
    return paths;
  }

  public JomFileManager getJomManager() {
    return jomManager;
  }

  public JotPackages getJotPackages() {
    return new JotPackages(paths.getSourcePath());
  }

  public JamFactory getJamFactory() {
    return new JamFactory(paths.getFullClassPath());
  }

  public Repository getRepository() {
    return new Repository(paths);
  }

  public PackageFilterRules getPackageFilterRules() {
    return new PackageFilterRules(this);
  }

  public CompilerManager getCompilerManager() {
    return compilerManager;
  }

  public SourceInfoManager getSourceInfoManager() {
    return sourceInfoManager;
  }
}
