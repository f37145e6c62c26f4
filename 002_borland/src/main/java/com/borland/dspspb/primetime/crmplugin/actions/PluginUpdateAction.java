package com.borland.dspspb.primetime.crmplugin.actions;

import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;
import com.borland.primetime.actions.UpdateAction;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.Icon;

/**
 * Base of the plug-in's actions: short text, long text and an icon loaded from the class path.
 * An id groups actions of several providers that do the same thing. It can also wrap a plain
 * Swing action, whose text, icon and enabled state it shows and to which it passes the event.
 */
public class PluginUpdateAction extends UpdateAction
{
  private Action action;
  private String id;

  public PluginUpdateAction(String shortText, String longText, String iconPath)
  {
    super(shortText);
    setLongText(longText);
    if (iconPath != null)
      setSmallIcon(ResourceManager.getIcon(iconPath));
  }

  public PluginUpdateAction(Action action)
  {
    super((String)action.getValue(Action.NAME));
    this.action = action;
    Object longText = action.getValue(Action.LONG_DESCRIPTION);
    if (longText == null) longText = action.getValue(Action.SHORT_DESCRIPTION);
    if (longText != null) setLongText((String)longText);
    setSmallIcon((Icon)action.getValue(Action.SMALL_ICON));
    action.addPropertyChangeListener(new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent evt) {
        if (Action.NAME.equals(evt.getPropertyName()))
          setShortText((String)evt.getNewValue());
        else if (Action.SMALL_ICON.equals(evt.getPropertyName()))
          setSmallIcon((Icon)evt.getNewValue());
      }
    });
  }

  public Action getAction()
  {
    return action;
  }

  public String getId()
  {
    return id;
  }

  public void setId(String id)
  {
    this.id = id;
  }

  public boolean isEnabled()
  {
    return action != null ? action.isEnabled() : super.isEnabled();
  }

  public void actionPerformed(ActionEvent e)
  {
    if (action != null)
      action.actionPerformed(e);
  }
}
