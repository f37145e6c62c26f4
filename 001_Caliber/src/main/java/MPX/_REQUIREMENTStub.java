package MPX;

/**
 *	Generated from IDL interface "REQUIREMENT"
 */

public class _REQUIREMENTStub extends _STATEStub implements REQUIREMENT
{
	public static final java.lang.Class _opsClass = MPX.REQUIREMENTOperations.class;

    /**
     * Retrieve ID list
     */
	public String[] _ids()
	{
		return repositoryIds;
	}

	/**
	 * REQUIREMENTHelper.id() must equal this first entry, and the base ids follow it.
	 */
	private static String[] repositoryIds =
	{
	"IDL:MPX/REQUIREMENT:1.0",
	"IDL:MPX/STATE:1.0",
	"IDL:MPX/EVENT:1.0",
	};
}
