package com.borland.dspspb.primetime.crmplugin.actions;

import java.awt.event.ActionEvent;

/**
 * A toggle: its state is kept by the context object (the view the action acts on), which is the
 * source of the action event.
 */
public abstract class PluginStateAction extends PluginUpdateAction
{
  public PluginStateAction(String shortText, String longText, String iconPath)
  {
    super(shortText, longText, iconPath);
  }

  public abstract boolean getState(Object context);

  public abstract void setState(Object context, boolean state);

  public void actionPerformed(ActionEvent e)
  {
    setState(e.getSource(), !getState(e.getSource()));
  }
}
