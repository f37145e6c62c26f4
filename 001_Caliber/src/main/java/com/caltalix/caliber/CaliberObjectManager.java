package com.caltalix.caliber;

import WeldaLor.FrameworkManager;

import RentaDor.ObjectModelManager;

import TestManagement.TestManager;

import com.caltalix.caliber.cache.CaliberObjectCache;
import com.caltalix.caliber.event.LocalEventSource;
import com.caltalix.caliber.security.CaliberSecurityManager;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.VectorHelper;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Provides caching and marshaling functionality for getting CaliberObjects from the server.
 */
public abstract class CaliberObjectManager {

	private Session caliberSession;
	protected CaliberObjectCache cache;
	protected CaliberSecurityManager securityManager;

	/**
	 * Constructs a generic CaliberObjectManager associated with a given
	 * Caliber session and the cache in which its objects are kept.
	 */
	public CaliberObjectManager(Session caliberSession, CaliberObjectCache cache) {
		this.caliberSession = caliberSession;
		this.cache = cache;
		// The security manager is read once at construction, so caliberSession must be non-null
		// here.
		this.securityManager = caliberSession.getSecurityManager();
	}

	/**
	 * @return the CaliberObject with the given ID from the cache or the
	 *         server if it does not already exist in the cache.
	 *         If the object did not already exist in the cache, when it
	 *         is returned from the server, it is cached.
	 * @throws RemoteServerException
	 */
	public CaliberObject get(CaliberObjectID oid)
	throws RemoteServerException {
		// A cache hit skips the server. A null from getFromServer() is returned as is and nothing
		// is cached, so a later call asks the server again.
		CaliberObject returnCalObj = cache.get(oid);
		if(returnCalObj == null) {
			CaliberObject calObjFromServer = getFromServer(oid);
			if(calObjFromServer != null) {
				returnCalObj = calObjFromServer;
                        cache.add(returnCalObj);
			}
		}

		return returnCalObj;
	}

	/**
	 * @return an array of Caliber objects with the IDs specified by the ids
	 *         array.  Objects that are not in the cache are obtained from
	 *         the server in a single call.
	 * @throws RemoteServerException
	 */
	public CaliberObject[] getAll(CaliberObjectID[] caliberObjectIDs)
	throws RemoteServerException {
		Vector returnVector = new Vector();
		Vector idsNotInCache = new Vector();

		//First add all of the objects that are available in the cache.
		// While iterating in this way, also collect all of the IDs
		// of the objects that do NOT exist in the cache (they will
		// need to be obtained from the server).
		for(int i=0; i<caliberObjectIDs.length; i++) {
			CaliberObject calObj = cache.get(caliberObjectIDs[i]);
			if(calObj == null) {
				idsNotInCache.addElement(caliberObjectIDs[i]);
			} else {
				returnVector.addElement(calObj);
			}
		}

		//if any of the remaining objects are not found in the cache,
		//then get them all from the server in a single call.
		if( !idsNotInCache.isEmpty() ) {
			// Reached only when at least one ID missed the cache.
			Vector calObjsFromServer = getAllFromServer(idsNotInCache);

			//In the likely case that each item requested from the server
			//is returned, then we can simply add all of the values directly.
			//This will avoid the overhead of entering the objects into 
			//a hashtable.
			if(calObjsFromServer.size() == idsNotInCache.size()) {
				// Equal counts are taken to mean that every requested ID came back. The objects
				// are not matched to IDs here, and they are not added to the cache on this path.
				VectorHelper.addAll(returnVector, calObjsFromServer);
			} else {
				//In the unlikely case that the sizes do not match, then
				// we must create a table of the returned CaliberObjects
				// and then weed out the IDs that do not exist.
				Hashtable map = new Hashtable(calObjsFromServer.size());

				//for each object returned, enter the object into the
				//Hashtable where the key is its ID.
				for(int i=0; i<calObjsFromServer.size(); i++) {
					CaliberObject calObj = (CaliberObject)calObjsFromServer.elementAt(i);
					// Lookup relies on CaliberObjectID.equals() and hashCode(), so returned
					// objects must carry IDs equal to the requested ones.
					map.put(calObj.getID(), calObj);
				}

				//Using the hashtable, put only the items that were present
				//in the map in the return vector.
				Vector idsNotReturned = new Vector();
				for(int i=0; i<idsNotInCache.size(); i++) {
					CaliberObjectID objID = (CaliberObjectID)idsNotInCache.elementAt(i);
					CaliberObject calObj = (CaliberObject)map.get(objID);
					if(calObj == null) {
						idsNotReturned.addElement(objID);
					} else {
						returnVector.addElement(calObj);
						//Cache the object if it is not cached yet.
						if( !cache.containsID(objID) ) {
							cache.add(calObj);
						}
					}
				}

				// Missing IDs are reported only after every found object has been collected and
				// cached. The cache keeps those objects even though the call throws.
				if( !idsNotReturned.isEmpty()) {
					throw new RemoteServerException(
						"Unable to find the following IDs in call to getAllFromServer():\n\t" + idsNotReturned);
				}
			}
		}

		return (CaliberObject[])VectorHelper.toArray(returnVector, new CaliberObject[ 0 ]);
	} // getAll()


	protected abstract Class getCaliberObjectIDClass();

	/** Tests whether the argument is non-null and is associated with the expected class. */
	protected void validateCaliberObjectID(CaliberObjectID id) {
		// Null is rejected before the class check. The class must match exactly, so a subclass
		// fails.
		if(id == null) {
			throw new NullPointerException("id == null");
		}
		if(id.getAssociatedObjectClass() != getCaliberObjectIDClass()) {
			throw new IllegalArgumentException("CaliberObjectID validation failed:\n\t id.class = " +
                                            id.getClass() + "\n\t expected class = " + getCaliberObjectIDClass());
		}
	}
	

	public CaliberObjectCache getCache() {
		return cache;
	}
	
	public void setCache(CaliberObjectCache cache) {
		this.cache = cache;
	}
	
	/**
	 * @return the Caliber Session associated with this manager.
	 */
	protected Session getSession() {
		return caliberSession;
	}

	LocalEventSource getLocalEventSource() {
		return getSession().getEventManager().getLocalEventSource();
	}

	/**
	 * @return the CaliberObject with the given ID from the server or null
	 *         if no such object exists.
	 * @throws RemoteServerException
	 */
	protected abstract CaliberObject getFromServer(CaliberObjectID id) throws RemoteServerException;



	/**
	 * @return a collection of CaliberObjects that are from the server
	 *         that have an ID from the specified collection of IDs.
	 *         The IDs passed by getAll() are those not found in the cache.
	 * @param objIDs A vector of CaliberObjectIDs which are
	 *               requested from the server.
	 * @throws RemoteServerException
	 */
	protected abstract Vector getAllFromServer(Vector objIDs) throws RemoteServerException;



	/**
	 * Each remote accessor may throw RemoteServerException when the session cannot supply that
	 * manager.
	 */
	protected FrameworkManager getFrameworkManager() throws RemoteServerException {
		return caliberSession.getRemoteFrameworkManager();
	}

	protected CybeTo.RequirementManager getRequirementManager() throws RemoteServerException {
		return caliberSession.getRemoteRequirementManager();
	}

	protected ObjectModelManager getObjectModelManager() throws RemoteServerException {
		return caliberSession.getRemoteObjectModelManager();
	}

	protected TestManager getTestManager() throws RemoteServerException {
		return caliberSession.getRemoteTestManager();
	}

} // class CaliberObjectManager
