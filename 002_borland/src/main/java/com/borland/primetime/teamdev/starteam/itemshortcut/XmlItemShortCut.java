package com.borland.primetime.teamdev.starteam.itemshortcut;

import com.borland.primetime.teamdev.starteam.foldershortcut.XmlShortCut;

import java.io.InputStream;

/**
 * An item shortcut as kept in a project (auto-property team/StarTeamItem_i): where the item is,
 * its ID, the node class name it is shown with, and the view configuration it was opened at.
 */
public class XmlItemShortCut extends XmlShortCut {
  public XmlItemShortCut() {
    super("ItemShortCut");
  }

  /** The shortcut read from the XML, or null when it is not an ItemShortCut. */
  public static XmlItemShortCut unmarshal(InputStream in) {
    XmlItemShortCut shortcut = new XmlItemShortCut();
    return shortcut.read(in) ? shortcut : null;
  }

  public String getDisplayNameText() {
    return getText("DisplayName");
  }

  public void setDisplayNameText(String text) {
    setText("DisplayName", text);
  }

  public String getFolderPathText() {
    return getText("FolderPath");
  }

  public void setFolderPathText(String text) {
    setText("FolderPath", text);
  }

  public String getItemIDText() {
    return getText("ItemID");
  }

  public void setItemIDText(String text) {
    setText("ItemID", text);
  }

  public String getNodeClassNameText() {
    return getText("NodeClassName");
  }

  public void setNodeClassNameText(String text) {
    setText("NodeClassName", text);
  }

  public String getProjectNameText() {
    return getText("ProjectName");
  }

  public void setProjectNameText(String text) {
    setText("ProjectName", text);
  }

  public String getServerDescriptionText() {
    return getText("ServerDescription");
  }

  public void setServerDescriptionText(String text) {
    setText("ServerDescription", text);
  }

  public String getUserNameText() {
    return getText("UserName");
  }

  public void setUserNameText(String text) {
    setText("UserName", text);
  }

  public String getViewPathText() {
    return getText("ViewPath");
  }

  public void setViewPathText(String text) {
    setText("ViewPath", text);
  }
}
