package MPX;

/**
 * Keys linking a message to another object by its type and id number.
 */
public interface MESSAGEOperations extends MPX.STATEOperations
{
/**
* The <code>ASSOCIATED_OBJECT_TYPE</code> is the data object type that is associated
* with the message object.
*/
	static final String ASSOCIATED_OBJECT_TYPE = "associated_object_type";

/**
* The <code>ASSOCIATED_ID_NUMBER</code> is the id number of the object
* associated with the message object.
*/
	static final String ASSOCIATED_ID_NUMBER = "associated_id_number";
} // interface MESSAGEOperations
