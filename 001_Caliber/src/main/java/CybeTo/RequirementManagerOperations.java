/*
 * Declares the remote calls on requirements, requirement trees, requirement queries, requirement
 * types, projects, security profiles, baselines, the administrator list, baseline signatures and
 * images, and inherits the calls of Caliber.UDAManagerOperations and Caliber.LifeCycleOperations.
 * The only contract visible here is the signatures and their throws clauses. Every modify call
 * declares OBJECT_NOT_RESERVED and every reserve call declares OBJECT_ALREADY_RESERVED, so a
 * caller pairs reserveX before modifyX and unreserveX after it. Lookup calls take their filter as
 * an org.omg.CORBA.Any and can reject it with INVALID_FILTER_TYPE or INVALID_QUERY. Queries run in
 * three steps: start, then get by index, then stop.
 */
package CybeTo;

import Caliber.CaliberObjectID;

/**
 * Interface definition: RequirementManager.
 */

public interface RequirementManagerOperations extends Caliber.UDAManagerOperations, Caliber.LifeCycleOperations
{
	//------------------------------------------------------------------------
	// Requirement
	//------------------------------------------------------------------------

	RequirementCreateResult createRequirement(ANewRequirement newRequirement, String comment) throws Caliber.USER_NOT_AUTHORIZED, Caliber.OBJECT_OBSOLETE_OR_MISSING, REQUIREMENT_ID_NUMBER_ALREADY_USED, INVALID_LIST_POSITION, REQUESTED_MASTER_IS_A_SLAVE, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.UNMATCHED_UDA_TYPE_AND_ANY, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	/**
	 * Unlike createRequirement, this call declares NO_AVAILABLE_WRITE_SESSION. It places the copy
	 * by projectId, treeId and position, and an unusable position raises INVALID_LIST_POSITION.
	 * copyChildren chooses whether the subtree is copied too, and the result comes back as a plain
	 * int.
	 */
	int copyRequirement(int requirementId, int projectId, Caliber.CaliberObjectID treeId, int position, boolean copyChildren, String comment) throws Caliber.USER_NOT_AUTHORIZED, Caliber.NO_AVAILABLE_WRITE_SESSION, Caliber.OBJECT_OBSOLETE_OR_MISSING, INVALID_LIST_POSITION, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	/**
	 * Takes an explicit parentId as well as the tree position. Unlike copyRequirement and
	 * deleteRequirement, it takes no comment string.
	 */
	void moveRequirement(int requirementId, int projectId, int parentId, Caliber.CaliberObjectID treeId, int position) throws Caliber.USER_NOT_AUTHORIZED, Caliber.NO_AVAILABLE_WRITE_SESSION, Caliber.OBJECT_OBSOLETE_OR_MISSING, Caliber.OBJECT_DOES_NOT_EXIST, INVALID_LIST_POSITION, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	/**
	 * The meaning of the Any filter depends on the short type argument and on queryId. All
	 * matching items come back in one array, unlike the start/get/stop query calls below, which
	 * take a maxResults limit.
	 */
	RequirementInfo[] getRequirementInfo(int projectID, int queryId, org.omg.CORBA.Any filter, short type) throws Caliber.USER_NOT_AUTHORIZED, Caliber.INVALID_FILTER_TYPE, Caliber.INVALID_QUERY, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	/**
	 * Reads one version of a requirement rather than the current one, and declares
	 * VERSION_DOES_NOT_EXIST for a version the server cannot find.
	 */
	RequirementInfo getRequirementVersionInfo(int requirementId, Caliber.VersionInfo version) throws Caliber.USER_NOT_AUTHORIZED, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.VERSION_DOES_NOT_EXIST, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	RequirementRevisionInfo[] getRequirementRevisionInfo(org.omg.CORBA.Any filter) throws Caliber.USER_NOT_AUTHORIZED, Caliber.INVALID_FILTER_TYPE, Caliber.INVALID_QUERY, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	/**
	 * The single-item form declares the master/slave failures REQUESTED_MASTER_IS_A_SLAVE and
	 * REQUIREMENT_IS_A_MASTER. The batch form below does not declare them and instead declares
	 * NO_AVAILABLE_WRITE_SESSION.
	 */
	RequirementModResult modifyRequirement(AModifyRequirement requirement, String comment) throws Caliber.USER_NOT_AUTHORIZED, Caliber.OBJECT_OBSOLETE_OR_MISSING, REQUESTED_MASTER_IS_A_SLAVE, REQUIREMENT_IS_A_MASTER, Caliber.OBJECT_ALREADY_RESERVED, Caliber.OBJECT_NOT_RESERVED, Caliber.UNMATCHED_UDA_TYPE_AND_ANY, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	/**
	 * Takes an array of changes and one shared comment, and returns an array of
	 * RequirementModResult.
	 */
	RequirementModResult[] modifyRequirements(AModifyRequirement[] requirement, String comment) throws Caliber.USER_NOT_AUTHORIZED, Caliber.NO_AVAILABLE_WRITE_SESSION, Caliber.OBJECT_OBSOLETE_OR_MISSING, Caliber.OBJECT_ALREADY_RESERVED, Caliber.OBJECT_NOT_RESERVED, Caliber.UNMATCHED_UDA_TYPE_AND_ANY, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	void reserveRequirement(int id) throws Caliber.USER_NOT_AUTHORIZED, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.OBJECT_ALREADY_RESERVED, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	/**
	 * Unlike reserveRequirement, this call declares neither OBJECT_ALREADY_RESERVED nor
	 * OBJECT_NOT_RESERVED.
	 */
	void unreserveRequirement(int id) throws Caliber.OBJECT_DOES_NOT_EXIST, Caliber.USER_NOT_AUTHORIZED, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	/**
	 * The batch form of reserveRequirement, taking ids as an int array with the same declared
	 * exceptions as the single-id form.
	 */
	void reserveRequirements(int[] ids) throws Caliber.USER_NOT_AUTHORIZED, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.OBJECT_ALREADY_RESERVED, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	void unreserveRequirements(int[] ids) throws Caliber.OBJECT_DOES_NOT_EXIST, Caliber.USER_NOT_AUTHORIZED, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	/**
	 * Needs the project, the requirement and its parentId. deleteChildren chooses whether the
	 * subtree goes too, and REQUIREMENT_IS_A_MASTER is declared as a reason to refuse.
	 */
	void deleteRequirement(int projectId, int requirementId, int parentId, boolean deleteChildren, String comment) throws Caliber.USER_NOT_AUTHORIZED, Caliber.OBJECT_OBSOLETE_OR_MISSING, Caliber.OBJECT_DOES_NOT_EXIST, REQUIREMENT_IS_A_MASTER, Caliber.OBJECT_ALREADY_RESERVED, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	/**
	 * Takes no arguments at all, so the number it returns is not tied to a project or tree passed
	 * by the caller.
	 */
	int getANewRequirementIdNumber() throws Caliber.SERVER_ERROR, Caliber.OBJECT_OBSOLETE_OR_MISSING, Caliber.CLIENT_ERROR;
	/**
	 * Declares both REQUIREMENT_IS_A_MASTER and REQUIREMENT_IS_A_SLAVE, plus OBJECT_IN_USE and the
	 * reservation failures. It is the requirement call with the longest throws clause here.
	 */
	void rollbackRequirement(int id,int version,String comment) throws Caliber.OBJECT_DOES_NOT_EXIST,Caliber.OBJECT_OBSOLETE_OR_MISSING,Caliber.OBJECT_IN_USE,Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_ALREADY_RESERVED,Caliber.OBJECT_NOT_RESERVED,REQUIREMENT_IS_A_MASTER,REQUIREMENT_IS_A_SLAVE,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR;
	/**
	 * Identifies the deleted item only by its removalRevision. Neither this call nor
	 * purgeDeletedRequirement declares OBJECT_DOES_NOT_EXIST.
	 */
	void restoreRequirement(int removalRevision, String comment) throws Caliber.SERVER_ERROR, Caliber.OBJECT_OBSOLETE_OR_MISSING, Caliber.CLIENT_ERROR, Caliber.USER_NOT_AUTHORIZED;
	/**
	 * Unlike purgeDeletedBaseline, which takes only removalRevision, this call also needs the
	 * projectID.
	 */
	void purgeDeletedRequirement(int projectID, int removalRevision) throws Caliber.SERVER_ERROR, Caliber.OBJECT_OBSOLETE_OR_MISSING, Caliber.CLIENT_ERROR, Caliber.USER_NOT_AUTHORIZED;

