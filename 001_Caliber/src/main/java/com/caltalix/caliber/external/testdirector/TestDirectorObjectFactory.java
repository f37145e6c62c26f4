package com.caltalix.caliber.external.testdirector;

import TestManagement.TestInfo;

import com.caltalix.caliber.Session;

/**
 * Creates populated TestDirectorObjects.
 **/
public class TestDirectorObjectFactory {
	/**
	 * Creates a populated TestDirectorObject.
	 * @param remoteTestObjInfo remote counterpart containing the data.
	 * @param session Session
	 * @return a populated TestDirectorObject
	 **/
	public TestDirectorObject createTestDirectorObject(TestInfo remoteTestObjInfo, Session session) {
		// The numbers are the remote TestDirector object type codes
		switch (remoteTestObjInfo.type.value()) {
			// Codes 12 and 14 both yield a Test, and 18 yields a StepInSet.
			case 11:
				return new Step(remoteTestObjInfo, session);
			case 12:
				return new Test(remoteTestObjInfo, session);
			case 13:
				return new TestInSet(remoteTestObjInfo, session);
			case 14:
				return new Test(remoteTestObjInfo, session);
			case 18:
				return new StepInSet(remoteTestObjInfo, session);
			// Any other code fails the whole batch, because the manager builds all objects in one
			// loop.
			default:
				throw new IllegalArgumentException("remoteTestObjInfo.type.value() returned an unknown TestDirector type.");
		}
	}
}
