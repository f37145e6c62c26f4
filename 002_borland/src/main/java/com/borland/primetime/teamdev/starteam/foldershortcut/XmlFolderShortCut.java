package com.borland.primetime.teamdev.starteam.foldershortcut;

import java.io.InputStream;

/**
 * A folder shortcut as kept in a project (auto-property team/StarTeamFolder_i, or team/StarTeam for
 * the project's own connection): where the folder is, which item type its node shows, through
 * which filter, at which view configuration, and the repository chooser's recent lists.
 */
public class XmlFolderShortCut extends XmlShortCut {
  public XmlFolderShortCut() {
    super("FolderShortCut");
  }

  /** The shortcut read from the XML, or null when it is not a FolderShortCut. */
  public static XmlFolderShortCut unmarshal(InputStream in) {
    XmlFolderShortCut shortcut = new XmlFolderShortCut();
    return shortcut.read(in) ? shortcut : null;
  }

  public String getAllDescendantsStateText() {
    return getText("AllDescendantsState");
  }

  public void setAllDescendantsStateText(String text) {
    setText("AllDescendantsState", text);
  }

  public String getFilterIDText() {
    return getText("FilterID");
  }

  public void setFilterIDText(String text) {
    setText("FilterID", text);
  }

  public String getIncCRsText() {
    return getText("IncCRs");
  }

  public void setIncCRsText(String text) {
    setText("IncCRs", text);
  }

  public String getIncFilesText() {
    return getText("IncFiles");
  }

  public void setIncFilesText(String text) {
    setText("IncFiles", text);
  }

  public String getIncReqsText() {
    return getText("IncReqs");
  }

  public void setIncReqsText(String text) {
    setText("IncReqs", text);
  }

  public String getIncTasksText() {
    return getText("IncTasks");
  }

  public void setIncTasksText(String text) {
    setText("IncTasks", text);
  }

  public String getIncTopicsText() {
    return getText("IncTopics");
  }

  public void setIncTopicsText(String text) {
    setText("IncTopics", text);
  }

  public String getProjectLRUText() {
    return getText(ProjectLRU._tagName);
  }

  public void setProjectLRUText(String text) {
    setText(ProjectLRU._tagName, text);
  }

  public String getServerLRUText() {
    return getText(ServerLRU._tagName);
  }

  public void setServerLRUText(String text) {
    setText(ServerLRU._tagName, text);
  }

  public String getViewLRUText() {
    return getText(ViewLRU._tagName);
  }

  public void setViewLRUText(String text) {
    setText(ViewLRU._tagName, text);
  }
}
