package MPX;

/**
 *	Generated from IDL interface "TRACES"
 */

public class _TRACESStub extends _STATEStub implements TRACES
{
	public static final java.lang.Class _opsClass = MPX.TRACESOperations.class;

    /**
     * Retrieve ID list
     */
	public String[] _ids()
	{
		return repositoryIds;
	}

	/**
	 * Own id first, then the ids of STATE and EVENT, its bases.
	 */
	private static String[] repositoryIds =
	{
	"IDL:MPX/TRACES:1.0",
	"IDL:MPX/STATE:1.0",
	"IDL:MPX/EVENT:1.0",
	};
}
