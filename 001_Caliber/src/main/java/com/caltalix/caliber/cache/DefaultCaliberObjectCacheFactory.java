package com.caltalix.caliber.cache;

import com.caltalix.caliber.Image;

/**
 * Creates the object caches: an ImageCache for images and a
 * DefaultCaliberObjectCache for all other classes.
 */
public class DefaultCaliberObjectCacheFactory implements CaliberObjectCacheFactory {
	
	/**
	 * Implements the CaliberObjectCacheFactory interface.
	 * 
	 * @param cacheTypeName The name on the class to create a cache for.
	 * 
	 * @return An instance of CaliberObjectCache.
	 */
	public CaliberObjectCache createCache(String cacheTypeName) {
		// Images go to the file-backed ImageCache. Every other class gets an in-memory cache with
		// the ID map enabled.
		if (Image.class.getName().equals(cacheTypeName)) {
			return new ImageCache();
		}
		else {
			return new DefaultCaliberObjectCache(true);
		}
	}
}
