package com.caltalix.caliber.external.testdirector;

import TestManagement.TD_test_object_data;
import TestManagement.TD_test_object_dataHelper;
import TestManagement.TestInfo;

import com.caltalix.caliber.Session;

/**
 * Represents a Test in TestDirector.
 **/
public class Test extends TestDirectorObject {

	/**
	 * Instantiates a Test from the remote information.
	 * @param remoteTestObjInfo remote counterpart containing the data.
	 * @param session Session
	 **/
	public Test(TestInfo remoteTestObjInfo, Session session) {
		// The factory builds a Test for two different type codes, so this constructor must handle
		// both with the same data layout.
		super(remoteTestObjInfo, session);

		// Extract the remote test_object_data into local TD_test_object_data
		TD_test_object_data tdTestObjectData = TD_test_object_dataHelper.extract(remoteTestObjInfo.test_object_data);

		// Creation date and designer are copied as strings. Set reads the same two fields.
		creationDate = tdTestObjectData.creation_date;
		designerName = tdTestObjectData.designer_name;
	}

	/**
	 * Gets the name of this test's designer.
	 * @return the name of this test's designer.
	 */
	public String getDesignerName() {
		return designerName;
	}

	/**
	 * Gets the date this test was created.
	 * @return the date this test was created as a String.
	 */
	public String getCreationDate() {
		return creationDate;
	}

	// ----------------------------------------------------------------------------------------------------------------
	// Private Fields
	// ----------------------------------------------------------------------------------------------------------------

	private String creationDate;
	private String designerName;

}
