package com.caltalix.caliber.event;

import java.util.EventListener;

/**
 * ContainmentListener is an interface for those objects interested in
 * receiving notifications when the containment of an object changes. 
 * Containment change events are dispatched when an object is added to or 
 * removed from a parent object.
 */
public interface ContainmentListener extends EventListener {
  /**
   * Called only for registrations whose parent and child classes match the event's exactly.
   */
  public void objectAddedToObject(ContainmentEvent event);
  public void objectRemovedFromObject(ContainmentEvent event);
}