	//------------------------------------------------------------------------
	// Requirement Tree
	//------------------------------------------------------------------------

	RequirementTreeItem[] getTreeItemPath(int requirementId, int itemId, Caliber.CaliberObjectID treeId) throws Caliber.USER_NOT_AUTHORIZED, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	/**
	 * Searches by text and by a specialId within one tree given by requirementTreeId and treeId,
	 * and returns a single AFindInTree rather than an array.
	 */
	AFindInTree findInTree(int requirementTreeId, int id, Caliber.CaliberObjectID treeId, String text, int specialId) throws Caliber.USER_NOT_AUTHORIZED, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	/**
	 * The short type selects the form of the returned items, and sessionId is passed explicitly
	 * rather than taken from the call context.
	 */
	RequirementTreeItem[] getTree(int requirementTreeId, int sessionId, Caliber.CaliberObjectID treeId, short type) throws Caliber.USER_NOT_AUTHORIZED, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	/**
	 * Puts a revision back at a chosen tree position, so it can fail with INVALID_LIST_POSITION
	 * like copyRequirement and moveRequirement.
	 */
	void restoreRequirementTreePosition(int revisionId, Caliber.CaliberObjectID treeId, int position, String comment) throws Caliber.SERVER_ERROR, Caliber.OBJECT_OBSOLETE_OR_MISSING, INVALID_LIST_POSITION, Caliber.CLIENT_ERROR, Caliber.USER_NOT_AUTHORIZED;

