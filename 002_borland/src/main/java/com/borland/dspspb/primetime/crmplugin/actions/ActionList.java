package com.borland.dspspb.primetime.crmplugin.actions;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * Several providers' actions with the same id shown as one: it takes the texts and icon of the
 * first, is enabled while any is enabled, and runs each enabled one.
 */
public class ActionList extends PluginUpdateAction
{
  private List<PluginUpdateAction> actions = new ArrayList<PluginUpdateAction>();

  public ActionList(PluginUpdateAction first)
  {
    super(first.getShortText(), first.getLongText(), null);
    setSmallIcon(first.getSmallIcon());
  }

  public void add(PluginUpdateAction action)
  {
    if (!actions.contains(action))
      actions.add(action);
  }

  public PluginUpdateAction[] getActions()
  {
    return actions.toArray(new PluginUpdateAction[actions.size()]);
  }

  public boolean isEnabled()
  {
    for (PluginUpdateAction action : actions)
      if (action.isEnabled()) return true;
    return false;
  }

  public void actionPerformed(ActionEvent e)
  {
    for (PluginUpdateAction action : getActions())
      if (action.isEnabled())
        action.actionPerformed(e);
  }
}
