package MPX;

public interface MPX_REGISTRYOperations
{
/**
* Registry key.
*/

	static final String KEY = "MPX";

/**
* Names of the registry values for the broker, the secondary broker,
* the server and the enable flag.
*/

	static final String BROKER = "Broker";
	/**
	 * Names are the string values, so BROKER_SECONDARY means "Broker2", not its field name.
	 */
	static final String BROKER_SECONDARY = "Broker2";
	static final String SERVER = "Server";
	static final String ENABLE = "Enable";
} // interface MPX_REGISTRYOperations
