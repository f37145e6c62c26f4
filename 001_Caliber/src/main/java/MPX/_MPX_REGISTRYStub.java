/*
 * Client stub for MPX_REGISTRY; unlike the other stubs here, it lists only its own repository id
 * and no inherited ones.
 */
package MPX;

import org.omg.CORBA.portable.ObjectImpl;

/**
 *	Generated from IDL interface "MPX_REGISTRY"
 */

public class _MPX_REGISTRYStub extends ObjectImpl implements MPX_REGISTRY
{
	public static final java.lang.Class _opsClass = MPX.MPX_REGISTRYOperations.class;

    /**
     * Retrieve ID list
     */
	public String[] _ids()
	{
		return repositoryIds;  
	}

	private static String[] repositoryIds =
	{
	"IDL:MPX/MPX_REGISTRY:1.0",
	};
    
}
