// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.repository;

import com.borland.jbuilder.paths.ProjectPathSet;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.VFS;

/** The classes and sources of a project, found in its source path. */
public class Repository {
  private final ProjectPathSet paths;

  public Repository(ProjectPathSet paths) {
    this.paths = paths;
  }

  /** The class's entry (a top-level class with a source file in the source path), or null. */
  public ClassEntry getClassEntry(String className) {
    String outer = className;
    while (outer != null) {
      for (Url root : paths.getSourcePath()) {
        Url url = root.getRelativeUrl(outer.replace('.', '/') + ".java");
        if (VFS.exists(url))
          return new ClassEntry(className, getSourceEntry(url));
      }
      int dot = outer.lastIndexOf('.');
      outer = dot < 0 ? null : outer.substring(0, dot);
    }
    return null;
  }

  /** The entry of a source file; its package is its folder below the source root holding it. */
  public SourceEntry getSourceEntry(Url url) {
    for (Url root : paths.getSourcePath()) {
      if (root.isParentOf(url)) {
        String relative = root.getRelativePath(url);
        int slash = relative.lastIndexOf('/');
        return new SourceEntry(url, slash < 0 ? "" : relative.substring(0, slash).replace('/', '.'), true);
      }
    }
    return new SourceEntry(url, "", false);
  }
}
