/*
 * Adds license queries, license assignment, and v71 forms of user creation and modification on top
 * of the v65 operations. Every call here declares SERVER_ERROR and CLIENT_ERROR among its
 * failures.
 */
package WeldaLor;

import Caliber.CLIENT_ERROR;
import Caliber.DUPLICATE_PASSWORD;
import Caliber.INVALID_PRODUCT_CODE;
import Caliber.OBJECT_ALREADY_RESERVED;
import Caliber.OBJECT_DOES_NOT_EXIST;
import Caliber.OBJECT_NOT_RESERVED;
import Caliber.OBJECT_OBSOLETE_OR_MISSING;
import Caliber.PASSWORD_TO_SHORT;
import Caliber.PASSWORD_TO_YOUNG;
import Caliber.SERVER_ERROR;
import Caliber.USER_CAN_NOT_CHANGE_PASSWORD;
import Caliber.USER_NOT_AUTHORIZED;

public interface FrameworkManager_v71Operations extends FrameworkManager_v65Operations {
    LicenseInfo[] getLicenseInformation() throws SERVER_ERROR, CLIENT_ERROR;
    UserLicenseAssignment[] getUserLicenseAssignment() throws SERVER_ERROR, CLIENT_ERROR;
    /**
     * Takes the assignments as an array. INVALID_PRODUCT_CODE is the one failure it declares
     * beyond the common pair.
     */
    void setUserLicenseAssignment(UserLicenseAssignment[] uPA) throws INVALID_PRODUCT_CODE, SERVER_ERROR, CLIENT_ERROR;
    int createUser_v71(ANewUser_v71 userInfo, String sessionId) throws USER_NOT_AUTHORIZED, DUPLICATE_USERID, SERVER_ERROR, CLIENT_ERROR, OBJECT_OBSOLETE_OR_MISSING;
    /**
     * The user is passed as an int, followed by the change record and the session id. Its
     * exception list adds password and reservation failures that createUser_v71 does not declare.
     */
    void modifyUser_v71(int user, AModifyUser_v71 modifyUserInfo, String sessionId) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, DUPLICATE_USERID, DUPLICATE_PASSWORD, PASSWORD_TO_SHORT, PASSWORD_TO_YOUNG, USER_CAN_NOT_CHANGE_PASSWORD, OBJECT_NOT_RESERVED, OBJECT_ALREADY_RESERVED, SERVER_ERROR, CLIENT_ERROR, OBJECT_OBSOLETE_OR_MISSING;
}
