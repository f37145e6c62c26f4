package MPX;

/**
 *	Generated from IDL interface "TREE"
 */

public interface TREEOperations  extends MPX.CONTAINMENTOperations
{
	//	Constants
	public static final java.lang.String PROJECT_ID = "project_id"; 
    /**
     * These keys have the same text as the matching keys in REQUIREMENTOperations.
     */
    public static final java.lang.String BASELINE_ID = "baseline_id"; 
	public static final java.lang.String POSITION = "position"; 

	
}	// interface TREEOperations
