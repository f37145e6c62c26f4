package com.caltalix.caliber;

import WeldaLor.AModifyBaseline;
import WeldaLor.ANewBaseline;

import com.caltalix.caliber.cache.CaliberObjectCache;
import com.caltalix.caliber.server.DuplicateObjectException;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.UnicodeHelper;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The manager responsible for creating and maintaining Baseline's in the
 * Caliber RM server.
 *
 */
public class BaselineManager extends LockableCaliberObjectManager {

	/**
	 * the projectManager that can be used to obtain
	 * project information from the server.
	 */
	private ProjectManager projectManager;

	/**
	 * Create the baseline manager.
	 *
	 * @param caliberSession The session to use for performing Caliber RPCs.
	 * @param projectManager The project manager to use for getting
	 *                       baseline details.
	 * @param objectCache    the <code>CaliberObjectCache</code> to maintain object references
	 */
	public BaselineManager(Session caliberSession, ProjectManager projectManager, CaliberObjectCache objectCache) {
		super(caliberSession, objectCache);
		this.projectManager = projectManager;
	}

	/**
	 * @see LockableCaliberObjectManager#getFromServer(CaliberObjectID)
	 */
	protected CaliberObject getFromServer(CaliberObjectID id) throws RemoteServerException {
		// No single-baseline lookup is used: every baseline is fetched and scanned. Returns null
		// when no ID matches.
		final Vector baselines = projectManager.getAllBaselines();
		final Enumeration it = baselines.elements();

		while (it.hasMoreElements()) {
			Baseline b = (Baseline) it.nextElement();
			if (b.getID().equals(id)) {
				return b;
			}
		}
		return null;
	}

	/**
	 * @see LockableCaliberObjectManager#getAllFromServer(java.util.Vector)
	 */
	protected Vector getAllFromServer(Vector objIDs) throws RemoteServerException {
		// Narrows the full list to the requested IDs. The result follows the server's order, not
		// the order of objIDs, and unknown IDs are simply absent.
		final Vector baselinesToRemove = new Vector();
		final Vector allBaselines = projectManager.getAllBaselines();

		Enumeration e = allBaselines.elements();
		while (e.hasMoreElements()) {
			Baseline baseline = (Baseline) e.nextElement();
			if (!objIDs.contains(baseline.getID())) {
				baselinesToRemove.addElement(baseline);
			}
		}

		// Removal happens after the scan so the enumeration is not disturbed while it runs.
		for (int i = 0; i < baselinesToRemove.size(); i++) {
			allBaselines.removeElement(
				baselinesToRemove.elementAt(i));
		}
		return allBaselines;
	}

	/**
	 * Gets all the <code>Baseline</code>s with the given
	 * <code>CaliberObjectIDs</code> from the cache, or from the Caliber RM
	 * server if the <code>Baseline</code>s do not yet exist in the cache.
	 *
	 * @param coIDs The IDs of all the objects be gotten.
	 * @return An array containing all of the <code>Baseline</code>s
	 *         requested.
	 * @throws RemoteServerException If a Caliber RPC error occurs.
	 */
	public Baseline[] getAllBaselines(CaliberObjectID[] coIDs) throws RemoteServerException {
		final CaliberObject[] objects = super.getAll(coIDs);
		final Baseline[] baselines = new Baseline[objects.length];
		// arraycopy throws ArrayStoreException if any returned object is not a Baseline.
		System.arraycopy(objects, 0, baselines, 0, objects.length);

		return baselines;
	}

	/**
	 * @see CaliberObjectManager#getCaliberObjectIDClass()
	 */
	protected Class getCaliberObjectIDClass() {
		return Baseline.class;
	}

	/**
	 * Creates a baseline in the Caliber RM server
	 *
	 * @param remoteNewInstance The object which holds the new baseline information.
	 * @param caliberObject     The baseline to create in the server.
	 * @return The ID of the new object.
	 * @throws DuplicateObjectException If an object of the same name
	 *                                  already exists.
	 * @throws Exception                If anything else goes wrong
	 */
	protected CaliberObjectID createImpl(Object remoteNewInstance, CaliberObject caliberObject)
		throws DuplicateObjectException, Exception {
		final Baseline baseline = (Baseline) caliberObject;
		final ANewBaseline newBaseline = (ANewBaseline) remoteNewInstance;
		// Strings in the request are converted to UTF-8 before the call.
		UnicodeHelper.allStringsToUTF8(newBaseline);
		// The project number comes from the Baseline itself, because ANewBaseline carries none.
		final int newID = this.getFrameworkManager().createBaseline(newBaseline, baseline.getProjectID().getIDNumber() );
		return new BaselineID(newID);
	}

	/**
	 * Sends the baseline modification to the Caliber RM server.
	 */
	protected void modifyImpl(int idNumber, Object remoteModification, CaliberObject caliberObject) throws DuplicateObjectException, Exception {
		final AModifyBaseline mod = (AModifyBaseline) remoteModification;
		UnicodeHelper.allStringsToUTF8(mod);
		this.getFrameworkManager().modifyBaseline(mod);
	}

	/**
	 * @see LockableCaliberObjectManager#removeImpl(CaliberObjectID)
	 */
	protected void removeImpl(CaliberObjectID id) throws Exception {
		// The project number is looked up through the session, so the baseline must still be
		// resolvable when it is deleted.
		this.getFrameworkManager().deleteBaseline(id.getIDNumber(), getProjectIDNumber(id));
	}

	/**
	 * @see LockableCaliberObjectManager#unlockImpl(CaliberObjectID)
	 */
	protected void unlockImpl(CaliberObjectID id) throws Exception {
		// Both the requirement and framework reservations are released; the requirement manager is
		// called first here, as in lockImpl.
		getRequirementManager().unreserveBaseline(id.getIDNumber(), getProjectIDNumber(id));
		getFrameworkManager().unreserveBaseline(id.getIDNumber());
	}

	/**
	 * @see LockableCaliberObjectManager#lockImpl(CaliberObjectID)
	 */
	protected void lockImpl(CaliberObjectID id) throws Exception {
		// A lock takes a reservation in both managers, the requirement manager first.
		getRequirementManager().reserveBaseline(id.getIDNumber(), getProjectIDNumber(id));
		getFrameworkManager().reserveBaseline(id.getIDNumber());
	}

	/**
	 * May call the server through the session. The cast fails if the ID does not refer to a
	 * Baseline.
	 */
	private int getProjectIDNumber(CaliberObjectID id) throws RemoteServerException {
		final Baseline baseline = (Baseline) getSession().get(id);
		return baseline.getProjectID().getIDNumber();
	}
}
