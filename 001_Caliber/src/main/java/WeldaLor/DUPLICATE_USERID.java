/*
 * CORBA user exception without fields. Its message is the repository id, optionally followed by a
 * space and a reason.
 */
package WeldaLor;

public final class DUPLICATE_USERID
	extends org.omg.CORBA.UserException
{
	public DUPLICATE_USERID ()
	{
		super(DUPLICATE_USERIDHelper.id());
	}

	public DUPLICATE_USERID (String reason)
	{
		super(DUPLICATE_USERIDHelper.id() + " " + reason);
	}

}
