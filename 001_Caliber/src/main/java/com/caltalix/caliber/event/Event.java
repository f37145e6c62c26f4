package com.caltalix.caliber.event;

import com.caltalix.caliber.UserID;

/**
 * Event is the base class for all events. It defines the common behavior
 * of all events. Type is the base class for all types of events.
 *
 */
public abstract class Event {
  private Type type;
  private UserID userID;
  private boolean originatedInSession;

  Event(Type type, UserID userID, boolean originatedInSession) {
    this.type = type;
    this.userID = userID;
    this.originatedInSession = originatedInSession;
  }

  public Type getType() { return type; }

  public boolean isOriginatedInSession() { return originatedInSession; }

  /**
   * The bracket is left open for subclasses to append fields; each toString closes it.
   */
  protected String paramString() {
    return getClass().getName() + "[" + "type=" + type + ",userID=" + userID;
  }

  public boolean equals(Object obj) {
    if (this == obj) return true;
    // Requiring the same runtime class lets subclasses cast after super.equals returns true. type
    // and userID must be non-null.
    if (obj == null || getClass() != obj.getClass()) return false;
    Event other = (Event)obj;
    return type.equals(other.type) &&
      originatedInSession == other.originatedInSession &&
      userID.equals(other.userID);
  }

  public static class Type {
    // Each type gets an ordinal in creation order, used by compareTo.
    private static int nextOrdinal = 0;
    /**
     * Ordinals are assigned in creation order across all Type subclasses, so compareTo orders by
     * creation. They stay small and non-negative, so the subtraction cannot overflow.
     */
    private final int ordinal = nextOrdinal++;
    private final String typeString;

    protected Type(String typeString) {
      this.typeString = typeString;
    }

    public final int compareTo(Object o) {
      return ordinal - ((Type)o).ordinal;
    }

    /**
     * Identity-based, to match equals.
     */
    public final int hashCode() {
      return super.hashCode();
    }

    public final boolean equals(Object obj) {
      return super.equals(obj);
    }

    public final String toString() {
      return "[typeString=" + typeString + ",ordinal=" + ordinal + "]";
    }
  }
}
