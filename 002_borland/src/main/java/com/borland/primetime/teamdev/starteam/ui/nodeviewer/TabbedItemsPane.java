package com.borland.primetime.teamdev.starteam.ui.nodeviewer;

import com.caltalix.starteam.Folder;
import com.caltalix.starteam.Server;
import com.caltalix.starteam.TypeNames;
import com.caltalix.starteam.gui.basic.ItemsPane;

import javax.swing.JTabbedPane;

/**
 * The items of a folder, one tab per item type: files, change requests, requirements, tasks and
 * topics.
 */
public class TabbedItemsPane extends JTabbedPane {
  private final Folder currentFolder;

  public TabbedItemsPane(Folder folder) {
    currentFolder = folder;
    Server server = folder.getServer();
    TypeNames names = folder.getTypeNames();
    String[] types = {names.FILE, names.CHANGEREQUEST, names.REQUIREMENT, names.TASK, names.TOPIC};
    for (String type : types)
      addTab(type, new ItemsPane(folder, server.typeForName(type)));
  }

  public Folder getCurrentFolder() {
    return currentFolder;
  }

  public ItemsPane getSelectedPane() {
    return (ItemsPane) getSelectedComponent();
  }

  /** The pane of the item type, or null. */
  public ItemsPane getPane(String typeName) {
    int i = indexOfTab(typeName);
    return i < 0 ? null : (ItemsPane) getComponentAt(i);
  }

  public void setSelectedType(String typeName) {
    int i = indexOfTab(typeName);
    if (i >= 0)
      setSelectedIndex(i);
  }

  /** Reads the items of the type again. */
  public void refresh(String typeName) {
    ItemsPane pane = getPane(typeName);
    if (pane != null)
      pane.refresh();
  }
}
