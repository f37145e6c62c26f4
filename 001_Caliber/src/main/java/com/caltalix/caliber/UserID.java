package com.caltalix.caliber;

/**
 * Provides access to a unique, read-only identifier for a User object.
 *
 * @see CaliberObjectID
 */
public class UserID extends CaliberObjectID {
	/**
	 * Constructs a unique identification object for a <code>User</code> object.
	 *
	 * @param idNum unique identification value.
	 */
	public UserID(int idNum) {
		// This ties the number to the User class and the user object type.
		super(idNum, User.class, Caliber.eObjectType.USER_OBJECT);
	}
}
