package com.caltalix.caliber;

import Caliber.OBJECT_ALREADY_RESERVED;
import Caliber.OBJECT_DOES_NOT_EXIST;
import Caliber.OBJECT_NOT_RESERVED;
import Caliber.OBJECT_OBSOLETE_OR_MISSING;
import Caliber.USER_NOT_AUTHORIZED;

import com.caltalix.caliber.cache.CaliberObjectCache;
import com.caltalix.caliber.security.CaliberSecurityException;
import com.caltalix.caliber.server.DuplicateObjectException;
import com.caltalix.caliber.server.ObjectDoesNotExistException;
import com.caltalix.caliber.server.RemoteServerException;

import java.util.Vector;

/**
 * Base for managers whose objects can be created, modified and removed on the server. Each public
 * operation checks its input, calls the abstract *Impl method, converts server exceptions into API
 * exceptions, and fires a local event only when the call returned normally.
 */
public abstract class MutableCaliberObjectManager
	extends CaliberObjectManager
{

	/**
	* Vector of CaliberObjectListener instances.
	*/
	private transient java.util.Vector caliberObjectListeners;

	protected MutableCaliberObjectManager(Session caliberSession, CaliberObjectCache cache)
	{
		super(caliberSession, cache);
	}

	/**
	* Creates a CaliberObject on the remote CaliberRM server using the current session.
	* Before this method is invoked, newObject.isNew() should return true.  After this method
	* is invoked, newObject.getID() will return the ID of the newly-created object on the
	* remote system.
	* @param newObject the new object to be created.
	* @exception com.caltalix.caliber.server.RemoteServerException if there are any communication
	* problems interfacing with the remote Caliber CORBA server, or if
	* any other remote problems occur.
	* @exception DuplicateObjectException if a duplicate object exists in Caliber
	* prior to creating newObject.
	* @exception SecurityException if the current session user does not have permission
	* to create an object of this type.
	 */
	protected void create(MutableCaliberObject newObject)
		throws RemoteServerException, DuplicateObjectException, SecurityException
	{
		// Check preconditions
		if (newObject == null)
			throw new NullPointerException("newObject == null");
		// An object that already has a server identity must not be created again, so only objects
		// reporting isNew() are accepted.
		if (!newObject.isNew())
			throw new IllegalArgumentException("newObject parameter is not a " + 
				"new object (newObject.isNew() returned false)");

		// Call server implementation (which is wrapped in a try-catch block to ensure
		// that exceptions that should not propagate up are converted to equivalent
		// RemoteServerExceptions)
		
		Object remoteNewInstance = newObject.getRemoteNewInstance();

		CaliberObjectID newID = null;
		try
		{
			// Subclasses receive both the server-ready instance and the object itself, and must
			// return a non-null ID on success.
			newID = createImpl(remoteNewInstance, newObject);
		}
		catch (DuplicateObjectException ex)
		{
			// Rethrown unchanged so that the catch-all below does not wrap it. The specific
			// catches must stay ahead of catch (Exception).
			throw ex;
		}
		// This is to catch exceptions the subclass implementation couldn't
		catch (USER_NOT_AUTHORIZED ex)
		{
			throw new SecurityException("Current user is not authorized to " + 
				"create objects of this type");
		}
		catch (Exception ex)
		{
			// Every other failure, including runtime exceptions from the subclass, reaches the
			// caller as a RemoteServerException.
			throw new RemoteServerException(ex);
		}

	
		// Associate the newly-created ID with the newly created object
		if (newID == null)
			throw new NullPointerException("newID == null");
		// The ID is attached only after a non-null result. The created event fires after this, so
		// listeners see an object that already carries its ID; no event fires on any failure.
		newObject.id = newID;
		// Notify any listeners that the object was created
		getLocalEventSource().fireObjectCreated(newID);
	}

	/**
	* Create implementation method, wrapped by create().  Returns the
	* CaliberObjectID of the newly-created object.
	*
	* @param remoteNewInstance the remote new instance
	* @param o the CaliberObject being created, if an object other than
	* the remote new instance is needed
	*/
	protected abstract CaliberObjectID createImpl(Object remoteNewInstance, CaliberObject o)
		throws DuplicateObjectException,Exception;

	/**
	* Modifies the given CaliberObject on the remote CaliberRM server using
	* the current session.
	*
	* @param obj the object to be modified
	*
	* @exception RemoteServerException if there are any communication
	* problems interfacing with the remote Caliber CORBA server, or if
	* any other remote problems occur
	* @exception CaliberSecurityException if the current user is not authorized
	* to perform this operation.
	* @exception DuplicateObjectException If a duplicate object exists
	* in Caliber prior to modifying <I>obj</I>.  Note that the modification
	* may have partially succeeded, and <I>obj</I> may be in an inconsistent
	* state.
	*/
	public void modify(MutableCaliberObject obj)
		throws RemoteServerException, CaliberSecurityException, DuplicateObjectException
	{
		// Check preconditions
		if (obj == null)
			throw new NullPointerException("obj == null");
		// Only objects with pending changes are sent; an unmodified object is rejected before any
		// remote call.
		if (!obj.isModified())
			throw new IllegalArgumentException("obj parameter is not a " + 
				"modified object (obj.isModified() returned false)");

		// Modify the remote instance
		try
		{
			// The server exception types caught below are checked against the order of the catch
			// clauses; DuplicateObjectException and the catch-all must remain last.
			modifyImpl(obj.getID().getIDNumber(), obj.getRemoteModification(), obj);
		}
		catch (USER_NOT_AUTHORIZED ex)
		{
			throw new CaliberSecurityException("Current user is not authorized to " + 
				"perform this operation.");
		}
		catch (OBJECT_ALREADY_RESERVED ex)
		{	//We should already have obtained the lock at this point
			throw new RuntimeException("Caught Caliber.OBJECT_ALREADY_RESERVED exception..." + 
				"object should already be reserved at this point.");
		}
		catch (OBJECT_NOT_RESERVED ex)
		{	//We should have the lock at this point
			throw new RuntimeException("Caught Caliber.OBJECT_NOT_RESERVED exception..." + 
				"object should already be reserved at this point.");
		}
		catch (OBJECT_DOES_NOT_EXIST ex)
		{	//If we have the lock, we shouldn't be getting this exception
			throw new RuntimeException("Caught Caliber.OBJECT_DOES_NOT_EXIST exception..." + 
				"object should be reservered at this point and therefore it should " + 
				"not be possible that it has been removed.");
		}
		catch (OBJECT_OBSOLETE_OR_MISSING ex)
		{	//The server shouldn't be reporting this exception
			throw new RuntimeException("Caught Caliber.OBJECT_OBSOLETE_OR_MISSING " + 
				"exception...this may indicate a data corruption on the remote CaliberRM " + 
				"server.");
		}
		catch (DuplicateObjectException ex)
		{
			// Passed through as is; the caller may hold an object that was only partly modified.
			throw ex;
		}
		catch (Exception ex)
		{
			// Reaching the event below means modifyImpl returned without throwing.
			throw new RemoteServerException(ex);
		}

		// Fire an object modified event
		getLocalEventSource().fireObjectModified(obj.getID());
	}

	/**
	* Modify implementation method, wrapped by public modify().
	*/
	protected abstract void modifyImpl(
		int objectIDNumber,
		Object remoteModification,
		CaliberObject o)
		throws DuplicateObjectException, Exception;

	/**
	* Removes an object from the remote Caliber server.
	*
	* @param oid the CaliberObjectID of the object to be deleted
	*
	* @exception CaliberSecurityException if the current user is not authorized
	* to remove the object corresponding to <I>oid</I>
	* @exception com.caltalix.caliber.server.ObjectDoesNotExistException if no object exists in Caliber that corresponds
	* to <I>oid</I>.
	* @exception RemoteServerException if there are any communications
	* problems, or any other problems with the remote Caliber CORBA server
	*/
	public void remove(CaliberObjectID oid)
		throws CaliberSecurityException, ObjectDoesNotExistException, RemoteServerException
	{
		// Verify that oid is a valid object ID for this manager
		validateCaliberObjectID(oid);

		// Remove the object using the remote method, wrapped by this
		// try block to ensure that exceptions are converted to
		// equivalent Caliber API exceptions
		try
		{
			// The ID has already been validated for this manager, so removeImpl receives only IDs
			// of the expected type.
			removeImpl(oid);
		}
		catch (USER_NOT_AUTHORIZED ex)
		{
			throw new CaliberSecurityException("User is not authorized to delete this object.");
		}
		catch (OBJECT_DOES_NOT_EXIST ex)
		{
			// The server's missing-object exception becomes the API's checked
			// ObjectDoesNotExistException, so callers can tell it apart from communication
			// failures.
			throw new ObjectDoesNotExistException(ex);
		}
		catch (Exception ex)
		{
			// The deleted event below fires only when no exception was thrown.
			throw new RemoteServerException(ex);
		}

		// Fire an object deleted event
		getLocalEventSource().fireObjectDeleted(oid);
	}

	/**
	* Remove implementation method, wrapped by public remove().
	*/
	protected abstract void removeImpl(CaliberObjectID oid) throws Exception;

} // MutableCaliberObjectManager
