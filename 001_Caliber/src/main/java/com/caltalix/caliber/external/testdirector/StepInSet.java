package com.caltalix.caliber.external.testdirector;

import TestManagement.TD_test_object_data;
import TestManagement.TD_test_object_dataHelper;
import TestManagement.TestInfo;

import com.caltalix.caliber.Session;

/**
 * Represents the information of a Step in a Set in TestDirector.
 **/
public class StepInSet extends TestDirectorObject {

	/**
	 * Instantiates a StepInSet from the remote information.
	 * @param remoteTestObjInfo remote counterpart containing the data.
	 * @param session Session
	 **/
	public StepInSet(TestInfo remoteTestObjInfo, Session session) {
		// Same layout as Step: the base fields come first, then only test_name from the
		// type-specific data.
		super(remoteTestObjInfo, session);

		// Extract the remote test_object_data into local TD_test_object_data
		TD_test_object_data tdTestObjectData = TD_test_object_dataHelper.extract(remoteTestObjInfo.test_object_data);

		// Unlike TestInSet, this class keeps no set name, although the same data structure carries
		// set_name.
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
