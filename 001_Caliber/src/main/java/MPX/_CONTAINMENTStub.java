package MPX;

/**
 *	Generated from IDL interface "CONTAINMENT"
 */

public class _CONTAINMENTStub extends _EVENTStub implements CONTAINMENT
{
	public static final java.lang.Class _opsClass = MPX.CONTAINMENTOperations.class;

    /**
     * Retrieve ID list
     */
	public String[] _ids()
	{
		return repositoryIds;
	}

	/**
	 * The ids of CONTAINMENT and its base EVENT only, matching the _EVENTStub parent.
	 */
	private static String[] repositoryIds =
	{
	"IDL:MPX/CONTAINMENT:1.0",
	"IDL:MPX/EVENT:1.0",
	};
}
