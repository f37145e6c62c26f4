package MPX;

/**
 *	Generated from IDL interface "BASELINE"
 */

public class _BASELINEStub extends _STATEStub implements BASELINE
{
	public static final java.lang.Class _opsClass = MPX.BASELINEOperations.class;

    /**
     * Retrieve ID list
     */
	public String[] _ids()
	{
		return repositoryIds;
	}

	/**
	 * Own id first, then every base id. A new base interface needs its id added here.
	 */
	private static String[] repositoryIds =
	{
	"IDL:MPX/BASELINE:1.0",
	"IDL:MPX/STATE:1.0",
	"IDL:MPX/EVENT:1.0",
	};
}
