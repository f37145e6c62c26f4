package MPX;

/**
 * Adds the project_id key to the keys inherited from STATEOperations.
 */
public interface BASELINEOperations extends MPX.STATEOperations
{
	static final String PROJECT_ID = "project_id";
} // interface BASELINEOperations
