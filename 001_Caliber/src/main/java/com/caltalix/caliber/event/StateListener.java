package com.caltalix.caliber.event;

import java.util.EventListener;

/**
 * The listener interface for receiving state events of Caliber objects.
 * Each method is invoked for the corresponding state change.
 */
public interface StateListener extends EventListener
{
	/**
	 * One method per StateEvent.Type constant: CREATED, DELETED, MODIFIED, LOCKED, UNLOCKED.
	 */
	void objectCreated(StateEvent event);
	void objectDeleted(StateEvent event);
	
	void objectModified(StateEvent event);
	void objectLocked(StateEvent event);
	void objectUnlocked(StateEvent event);
}
