package com.borland.dspspb.primetime.crmplugin.management;

import com.borland.dspspb.primetime.crmplugin.event.EventManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The plug-in's current selection, one object per key class (the selected tree node, the selected
 * traces, the session a dialog works on). Every change is announced to the EventManager listeners
 * with a SelectionContextEvent naming the key.
 */
public abstract class SelectionContext
{
  private static Map<Class, Object> selection = new HashMap<Class, Object>();

  private SelectionContext() {}

  public static synchronized Object get(Class key)
  {
    return selection.get(key);
  }

  public static void put(Class key, Object value)
  {
    synchronized (SelectionContext.class) {
      selection.put(key, value);
    }
    EventManager.syncEvent(new SelectionContextEvent(value == null ? key : value, key));
  }

  public static void remove(Class key)
  {
    synchronized (SelectionContext.class) {
      if (selection.remove(key) == null) return;
    }
    EventManager.syncEvent(new SelectionContextEvent(key, key));
  }
}
