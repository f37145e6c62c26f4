package com.borland.primetime.teamdev.starteam.ui.nodeviewer;

import com.borland.primetime.ide.NodeViewer;
import com.borland.primetime.node.Node;
import com.borland.primetime.teamdev.starteam.ui.node.ItemNode;
import com.caltalix.starteam.Item;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Shows an item node's item in a properties pane; the node watches the pane's editor to know when
 * it is modified.
 */
public class ItemPropertiesNodeViewer implements NodeViewer {
  private final ItemNode node;
  private final JPanel component = new JPanel(new BorderLayout());
  private PropertiesPane propertiesPane = null;

  public ItemPropertiesNodeViewer(ItemNode node) {
    this.node = node;
  }

  public Node getNode() {
    return node;
  }

  public JComponent getViewerComponent() {
    getPropertiesPane();
    return component;
  }

  /** Null while the node's item can't be read. */
  public PropertiesPane getPropertiesPane() {
    if (propertiesPane != null)
      return propertiesPane;
    Item item = node.getItem();
    if (item == null)
      return null;
    propertiesPane = new PropertiesPane(item);
    node.setEditor(propertiesPane.getItemEditor());
    component.add(propertiesPane, BorderLayout.CENTER);
    return propertiesPane;
  }
}
