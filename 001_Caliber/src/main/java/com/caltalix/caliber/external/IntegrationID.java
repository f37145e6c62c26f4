/*
 * Identifier for Integration objects, built from an ID number with the generic-object remote type.
 */
package com.caltalix.caliber.external;

import Caliber.eObjectType;

import com.caltalix.caliber.CaliberObjectID;

public class IntegrationID extends CaliberObjectID
{
	public IntegrationID(int idNum)
	{
		super(idNum, Integration.class, eObjectType.GENERIC_OBJECT_OBJECT);
	}
}
