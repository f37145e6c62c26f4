package com.caltalix.caliber.attribute;

import Caliber.UDAValue;

import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.server.RemoteServerException;

/**
 * Represents a value of a user-defined attribute whose type is
 * <code>duration</code>: a whole number in the unit of its attribute type.
 *
 * @see com.caltalix.caliber.Requirement
 * @see com.caltalix.caliber.attribute.UDADuration
 */

public final class UDADurationValue extends UDAIntegerValue {

	UDADurationValue(UDAValue remoteValue, Requirement requirement, Session session) {
		super(remoteValue, requirement, session);
	}
  
  
  UDADurationValue(int udaIDNumber, int value, Session session) {
    super(udaIDNumber, value, session);
  }
  
  
	/**
	 * Exists only to fail: every call throws UnsupportedOperationException.
	 */
	public UDADurationValue() { 
		throw new UnsupportedOperationException("Construction of UDADurationValue using default constructor" +
				" is no currently supported");
	}


	/**
	 * Returns the UDA duration type object associated with this UDA duration value object.
	 *
	 * @return the UDA duration type object associated with this UDA duration value object
	 * @throws RemoteServerException if the type object cannot be loaded from
	 * the server
	 */

	public UDADuration getAttributeType() throws RemoteServerException {

		return (UDADuration) super.getAttribute();
	}
}
