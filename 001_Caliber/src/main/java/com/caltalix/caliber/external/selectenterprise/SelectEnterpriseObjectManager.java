package com.caltalix.caliber.external.selectenterprise;

import Caliber.seqOfCaliberObjectIDHelper;

import RentaDor.ObjectInfo;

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
 * Select Enterprise specific mechanism for getting information about
 * external objects that are in a foreign content manager system.
 */
public class SelectEnterpriseObjectManager extends CaliberObjectManager {
	
	public SelectEnterpriseObjectManager(
        Session caliberSession, 
        CaliberObjectCache objectCache) {
		
		super(caliberSession, objectCache);
	}
	
	@Override
	protected CaliberObject getFromServer(CaliberObjectID calObjID)
		throws RemoteServerException {

		// The single ID is wrapped in a one-element sequence, so single and batch fetches share
		// getFromServer(Any). ORB.init() with no arguments returns the singleton ORB, used here
		// only to create the Any.
		Any any = ORB.init().create_any();		
		Caliber.CaliberObjectID coid = calObjID.toRemoteCaliberObjectID();
		Caliber.CaliberObjectID coidArray[] = new Caliber.CaliberObjectID[1];
		coidArray[0] = coid;
		seqOfCaliberObjectIDHelper.insert(any, coidArray);

		SelectEnterpriseObject[] seObject = getFromServer(any);
		// Relies on the server returning at least one info for the requested ID. An empty result
		// throws ArrayIndexOutOfBoundsException.
		return seObject[0];
	}

	/**
	 * Fetches all the given IDs in a single server call.
	 */
	@Override
	protected Vector getAllFromServer(Vector objIDs)
		throws RemoteServerException {

		// Every element of objIDs must be a CaliberObjectID, or the cast below throws
		// ClassCastException. An empty vector sends an empty sequence.
		Caliber.CaliberObjectID[] remoteCalObjIDs =
			new Caliber.CaliberObjectID[objIDs.size()];
		Enumeration e = objIDs.elements();
		int i = 0;
		while (e.hasMoreElements()) {
			CaliberObjectID xObjID = (CaliberObjectID) e.nextElement();
			remoteCalObjIDs[i] = xObjID.toRemoteCaliberObjectID();
			i++;
		}
		Any any = ORB.init().create_any();
		seqOfCaliberObjectIDHelper.insert(any, remoteCalObjIDs);

		SelectEnterpriseObject[] seObjects = getFromServer(any);
		return ArrayHelper.asVector(seObjects);
	}

	/**
	 * Gets from the server all the data needed to populate the
	 * Caliber-Java objects represented by the list of remote objects in any.
	 */
	private SelectEnterpriseObject[] getFromServer(Any any)
		throws RemoteServerException {

		ObjectInfo[] seInfos;
		try {
			// Every failure of the remote call, whether CORBA or otherwise, is reported as a
			// RemoteServerException.
			seInfos = super.getObjectModelManager().getObjectInfo(any);
		} catch (Exception e) {
			throw new RemoteServerException(e);
		}
		
		// Convert the Strings in infos into Caliber's internal
		// representation		
		UnicodeHelper.allStringsToDCE(seInfos);
		// One object is built per returned info, in the server's order, after the strings have
		// been converted.
		SelectEnterpriseObject[] seObjects =
			new SelectEnterpriseObject[seInfos.length];
		for (int i = 0; i < seInfos.length; i++) {
			seObjects[i] = new SelectEnterpriseObject(seInfos[i], getSession());
		}
		return seObjects;
	}

	@Override
	protected Class getCaliberObjectIDClass() {
		return SelectEnterpriseObject.class;
	}
}
