// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.paths;

import com.borland.primetime.node.Project;
import com.borland.primetime.vfs.Url;
import java.util.ArrayList;
import java.util.List;

/**
 * A project's paths, from its auto-properties (category "sys"): SourcePath (';'-separated,
 * relative to the project folder, default "src"), OutPath (default "classes"), Libraries
 * (';'-separated class path entries) and WorkingDirectory (default the project folder).
 */
public class ProjectPathSet extends PathSet {
  private final Project project;

  public ProjectPathSet(Project project) {
    super(project.getDisplayName());
    this.project = project;
  }

  private Url resolve(String path) {
    if (new java.io.File(path).isAbsolute())
      return new Url(new java.io.File(path));
    return project.getProjectPath().getRelativeUrl(path);
  }

  public Url[] getSourcePath() {
    List<Url> urls = new ArrayList<Url>();
    for (String part : project.getAutoProperty("sys", "SourcePath", "src").split(";")) {
      if (part.trim().length() > 0)
        urls.add(resolve(part.trim()));
    }
    return urls.toArray(new Url[0]);
  }

  public Url getOutPath() {
    return resolve(project.getAutoProperty("sys", "OutPath", "classes"));
  }

  public Url getWorkingDirectory() {
    String dir = project.getAutoProperty("sys", "WorkingDirectory");
    return dir == null ? project.getProjectPath() : resolve(dir);
  }

  /** The out path, then the libraries, then the added entries. */
  public Url[] getFullClassPath() {
    List<Url> urls = new ArrayList<Url>();
    urls.add(getOutPath());
    String libraries = project.getAutoProperty("sys", "Libraries");
    if (libraries != null) {
      for (String part : libraries.split(";")) {
        if (part.trim().length() > 0)
          urls.add(resolve(part.trim()));
      }
    }
    for (Url url : super.getFullClassPath()) {
      if (!urls.contains(url))
        urls.add(url);
    }
    return urls.toArray(new Url[0]);
  }
}
