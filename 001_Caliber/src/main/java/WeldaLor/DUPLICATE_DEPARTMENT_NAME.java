/*
 * CORBA user exception whose message is its repository id, with a space and the reason appended
 * when one is given.
 */
package WeldaLor;

public final class DUPLICATE_DEPARTMENT_NAME
	extends org.omg.CORBA.UserException
{

	public DUPLICATE_DEPARTMENT_NAME()
	{
		super(DUPLICATE_DEPARTMENT_NAMEHelper.id());
	}

	public DUPLICATE_DEPARTMENT_NAME(String reason)
	{
		super(DUPLICATE_DEPARTMENT_NAMEHelper.id() + " " + reason);
	}
}