	//------------------------------------------------------------------------
	// Requirement Query
	//------------------------------------------------------------------------

	RequirementQuery startRequirementQuery(int requirementTreeId, int sessionId, org.omg.CORBA.Any filter, int maxResults, short type) throws Caliber.USER_NOT_AUTHORIZED, Caliber.INVALID_FILTER_TYPE, Caliber.INVALID_QUERY, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	/**
	 * Each startRequirementQuery variant returns a RequirementQuery and differs only in how it
	 * selects items: an Any filter, free text, one id, all items, a list of requirement ids, or a
	 * list of type ids.
	 */
	RequirementQuery startRequirementQueryString(int requirementTreeId, int sessionId, String text, int maxResults, short type) throws Caliber.USER_NOT_AUTHORIZED, Caliber.INVALID_FILTER_TYPE, Caliber.INVALID_QUERY, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	RequirementQuery startRequirementQueryReqId(int requirementTreeId, int sessionId, int id, int maxResults, short type) throws Caliber.USER_NOT_AUTHORIZED, Caliber.INVALID_FILTER_TYPE, Caliber.INVALID_QUERY, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	RequirementQuery startRequirementQueryAll(int requirementTreeId, int sessionId, int maxResults, short type) throws Caliber.USER_NOT_AUTHORIZED, Caliber.INVALID_FILTER_TYPE, Caliber.INVALID_QUERY, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	RequirementQuery startRequirementQueryReqIds(int requirementTreeId, int sessionId, int[] ids, int maxResults, short type) throws Caliber.USER_NOT_AUTHORIZED, Caliber.INVALID_FILTER_TYPE, Caliber.INVALID_QUERY, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	RequirementQuery startRequirementQueryTypeIds(int requirementTreeId, int sessionId, int[] ids, int maxResults, short type) throws Caliber.USER_NOT_AUTHORIZED, Caliber.INVALID_FILTER_TYPE, Caliber.INVALID_QUERY, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	/**
	 * Unlike the other start calls, this one has no short type. It takes two booleans, props and
	 * questions, next to the search text.
	 */
	RequirementQuery startSearchDescriptionQuery(int requirementTreeId, int sessionId, String text, boolean props, boolean questions, int maxResults) throws Caliber.USER_NOT_AUTHORIZED, Caliber.INVALID_FILTER_TYPE, Caliber.INVALID_QUERY, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	/**
	 * Fetches results of a query already started by a start call, addressed by its id and an
	 * index. INVALID_SESSION_ID is declared here and on stopRequirementQuery but on none of the
	 * start calls.
	 */
	RequirementInfo[] getRequirementQuery(int id, int index) throws Caliber.USER_NOT_AUTHORIZED, INVALID_SESSION_ID, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	/**
	 * Ends the query named by id, and declares the same INVALID_SESSION_ID as getRequirementQuery.
	 */
	void stopRequirementQuery(int id) throws Caliber.USER_NOT_AUTHORIZED, INVALID_SESSION_ID, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;

	//------------------------------------------------------------------------
	// Requirement Type
	//------------------------------------------------------------------------

