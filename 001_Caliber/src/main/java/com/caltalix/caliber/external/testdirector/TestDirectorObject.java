package com.caltalix.caliber.external.testdirector;

import TestManagement.TestInfo;

import com.caltalix.caliber.CaliberObject;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.external.ExternalObjectID;

/**
 * The superclass of all classes that represent an object in Mercury TestDirector.
 * 
 * @see com.caltalix.caliber.external.testdirector.TestDirectorObjectManager
 **/
public abstract class TestDirectorObject extends CaliberObject {
	/**
	 * Instantiates a TestDirectorObject from remote information.
	 * @param remoteTestObjInfo Caliber client/server remote data transfer object that contains the data.
	 * @param session Session
	 **/
	protected TestDirectorObject(TestInfo remoteTestObjInfo, Session session) {
		// The class argument must stay TestDirectorObject.class, whatever the concrete subclass.
		// It is the value TestDirectorObjectManager.getCaliberObjectIDClass returns.
		super(new ExternalObjectID(remoteTestObjInfo.id_number, remoteTestObjInfo.type, TestDirectorObject.class),
			remoteTestObjInfo.name, session);
		// The remote project name is exposed as the database name.
		databaseName = remoteTestObjInfo.project_name;
		description = remoteTestObjInfo.description;
	}

	/**
	 * Gets the database name.
	 * @return the database name.
	 */
	public String getDatabaseName() {
		return databaseName;
	}

	/**
	 * Gets the description.
	 * @return the description.
	 */
	public String getDescription() {
		return description;
	}

	// ----------------------------------------------------------------------------------------------------------------
	// Private Fields
	// ----------------------------------------------------------------------------------------------------------------

	private String databaseName;
	private String description;
}
