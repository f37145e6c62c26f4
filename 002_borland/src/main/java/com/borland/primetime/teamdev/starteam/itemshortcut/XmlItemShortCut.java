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
}
