/*
 * Declares the calls a client makes on the framework manager, grouped by object kind. Traces,
 * users, groups, departments, projects and baselines follow one pattern: create returns the new
 * int id, reserve locks the object, modify raises OBJECT_NOT_RESERVED without that lock, and
 * unreserve releases it. Integrations and glossaries have no reserve step and are changed
 * directly. The filtered reads take an Any and declare INVALID_FILTER_TYPE and INVALID_QUERY for a
 * filter the server rejects. Every call declares SERVER_ERROR and CLIENT_ERROR, so callers must
 * handle both.
 */
package WeldaLor;

import Caliber.CLIENT_ERROR;
import Caliber.INVALID_FILTER_TYPE;
import Caliber.INVALID_QUERY;
import Caliber.OBJECT_ALREADY_RESERVED;
import Caliber.OBJECT_DOES_NOT_EXIST;
import Caliber.OBJECT_IN_USE;
import Caliber.OBJECT_NOT_RESERVED;
import Caliber.OBJECT_OBSOLETE_OR_MISSING;
import Caliber.SERVER_ERROR;
import Caliber.USER_NOT_AUTHORIZED;

/**
 * Interface definition: FrameworkManager. The framework manager keeps the objects shared by all
 * requirements: users, groups, departments, projects, baselines, traces, glossaries and
 * integrations, plus the server's configuration. Objects are addressed by an int id; a modify
 * needs the object reserved first. The getXInfo calls take their filter as a CORBA Any.
 */
public interface FrameworkManagerOperations
{
	//------------------------------------------------------------------------
	// Trace
	//------------------------------------------------------------------------

	int createTrace(Caliber.ANewTrace newTrace, String comment) throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, Caliber.TRACE_ALREADY_EXISTS, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Call reserveTrace first; without the reservation this raises OBJECT_NOT_RESERVED, and
	 * unreserveTrace should follow once the change is done.
	 */
	void modifyTrace(int traceId, AModifyTrace modifyTrace, String comment) throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, OBJECT_DOES_NOT_EXIST, OBJECT_NOT_RESERVED, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Declares OBJECT_ALREADY_RESERVED, so a trace that is still reserved can refuse deletion;
	 * unlike the user, group, department and project deletes it takes no comment.
	 */
	void deleteTrace(int traceId) throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, OBJECT_DOES_NOT_EXIST, OBJECT_ALREADY_RESERVED, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Raises OBJECT_ALREADY_RESERVED while the trace is held, so a second reserve cannot take the
	 * lock away from the first.
	 */
	void reserveTrace(int traceId) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, OBJECT_ALREADY_RESERVED, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Declares no reservation error, only authorisation, existence and the two general failures.
	 */
	void unreserveTrace(int traceId) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Returns TraceInfo records from the Caliber package for whatever filter the Any holds.
	 */
	Caliber.TraceInfo[] getTraceInfo(org.omg.CORBA.Any filter) throws USER_NOT_AUTHORIZED, INVALID_FILTER_TYPE, INVALID_QUERY, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR;

	//------------------------------------------------------------------------
	// Generic objects and integrations
	//------------------------------------------------------------------------

	GenericObjectInfo[] getGenericObjectInfo(org.omg.CORBA.Any filter) throws USER_NOT_AUTHORIZED, INVALID_FILTER_TYPE, INVALID_QUERY, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Returns the new integration's int id; DUPLICATE_INTEGRATION_NAME is not imported, so it
	 * resolves in this package rather than in Caliber.
	 */
	int createProjectIntegration(ProjectIntegrationInfo integration) throws USER_NOT_AUTHORIZED, DUPLICATE_INTEGRATION_NAME, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Takes the whole record and no separate id argument, and needs no reservation; a name clash
	 * raises DUPLICATE_INTEGRATION_NAME as on create.
	 */
	void modifyProjectIntegration(ProjectIntegrationInfo integration) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, DUPLICATE_INTEGRATION_NAME, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Can fail with OBJECT_IN_USE, which the glossary, user, group, department and project deletes
	 * also declare.
	 */
	void deleteProjectIntegration(int integrationId) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, OBJECT_IN_USE, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Takes no filter, unlike the Any-based reads, and returns the integrations in one array.
	 */
	ProjectIntegrationInfo[] getProjectIntegrations() throws USER_NOT_AUTHORIZED, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Stores the configuration file of the named integration under cfgFilename.
	 */
	void mapCfgData(String integrationName, String cfgFilename, byte[] cfgData) throws USER_NOT_AUTHORIZED, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * The file name stored by mapCfgData; OBJECT_DOES_NOT_EXIST when none was stored.
	 */
	String retrieveCfgFilename(String integrationName) throws OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR;

	//------------------------------------------------------------------------
	// Glossary
	//------------------------------------------------------------------------

