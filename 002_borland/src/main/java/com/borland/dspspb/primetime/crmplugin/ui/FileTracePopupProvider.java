/*
 * Offers a context menu for selections made only of FileTraceInfo objects: accept checks the
 * selection, and getMenuElements wraps the three actions (open comments, update comments, delete
 * traces) in new menu items on each call. The actions themselves are created once per provider and
 * shared by every menu. The open and update actions read the traces they act on from
 * SelectionContext, not from the array passed in here.
 */
package com.borland.dspspb.primetime.crmplugin.ui;

import com.borland.dspspb.jbuilder.crmplugin.integration.FileTraceInfo;
import com.borland.dspspb.primetime.crmplugin.actions.ActionDeleteTraces;
import com.borland.dspspb.primetime.crmplugin.actions.PluginUpdateAction;
import com.borland.dspspb.primetime.crmplugin.provider.IPopupMenuProvider;
import com.borland.dspspb.primetime.crmplugin.provider.ProviderAdapter;

import javax.swing.JComponent;
import javax.swing.JMenuItem;

/**
 * Context menu of selected traces to source files: open and update their comments, delete them.
 */
public class FileTracePopupProvider extends ProviderAdapter implements IPopupMenuProvider
{
  private PluginUpdateAction openAction = new FileTraceToolbarProvider.OpenCommentsAction();
  private PluginUpdateAction updateAction = new FileTraceToolbarProvider.UpdateCommentsAction();
  private PluginUpdateAction deleteAction = new ActionDeleteTraces();

  /**
   * Only selections made of file traces.
   */
  public boolean accept(Object[] selection)
  {
    // A null or empty selection is rejected, as is any selection holding even one object that is
    // not a FileTraceInfo.
    if (selection == null || selection.length == 0) return false;
    for (int i = 0; i < selection.length; i++)
      if (!(selection[i] instanceof FileTraceInfo)) return false;
    return true;
  }

  public PluginUpdateAction[] actions(Object[] selection)
  {
    // Returns an empty array; the menu items are built in getMenuElements.
    return new PluginUpdateAction[0];
  }

  public JComponent[] getMenuElements(Object[] selection)
  {
    return new JComponent[]{new JMenuItem(openAction), new JMenuItem(updateAction), new JMenuItem(deleteAction)};
  }
}
