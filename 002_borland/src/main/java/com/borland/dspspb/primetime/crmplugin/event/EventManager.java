/*
 * Broadcasts events to a static list of registered listeners, either on the calling thread or
 * queued as one Swing event-thread task per listener.
 */
package com.borland.dspspb.primetime.crmplugin.event;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashSet;
import java.util.Set;

import javax.swing.SwingUtilities;

public abstract class EventManager {

  private static ArrayList<IEventListener> listeners = new ArrayList<IEventListener>();

  public static synchronized void syncEvent(EventObject ev) {
    for(IEventListener listener: listeners) {
      listener.event(ev);
    }
  }

  /**
   * The lock covers only the queuing; listeners run later, so one removed after this call still
   * receives the event.
   */
  public static synchronized void asyncEvent(final EventObject ev) {
    for(final IEventListener listener: listeners) {
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          listener.event(ev);
        }
      });
    }
  }

  public static synchronized void addEventListener(IEventListener listener) {
    listeners.add(listener);
  }

  public static synchronized void removeEventListener(IEventListener listener) {
    listeners.remove(listener);
  }
  
  /**
   * The HashSet copy drops duplicate registrations and list order.
   */
  public static synchronized Set eventListenets() {
    return new HashSet<IEventListener>(listeners);
  }
}
