package com.caltalix.caliber;

import com.caltalix.caliber.server.ObjectLockedException;
import com.caltalix.caliber.server.RemoteServerException;

/** Base class for Objects that can be locked.
	Provides locking and unlocking methods.
	Functionality is predominantly in the manager.
*/
public abstract class LockableCaliberObject extends MutableCaliberObject {
	/**
	 * A local flag, set after a successful lock and cleared after a successful unlock. It is never
	 * refreshed from the server.
	 */
	private boolean lockedByCurrentUser;

	protected LockableCaliberObject(CaliberObjectID id, String name, Session session) {
		super(id, name, session);
	}

	LockableCaliberObject(String name, Session session) {
		super(name, session);
	}

	LockableCaliberObject() {} // needed for bean compliance

	/** Return true if this object is locked by the current user.
	@return	    boolean	true if locked by current user
	*/
	public boolean isLockedByCurrentUser() {
		return lockedByCurrentUser;
	}

	/**	Locks this object for the current user. Does nothing if the
		current user already holds the lock.
	*/
	public void lock() throws ObjectLockedException, RemoteServerException {
		if(lockedByCurrentUser){
			return; // already locked
		}

		getLockableCaliberObjectManager().lock(getID());
		// Set only after the manager call returns, so a failed lock leaves the flag false.
		lockedByCurrentUser = true;
	}

	/** Release the lock on this object held by the current user.
	 */
	public void unlock() throws RemoteServerException {
		// Always calls the server, even if this object does not hold the lock. The flag is cleared
		// only when the call succeeds.
		getLockableCaliberObjectManager().unlock(getID());
		lockedByCurrentUser = false;
	}

	protected void validateLockState() {
		// A new object has no server copy to lock, so it can be edited without a lock.
		if(isNew()) {
			return;
		}
		if(!isLockedByCurrentUser()) {
			throw new IllegalStateException(
				"Object is not locked by current user.");
		}
	}

	LockableCaliberObjectManager getLockableCaliberObjectManager() {
		return (LockableCaliberObjectManager)super.getManager();
	}
}
