package com.caltalix.caliber;

import java.util.EventListener;

/**
 * Registered CaliberObjectListeners will be notified of
 * CaliberObjectEvents.
 */
interface CaliberObjectListener extends EventListener {

	/**
	 * Each callback receives an event carrying the source ID, its type and whether it originated
	 * in this session.
	 */
	void caliberObjectCreated(CaliberObjectEvent event);
	void caliberObjectDeleted(CaliberObjectEvent event);
	void caliberObjectModified(CaliberObjectEvent event);

} // interface CaliberObjectListener
