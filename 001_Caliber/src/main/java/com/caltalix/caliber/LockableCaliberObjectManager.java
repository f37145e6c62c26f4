package com.caltalix.caliber;

import Caliber.OBJECT_ALREADY_RESERVED;
import Caliber.OBJECT_DOES_NOT_EXIST;
import Caliber.USER_NOT_AUTHORIZED;

import com.caltalix.caliber.cache.CaliberObjectCache;
import com.caltalix.caliber.security.CaliberSecurityException;
import com.caltalix.caliber.server.ObjectDoesNotExistException;
import com.caltalix.caliber.server.ObjectLockedException;
import com.caltalix.caliber.server.RemoteServerException;

/**
 * Adds server locking to mutable managers. Subclasses supply the lock and unlock server calls, and
 * this class maps the server exceptions.
 */
public abstract class LockableCaliberObjectManager extends MutableCaliberObjectManager {
	public LockableCaliberObjectManager(Session caliberSession, CaliberObjectCache cache) {
		super(caliberSession, cache);
	}

	/** Lock the object with the passed in id
	@param oid  the id of the object to be locked
	@throws RemoteServerException if there is a server problem
	@throws ObjectLockedException if the object is already locked by another user
	@throws ObjectDoesNotExistException if the object for id that was passed in
	does not exist on the server.
	*/
	public void lock(CaliberObjectID oid)
	throws ObjectDoesNotExistException, ObjectLockedException,
	SecurityException, RemoteServerException {

		validateCaliberObjectID(oid);
		// Specific server exceptions must be caught before Exception, which wraps everything else
		// as RemoteServerException.
		try {
			lockImpl(oid);
		} catch (USER_NOT_AUTHORIZED ex) {
			// An authorization failure on lock becomes a SecurityException with no message, unlike
			// unlock and remove.
			throw new SecurityException();
		} catch (OBJECT_DOES_NOT_EXIST ex) {
			throw new ObjectDoesNotExistException(ex);
		} catch (OBJECT_ALREADY_RESERVED ex) {
			throw new ObjectLockedException(ex, getSession());
		} catch (Exception ex) {
			throw new RemoteServerException(ex);
		}
		// The lock event fires only after the server lock succeeded.
		getLocalEventSource().fireObjectLocked(oid);
	}

	/** Performs the server call that locks the object with the passed in id.
	@param id  the id of the object to be locked
	*/
	protected abstract void lockImpl(CaliberObjectID id) throws Exception;

	/** Unlock the object with the passed in id if it is
	currently locked
	@param oid the id of the object to be unlocked
	@throws RemoteServerException if there is a server problem
	@throws ObjectDoesNotExistException if the object for id
	that was passed in does not exist on the server.
	*/
	public void unlock(CaliberObjectID oid) throws RemoteServerException, ObjectLockedException {
		validateCaliberObjectID(oid);
		try {
			// On unlock, an already-reserved object is not mapped specially and ends up as
			// RemoteServerException.
			unlockImpl(oid);
		} catch (USER_NOT_AUTHORIZED ex) {
			throw new SecurityException("Current user is not authorized to unlock this object");
		} catch (OBJECT_DOES_NOT_EXIST ex) {
			throw new ObjectDoesNotExistException(ex);
		} catch (Exception ex) {
			throw new RemoteServerException(ex);
		}
		getLocalEventSource().fireObjectUnlocked(oid);
	}

	/** Performs the server call that unlocks the object with the passed in id.
	@param id the id of the object to be unlocked
	*/
	protected abstract void unlockImpl(CaliberObjectID id) throws Exception;

	public void remove(CaliberObjectID oid)
		throws CaliberSecurityException,
		ObjectDoesNotExistException,
		RemoteServerException {

		validateCaliberObjectID(oid);
		try {
			removeImpl(oid);
		} catch (USER_NOT_AUTHORIZED ex) {
			// On remove, an authorization failure becomes CaliberSecurityException, not
			// SecurityException.
			throw new CaliberSecurityException("User is not authorized to delete this object.");
		} catch (OBJECT_DOES_NOT_EXIST ex) {
			throw new ObjectDoesNotExistException(ex);
		} catch (OBJECT_ALREADY_RESERVED ex) {
			throw new ObjectLockedException(ex, getSession());
		} catch (Exception ex) {
			throw new RemoteServerException(ex);
		}
		// The deletion event fires only after the server removal succeeded.
		getLocalEventSource().fireObjectDeleted(oid);
	}
}
