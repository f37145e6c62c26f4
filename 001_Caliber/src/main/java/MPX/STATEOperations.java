package MPX;

/**
 *	Generated from IDL interface "STATE"
 */

public interface STATEOperations  extends MPX.EVENTOperations
{
	//	Constants
	public static final java.lang.String ID_NUMBER = "id_number"; 
	/**
	 * REQUIREMENTOperations and TRACESOperations inherit these two keys.
	 */
	public static final java.lang.String NAME = "name"; 
	
}	// interface STATEOperations
