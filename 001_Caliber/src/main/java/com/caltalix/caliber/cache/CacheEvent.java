package com.caltalix.caliber.cache;

import com.caltalix.caliber.CaliberObject;

import java.util.EventObject;

/**
 * CacheEvent objects are fired when a cache is changed (object
 * added, removed, updated, cleared).
 */
public class CacheEvent extends EventObject {

	/**
	 * These are the event type codes. toString reports any other number as "unknown type".
	 */
	public static final int ADD    = 0;
	public static final int DELETE = 1;
	public static final int UPDATE = 2;
	public static final int CLEAR  = 3;

    private int type;
    private CaliberObject oldObject;
    private CaliberObject newObject;


    /**
     * As fired by DefaultCaliberObjectCache, oldObject is null for ADD and CLEAR, and newObject is
     * null for CLEAR.
     */
    protected CacheEvent(CaliberObjectCache source, CaliberObject oldObject, CaliberObject newObject, int type) {
        super(source);
		this.oldObject = oldObject;
		this.newObject = newObject;
        this.type = type;
    }
		
    /**
     * Returns the current event type: one of ADD, DELETE, UPDATE or CLEAR constants.
     *   
     * @return the current event type.  One of:
     * <ul>
     * <li>CacheEvent.ADD
     * <li>CacheEvent.DELETE
     * <li>CacheEvent.UPDATE
     * <li>CacheEvent.CLEAR
     * </ul>
     */
    public int getType() {
        return type;
    }
	
		
    /**
     * Returns the <code>CaliberObject</code> that was previously in the 
     * cache with the same ID as the current object, or <code>null</code>.
     *
     * @return <code>CaliberObject</code> that was previously in the 
     * cache with the same ID as the current object, or <code>null</code>.
     */
	public CaliberObject getOldObject() {
        return oldObject;
    }
	
		
    /**
     * Returns the new <code>CaliberObject</code> that is now in the 
     * cache.
     *
     * @return the new <code>CaliberObject</code> that is now in the 
     * cache.
     */
	public CaliberObject getNewObject() {
        return newObject;
    }
	
		
    /**
     * @return a pretty print string.
     */
    public String toString() {
        String typeStr = "unknown type";
		
		switch (type) {
			case ADD:    typeStr = "ADD"; break;
			case DELETE: typeStr = "DELETE"; break;
			case UPDATE: typeStr = "UPDATE"; break;
			case CLEAR:  typeStr = "CLEAR"; break;
		}
		
        return getClass().getName() + 
			"[source=" + source
			+ ",typeStr=" + typeStr
			+ ",oldObject=" + oldObject
			+ ",newObject=" + newObject
			+ "]";
    }
}
