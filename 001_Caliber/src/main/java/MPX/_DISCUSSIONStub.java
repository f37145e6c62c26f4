package MPX;

/**
 *	Generated from IDL interface "DISCUSSION"
 */

public class _DISCUSSIONStub extends _STATEStub implements DISCUSSION
{
	public static final java.lang.Class _opsClass = MPX.DISCUSSIONOperations.class;

    /**
     * Retrieve ID list
     */
	public String[] _ids()
	{
		return repositoryIds;
	}

	/**
	 * Own id first, then the STATE and EVENT base ids inherited through _STATEStub.
	 */
	private static String[] repositoryIds =
	{
	"IDL:MPX/DISCUSSION:1.0",
	"IDL:MPX/STATE:1.0",
	"IDL:MPX/EVENT:1.0",
	};
}
