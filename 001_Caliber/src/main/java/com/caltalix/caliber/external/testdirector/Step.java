package com.caltalix.caliber.external.testdirector;

import TestManagement.TD_test_object_data;
import TestManagement.TD_test_object_dataHelper;
import TestManagement.TestInfo;

import com.caltalix.caliber.Session;

/**
 * Represents an individual step of a test in TestDirector.
 **/
public class Step extends TestDirectorObject {

	/**
	 * Instantiates a Step from the remote information.
	 * @param remoteTestObjInfo remote counterpart containing the data.
	 * @param session Session
	 **/
	public Step(TestInfo remoteTestObjInfo, Session session) {
		// The helper's extract throws a CORBA BAD_OPERATION if test_object_data does not hold a
		// TD_test_object_data.
		super(remoteTestObjInfo, session);

		// Extract the remote test_object_data into local TD_test_object_data
		TD_test_object_data tdTestObjectData = TD_test_object_dataHelper.extract(remoteTestObjInfo.test_object_data);

		// Only the test name is read from the type-specific data. A Step ignores the other fields.
		testName = tdTestObjectData.test_name;

	}

	/**
	 * Gets the name of the test this step belongs to.
	 * @return a name of the test this step belongs to.
	 */
	public String getTestName() {
		return testName;
	}

	// ----------------------------------------------------------------------------------------------------------------
	// Private Fields
	// ----------------------------------------------------------------------------------------------------------------

	private String testName;
}
