/*
 * Abstract base for Caliber objects that use an ExternalObjectID, passing the ID, name and session
 * straight to CaliberObject.
 */
package com.caltalix.caliber.external;

import com.caltalix.caliber.CaliberObject;
import com.caltalix.caliber.Session;

public abstract class ExternalObject extends CaliberObject
{
	/**
	 * Tab separator, protected so that subclasses can use it when building user-data strings.
	 */
	protected static final String USER_DATA_DELIMETER = "\t";
	
	protected ExternalObject(ExternalObjectID xObjID, String strName,
						Session session)
	{
		super(xObjID, strName, session);
	}
}
