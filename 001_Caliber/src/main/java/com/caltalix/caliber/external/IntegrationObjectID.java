/*
 * Wraps an integer id as a Caliber object id, tagged with the IntegrationObject class and the
 * generic-object remote type.
 */
package com.caltalix.caliber.external;

import Caliber.eObjectType;

import com.caltalix.caliber.CaliberObjectID;

/**
 * ID for IntegrationObject instances.
 */
public class IntegrationObjectID extends CaliberObjectID {
	
	public IntegrationObjectID(int idNum) {
		super(idNum, IntegrationObject.class, eObjectType.GENERIC_OBJECT_OBJECT);		
	}
}
