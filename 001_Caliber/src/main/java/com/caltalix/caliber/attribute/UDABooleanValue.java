package com.caltalix.caliber.attribute;

import Caliber.UDAValue;

import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.server.RemoteServerException;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Represents a value of a user-defined attribute whose type is
 * <code>boolean</code>.
 *
 * @see com.caltalix.caliber.Requirement
 * @see com.caltalix.caliber.attribute.UDABoolean
 */

public final class UDABooleanValue extends AttributeValue implements Cloneable {

	private boolean value;

	
	UDABooleanValue(UDAValue remoteValue, Requirement requirement, Session session) {
		super(remoteValue, requirement, session);
	}
  
  
  UDABooleanValue(int udaIDNumber, boolean value, Session session) {
    super(udaIDNumber, session);
    this.value = value;
  }
  
  
	/**
	 * Exists only to fail: every call throws UnsupportedOperationException.
	 */
	public UDABooleanValue() { 
		throw new UnsupportedOperationException("Construction of UDABooleanValue using default constructor" +
				" is no currently supported");
	}
	
	
	/**
	 * Returns the value of this UDA boolean value object.
	 *
	 * @return the value of this UDA boolean value object
	 */
	
	public boolean getValue() {
		return value;
	}
	
	
	/**
	 * Changes the value of this UDA boolean value object, and designates that the 
	 * parent requirement be updated in the server.
	 *
	 * @param value The new value of this UDA boolean value object
	 * @throws IllegalStateException if this UDA boolean value object is not 
	 * contained within a requirement
	 */
	
	public void setValue(boolean value) {

		if (requirement == null)
			throw new java.lang.IllegalStateException("This value is not contained within a requirement; therefore, it cannot be changed.");
		this.value = value;
		requirement.setAttributeValue(this);
	}
	

	/**
	 * Takes the boolean from the remote Any.
	 */
	void setValue(UDAValue remoteValue) {

		if (remoteValue == null)
			throw new NullPointerException("remoteValue parameter is null");
		this.value = remoteValue.value.extract_boolean();
	}
	

	/**
	 * Returns the UDA boolean type object associated with this UDA boolean value object.
	 *
	 * @return the UDA boolean type object associated with this UDA boolean value object
	 * @throws RemoteServerException if the type object cannot be loaded from
	 * the server
	 */

	public UDABoolean getAttributeType() throws RemoteServerException {

		return (UDABoolean) super.getAttribute();
	}
	

    /**
	 * Converts this value object to a remote value structure.
	 *
	 * @return the remote value structure
	 */
	public UDAValue toRemoteValue() {
			
		Any any = ORB.init().create_any();
		any.insert_boolean(value);
		return new UDAValue(this.getAttributeID().getIDNumber(), any);
	}
		

	/**
	 * Equal when the attribute IDs match as in AttributeValue.equals and the
	 * values are the same.
	 */
	public boolean equals(Object obj) {
	
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		
		UDABooleanValue other = (UDABooleanValue) obj;
		return value == other.value;
	}
	
	
	public String toString() {
	
		return super.paramString() + ",value=" + value + "]";
	}
}
