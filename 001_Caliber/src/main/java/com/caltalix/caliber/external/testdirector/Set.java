package com.caltalix.caliber.external.testdirector;

import TestManagement.TD_test_object_data;
import TestManagement.TD_test_object_dataHelper;
import TestManagement.TestInfo;

import com.caltalix.caliber.Session;

/**
 * Represents a TestDirector Set.
 **/
public class Set extends TestDirectorObject {

	/**
	 * Instantiates a Set from the remote information.
	 * @param remoteTestObjInfo remote counterpart containing the data.
	 * @param session Session
	 **/
	public Set(final TestInfo remoteTestObjInfo, final Session session) {
		// The base constructor has already copied id, type, name, project and description. This
		// class adds only the two fields held in the type-specific data.
		super(remoteTestObjInfo, session);

		// Extract the remote test_object_data into local TD_test_object_data
		TD_test_object_data tdTestObjectData = TD_test_object_dataHelper.extract(remoteTestObjInfo.test_object_data);

		// Dates are kept as the strings the server sent. Nothing here parses or checks them.
		creationDate = tdTestObjectData.creation_date;
		designerName = tdTestObjectData.designer_name;
	}

	/**
	 * Gets the name of the designer of this TestDirector Set.
	 * @return the name of the designer of this TestDirector Set.
	 */
	public String getDesignerName() {
		return designerName;
	}

	/**
	 * Gets the date this Set was created.
	 * @return the date this Set was created as a String.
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
