/*
 * Callback that EventManager invokes once per registration for each dispatched event.
 */
package com.borland.dspspb.primetime.crmplugin.event;

import java.util.EventObject;

public interface IEventListener {
  public void event(EventObject ev);
}
