/*
 * Adds a second baseline signing call that takes a georgia_id byte array and no signature_text. It
 * declares the same seven exceptions as addBaselineSignature.
 */
package CybeTo;

import Caliber.BASELINE_NOT_LOCKED;
import Caliber.CLIENT_ERROR;
import Caliber.INVALID_LOGIN;
import Caliber.INVALID_MEANING;
import Caliber.INVALID_SIGNATURE;
import Caliber.OBJECT_DOES_NOT_EXIST;
import Caliber.SERVER_ERROR;

public interface RequirementManager_v65Operations extends RequirementManagerOperations
{
	void addBaselineSignature_v65(int baseline_id, byte[] georgia_id, String login, String password, String meaning) throws OBJECT_DOES_NOT_EXIST, INVALID_LOGIN, INVALID_SIGNATURE, BASELINE_NOT_LOCKED, INVALID_MEANING, SERVER_ERROR, CLIENT_ERROR;
}
