package com.borland.primetime.teamdev.starteam.ui.repolist;

/**
 * An entry of the repository chooser's recent list: a folder given by server description,
 * project name, view full name and folder hierarchy.
 */
public class ComboItem {
  private final String serverDescription;
  private final String projectName;
  private final String viewFullName;
  private final String folderHierarchy;

  public ComboItem(String serverDescription, String projectName, String viewFullName, String folderHierarchy) {
    this.serverDescription = serverDescription;
    this.projectName = projectName;
    this.viewFullName = viewFullName;
    this.folderHierarchy = folderHierarchy;
  }

  public String getServerDescription() {
    return serverDescription;
  }

  public String getProjectName() {
    return projectName;
  }

  public String getViewFullName() {
    return viewFullName;
  }

  public String getFolderHierarchy() {
    return folderHierarchy;
  }

  // shown in the combo box, e.g. "server: project/view - folder"
  public String toString() {
    return serverDescription + ": " + projectName + "/" + viewFullName + " - " + folderHierarchy;
  }
}
