package com.caltalix.caliber.external.testdirector;

import TestManagement.TD_test_object_data;
import TestManagement.TD_test_object_dataHelper;
import TestManagement.TestInfo;

import com.caltalix.caliber.Session;

/**
 * Represents the information for a Test in a Set in TestDirector.
 **/
public class TestInSet extends TestDirectorObject {

	/**
	 * Instantiates a TestInSet from the remote information.
	 * @param remoteTestObjInfo remote counterpart containing the data.
	 * @param session Session
	 **/
	public TestInSet(TestInfo remoteTestObjInfo, Session session) {
		// Besides the base fields, this reads six strings and the test type from the shared test
		// data structure.
		super(remoteTestObjInfo, session);

		// Extract the remote test_object_data into local TD_test_object_data
		TD_test_object_data tdTestObjectData = TD_test_object_dataHelper.extract(remoteTestObjInfo.test_object_data);

		setName = tdTestObjectData.set_name;
		testName = tdTestObjectData.test_name;
		designerName = tdTestObjectData.designer_name;
		// Execution date and time arrive as separate strings and are stored separately.
		executionDate = tdTestObjectData.exec_date;
		executionTime = tdTestObjectData.exec_time;
		testerName = tdTestObjectData.tester_name;
		// Only the exact, case-sensitive value "manual" gives true. Any other value, including
		// "Manual", counts as automated.
		manual = tdTestObjectData.test_td_type.equals("manual");
	}

	/**
	 * Gets if the test is a manual test or an automated test.
	 * @return true if the test is a manual test or false if it is an automated test.
	 */
	public boolean isManual() {
		return manual;
	}

	/**
	 * Gets the Set this Test belongs to.
	 * @return the Set this Test belongs to.
	 */
	public String getSetName() {
		return setName;
	}

	/**
	 * Gets the name of this Test.
	 * @return the name of this Test.
	 */
	public String getTestName() {
		return testName;
	}

	/**
	 * Gets the name of the designer of this Test.
	 * @return the name of the designer of this Test.
	 */
	public String getDesignerName() {
		return designerName;
	}

	/**
	 * Gets the last date this test was executed
	 * @return the date this test was last executed as a String
	 */
	public String getExecutionDate() {
		return executionDate;
	}

	/**
	 * Gets the last time this test was executed
	 * @return the time this test was last executed as a String
	 */
	public String getExecutionTime() {
		return executionTime;
	}

	// ----------------------------------------------------------------------------------------------------------------
	// Private Fields
	// ----------------------------------------------------------------------------------------------------------------

	private String setName;
	private String testName;
	private String designerName;
	private String executionDate;
	private String executionTime;
	private String testerName;
	private boolean manual;

}
