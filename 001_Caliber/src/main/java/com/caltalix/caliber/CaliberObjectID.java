package com.caltalix.caliber;

import Caliber.ObjectID;
import Caliber.eObjectType;

/**
 * The ID of a CaliberObject.
 */
public class CaliberObjectID {

	/**
	 * equals() compares the number, the associated class and the remote type, but hashCode() uses
	 * the number alone, so IDs of different classes with the same number share a hash bucket.
	 */
	private final int idNumber;
	private final Class objectClass;
	private final eObjectType remoteObjectType;

	/**
	 * Constructs a Caliber Object ID with the given ID number.  Derived classes
	 * may choose to have this constructor be protected or public.
	 */
	protected CaliberObjectID(int idNumber, Class objectClass, eObjectType remoteObjectType) {
		this.idNumber = idNumber;
		this.objectClass = objectClass;
		this.remoteObjectType = remoteObjectType;
	}

	public CaliberObjectID() {
		// The no-argument form always throws; IDs must be built through a subclass constructor.
		throw new UnsupportedOperationException();
	}

	/**
	 * @return the ID Number used to uniquely identify objects of this class
	 *         and name.
	 */
	public int getIDNumber() {
		return idNumber;
	}

	/**
	 * @return true if the IDs have equal ID numbers, object classes and
	 *         remote object types.
	 */
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		} else if(obj == null || !(obj instanceof CaliberObjectID)) {
			return false;
		} else {
			CaliberObjectID otherID = (CaliberObjectID)obj;
			// Remote types are compared by numeric value, not by reference.
			return idNumber==otherID.idNumber &&
			       objectClass.equals(otherID.objectClass) &&
			       remoteObjectType.value() == otherID.remoteObjectType.value();
		}
	}

	public Class getAssociatedObjectClass() {
		return objectClass;
	}

	public eObjectType getRemoteObjectType() {
		return remoteObjectType;
	}

	/** @return a Caliber Object ID which is compatible with many Caliber remote system calls. */
	public Caliber.CaliberObjectID toRemoteCaliberObjectID() {
		// Only the remote type and the number are carried; the associated Java class is not
		// included.
		return new Caliber.CaliberObjectID(getRemoteObjectType(),getIDNumber());
	}

	/** @return an Object ID which is compatible with few Caliber remote system calls. */
	public Caliber.ObjectID toRemoteObjectID() {
		ObjectID remoteObjID = new ObjectID();
		remoteObjID.caliber_object_id(toRemoteCaliberObjectID());
		return remoteObjID;
	}

	/**
	 * @return the ID number.
	 */
	public int hashCode() {
		return idNumber;
	}

	protected String paramString() {
		return getClass().getName() + "[" +
			"idNumber=" + idNumber +
			",objectClass=" + objectClass +
			",remoteObjectType=" + remoteObjectType +
			",hashCode()=" + hashCode();
	}

	public String toString() {
		return paramString() + "]";
	}

} // class CaliberObjectID