	int createRequirementType(ANewRequirementType type, String comment) throws Caliber.USER_NOT_AUTHORIZED, Caliber.OBJECT_OBSOLETE_OR_MISSING, DUPLICATE_REQUIREMENT_TYPE_NAME, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	/**
	 * isProject switches the scope of the lookup, and the Any filter is checked like the other
	 * filtered lookups.
	 */
	RequirementTypeInfo[] getRequirementTypeInfo(boolean isProject, org.omg.CORBA.Any filter) throws Caliber.USER_NOT_AUTHORIZED, Caliber.INVALID_FILTER_TYPE, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.INVALID_QUERY, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	/**
	 * Takes the type id as a separate argument next to the change object, and also declares
	 * NO_AVAILABLE_WRITE_SESSION.
	 */
	void modifyRequirementType(int id, AModifyRequirementType type, String comment) throws Caliber.USER_NOT_AUTHORIZED, Caliber.NO_AVAILABLE_WRITE_SESSION, Caliber.OBJECT_OBSOLETE_OR_MISSING, Caliber.OBJECT_DOES_NOT_EXIST, DUPLICATE_REQUIREMENT_TYPE_NAME, Caliber.OBJECT_ALREADY_RESERVED, Caliber.OBJECT_NOT_RESERVED, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	void reserveRequirementType(int id) throws Caliber.USER_NOT_AUTHORIZED, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.OBJECT_ALREADY_RESERVED, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	void unreserveRequirementType(int id) throws Caliber.OBJECT_DOES_NOT_EXIST, Caliber.USER_NOT_AUTHORIZED, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	/**
	 * Declares OBJECT_IN_USE, so a type can be refused for deletion. Unlike deleteRequirement, it
	 * takes no comment.
	 */
	void deleteRequirementType(int id) throws Caliber.USER_NOT_AUTHORIZED, Caliber.OBJECT_OBSOLETE_OR_MISSING, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.OBJECT_ALREADY_RESERVED, Caliber.OBJECT_IN_USE, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	//------------------------------------------------------------------------
	// Project
	//------------------------------------------------------------------------

	int createProject(NewProject project, String comment) throws Caliber.USER_NOT_AUTHORIZED, Caliber.OBJECT_OBSOLETE_OR_MISSING, Caliber.PROJECT_ALREADY_EXISTS, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	ProjectInfo[] getProjectInfo(org.omg.CORBA.Any filter) throws Caliber.USER_NOT_AUTHORIZED, Caliber.INVALID_FILTER_TYPE, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.INVALID_QUERY, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	/**
	 * Besides the reservation failures, this call declares OBJECT_IN_USE, which the other modify
	 * calls in this section do not.
	 */
	void modifyProject(int id, AModifyProject project, String comment) throws Caliber.USER_NOT_AUTHORIZED, Caliber.OBJECT_OBSOLETE_OR_MISSING, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.OBJECT_ALREADY_RESERVED, Caliber.OBJECT_NOT_RESERVED, Caliber.OBJECT_IN_USE, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	void reserveProject(int id) throws Caliber.USER_NOT_AUTHORIZED, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.OBJECT_ALREADY_RESERVED, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	void unreserveProject(int id) throws Caliber.USER_NOT_AUTHORIZED, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	/**
	 * Takes both a project id and a userId, so the unread items of any user id can be requested,
	 * subject to USER_NOT_AUTHORIZED.
	 */
	UnreadDiscussionInfo[] getUnreadDiscussionItems(int id, int userId) throws Caliber.USER_NOT_AUTHORIZED, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;

	//------------------------------------------------------------------------
	// Security Profile
	//------------------------------------------------------------------------

	int createSecurityProfile(SecurityProfileInfo profile, String comment) throws Caliber.USER_NOT_AUTHORIZED, Caliber.OBJECT_OBSOLETE_OR_MISSING, SECURITY_PROFILE_ALREADY_EXISTS, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	SecurityProfileInfo[] getSecurityProfileInfo(org.omg.CORBA.Any filter) throws Caliber.USER_NOT_AUTHORIZED, Caliber.INVALID_FILTER_TYPE, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.INVALID_QUERY, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	void modifySecurityProfile(int id, AModifySecurityProfile profile, String comment) throws Caliber.USER_NOT_AUTHORIZED, Caliber.OBJECT_OBSOLETE_OR_MISSING, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.OBJECT_ALREADY_RESERVED, Caliber.OBJECT_NOT_RESERVED, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	void reserveSecurityProfile(int id) throws Caliber.USER_NOT_AUTHORIZED, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.OBJECT_ALREADY_RESERVED, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	void unreserveSecurityProfile(int id) throws Caliber.USER_NOT_AUTHORIZED, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	void deleteSecurityProfile(int id) throws Caliber.USER_NOT_AUTHORIZED, Caliber.OBJECT_OBSOLETE_OR_MISSING, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.OBJECT_ALREADY_RESERVED, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	/**
	 * Takes only a project id, with no user argument, and returns one SecurityProfileInfo.
	 */
	SecurityProfileInfo getMySecurityForProject(int id) throws Caliber.OBJECT_DOES_NOT_EXIST, Caliber.USER_NOT_AUTHORIZED, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;

