package MPX;

/**
 *	Generated from IDL interface "TREE"
 */

public class _TREEStub extends _CONTAINMENTStub implements TREE
{
	public static final java.lang.Class _opsClass = MPX.TREEOperations.class;

    /**
     * Retrieve ID list
     */
	public String[] _ids()
	{
		return repositoryIds;
	}

	/**
	 * TREE derives from CONTAINMENT, not STATE, so STATE's id is absent.
	 */
	private static String[] repositoryIds =
	{
	"IDL:MPX/TREE:1.0",
	"IDL:MPX/CONTAINMENT:1.0",
	"IDL:MPX/EVENT:1.0",
	};
}
