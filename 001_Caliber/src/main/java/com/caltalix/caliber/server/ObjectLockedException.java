/*
 * Wraps a server report that an object is already reserved, keeping the reserving user's numeric
 * ID and the session used later to look that user up.
 */
package com.caltalix.caliber.server;

import Caliber.OBJECT_ALREADY_RESERVED;

import com.caltalix.caliber.Session;
import com.caltalix.caliber.User;
import com.caltalix.caliber.UserID;

public class ObjectLockedException extends RemoteServerException
{
	private int lockedByUserID;
	private Session session;

	public ObjectLockedException(OBJECT_ALREADY_RESERVED ex, Session session)
	{
		super(ex);
		this.lockedByUserID = ex.user_id_of_modifier;
		this.session = session;
	}

	public ObjectLockedException(String msg, OBJECT_ALREADY_RESERVED ex,
		Session session)
	{
		super(msg, ex);
		this.lockedByUserID = ex.user_id_of_modifier;
		this.session = session;
	}

	/**
	 * Looks the user up through the stored session on every call, so the session must still be
	 * usable.
	 */
	public User getUserWhoLockedObject() throws RemoteServerException
	{
		UserID userID = new UserID(this.lockedByUserID);
		return (User)session.get(userID);
	}
}
