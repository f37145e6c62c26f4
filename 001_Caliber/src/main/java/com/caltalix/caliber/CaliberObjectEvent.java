package com.caltalix.caliber;

import java.util.EventObject;

/**
 * An event describing a state change of a CaliberObject.
 */
class CaliberObjectEvent extends EventObject {

	private boolean originatedInSession;
	private Type type;
	private CaliberObjectID sourceID;

	CaliberObjectEvent(CaliberObjectID sourceID,
                      Type type,
                      boolean originatedInSession) {
		// The ID is also the EventObject source, so getSource() returns the same object as
		// getSourceID().
		super(sourceID);
		this.originatedInSession= originatedInSession;
		this.type = type;
		this.sourceID = sourceID;
	}

	public CaliberObjectID getSourceID() {
		return sourceID;
	}

	public Class getSourceClass() {
		return sourceID.getAssociatedObjectClass();
	}

	/**
	 * @return true if the state change originated within this event manager's
	 *         current Caliber session. 
	 */
	public boolean isOriginatedInSession() {
		return originatedInSession;
	}

	public Type getType() {
		return type;
	}

	/**
	 * Typesafe set of event kinds. Instances compare by identity and are ordered by creation.
	 */
	static class Type implements Comparable {
		public static final Type DELETED = new Type("DELETED");
		public static final Type CREATED = new Type("CREATED");
		public static final Type MODIFIED = new Type("MODIFIED");

		private static int nextOrdinal = 0;
		/**
		 * Ordinals come from a static counter in declaration order: DELETED 0, CREATED 1, MODIFIED
		 * 2.
		 */
		private final int ordinal = nextOrdinal++;
		private final String typeString;

		protected Type(String typeString) {
			this.typeString = typeString;
		}

		/** @return ordinal - ((Type)o).ordinal;  */
		public final int compareTo(Object o) {
			// The result is negative, zero or positive as this type was created before, with or
			// after the other. A non-Type argument throws ClassCastException.
			return ordinal - ((Type)o).ordinal;
		}

		/** @return the identity hash code of this type. */
		public final int hashCode() {
			return super.hashCode();
		}

		/** @return true if this == obj */
		public final boolean equals(Object obj) {
			return super.equals(obj);
		}

		/**
		 * @return "[typeString=" + typeString + ",ordinal=" + ordinal + "]";
		 */
		public final String toString() {
			return "[typeString=" + typeString + ",ordinal=" + ordinal + "]";
		}

	} // class CaliberObjectEvent.Type

} // class CaliberObjectEvent
