package com.caltalix.caliber.cache;

import com.caltalix.caliber.CaliberObject;
import com.caltalix.caliber.CaliberObjectID;
import com.caltalix.caliber.util.ArrayHelper;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Caches all CaliberObjects that are loaded from the 
 * server.  Provides fast lookup by objects by ID.
 */
public class DefaultCaliberObjectCache extends Vector implements CaliberObjectCache {

	/**
	 * Copy-on-write list. Add and remove build a new Vector under the cache's lock and swap it in,
	 * so firing can walk a snapshot without locking. It is transient, so listeners are not
	 * serialized with the cache.
	 */
	private transient Vector cacheListeners;
	private boolean enableFastLookup;
	/**
	 * Maps ID to object and must mirror the Vector's contents; every add and remove updates both.
	 * It is null when fast lookup is off.
	 */
	private Hashtable fastLookupMap = null;

	
	/**
	 * With fast lookup off, get and containsID scan the whole Vector linearly.
	 */
	protected DefaultCaliberObjectCache(boolean enableFastLookup) {
		this.enableFastLookup = enableFastLookup;
		if (enableFastLookup)
			fastLookupMap = new Hashtable();
	}
	
	
	/**
	 * Returns the Caliber objects contained within this
	 * cache.
	 *
	 * @return an enumeration of the Caliber objects contained 
	 * within this cache
	 */
	public java.util.Enumeration getAll() {
		return super.elements();
	}
	

	public boolean containsID(CaliberObjectID id) {
		
		if (isEnableFastLookup())
			return fastLookupMap.containsKey(id);
			
		Enumeration calObjEnum = this.elements();
        while (calObjEnum.hasMoreElements()) {
            CaliberObject obj = (CaliberObject) calObjEnum.nextElement();
			
            if (obj.getID().equals(id))
                return true;
        }
        
        return false;
    }
 
    /**
 	 * Returns the CaliberObject with the specified id
	 * 
 	 * @param id The CaliberObjectID of the object to get.
	 * 
	 * @return The CaliberObject with the specified id, or null;
     */
	public CaliberObject get(CaliberObjectID id) {
	
		if (isEnableFastLookup())
			return (CaliberObject) fastLookupMap.get(id);
			
		Enumeration calObjEnum = this.elements();
        while (calObjEnum.hasMoreElements()) {
            CaliberObject obj = (CaliberObject) calObjEnum.nextElement();
			
            if (obj.getID().equals(id))
                return obj;
        }
        
        return null;
	}

	private boolean isEnableFastLookup() {
		return enableFastLookup;
	}

	/**
	 * Clears the cache by removing all elements from the cache
	 */
    public void clear() {
		super.removeAllElements();

		if (isEnableFastLookup())
			fastLookupMap.clear();
		
		// Fired after both stores are emptied. A CLEAR event carries no objects.
		fireCacheChanged(null,null,CacheEvent.CLEAR);
	}

	/**
	 * Removes a registered CacheListener.
	 * If the listener is not registered, no exception is thrown and no
	 * action is performed.
	 *
	 * @param listener the listener
	 */
    public void removeCacheListener(CacheListener listener) {
		synchronized (this) {
	    	if (cacheListeners != null && cacheListeners.contains(listener)) {
				Vector v = (Vector) cacheListeners.clone();
				v.removeElement(listener);
				cacheListeners = v;
	    	}
		}
    }
	
	
	/**
	 * Registers a CacheListener.
	 * Cache listeners are notified when the cache is changed.
	 * If the listener is already registered, no action is performed.
	 *
	 * @param listener the listener
	 */
    public void addCacheListener(CacheListener listener) {
		synchronized (this) {
	    	Vector v = cacheListeners == null ? new Vector(2) : (Vector) cacheListeners.clone();
	    	if (!v.contains(listener)) {
				v.addElement(listener);
				cacheListeners = v;
	    	}
		}
    }

	
	protected void fireCacheChanged(CaliberObject oldObject, CaliberObject newObject, int type) {
		CacheEvent e = new CacheEvent(this, oldObject, newObject, type);
		
		if (cacheListeners != null) {
	    	// The field is read once. A listener added or removed during dispatch swaps in a new
	    	// Vector and does not affect this loop.
	    	Vector listeners = cacheListeners;
	    	int count = listeners.size();
	    	for (int i = 0; i < count; i++)
				((CacheListener) listeners.elementAt(i)).cacheChanged(e);
		}
    }
	

    /**
     * Adds the specified objects to the cache.  The objects will not
	 * be added if the same CaliberObject (same == same parameter)
	 * is already in the cache.  If a different CaliberObject with 
	 * a matching ID is found, it will be removed.
     * 
     * @param caliberObjects Objects to add to the cache.
     * @return true if one or more objects were added, false if the array was empty.
     */
    public boolean addAll(Object[] caliberObjects) {
		Vector v = ArrayHelper.asVector(caliberObjects);

		Enumeration e = v.elements();
		while (e.hasMoreElements()) {
			CaliberObject calObj = (CaliberObject) e.nextElement();
			add(calObj);
		}
		
		// Reflects the array length, not how many objects were new. An array holding only cached
		// instances still returns true.
		return v.size() != 0;
    }
	

    /**
     * Adds the specified object to the cache.  The object will not
	 * be added if the same CaliberObject (same == same parameter)
	 * is already in the cache.  If a different CaliberObject with 
	 * a matching ID is found, it will be removed.
     * 
     * @param obj Object to add to the cache.
     * @return true.
     */
    public boolean add(Object obj) {
        CaliberObject newObject = (CaliberObject) obj;

        // Three cases. The very same instance means no change and no event. A different instance
        // with this ID is replaced and fires UPDATE. A new ID is appended and fires ADD.
        if (containsID(newObject.getID())) {
            if (super.contains(newObject))
                return true;
			else {
				// The old instance is fetched before removal so the UPDATE event can carry it.
				CaliberObject oldObject = get(newObject.getID());
		
				removeByID(newObject.getID());
				addAndIndex(newObject);
		
				fireCacheChanged(oldObject, newObject, CacheEvent.UPDATE);
			}
        } else {
			addAndIndex(newObject);
			fireCacheChanged(null, newObject, CacheEvent.ADD);
		}
        
        return true;
    }
	
	private void addAndIndex(CaliberObject obj) {
		super.addElement(obj);
		if (isEnableFastLookup())
			fastLookupMap.put(obj.getID(), obj);
	}
    

	/**
	 * Removes the element with the specified objID.  Does nothing
	 * if element is not in cache.
	 *
	 * @param objID The ID of the element to remove.
     */
    public void removeByID(CaliberObjectID objID) {
		// Fires no event, unlike add and clear.
		if (isEnableFastLookup()) {
			CaliberObject obj = (CaliberObject) fastLookupMap.remove(objID);
			// If the ID is absent, obj is null and nothing is removed, since add never stores
			// null.
			super.removeElement(obj);
		}
		else {
			// Stops at the first match; add keeps at most one object per ID.
			for (int i = 0; i < super.size(); i++) {
				CaliberObject calObj = (CaliberObject) super.elementAt(i);

				if (calObj.getID().equals(objID)) {
					super.removeElementAt(i);
					return;
				}
			}
		}
	}

	/**
	 * Removes the specified object from the cache, keeping the ID map in step.
	 *
	 * @param obj The object to remove.
	 * @return true if the object was in the cache.
	 */
	public boolean removeElement(Object obj) {
		boolean removed = super.removeElement(obj);
		if (removed && isEnableFastLookup())
			fastLookupMap.remove(((CaliberObject) obj).getID());
		return removed;
	}
}
