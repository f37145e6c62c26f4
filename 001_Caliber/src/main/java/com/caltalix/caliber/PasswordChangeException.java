package com.caltalix.caliber;

import com.caltalix.caliber.server.RemoteServerException;

import org.omg.CORBA.UserException;

/**
 * An exception thrown when a password change fails.
 */
public class PasswordChangeException extends RemoteServerException
{

	/**
	 * Indicates that the password used in the password change request is a duplicate of an existing password and cannot be used.
	 */
	public final static int DUPLICATE_PASSWORD = 0;

	/**
	 * Indicates that the user cannot change the password.
	 */
	public final static int USER_CAN_NOT_CHANGE_PASSWORD = 1;

	/**
	 * Indicates that the password used in the password change request is too short.
	 */
	public final static int PASSWORD_TOO_SHORT = 2;

	/**
	 * Indicates that the password used in the password change request is too young.
	 */
	public final static int PASSWORD_TOO_YOUNG = 3;

	/**
	 * Indicates that the account is disabled.
	 */
	public final static int ACCOUNT_DISABLED = 4;

	/**
	 * Indicates the reason why the password change failed.  Valid values are: <UL><LI>DUPLICATE_PASSWORD</LI><LI>USER_CAN_NOT_CHANGE_PASSWORD</LI> <LI>PASSWORD_TOO_SHORT</LI><LI>PASSWORD_TOO_YOUNG</LI><LI>ACCOUNT_DISABLED</LI></UL>
	 */
	private int errorType;

	/**
	 * The required minimum password length, if the change password operation failed because the user-specified password length is lower than the required minimum (-1 if error reason is other than PASSWORD_TOO_SHORT)
	 */
	private int minimumPasswordLength = -1;

	/**
	 * Constructs a PasswordChangeException given a UserException.
	 * @param userException the UserException returned by the CaliberRM server that was caught and is being used to construct this object.  Valid UserException types are: <UL><LI>Caliber.DUPLICATE_PASSWORD</LI><LI>Caliber.USER_CAN_NOT_CHANGE_PASSWORD</LI><LI>Caliber.PASSWORD_TO_YOUNG</LI><LI>Caliber.ACCOUNT_DISABLED</LI></UL>Note that Caliber.PASSWORD_TO_SHORT should not be used, as it returns extra information regarding the minimum password length required by the server.
	 */
	public PasswordChangeException(UserException userException)
	{
		// Every constructor rejects null before setting errorType, so a constructed instance
		// always came from a server exception.
		if (userException == null)
			throw new NullPointerException("userException parameter is null");

		// Maps the server exception subtype to one of the int codes 0 to 4 declared above.
		if (userException instanceof Caliber.DUPLICATE_PASSWORD)
			errorType = DUPLICATE_PASSWORD;
		else if (userException instanceof Caliber.USER_CAN_NOT_CHANGE_PASSWORD)
			errorType = USER_CAN_NOT_CHANGE_PASSWORD;
		else if (userException instanceof Caliber.PASSWORD_TO_SHORT)
		{
			// PASSWORD_TO_SHORT carries a minimum length that only the dedicated constructor
			// records. Routing it here would lose that value, so it is refused.
			throw new IllegalArgumentException(
				"This constructor should not be used for PASSWORD_TO_SHORT exceptions..." + 
				"use PasswordChangeException(UserException, int)");
		}
		else if (userException instanceof Caliber.PASSWORD_TO_YOUNG)
			errorType = PASSWORD_TOO_YOUNG;
		else if (userException instanceof Caliber.ACCOUNT_DISABLED)
			errorType = ACCOUNT_DISABLED;
		
		
	}

	/**
	 * Constructs a PasswordChangeException given a Caliber.PASSWORD_TO_SHORT exception.
	 * @param passwordTooShortException the Caliber.PASSWORD_TO_SHORT UserException returned by the CaliberRM server.
	 */
	public PasswordChangeException(Caliber.PASSWORD_TO_SHORT passwordTooShortException)
	{
		if (passwordTooShortException == null)
			throw new NullPointerException("passwordTooShortException parameter is null");

		errorType = PASSWORD_TOO_SHORT;
		// This is the only place the minimum length is set. Every other instance keeps the initial
		// -1.
		minimumPasswordLength = passwordTooShortException.minimum_length;
	}

	/**
	 * Returns the required minimum password length, if the change password operation failed because the user-specified password length is lower than the required minimum.  Returns -1 if getErrorType() returns a value other than PasswordChangeException.PASSWORD_TOO_SHORT.
	 * @return the required minimum password length, if the change password operation failed because the user-specified password length is lower than the required minimum.
	 */
	public int getMinimumPasswordLength()
	{
		// Meaningful only when getErrorType() returns PASSWORD_TOO_SHORT; otherwise -1.
		return minimumPasswordLength;
	}

	/**
	 * Returns the reason for the password change error.  Valid return values are: <UL><LI>DUPLICATE_PASSWORD</LI><LI>USER_CAN_NOT_CHANGE_PASSWORD</LI><LI>PASSWORD_TOO_SHORT</LI><LI>PASSWORD_TOO_YOUNG</LI><LI>ACCOUNT_DISABLED</LI></UL>
	 * @return the reason for the password change error.
	 */
	public int getErrorType()
	{
		return errorType;
	}
	
}
