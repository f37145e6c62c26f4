/*
 * Builds the viewer's content lazily. The first call to getViewerComponent or getTabbedItemsPane
 * that can read the node's root folder creates a tabbed pane of that folder's items, caches it and
 * places it in a BorderLayout panel. While the folder can't be read, each call tries again and the
 * panel stays empty. For a shortcut with a filter ID, the shortcut's item type is selected, and
 * the shortcut's filter and all-descendants scope are applied to that tab only.
 */
package com.borland.primetime.teamdev.starteam.ui.nodeviewer;

import com.borland.primetime.ide.NodeViewer;
import com.borland.primetime.node.Node;
import com.borland.primetime.teamdev.starteam.ui.node.FolderNode;
import com.caltalix.starteam.Filter;
import com.caltalix.starteam.Folder;
import com.caltalix.starteam.gui.basic.ItemsPane;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Shows a folder shortcut's folder: its items by type, the shortcut's type selected, through the
 * shortcut's filter and scope.
 */
public class FolderNodeViewer implements NodeViewer {
  private final FolderNode node;
  private final JPanel component = new JPanel(new BorderLayout());
  private TabbedItemsPane tabbedItemsPane = null;

  public FolderNodeViewer(FolderNode node) {
    this.node = node;
  }

  public Node getNode() {
    return node;
  }

  public JComponent getViewerComponent() {
    // Called for its side effect of filling component the first time the folder is readable. The
    // panel is returned even when it is still empty.
    getTabbedItemsPane();
    return component;
  }

  /** Null while the node's folder can't be read (not logged on, or gone). */
  public TabbedItemsPane getTabbedItemsPane() {
    if (tabbedItemsPane != null)
      return tabbedItemsPane;
    Folder folder = node.getStRootFolder(true);
    if (folder == null)
      return null;
    tabbedItemsPane = new TabbedItemsPane(folder);
    // When the type name is null or matches no tab, setSelectedType changes nothing and the first
    // tab, files, stays selected, so that tab receives the filter and scope.
    if (node.isShortCut() && node.getFolderShortcut().getFilterIDText() != null) {
      String typeName = node.getTypeName();
      if (typeName != null)
        tabbedItemsPane.setSelectedType(typeName);
      ItemsPane pane = tabbedItemsPane.getSelectedPane();
      Filter filter = node.getFilter(folder.getServer(), pane.getType());
      if (filter != null)
        pane.setFilter(filter);
      pane.setFullScope(node.getAllDescendantsState());
    }
    component.add(tabbedItemsPane, BorderLayout.CENTER);
    return tabbedItemsPane;
  }
}
