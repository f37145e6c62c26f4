package com.caltalix.caliber.cache;

import java.util.EventListener;

/**
 * Classes that want be notified when an object cache has changed
 * (add, delete, update, etc.) must implement this interface.
 */
public interface CacheListener extends EventListener {
	/**
	 * Fired when the cache has changed (add, delete, update, etc.)
	 *
	 * @param evt CacheEvent describing the cache change.
	 */
    public void cacheChanged(CacheEvent evt);
}
