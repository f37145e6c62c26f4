package com.caltalix.caliber.event;

import com.caltalix.caliber.CaliberObjectID;
import com.caltalix.caliber.UserID;

/**
 * ContainmentEvent is the base class for all containment-related 
 * events. It defines the common behavior of all containment-related events,
 * which report a child object being added to or removed from a parent object.
 * Type is the base class for all types associated with a containment-related 
 * event.
 *
 */
public class ContainmentEvent extends Event {
  private CaliberObjectID parentObjectID;
  private CaliberObjectID childObjectID;

  ContainmentEvent(CaliberObjectID parentObjectID,
                   CaliberObjectID childObjectID,
                   Type            type,
                   UserID          userID,
                   boolean         originatedInSession) {
    super(type, userID, originatedInSession);
    this.parentObjectID = parentObjectID;
    this.childObjectID = childObjectID;
  }

  public CaliberObjectID getParentObjectID() {
    return parentObjectID;
  }

  public CaliberObjectID getChildObjectID() {
    return childObjectID;
  }

  /**
   * paramString leaves the bracket open so subclasses can append fields; it is closed only here.
   */
  public String toString() {
    return paramString() + "]";
  }

  /**
   * Super.equals has already required the same runtime class, so the cast below cannot fail. Both
   * IDs must be non-null here.
   */
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!super.equals(obj)) return false;

    ContainmentEvent other = (ContainmentEvent)obj;
    return childObjectID.equals(other.childObjectID) &&
           parentObjectID.equals(other.parentObjectID);
  }

  protected String paramString() {
    return super.paramString() + ",parentObjectID=" + parentObjectID +
           ",childObjectID=" + childObjectID;
  }

  /**
   * ADDED and REMOVED are single instances, and Event.Type compares by identity, so == and equals
   * agree.
   */
  public static class Type extends Event.Type {
    public static final Type ADDED = new Type("ADDED");
    public static final Type REMOVED = new Type("REMOVED");

    protected Type(String typeString) {
      super(typeString);
    }
  }
}
