package MPX;

/**
 *	Generated from IDL interface "STATE"
 */

public class _STATEStub extends _EVENTStub implements STATE
{
	public static final java.lang.Class _opsClass = MPX.STATEOperations.class;

    /**
     * Retrieve ID list
     */
	public String[] _ids()
	{
		return repositoryIds;
	}

	/**
	 * Lists STATE and its only base, EVENT, most derived first.
	 */
	private static String[] repositoryIds =
	{
	"IDL:MPX/STATE:1.0",
	"IDL:MPX/EVENT:1.0",
	};
}
