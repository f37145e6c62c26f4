package com.borland.dspspb.primetime.crmplugin.ui;

import com.borland.primetime.actions.ActionGroup;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * One tab of the details panel: its component, tab title, icon and tooltip, where it wants to
 * sit, and the toolbar groups it adds.
 */
public interface ISheet
{
  public JComponent getUIComponent();

  public ImageIcon getIcon();

  /**
   * Tab index to insert at; 0 or less appends.
   */
  public int getPreferredPosition();

  public String getTitle();

  public String getTooltip();

  public ActionGroup[] getActionGroups();

  public boolean isModified();

  public void setReadonly(boolean readonly);

  public void close();
}
