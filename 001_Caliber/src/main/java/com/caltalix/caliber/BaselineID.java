package com.caltalix.caliber;

import Caliber.eObjectType;

/**
 * Contains a CORBA Baseline ID.
 *
 */
public class BaselineID extends CaliberObjectID {

	/**
	 * Ties the number to the Baseline class and the BASELINE_OBJECT kind.
	 */
	public BaselineID(int idNum) {
		super(idNum, Baseline.class, eObjectType.BASELINE_OBJECT);
	}
}
