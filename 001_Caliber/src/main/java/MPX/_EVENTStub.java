package MPX;

import org.omg.CORBA.portable.ObjectImpl;

/**
 *	Generated from IDL interface "EVENT"
 */

public class _EVENTStub extends ObjectImpl implements EVENT
{
	public static final java.lang.Class _opsClass = MPX.EVENTOperations.class;

    /**
     * Retrieve ID list
     */
	public String[] _ids()
	{
		return repositoryIds;
	}

	/**
	 * EVENT is the root, so every derived stub's list ends with this id.
	 */
	private static String[] repositoryIds =
	{
	"IDL:MPX/EVENT:1.0",
	};
}
