package MPX;

/**
 *	Generated from IDL interface "MESSAGE"
 */

public class _MESSAGEStub extends _STATEStub implements MESSAGE
{
	public static final java.lang.Class _opsClass = MPX.MESSAGEOperations.class;

    /**
     * Retrieve ID list
     */
	public String[] _ids()
	{
		return repositoryIds;
	}

	/**
	 * Own id, followed by the STATE and EVENT base ids in that order.
	 */
	private static String[] repositoryIds =
	{
	"IDL:MPX/MESSAGE:1.0",
	"IDL:MPX/STATE:1.0",
	"IDL:MPX/EVENT:1.0",
	};
}
