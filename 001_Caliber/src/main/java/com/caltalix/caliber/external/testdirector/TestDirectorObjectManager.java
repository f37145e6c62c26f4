package com.caltalix.caliber.external.testdirector;

import Caliber.seqOfCaliberObjectIDHelper;

import TestManagement.TestInfo;

import com.caltalix.caliber.CaliberObject;
import com.caltalix.caliber.CaliberObjectID;
import com.caltalix.caliber.CaliberObjectManager;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.cache.CaliberObjectCache;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.ArrayHelper;
import com.caltalix.caliber.util.UnicodeHelper;

import java.util.Enumeration;
import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Manages interaction between this user's Session and Mercury TestDirector objects on the Caliber RBT server.
 * 
 * @see com.caltalix.caliber.external.testdirector.TestDirectorObject
 **/
public class TestDirectorObjectManager extends CaliberObjectManager {
	/**
	 * Instantiates a TestDirectorObjectManager.
	 * 
	 * @param caliberSession The parent Session
	 * @param objectCache The Cache
	 **/
	public TestDirectorObjectManager(Session caliberSession, CaliberObjectCache objectCache) {
		super(caliberSession, objectCache);
	}

	/**
	 * @see com.caltalix.caliber.CaliberObject
	 * @see com.caltalix.caliber.CaliberObjectID
	 **/
	@Override
	protected CaliberObject getFromServer(CaliberObjectID calObjID) throws RemoteServerException {
		// getTestInfo() takes the remote IDs wrapped in an Any
		Any any = ORB.init().create_any();
		// A one-element array lets the single-ID lookup share the batch path below.
		Caliber.CaliberObjectID[] coidArray = new Caliber.CaliberObjectID[1];
		coidArray[0] = calObjID.toRemoteCaliberObjectID();
		seqOfCaliberObjectIDHelper.insert(any, coidArray);
		TestDirectorObject[] tdObject = getFromServer(any);
		// Returns the first TestInfo in the reply. An empty reply throws
		// ArrayIndexOutOfBoundsException.
		return tdObject[0];
	}

	/**
	 * @see com.caltalix.caliber.CaliberObjectID
	 **/
	@Override
	protected Vector getAllFromServer(Vector objIDs) throws RemoteServerException {
		// getTestInfo() takes the remote IDs wrapped in an Any
		Caliber.CaliberObjectID[] remoteCalObjIDs = new Caliber.CaliberObjectID[objIDs.size()];
		// The array is sized before the enumeration runs, so objIDs must not change during this
		// loop.
		Enumeration e = objIDs.elements();
		for (int i = 0; e.hasMoreElements(); i++) {
			CaliberObjectID xObjID = (CaliberObjectID) e.nextElement();
			remoteCalObjIDs[i] = xObjID.toRemoteCaliberObjectID();
		}
		Any any = ORB.init().create_any();
		seqOfCaliberObjectIDHelper.insert(any, remoteCalObjIDs);
		TestDirectorObject[] tdObjects = getFromServer(any);
		// The Vector holds the objects in the order the server returned them.
		return ArrayHelper.asVector(tdObjects);
	}

	private TestDirectorObject[] getFromServer(Any any) throws RemoteServerException {
		// Get the TestInfos (the remote counterparts of the TestDirectorObjects)
		TestInfo[] testInfos;
		// Any failure of the remote call, checked or unchecked, reaches callers as a
		// RemoteServerException.
		try {
			testInfos = super.getTestManager().getTestInfo(any);
		}
		catch (Exception e) {
			throw new RemoteServerException(e);
		}

		// Convert the strings of the TestInfos to DCE form
		UnicodeHelper.allStringsToDCE(testInfos);

		// Convert the TestInfos into TestDirectorObjects
		TestDirectorObjectFactory tdFactory = new TestDirectorObjectFactory();
		// The string conversion above must come first, because the constructors copy strings out
		// of the TestInfos.
		TestDirectorObject[] tdObjects = new TestDirectorObject[testInfos.length];
		for (int i = 0; i < testInfos.length; i++){
			tdObjects[i] = tdFactory.createTestDirectorObject(testInfos[i], super.getSession());
		}

		return tdObjects;
	}

	/**
	 * Get the class of the objects managed by a TestDirectorObjectManager.
	 * @return the class of the objects managed by a TestDirectorObjectManager.
	 */
	@Override
	protected Class getCaliberObjectIDClass() {
		// Must match the class passed into each ExternalObjectID in TestDirectorObject.
		return TestDirectorObject.class;
	}

}
