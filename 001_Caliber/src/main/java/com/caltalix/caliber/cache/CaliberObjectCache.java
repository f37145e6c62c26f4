package com.caltalix.caliber.cache;

import com.caltalix.caliber.CaliberObject;
import com.caltalix.caliber.CaliberObjectID;

import java.util.Enumeration;

/**
 * Defines the methods that must be exposed by any cache class
 * that is used to store CaliberObject instances.
 */
public interface CaliberObjectCache {
    /**
 	 * Returns the CaliberObject with the specified id
	 * 
 	 * @param id The CaliberObjectID of the object to return.
 
	 * @return The CaliberObject with the specified id, or null.
     */
	public CaliberObject get(CaliberObjectID id);
	
	
    /**
     * Adds the specified object to the cache.  The object will not
	 * be added if the same CaliberObject (same == same parameter)
	 * is already in the cache.  If a different CaliberObject with 
	 * a matching ID is found, it will be removed.
     * 
     * @param obj Object to add to this cache
     *
     * @return true.
     */
    public boolean add(Object obj);
    
    
    /**
     * Adds all of the specified objects to the cache.  The object will not
	 * be added if the same CaliberObject (same == same parameter)
	 * is already in the cache.  If a different CaliberObject with 
	 * a matching ID is found, it will be removed.
     * 
     * @param objects Object to add to this cache
     *
     * @return true if one or more objects were added, false if the array was empty.
     */
    public boolean addAll(Object[] objects);
	
    /**
     * Returns whether cache contains an element with the specified ID
     * 
     * @param id CaliberObjectID to find in this cache
     *
     * @return whether cache contains an element with the specified ID
     */
    public boolean containsID(CaliberObjectID id);
	
	
	/**
	 * Returns the Caliber objects contained within this
	 * cache.
	 *
	 * @return an enumeration of the Caliber objects contained 
	 * within this cache
	 */
	public Enumeration getAll();
	
	/**
	 * Clears the cache by removing all elements from the cache
	 */
    public void clear();


    /**
     * Removes the first (lowest-indexed) occurrence of the argument
     * from this Vector, if it occurs. If the object is found in this
     * Vector, each component in the vector with an index greater or
     * equal to the object's index is shifted downward to have an
     * index one smaller than the value it had previously. 
     *
     * @param   obj   the component to be removed
     * @return  <code>true</code> if the component was found and removed
     * 	  else <code>false</code> if the component was not found and thus
	 *    not removed.
     */
	public boolean removeElement(Object obj);
}
