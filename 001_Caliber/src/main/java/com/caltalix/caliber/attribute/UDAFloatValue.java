package com.caltalix.caliber.attribute;

import Caliber.UDAValue;

import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.server.RemoteServerException;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Represents a value of a user-defined attribute whose type is
 * <code>float</code>.
 *
 * @see com.caltalix.caliber.Requirement
 * @see com.caltalix.caliber.attribute.UDAFloat
 */

public final class UDAFloatValue extends AttributeValue implements Cloneable {

	private float value;

	
	UDAFloatValue(UDAValue remoteValue, Requirement requirement, Session session) {
		super(remoteValue, requirement, session);
	}
  
  
  UDAFloatValue(int udaIDNumber, float value, Session session) {
    super(udaIDNumber, session);
    this.value = value;
  }
  
  
	/**
	 * Exists only to fail: every call throws UnsupportedOperationException.
	 */
	public UDAFloatValue() { 
		throw new UnsupportedOperationException("Construction of UDAFloatValue using default constructor" +
				" is no currently supported");
	}
	
	
	/**
	 * Returns the value of this UDA float value object.
	 *
	 * @return the value of this UDA float value object
	 */
	
	public float getValue() {
		return value;
	}
	
	
	/**
	 * Changes the value of this UDA float value object, and designates that the 
	 * parent requirement be updated in the server. The value must lie within the
	 * minimum and maximum of the attribute type, both inclusive.
	 *
	 * @param value The new value of this UDA float value object
	 * @throws IllegalStateException if this UDA float value object is not 
	 * contained within a requirement
	 * @throws IllegalValueRangeException if <code>value</code> is outside the range
	 * @throws RemoteServerException if the attribute type cannot be loaded
	 */
	
	public void setValue(float value) throws RemoteServerException {

		if (requirement == null)
			throw new java.lang.IllegalStateException("This value is not contained within a requirement; therefore, it cannot be changed.");
		checkRange(value);
		this.value = value;
		requirement.setAttributeValue(this);
	}
	
	
	private void checkRange(float value) throws RemoteServerException {

		float minimum = getAttributeType().getMinimum();
		float maximum = getAttributeType().getMaximum();
		// Written so that NaN is rejected too.
		if (!(value >= minimum && value <= maximum))
			throw new IllegalValueRangeException(new Float(value), new Float(minimum), new Float(maximum));
	}
	

	/**
	 * Takes the float from the remote Any, without the range check.
	 */
	void setValue(UDAValue remoteValue) {

		if (remoteValue == null)
			throw new NullPointerException("remoteValue parameter is null");
		this.value = remoteValue.value.extract_float();
	}
	

	/**
	 * Returns the UDA float type object associated with this UDA float value object.
	 *
	 * @return the UDA float type object associated with this UDA float value object
	 * @throws RemoteServerException if the type object cannot be loaded from
	 * the server
	 */

	public UDAFloat getAttributeType() throws RemoteServerException {

		return (UDAFloat) super.getAttribute();
	}
	

    /**
	 * Converts this value object to a remote value structure.
	 *
	 * @return the remote value structure
	 */
	public UDAValue toRemoteValue() {
			
		Any any = ORB.init().create_any();
		any.insert_float(value);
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
		
		UDAFloatValue other = (UDAFloatValue) obj;
		return value == other.value;
	}
	
	
	public String toString() {
	
		return super.paramString() + ",value=" + value + "]";
	}
}
