package TestManagement;

/**
*	Generated from IDL struct "AModifyTest"
*/

public final class AModifyTest
	implements org.omg.CORBA.portable.IDLEntity
{
	/**	struct member dummy	*/
	public int dummy;

	/**
	 * Leaves dummy at zero, which is what the helper writes for a fresh instance.
	 */
	public AModifyTest ()
	{
	}
	public AModifyTest(int dummy)
	{
		this.dummy = dummy;
	}
}
