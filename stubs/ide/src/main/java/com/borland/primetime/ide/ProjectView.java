// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.ide;

import com.borland.primetime.node.Project;
import java.util.ArrayList;
import java.util.List;

/** The open projects, and the browser's project pane pages. */
public class ProjectView {
  private static final List<Project> openProjects = new ArrayList<Project>();
  private final List<String> shownPages = new ArrayList<String>();

  public static synchronized Project[] getOpenProjects() {
    return openProjects.toArray(new Project[0]);
  }

  public static synchronized void openProject(Project project) {
    if (!openProjects.contains(project))
      openProjects.add(project);
  }

  public static synchronized void closeProject(Project project) {
    openProjects.remove(project);
  }

  /** Shows or hides a page of the project pane. */
  public synchronized void selectProjectViewPage(String pageId, boolean show) {
    shownPages.remove(pageId);
    if (show)
      shownPages.add(pageId);
  }

  public synchronized boolean isProjectViewPageShown(String pageId) {
    return shownPages.contains(pageId);
  }
}
