package com.borland.dspspb.primetime.crmplugin.actions;

import java.awt.event.ActionEvent;

/**
 * A plug-in action with no behaviour of its own, for subclasses that supply it.
 */
public class PluginUpdateActionAdapter extends PluginUpdateAction
{
  public PluginUpdateActionAdapter(String shortText, String longText, String iconPath)
  {
    super(shortText, longText, iconPath);
  }

  public void actionPerformed(ActionEvent e)
  {
  }
}
