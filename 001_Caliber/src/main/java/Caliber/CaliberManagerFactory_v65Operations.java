package Caliber;

import org.omg.CORBA.IntHolder;

 /**
  * Adds login and changePassword variants that take passwords as byte arrays instead of Strings.
  * All base operations are still inherited, and each variant keeps the exception list of the
  * operation it mirrors.
  */
 public interface CaliberManagerFactory_v65Operations extends Caliber.CaliberManagerFactoryOperations
{
	// String [+ 8 exceptions]
	// INVALID_LOGIN, USER_NOT_AUTHORIZED, NO_AVAILABLE_LICENSE, USER_MUST_CHANGE_PASSWORD, SERVER_ERROR, CLIENT_ERROR, ACCOUNT_DISABLED, PASSWORD_EXPIRED
	//

	String login_v65(
		String userName, 
		byte[] encryptedPassword, 
		String hostAddress, 
		String requestedProject, 
		String userProfilePath, 
		String clientDisplayName, 
		IntHolder replicationVersion)
		throws INVALID_LOGIN, USER_NOT_AUTHORIZED, NO_AVAILABLE_LICENSE, USER_MUST_CHANGE_PASSWORD, SERVER_ERROR, CLIENT_ERROR, ACCOUNT_DISABLED, PASSWORD_EXPIRED;

	// void [+ 8 exceptions]
	// DUPLICATE_PASSWORD, USER_CAN_NOT_CHANGE_PASSWORD, PASSWORD_TO_SHORT, PASSWORD_TO_YOUNG, ACCOUNT_DISABLED, INVALID_LOGIN, SERVER_ERROR, CLIENT_ERROR
	//

	void changePassword_v65(
		String userName, 
		byte[] encryptedOldPassword, 
		byte[] encryptedNewPassword)
		throws DUPLICATE_PASSWORD, USER_CAN_NOT_CHANGE_PASSWORD, PASSWORD_TO_SHORT, PASSWORD_TO_YOUNG, ACCOUNT_DISABLED, INVALID_LOGIN, SERVER_ERROR, CLIENT_ERROR;
} // interface CaliberManagerFactory_v65Operations