	int createGlossary(String name, color_RGB termColor, GlossaryTerm[] terms) throws USER_NOT_AUTHORIZED, DUPLICATE_GLOSSARY_NAME, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Changes only the name and term colour; terms are changed through addGlossaryTerm,
	 * modifyGlossaryTerm and deleteGlossaryTerm.
	 */
	void modifyGlossaryInfo(int glossaryId, String name, color_RGB termColor) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, DUPLICATE_GLOSSARY_NAME, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Can raise OBJECT_IN_USE; takes no comment string.
	 */
	void deleteGlossary(int glossaryId) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, OBJECT_IN_USE, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Like the other glossary and term reads, declares no USER_NOT_AUTHORIZED.
	 */
	Glossary getGlossary(int glossaryId) throws OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Takes no arguments or filter and returns the glossaries in one array.
	 */
	Glossary[] getAllGlossaries() throws SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Fetches several glossaries by id in one round trip; OBJECT_DOES_NOT_EXIST is declared for
	 * the ids passed.
	 */
	Glossary[] getGlossaries(int[] glossaryIds) throws OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Returns the new term's int id, the one that getGlossaryTerm and deleteGlossaryTerm take;
	 * TERM_ALREADY_EXISTS here, DUPLICATE_TERM_NAME on modify.
	 */
	int addGlossaryTerm(int glossaryId, GlossaryTerm term) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, TERM_ALREADY_EXISTS, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Takes the term record alone, with no glossary or term id argument beside it.
	 */
	void modifyGlossaryTerm(GlossaryTerm term) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, DUPLICATE_TERM_NAME, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Addressed by term id alone, without the glossary id.
	 */
	void deleteGlossaryTerm(int termId) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Reads one term by the id addGlossaryTerm returned.
	 */
	GlossaryTerm getGlossaryTerm(int termId) throws OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR;

	//------------------------------------------------------------------------
	// User
	//------------------------------------------------------------------------

	void modifyUser(int userId, AModifyUser modifyUser, String comment) throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, OBJECT_DOES_NOT_EXIST, OBJECT_NOT_RESERVED, DUPLICATE_USERID, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Takes a comment like the group, department and project deletes; OBJECT_ALREADY_RESERVED and
	 * OBJECT_IN_USE can both block it.
	 */
	void deleteUser(int userId, String comment) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, OBJECT_ALREADY_RESERVED, OBJECT_IN_USE, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Must precede modifyUser; a second reserve while held raises OBJECT_ALREADY_RESERVED.
	 */
	void reserveUser(int userId) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, OBJECT_ALREADY_RESERVED, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Releases the lock taken by reserveUser once modifyUser is done.
	 */
	void unreserveUser(int userId) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Returns the UserInfo records that match the filter held in the Any.
	 */
	UserInfo[] getUserInfo(org.omg.CORBA.Any filter) throws USER_NOT_AUTHORIZED, INVALID_FILTER_TYPE, INVALID_QUERY, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR;

	//------------------------------------------------------------------------
	// Group
	//------------------------------------------------------------------------

	int createGroup(ANewGroup newGroup, String comment) throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, DUPLICATE_GROUP_NAME, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Needs reserveGroup first; renaming onto a name in use raises DUPLICATE_GROUP_NAME.
	 */
	void modifyGroup(int groupId, AModifyGroup modifyGroup, String comment) throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, OBJECT_DOES_NOT_EXIST, OBJECT_NOT_RESERVED, DUPLICATE_GROUP_NAME, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * A reserved or in-use group refuses deletion with OBJECT_ALREADY_RESERVED or OBJECT_IN_USE.
	 */
	void deleteGroup(int groupId, String comment) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, OBJECT_ALREADY_RESERVED, OBJECT_IN_USE, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Takes the lock that modifyGroup checks for.
	 */
	void reserveGroup(int groupId) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, OBJECT_ALREADY_RESERVED, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Releases the group lock; declares no reservation error.
	 */
	void unreserveGroup(int groupId) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Returns GroupInfo records for the filter held in the Any.
	 */
	GroupInfo[] getGroupInfo(org.omg.CORBA.Any filter) throws USER_NOT_AUTHORIZED, INVALID_FILTER_TYPE, INVALID_QUERY, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR;

	//------------------------------------------------------------------------
	// Department
	//------------------------------------------------------------------------

