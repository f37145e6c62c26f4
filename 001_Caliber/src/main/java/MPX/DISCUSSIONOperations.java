package MPX;

public interface DISCUSSIONOperations extends MPX.STATEOperations
{
	/**
	 * Same string as BASELINEOperations.PROJECT_ID, so both share this key.
	 */
	static final String PROJECT_ID = "project_id";

/**
* The <code>REQUIREMENT_ID</code> identifies the REQUIREMENT a DISCUSSION
* belongs to.
*/
	static final String REQUIREMENT_ID = "requirement_id";
} // interface DISCUSSIONOperations
