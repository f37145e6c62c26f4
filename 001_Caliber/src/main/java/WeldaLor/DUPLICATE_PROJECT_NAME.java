/*
 * CORBA user exception without fields. With a reason "x", the message is the repository id, a
 * space, then "x".
 */
package WeldaLor;

public final class DUPLICATE_PROJECT_NAME
	extends org.omg.CORBA.UserException
{
	public DUPLICATE_PROJECT_NAME ()
	{
		super(DUPLICATE_PROJECT_NAMEHelper.id());
	}

	public DUPLICATE_PROJECT_NAME (String reason)
	{
		super(DUPLICATE_PROJECT_NAMEHelper.id() + " " + reason);
	}

}
