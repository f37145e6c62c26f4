/*
 * Declares three revision-info operations on top of the v65 operation set, so an implementation
 * must also provide every inherited v65 method.
 */
package CybeTo;

import Caliber.CLIENT_ERROR;
import Caliber.INVALID_FILTER_TYPE;
import Caliber.INVALID_QUERY;
import Caliber.OBJECT_DOES_NOT_EXIST;
import Caliber.SERVER_ERROR;
import Caliber.USER_NOT_AUTHORIZED;

public interface RequirementManager_v70Operations extends RequirementManager_v65Operations
{
	/**
	 * Both start methods return a RequirementQuery holding session_id, total_pages and
	 * total_requirements. They differ only in whether the int selects a project or a single
	 * requirement.
	 */
	RequirementQuery startRequirementRevisionInfoQueryProjectId(int session_id, int project_id, short flag_mask) throws USER_NOT_AUTHORIZED, INVALID_FILTER_TYPE, INVALID_QUERY, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR;
	RequirementQuery startRequirementRevisionInfoQueryReqId(int session_id, int requirement_id, short flag_mask) throws USER_NOT_AUTHORIZED, INVALID_FILTER_TYPE, INVALID_QUERY, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Unlike the start methods, this one declares INVALID_SESSION_ID and no filter or query
	 * exceptions.
	 */
	RequirementRevisionInfo[] getRequirementRevisionInfoQuery(int session_id, int query_id) throws USER_NOT_AUTHORIZED, INVALID_SESSION_ID, SERVER_ERROR, CLIENT_ERROR;
} // interface RequirementManager_v70Operations
