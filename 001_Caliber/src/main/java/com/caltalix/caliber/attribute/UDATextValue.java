package com.caltalix.caliber.attribute;

import Caliber.UDAValue;

import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.CaliberUtilities;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Represents a value of a user-defined attribute whose type is
 * <code>text</code>.
 *
 * @see com.caltalix.caliber.Requirement
 * @see com.caltalix.caliber.attribute.UDAText
 */

public final class UDATextValue extends AttributeValue implements Cloneable {

	private String value;

	
	/**
	 * Builds a value tied to a requirement; this constructor does not assign the text itself.
	 */
	UDATextValue(UDAValue remoteValue, Requirement requirement, Session session) {
		super(remoteValue, requirement, session);
	}
  
  
  /**
   * Stores the text as given, without the length check that the public setter applies.
   */
  UDATextValue(int udaIDNumber, String value, Session session) {
    super(udaIDNumber, session);
    this.value = value;
  }
  
  
	/**
	 * Exists only to fail: every call throws UnsupportedOperationException.
	 */
	public UDATextValue() { 
		throw new UnsupportedOperationException("Construction of UDATextValue using default constructor" +
				" is no currently supported");
	}
	
	
	/**
	 * Returns the value of this UDA text value object.
	 *
	 * @return the value of this UDA text value object
	 */
	
	public String getValue() {
		return value;
	}
	
	
	/**
	 * Changes the value of this UDA text value object, and designates that the 
	 * parent requirement be updated in the server. An exception of type 
	 * <code>com.caltalix.caliber.server.RemoteServerException</code> is thrown if 
	 * the specified value's length falls outside the range described by this value's 
	 * corresponding UDA text type object. To obtain the minimum and 
	 * maximum allowed lengths, call the <code>getMinimumLength()</code> and 
	 * <code>getMaximumLength()</code> methods on this UDA text value object's 
	 * associated UDA text type object. An exception of type 
	 * <code>java.lang.IllegalStateException</code> is thrown if this UDA text
	 * value object is not contained within a requirement.
	 *
	 * @param value The new value of this UDA text value object
	 * @throws NullPointerException if <code>value</code> is null
	 * @throws IllegalStateException if this UDA text value object is not 
	 * contained within a requirement
	 * @throws RemoteServerException if <code>value</code> is invalid
	 * @see UDAText
	 */
	
	public void setValue(String value) throws RemoteServerException {

		// All checks run before any state changes, so a rejected value leaves the old text in
		// place and the server untouched.
		if (requirement == null)
			throw new java.lang.IllegalStateException("This value is not contained within a requirement; therefore, it cannot be changed.");
		if (value == null)
			throw new NullPointerException("value parameter is null");
		// Bounds are inclusive. For example, with minimum 1 and maximum 10, lengths 0 and 11 are
		// rejected. Loading the type may itself throw RemoteServerException.
		checkRange(value.length());
		this.value = value;
		// The text is assigned before the requirement is told, so the requirement sees the new
		// value.
		requirement.setAttributeValue(this);
	}
	
	
	private void checkRange(int length) throws RemoteServerException {

		int minimum = getAttributeType().getMinimumLength();
		int maximum = getAttributeType().getMaximumLength();
		if (length < minimum || length > maximum)
			throw new IllegalValueRangeException(new Integer(length), new Integer(minimum), new Integer(maximum));
	}
	

	/**
	 * Takes the text from the remote Any. Unlike the public setter, no length check or requirement
	 * check is applied here.
	 */
	void setValue(UDAValue remoteValue) {

		if (remoteValue == null)
			throw new NullPointerException("remoteValue parameter is null");
		this.value = remoteValue.value.extract_string();
	}
	

	/**
	 * Returns the UDA text type object associated with this UDA text value object.
	 *
	 * @return the UDA text type object associated with this UDA text value object
	 * @throws RemoteServerException if the type object cannot be loaded from
	 * the server
	 * @see AttributeType
	 */

	public UDAText getAttributeType() throws RemoteServerException {

		return (UDAText) super.getAttribute();
	}
	

    /**
	 * Converts this value object to a remote value structure.
	 *
	 * @return the remote value structure
	 */
	public UDAValue toRemoteValue() {
			
		// Insert the value into a CORBA Any object
		Any any = ORB.init().create_any();
		any.insert_string(value);
			
		// Create the remote object to be returned
		return new UDAValue(this.getAttributeID().getIDNumber(), any);
	}
		

	/**************************************************************************
	 * Compares this object to the specified object.  The result is true if
	 * and only if the argument is not <code>null</code> and is an
	 * <code>UDATextValue</code> object that has the same attribute ID
	 * value as this object.
	 *
	 * @return <code>true</code> if the objects are the same;
	 * 			<code>false</code> otherwise.
	 */
	public boolean equals(Object obj) {
	
		if (this == obj)
			return true;
		// The cast and text comparison happen only once the base comparison has passed.
		if (!super.equals(obj))
			return false;
		
		UDATextValue other = (UDATextValue) obj;
		return value.equals(other.value);
	}
	
	
	/**************************************************************************
	 * Returns a <code>String</code> object representing this
	 * <code>UDATextValue</code>'s value.  The result is a concatenation of
	 * the parameter string of the attribute value and this UDA text value's
	 * (possibly truncated) <code>value</code>.
	 *
	 * @return a string representation of this <code>UDATextValue</code>
	 */
	public String toString() {
	
		// The text is shortened through CaliberUtilities.truncateString, so long values keep this
		// string compact.
		return super.paramString() + ",value=" + CaliberUtilities.truncateString(value) + "]";
	}
}
