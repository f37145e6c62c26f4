package com.caltalix.caliber.security;

import com.caltalix.caliber.CaliberObjectID;

/**
 * Thrown when the current user lacks the right to perform an action.
 * Unchecked, like the SecurityException it extends.
 */
public class CaliberSecurityException extends SecurityException
{
	public CaliberSecurityException(String msg)
	{
		super(msg);
	}

	/**
	 * @param msg the detail message
	 * @param objectClass the class of the object the action was refused on
	 * @param objectID the object the action was refused on
	 * @param privilege the privilege that was missing, e.g. a
	 *            Caliber.eUDAModifyPrivilege, or null
	 * @param userAdministrator whether the user is an administrator
	 * @param userOwner whether the user owns the object
	 */
	public CaliberSecurityException(String msg, Class objectClass,
		CaliberObjectID objectID, Object privilege, boolean userAdministrator,
		boolean userOwner)
	{
		super(msg);
	}
}
