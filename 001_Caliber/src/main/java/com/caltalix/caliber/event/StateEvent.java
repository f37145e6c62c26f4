package com.caltalix.caliber.event;

import com.caltalix.caliber.CaliberObjectID;
import com.caltalix.caliber.UserID;

/**
 * An event which indicates that the state of a Caliber object changed
 * (created, deleted, modified, locked or unlocked).
 * <P>
 * The object that implements the StateListener interface gets this
 * StateEvent when the event is fired.  The listener can call getSourceID()
 * to find out which object the event concerns.
 */
public final class StateEvent extends Event
{
	private CaliberObjectID sourceID = null;
	
    /**
     * Package-private: only classes in com.caltalix.caliber.event can create these events.
     */
    StateEvent(CaliberObjectID sourceID, Type type, UserID userID, boolean originatedInSession)
    {
        super(type, userID, originatedInSession);
        this.sourceID = sourceID;
    }

    /**
     * The ID of the object whose state changed.
     */
    public CaliberObjectID getSourceID()
    {
        return sourceID;
    }

    /**
     * Returns a String representation of this StateEvent.
     */
    public String toString()
    {
        // Base fields come first, then sourceID, then the closing bracket; Integration.toString
        // follows the same layout.
        return super.paramString() + ",sourceID=" + sourceID + "]";
    }
    
    /**
     * Class <code>Type</code> represents the type of <code>StateEvent</code>.
     * Immutable class
     */
    public static class Type extends Event.Type
    {
    	public static final Type CREATED = new Type("CREATED");
    	public static final Type DELETED = new Type("DELETED");
    	public static final Type MODIFIED = new Type("MODIFIED");
    	public static final Type LOCKED = new Type("LOCKED");
    	public static final Type UNLOCKED = new Type("UNLOCKED");
    	
    	/**
    	 * Protected, so only this package and subclasses can add types beyond the five constants.
    	 */
    	protected Type(String typeString)
    	{
    		super(typeString);
    	}
    }
}
