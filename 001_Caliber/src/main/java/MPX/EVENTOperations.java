package MPX;

/**
 * Key names shared by all events; CONTAINMENTOperations inherits them. Each key is the string
 * value, not the field name, so ACTION_TYPE gives "action_type".
 */
public interface EVENTOperations
{
/**
* The <code>ACTION_TYPE</code> identifies what action took place.
*/

 	static final String ACTION_TYPE = "action_type";

/**
* The <code>APPLICATION</code> is the application that initiated a database change.
*/

	static final String APPLICATION = "application";

/**
* The <code>OBJECT_TYPE</code> is the object that was affected by the database change.
*/

	static final String OBJECT_TYPE = "object_type";

/**
* The <code>QUALIFIER</code> is part of the event.
*/

	static final String QUALIFIER = "qualifier";

/**
* The <code>USER</code> is the user that initiated the database change.
*/

	static final String USER = "user";

/**
* The <code>SERVER</code> is the CaliberRM server that initiated the database change.
*/

	static final String SERVER = "server";

/**
* The <code>SESSION</code> is the application session identifier that generated the
* database update.
*/

	static final String SESSION = "session";
} // interface EVENTOperations
