package com.caltalix.caliber.cache;

/**
 * Defines the interface classes must implement if they want to provide an
 * alternative object cache instead of the default cache implementation
 * ({@link DefaultCaliberObjectCache}).
 */
public interface CaliberObjectCacheFactory {

	/**
	 * Creates an object cache.
	 *
	 * @param className The name of the class to create a cache for.
	 *
	 * @return an instance of <code>CaliberObjectCache</code>
	 */
	public CaliberObjectCache createCache(String className);
}
