/*
 * Extends the base manager operations with one user-creation call that takes an ANewUser_v65
 * record and a session id and returns an int.
 */
package WeldaLor;

import Caliber.CLIENT_ERROR;
import Caliber.OBJECT_OBSOLETE_OR_MISSING;
import Caliber.SERVER_ERROR;
import Caliber.USER_NOT_AUTHORIZED;

public interface FrameworkManager_v65Operations extends FrameworkManagerOperations {
    int createUser_v65(ANewUser_v65 userInfo, String sessionId) throws USER_NOT_AUTHORIZED, DUPLICATE_USERID, SERVER_ERROR, CLIENT_ERROR, OBJECT_OBSOLETE_OR_MISSING;
}
