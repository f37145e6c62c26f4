/*
 * Adds string constants to those inherited from STATEOperations; each constant's value is its own
 * name in lower case.
 */
package MPX;

/**
 *	Generated from IDL interface "TRACES"
 */

public interface TRACESOperations  extends MPX.STATEOperations
{
	//	Constants
	public static final java.lang.String TRACE_ID = "trace_id"; 
	/**
	 * TO_ and FROM_ constants come in pairs whose values share the _object_id and _object_type
	 * suffixes.
	 */
	public static final java.lang.String TO_OBJECT_ID = "to_object_id"; 
	public static final java.lang.String TO_OBJECT_TYPE = "to_object_type"; 
	public static final java.lang.String FROM_OBJECT_ID = "from_object_id"; 
	public static final java.lang.String FROM_OBJECT_TYPE = "from_object_type"; 
	/**
	 * These two share the affected_requirement_ prefix, differing only in the id or state suffix.
	 */
	public static final java.lang.String AFFECTED_REQUIREMENT_ID = "affected_requirement_id"; 
	public static final java.lang.String AFFECTED_REQUIREMENT_STATE = "affected_requirement_state"; 
	
}	// interface TRACESOperations
