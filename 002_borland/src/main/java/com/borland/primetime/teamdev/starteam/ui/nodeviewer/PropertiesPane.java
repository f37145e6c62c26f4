package com.borland.primetime.teamdev.starteam.ui.nodeviewer;

import com.borland.primetime.teamdev.starteam.StarTeamVCSUtils;
import com.caltalix.starteam.Item;
import com.caltalix.starteam.gui.basic.ItemEditor;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * The properties of an item in an editor; saving commits them to the server.
 */
public class PropertiesPane extends JPanel {
  private final ItemEditor itemEditor;

  public PropertiesPane(Item item) {
    super(new BorderLayout());
    itemEditor = new ItemEditor(item);
    add(itemEditor, BorderLayout.CENTER);
  }

  public ItemEditor getItemEditor() {
    return itemEditor;
  }

  /** True when the server holds a newer version of the item than the one edited. */
  public boolean isOutOfDate() {
    Item item = itemEditor.getItem();
    if (item.isNew())
      return false;
    Item current = item.getView().findItem(item.getType(), item.getItemID());
    return current != null && current.getViewVersion() != item.getViewVersion();
  }

  /**
   * Throws when the item was deleted on the server; an out-of-date item can't be edited until it
   * is reset to the newer version.
   */
  public void checkForNewVersion() {
    itemEditor.getItem().getViewVersion();
    itemEditor.setEditable(!isOutOfDate());
  }

  /** Commits the edited properties; false (reported) when the server refuses them. */
  public boolean save() {
    Item item = itemEditor.getItem();
    try {
      itemEditor.apply();
      item.update();
    } catch (RuntimeException ex) {
      StarTeamVCSUtils.showErrorMessage(ex);
      return false;
    }
    itemEditor.reset();
    return true;
  }

  /** Drops the edits and shows the newest version of the item. */
  public void reset() {
    Item item = itemEditor.getItem();
    item.discardChanges();
    if (isOutOfDate())
      item.refresh();
    itemEditor.reset();
    itemEditor.setEditable(true);
  }
}
