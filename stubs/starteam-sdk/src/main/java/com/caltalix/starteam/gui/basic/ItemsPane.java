// Replacement of the version-control SDK's items pane (the vendor SDK can't be had): only the members the parts call.
package com.caltalix.starteam.gui.basic;

import com.caltalix.starteam.Filter;
import com.caltalix.starteam.Folder;
import com.caltalix.starteam.Item;
import com.caltalix.starteam.Type;
import java.awt.BorderLayout;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Lists the items of one type in the current folder (with its sub folders when the scope is
 * full), through a filter.
 */
public class ItemsPane extends JPanel {
  private final Type type;
  private final DefaultListModel<Item> model = new DefaultListModel<Item>();
  private final Folder currentFolder;
  private Filter filter;
  private boolean fullScope;

  /** Shows the folder's items of the type through the type's first filter. */
  public ItemsPane(Folder folder, Type type) {
    super(new BorderLayout());
    this.type = type;
    this.currentFolder = folder;
    Filter[] filters = type.getFilters();
    this.filter = filters.length > 0 ? filters[0] : null;
    add(new JScrollPane(new JList<Item>(model)), BorderLayout.CENTER);
    refresh();
  }

  public Type getType() {
    return type;
  }

  public Folder getCurrentFolder() {
    return currentFolder;
  }

  public Filter getFilter() {
    return filter;
  }

  public void setFilter(Filter filter) {
    this.filter = filter;
    refresh();
  }

  /** True when the items of all sub folders are listed too. */
  public boolean isFullScope() {
    return fullScope;
  }

  public void setFullScope(boolean fullScope) {
    this.fullScope = fullScope;
    refresh();
  }

  /** Reads the items from the server again. */
  public void refresh() {
    model.clear();
    if (currentFolder != null)
      add(currentFolder);
  }

  private void add(Folder folder) {
    for (Item item : folder.getItems(type.getName()))
      model.addElement(item);
    if (fullScope) {
      for (Folder sub : folder.getSubFolders())
        add(sub);
    }
  }
}
