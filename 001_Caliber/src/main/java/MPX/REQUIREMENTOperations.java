/*
 * Declares string constants added to those inherited from STATEOperations; each constant's value
 * is its own name in lower case.
 */
package MPX;

/**
 *	Generated from IDL interface "REQUIREMENT"
 */

public interface REQUIREMENTOperations  extends MPX.STATEOperations
{
	//	Constants
	public static final java.lang.String PROJECT_ID = "project_id"; 
    /**
     * BASELINE_ID, POSITION and PROJECT_ID repeat values also declared in TREEOperations, so both
     * interfaces yield identical strings.
     */
    public static final java.lang.String BASELINE_ID = "baseline_id"; 
	public static final java.lang.String HAS_CHILDREN = "has_children"; 
	public static final java.lang.String POSITION = "position"; 
	public static final java.lang.String PARENT_ID = "parent_id"; 
	public static final java.lang.String PARENT_TYPE = "parent_type"; 
	
}	// interface REQUIREMENTOperations