	int createDepartment(ANewDepartment newDepartment, String comment) throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, DUPLICATE_DEPARTMENT_NAME, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Needs reserveDepartment first; DUPLICATE_DEPARTMENT_NAME guards a rename as on create.
	 */
	void modifyDepartment(int departmentId, AModifyDepartment modifyDepartment, String comment) throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, OBJECT_DOES_NOT_EXIST, OBJECT_NOT_RESERVED, DUPLICATE_DEPARTMENT_NAME, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Can be blocked by a reservation or by OBJECT_IN_USE.
	 */
	void deleteDepartment(int departmentId, String comment) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, OBJECT_ALREADY_RESERVED, OBJECT_IN_USE, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Takes the lock that modifyDepartment checks for.
	 */
	void reserveDepartment(int departmentId) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, OBJECT_ALREADY_RESERVED, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Releases the department lock taken by reserveDepartment.
	 */
	void unreserveDepartment(int departmentId) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Returns DepartmentInfo records for the filter held in the Any.
	 */
	DepartmentInfo[] getDepartmentInfo(org.omg.CORBA.Any filter) throws USER_NOT_AUTHORIZED, INVALID_FILTER_TYPE, INVALID_QUERY, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR;

	//------------------------------------------------------------------------
	// Project
	//------------------------------------------------------------------------

	int createProject(ANewProject newProject, String comment) throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, DUPLICATE_PROJECT_NAME, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Needs reserveProject first; DUPLICATE_PROJECT_NAME guards a rename.
	 */
	void modifyProject(int projectId, AModifyProject modifyProject, String comment) throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, OBJECT_DOES_NOT_EXIST, OBJECT_NOT_RESERVED, DUPLICATE_PROJECT_NAME, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Can be blocked by a reservation or by OBJECT_IN_USE.
	 */
	void deleteProject(int projectId, String comment) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, OBJECT_ALREADY_RESERVED, OBJECT_IN_USE, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Takes the lock that modifyProject checks for.
	 */
	void reserveProject(int projectId) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, OBJECT_ALREADY_RESERVED, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Releases the project lock taken by reserveProject.
	 */
	void unreserveProject(int projectId) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Returns ProjectInfo records for the filter held in the Any.
	 */
	ProjectInfo[] getProjectInfo(org.omg.CORBA.Any filter) throws USER_NOT_AUTHORIZED, INVALID_FILTER_TYPE, INVALID_QUERY, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR;

	//------------------------------------------------------------------------
	// Baseline
	//------------------------------------------------------------------------

	int createBaseline(ANewBaseline newBaseline, int projectId) throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, OBJECT_DOES_NOT_EXIST, DUPLICATE_BASELINE_NAME, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Takes no baseline id argument, unlike modifyTrace and the other modifies; still raises
	 * OBJECT_NOT_RESERVED without reserveBaseline, and is the only call declaring
	 * INVALID_UNLOCK_ATTEMPT.
	 */
	void modifyBaseline(AModifyBaseline modifyBaseline) throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, OBJECT_DOES_NOT_EXIST, OBJECT_NOT_RESERVED, DUPLICATE_BASELINE_NAME, INVALID_UNLOCK_ATTEMPT, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Needs the project id as well as the baseline id, matching createBaseline; unlike the project
	 * delete it declares no OBJECT_IN_USE.
	 */
	void deleteBaseline(int baselineId, int projectId) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, OBJECT_ALREADY_RESERVED, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Takes the lock that modifyBaseline checks for.
	 */
	void reserveBaseline(int baselineId) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, OBJECT_ALREADY_RESERVED, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Releases the baseline lock taken by reserveBaseline.
	 */
	void unreserveBaseline(int baselineId) throws USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST, SERVER_ERROR, CLIENT_ERROR;

	//------------------------------------------------------------------------
	// Server
	//------------------------------------------------------------------------

	AccountRestrictionSetupInfo getAccountRestrictionInfo() throws SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Looks a value up by group and key, the pair ConfigurationInfo carries; declares
	 * VALUE_DOES_NOT_EXIST and no USER_NOT_AUTHORIZED.
	 */
	int getConfigurationInteger(String group, String key) throws SERVER_ERROR, CLIENT_ERROR, VALUE_DOES_NOT_EXIST;
	/**
	 * String counterpart of getConfigurationInteger with the same lookup and exceptions.
	 */
	String getConfigurationString(String group, String key) throws SERVER_ERROR, CLIENT_ERROR, VALUE_DOES_NOT_EXIST;
	/**
	 * The licence key strings the server holds for a product code.
	 */
	String[] getKeys(String productCode) throws Caliber.INVALID_PRODUCT_CODE, SERVER_ERROR, CLIENT_ERROR;
	/**
	 * Runs the select statement held in the Any as a string; the rows come back in an Any as one
	 * of the seqOfGetInfo* sequences, chosen by the selected column types.
	 */
	org.omg.CORBA.Any getInfo(org.omg.CORBA.Any sqlSelector) throws USER_NOT_AUTHORIZED, INVALID_QUERY, SERVER_ERROR, CLIENT_ERROR;
}
