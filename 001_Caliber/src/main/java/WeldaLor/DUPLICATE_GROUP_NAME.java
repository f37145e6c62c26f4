/*
 * CORBA user exception carrying its repository id as its message, optionally followed by a reason.
 */
package WeldaLor;

public final class DUPLICATE_GROUP_NAME
	extends org.omg.CORBA.UserException
{

	public DUPLICATE_GROUP_NAME()
	{
		super(DUPLICATE_GROUP_NAMEHelper.id());
	}

	public DUPLICATE_GROUP_NAME(String reason)
	{
		super(DUPLICATE_GROUP_NAMEHelper.id() + " " + reason);
	}
}
