package Caliber;

import org.omg.CORBA.IntHolder;

/**
 * Operations shared by the remote reference and any servant. Each may throw only the user
 * exceptions in its throws clause, plus CORBA system exceptions. login also returns a second
 * result through replicationVersion. getServerManager returns an untyped CORBA Object, which the
 * caller must narrow with the helper for the expected type. logout declares no user exceptions.
 */
public interface CaliberManagerFactoryOperations
{
	// String [+ 2 exceptions]
	// SERVER_ERROR, CLIENT_ERROR
	//

	String getServerProductVersion()
		throws SERVER_ERROR, CLIENT_ERROR;

	// String [+ 2 exceptions]
	// SERVER_ERROR, CLIENT_ERROR
	//

	String getServerFileVersion()
		throws SERVER_ERROR, CLIENT_ERROR;

	// String [+ 8 exceptions]
	// INVALID_LOGIN, USER_NOT_AUTHORIZED, NO_AVAILABLE_LICENSE, USER_MUST_CHANGE_PASSWORD, SERVER_ERROR, CLIENT_ERROR, ACCOUNT_DISABLED, PASSWORD_EXPIRED
	//

	String login(
		String userName, 
		String password, 
		String hostAddress, 
		String requestedProject, 
		String userProfilePath, 
		String clientDisplayName, 
		IntHolder replicationVersion)
		throws INVALID_LOGIN, USER_NOT_AUTHORIZED, NO_AVAILABLE_LICENSE, USER_MUST_CHANGE_PASSWORD, SERVER_ERROR, CLIENT_ERROR, ACCOUNT_DISABLED, PASSWORD_EXPIRED;

	// void
	//

	void logout(
		String authenticationToken);

	// org.omg.CORBA.Object [+ 2 exceptions]
	// SERVER_ERROR, CLIENT_ERROR
	//

	org.omg.CORBA.Object getServerManager(
		String authenticationToken, 
		eServerType serverType)
		throws SERVER_ERROR, CLIENT_ERROR;

	// int [+ 2 exceptions]
	// ACCOUNT_DISABLED, PASSWORD_EXPIRED
	//

	int getDaysTillPasswordExpires(
		String userName)
		throws ACCOUNT_DISABLED, PASSWORD_EXPIRED;

	// void [+ 8 exceptions]
	// DUPLICATE_PASSWORD, USER_CAN_NOT_CHANGE_PASSWORD, PASSWORD_TO_SHORT, PASSWORD_TO_YOUNG, ACCOUNT_DISABLED, INVALID_LOGIN, SERVER_ERROR, CLIENT_ERROR
	//

	void changePassword(
		String userName, 
		String oldPassword, 
		String newPassword)
		throws DUPLICATE_PASSWORD, USER_CAN_NOT_CHANGE_PASSWORD, PASSWORD_TO_SHORT, PASSWORD_TO_YOUNG, ACCOUNT_DISABLED, INVALID_LOGIN, SERVER_ERROR, CLIENT_ERROR;

	// ServerInfo [+ 1 exception]
	// SERVER_ERROR

	ServerInfo getServerInfo()
		throws SERVER_ERROR;

}