	//------------------------------------------------------------------------
	// Baseline
	//------------------------------------------------------------------------

	void modifyBaseline(AModifyBaselineInfo baseline, String comment) throws Caliber.OBJECT_DOES_NOT_EXIST, Caliber.NO_AVAILABLE_WRITE_SESSION, Caliber.OBJECT_OBSOLETE_OR_MISSING, Caliber.USER_NOT_AUTHORIZED, Caliber.OBJECT_ALREADY_RESERVED, Caliber.OBJECT_NOT_RESERVED, Caliber.OBJECT_IN_USE, Caliber.OBJECT_LOCKED, BASELINE_ALREADY_EXISTS, Caliber.VERSION_DOES_NOT_EXIST, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	/**
	 * Addresses one revision record by baseline id and index.
	 */
	BaselineRevision getBaselineRevisionInfo(int id, int index) throws Caliber.OBJECT_DOES_NOT_EXIST, Caliber.USER_NOT_AUTHORIZED, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	/**
	 * Unlike the other reserve calls, which take a single id, reserving a baseline needs both
	 * projectID and id, and unreserveBaseline matches that.
	 */
	void reserveBaseline(int projectID, int id) throws Caliber.USER_NOT_AUTHORIZED, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.OBJECT_ALREADY_RESERVED, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	void unreserveBaseline(int projectID, int id) throws Caliber.OBJECT_DOES_NOT_EXIST, Caliber.USER_NOT_AUTHORIZED, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	void purgeDeletedBaseline(int removalRevision) throws Caliber.SERVER_ERROR, Caliber.OBJECT_OBSOLETE_OR_MISSING, Caliber.CLIENT_ERROR, Caliber.USER_NOT_AUTHORIZED;
	/**
	 * Builds the tree as of selectedRevision, and includeDeleted chooses whether deleted items are
	 * part of it.
	 */
	RequirementTreeItem[] getBaselineTree(int selectedRevision, int id, boolean includeDeleted)  throws Caliber.USER_NOT_AUTHORIZED, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;

	//------------------------------------------------------------------------
	// Administrators
	//------------------------------------------------------------------------

	boolean amIAnAdministrator() throws Caliber.SERVER_ERROR;
	int[] getAdministratorList() throws Caliber.SERVER_ERROR, Caliber.USER_NOT_AUTHORIZED;
	/**
	 * Sends the whole list of user ids in one int array rather than adding or removing single
	 * users.
	 */
	void setAdministratorList(int[] users) throws Caliber.SERVER_ERROR, Caliber.OBJECT_OBSOLETE_OR_MISSING, Caliber.CLIENT_ERROR, Caliber.USER_NOT_AUTHORIZED;

	//------------------------------------------------------------------------
	// Signatures
	//------------------------------------------------------------------------

	ElectronicSignature[] getBaselineSignatures(int baseline_id) throws Caliber.OBJECT_DOES_NOT_EXIST, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;
	/**
	 * Passes login and password as plain String arguments with the signing call.
	 * BASELINE_NOT_LOCKED and INVALID_MEANING are among the declared failures.
	 */
	void addBaselineSignature(int baseline_id, String login, String password, String meaning, String signature_text) throws Caliber.OBJECT_DOES_NOT_EXIST, Caliber.INVALID_LOGIN, Caliber.INVALID_SIGNATURE, Caliber.BASELINE_NOT_LOCKED, Caliber.INVALID_MEANING, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;

	//-----------------------------------------------------
	// Baseline
	//-----------------------------------------------------
	void initializeBaseline(int baseline_id, int source_id, int version) throws Caliber.OBJECT_DOES_NOT_EXIST, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;

	//------------------------------------------------------------------------
	// Image
	//------------------------------------------------------------------------

	Image[] getImages(CaliberObjectID[] imageIds) throws Caliber.OBJECT_DOES_NOT_EXIST, Caliber.SERVER_ERROR;
}
