// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.jom;

import com.borland.jbuilder.node.JBProject;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.VFS;
import java.io.IOException;

/** Gives the models of a project's Java files. */
public class JomFileManager {
  private final JBProject project;

  public JomFileManager(JBProject project) {
    this.project = project;
  }

  /** The model of the file as it is now; null when it cannot be read. */
  public JomFile getJomFile(Url url) {
    try {
      return new JomFile(project, url);
    } catch (IOException e) {
      return null;
    }
  }

  /**
   * The source file of the class (a nested class: its outer class's file); when there is none, the
   * file it would have in the first source folder holding its package (a class renamed away), else null.
   */
  public Url getUrlFromClassName(String className) {
    String name = className;
    while (name != null && name.length() > 0) {
      String path = name.replace('.', '/') + ".java";
      for (Url root : project.getPaths().getSourcePath()) {
        Url url = root.getRelativeUrl(path);
        if (VFS.exists(url))
          return url;
      }
      int dot = name.lastIndexOf('.');
      name = dot < 0 ? null : name.substring(0, dot);
    }
    for (Url root : project.getPaths().getSourcePath()) {
      Url url = root.getRelativeUrl(className.replace('.', '/') + ".java");
      if (VFS.exists(url.getParent()))
        return url;
    }
    return null;
  }

  public JomFile getJomFileFromClassName(String className) {
    Url url = getUrlFromClassName(className);
    return url == null ? null : getJomFile(url);
  }
}
