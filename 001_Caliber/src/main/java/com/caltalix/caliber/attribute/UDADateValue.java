package com.caltalix.caliber.attribute;

import Caliber.UDAValue;
import Caliber.UTCValue;
import Caliber.UTCValueHelper;

import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.server.RemoteServerException;

import java.util.Date;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Represents a value of a user-defined attribute whose type is
 * <code>date</code>. A date value may be blank.
 *
 * @see com.caltalix.caliber.Requirement
 * @see com.caltalix.caliber.attribute.UDADate
 */

public final class UDADateValue extends AttributeValue implements Cloneable {

	private boolean blank;

	/**
	 * UTC seconds since 1970-01-01, an unsigned 32-bit number. Meaningless while blank.
	 */
	private int value;

	
	UDADateValue(UDAValue remoteValue, Requirement requirement, Session session) {
		super(remoteValue, requirement, session);
	}
  
  
  UDADateValue(int udaIDNumber, boolean blank, int value, Session session) {
    super(udaIDNumber, session);
    this.blank = blank;
    this.value = value;
  }
  
  
	/**
	 * Exists only to fail: every call throws UnsupportedOperationException.
	 */
	public UDADateValue() { 
		throw new UnsupportedOperationException("Construction of UDADateValue using default constructor" +
				" is no currently supported");
	}
	
	
	/**
	 * Returns the value of this UDA date value object.
	 *
	 * @return the date, to the second, or <code>null</code> if the value is blank
	 */
	
	public Date getValue() {
		if (blank)
			return null;
		return new Date((value & 0xFFFFFFFFL) * 1000);
	}
	

	/**
	 * @return <code>true</code> if this value holds no date
	 */
	public boolean isBlank() {
		return blank;
	}
	
	
	/**
	 * Changes the value of this UDA date value object, and designates that the 
	 * parent requirement be updated in the server. Fractions of a second are
	 * dropped. The date must lie within the minimum and maximum of the attribute
	 * type, both inclusive.
	 *
	 * @param value The new value of this UDA date value object
	 * @throws NullPointerException if <code>value</code> is null
	 * @throws IllegalStateException if this UDA date value object is not 
	 * contained within a requirement
	 * @throws IllegalValueRangeException if <code>value</code> is outside the range
	 * @throws RemoteServerException if the attribute type cannot be loaded
	 */
	
	public void setValue(Date value) throws RemoteServerException {

		if (requirement == null)
			throw new java.lang.IllegalStateException("This value is not contained within a requirement; therefore, it cannot be changed.");
		if (value == null)
			throw new NullPointerException("value parameter is null");
		long seconds = Math.floorDiv(value.getTime(), 1000L);
		checkRange(seconds);
		this.value = (int)seconds;
		this.blank = false;
		requirement.setAttributeValue(this);
	}
	

	/**
	 * Clears the date of this UDA date value object, and designates that the 
	 * parent requirement be updated in the server.
	 *
	 * @throws IllegalStateException if this UDA date value object is not 
	 * contained within a requirement
	 */
	public void setBlank() {

		if (requirement == null)
			throw new java.lang.IllegalStateException("This value is not contained within a requirement; therefore, it cannot be changed.");
		this.blank = true;
		requirement.setAttributeValue(this);
	}
	
	
	private void checkRange(long seconds) throws RemoteServerException {

		long minimum = getAttributeType().getMinimumTime();
		long maximum = getAttributeType().getMaximumTime();
		if (seconds < minimum || seconds > maximum)
			throw new IllegalValueRangeException(new Long(seconds), new Long(minimum), new Long(maximum));
	}
	

	/**
	 * Takes the date from the remote Any, without the range check.
	 */
	void setValue(UDAValue remoteValue) {

		if (remoteValue == null)
			throw new NullPointerException("remoteValue parameter is null");
		UTCValue utcValue = UTCValueHelper.extract(remoteValue.value);
		this.blank = utcValue.blank;
		this.value = utcValue.value;
	}
	

	/**
	 * Returns the UDA date type object associated with this UDA date value object.
	 *
	 * @return the UDA date type object associated with this UDA date value object
	 * @throws RemoteServerException if the type object cannot be loaded from
	 * the server
	 */

	public UDADate getAttributeType() throws RemoteServerException {

		return (UDADate) super.getAttribute();
	}
	

    /**
	 * Converts this value object to a remote value structure.
	 *
	 * @return the remote value structure
	 */
	public UDAValue toRemoteValue() {
			
		Any any = ORB.init().create_any();
		UTCValueHelper.insert(any, new UTCValue(blank, value));
		return new UDAValue(this.getAttributeID().getIDNumber(), any);
	}
		

	/**
	 * Equal when the attribute IDs match as in AttributeValue.equals and both
	 * are blank or both hold the same second.
	 */
	public boolean equals(Object obj) {
	
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		
		UDADateValue other = (UDADateValue) obj;
		return blank == other.blank && (blank || value == other.value);
	}
	
	
	public String toString() {
	
		return super.paramString() + ",value=" + (blank ? "blank" : getValue().toString()) + "]";
	}
}
