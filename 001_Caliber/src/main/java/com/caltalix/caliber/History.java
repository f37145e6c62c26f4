package com.caltalix.caliber;

import CybeTo.RequirementRevision;
import CybeTo.RequirementRevisionInfo;

/**
 * <code>History</code> encapsulates an array of HistoryRevisions.
 */
public class History
{
	/** session for History object. */
	
	private Session session;

	/**
	 *  Array of revisions.
	 */
	private HistoryRevision[] revisions;

	/**
	 * Constructor used when retrieving a History object from a
	 * Requirement object's revision info.
	 * @param remoteRevInfo Revision information about the requirement.
	 * @param session The context within which all revisions will live.
	 */
	protected History(RequirementRevisionInfo remoteRevInfo, Session session)
	{
		// One HistoryRevision per remote revision, kept in the same order.
		RequirementRevision[] remoteRevisions = remoteRevInfo.revision_history;
		revisions = new HistoryRevision[remoteRevisions.length];
		for (int i = 0; i < remoteRevisions.length; i++)
			revisions[i] = new HistoryRevision(remoteRevisions[i], session);

		this.session = session;
	}
		/**
	 *  <code>History</code> empty constructor; intentionally unsupported.
	 *  
	 */
	
	public History()
	{
		// No-argument construction always throws; instances come only from the revision-info
		// constructor.
		throw new UnsupportedOperationException();
	}
	/**
	 * Gets an array of all revisions of this object.
	 * @return revisions.
	 */
	public HistoryRevision[] getRevisions()
	{
		// Returns the internal array itself, so changes made by the caller are visible here.
		return revisions;
	}
	
}
