/*
 * Connects Group objects to the remote framework manager. The *Impl hooks convert ANewGroup and
 * AModifyGroup payloads to UTF-8, call the matching create, modify, delete, reserve or unreserve
 * operation, and map DUPLICATE_GROUP_NAME to DuplicateObjectException. Every read fetches the
 * complete group list with an empty filter, converts its strings to DCE and wraps each GroupInfo
 * in a Group. Single lookups, getAllFromServer, getAll and populateCache all go through that one
 * fetch. The public create method is a separate path: it checks that the object is new, maps
 * errors and assigns the returned GroupID directly.
 */
package com.caltalix.caliber;

import Caliber.USER_NOT_AUTHORIZED;

import WeldaLor.AModifyGroup;
import WeldaLor.ANewGroup;
import WeldaLor.DUPLICATE_GROUP_NAME;
import WeldaLor.GroupInfo;

import com.caltalix.caliber.cache.CaliberObjectCache;
import com.caltalix.caliber.server.DuplicateObjectException;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.AnyHelper;
import com.caltalix.caliber.util.UnicodeHelper;
import com.caltalix.caliber.util.VectorHelper;

import java.util.Enumeration;
import java.util.Vector;

import org.omg.CORBA.Any;

public class GroupManager extends LockableCaliberObjectManager
{

	protected CaliberObjectID createImpl(
		Object remoteNewInstance,
		CaliberObject caliberObject
	)
		throws DuplicateObjectException, Exception
	{
		ANewGroup remoteNewGroup = (ANewGroup) remoteNewInstance;
		// Outgoing strings are converted to UTF-8 here, while incoming ones are converted to DCE
		// in getFromServer.
		UnicodeHelper.allStringsToUTF8(remoteNewGroup);

		try
		{
			int newIDNumber = getFrameworkManager().createGroup(
				remoteNewGroup, "");
			return new GroupID(newIDNumber);
		}
		catch (DUPLICATE_GROUP_NAME ex)
		{
			throw new DuplicateObjectException();
		}
	}

	protected void modifyImpl(
		int idNumber,
		Object remoteModification,
		CaliberObject caliberObject
	)
		throws DuplicateObjectException, Exception
	{
		AModifyGroup remoteMod = (AModifyGroup) remoteModification;
		UnicodeHelper.allStringsToUTF8(remoteMod);

		try
		{
			getFrameworkManager().modifyGroup(
				idNumber, remoteMod, "");
		}
		catch (DUPLICATE_GROUP_NAME ex)
		{
			throw new DuplicateObjectException();
		}
	}

	protected void removeImpl(CaliberObjectID id) throws Exception
	{
		getFrameworkManager().deleteGroup(id.getIDNumber(), "");
	}

	protected void lockImpl(CaliberObjectID id) throws Exception
	{
		super.getFrameworkManager().reserveGroup(id.getIDNumber());
	}

	public void unlockImpl(CaliberObjectID id) throws Exception
	{
		getFrameworkManager().unreserveGroup(id.getIDNumber());
	}

	// Constructor --------------------------------------------------------------------

	public GroupManager(Session caliberSession, CaliberObjectCache objectCache)
	{
		super(caliberSession, objectCache);
	}

	public void create(MutableCaliberObject newGroup, CaliberObject caliberObject)
		throws RemoteServerException, DuplicateObjectException
	{
		if (newGroup == null)
			throw new NullPointerException("newGroup == null");
		// Only a group that has not yet been saved may be created.
		if (!newGroup.isNew())
			throw new IllegalArgumentException("!newGroup.isNew()");

		ANewGroup remoteNewGroup =
				(ANewGroup) newGroup.getRemoteNewInstance();
		UnicodeHelper.allStringsToUTF8(remoteNewGroup);

		// Starts at -1 so that a missing result fails the check below; any returned ID of zero or
		// less is treated as failure.
		int newIDNumber = -1;
		try
		{
			newIDNumber = getFrameworkManager().createGroup(
				remoteNewGroup, "");
		}
		catch (DUPLICATE_GROUP_NAME ex)
		{
			throw new DuplicateObjectException("Duplicate Group name.", ex);
		}
		catch (USER_NOT_AUTHORIZED ex)
		{
			// A refused authorization becomes a SecurityException. Any other failure is wrapped as
			// RemoteServerException.
			throw new SecurityException(
				"Current user is not authorized to perform this operation.");
		}
		catch (Exception ex)
		{
			throw new RemoteServerException(ex);
		}
		if (newIDNumber <= 0)
			throw new RuntimeException("newIDNumber <= 0");

		// The object receives its server-assigned ID in place rather than being replaced.
		newGroup.id = new GroupID(newIDNumber);
	}


	// LockableObjectManager implementations

	protected CaliberObject getFromServer(CaliberObjectID id) throws RemoteServerException
	{
		// A lookup by ID fetches every group and scans them linearly, so each call costs a full
		// remote fetch. The method returns null when no group matches.
		Vector groups = getFromServer(AnyHelper.EMPTY_STRING);
		Enumeration groupEnum = groups.elements();
		while (groupEnum.hasMoreElements())
		{
			Group group = (Group) groupEnum.nextElement();
			if (group.getID().equals(id))
				return group;
		}
		return null;
	}

	protected Vector getAllFromServer(Vector objIDs) throws RemoteServerException
	{
			// ^ vector parameter ignored; all groups are fetched
		return getFromServer(AnyHelper.EMPTY_STRING);
	}

	public Group[] getAll() throws RemoteServerException
	{
		Vector groupVector = getFromServer(AnyHelper.EMPTY_STRING);
		Group[] groupArray = new Group[groupVector.size()];
		return (Group[]) VectorHelper.toArray(groupVector, groupArray);
	}
	

	public void populateCache() throws RemoteServerException
	{
		// Loads every group from the server into the cache in a single fetch.
		super.getCache().addAll(
			VectorHelper.toArray(getFromServer(AnyHelper.EMPTY_STRING)));
	}


	// Other implementations ----------------------------------------------------------

	private Vector getFromServer(Any filter) throws RemoteServerException
	{
		GroupInfo[] remoteGroupInfos = null;
		try
		{
			remoteGroupInfos = super.getFrameworkManager().
				getGroupInfo(filter);
		}
		catch (Exception e)
		{
			throw new RemoteServerException(
				"Exception throw in remote call to getGroupInfo()", e);
		}
		// Strings are converted only after a successful fetch. The resulting Vector keeps the
		// server's order.
		UnicodeHelper.allStringsToDCE(remoteGroupInfos);
		Vector resultList = new Vector();
		for (int i = 0; i < remoteGroupInfos.length; i++)
		{
			// Each Group is bound to this manager's session, which later resolves its members.
			Group group = new Group(remoteGroupInfos[i], super.getSession());
			resultList.addElement(group);
		}

		return resultList;
	}

	/** Convenience method for getAll().
	 * 
	 * @param groupIDs
	 * @return Array of Group objects, ordered same way as parameter array
	 * @throws RemoteServerException
	 */
	
	public Group[] getAllGroups(CaliberObjectID[] groupIDs)
		throws RemoteServerException
	{
		CaliberObject[] objects = super.getAll(groupIDs);
		Group[] groups = new Group[objects.length];
		// The generic results are copied into a Group array. System.arraycopy throws
		// ArrayStoreException if any element is not a Group.
		System.arraycopy(objects, 0, groups, 0, objects.length);
		
		return groups;
		
	}

	protected Class getCaliberObjectIDClass()
	{
		return Group.class;
	}

}
