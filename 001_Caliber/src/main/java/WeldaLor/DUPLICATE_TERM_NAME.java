/*
 * CORBA user exception with no data. Its message is the repository id, plus a space and the reason
 * if given.
 */
package WeldaLor;

public final class DUPLICATE_TERM_NAME
	extends org.omg.CORBA.UserException
{
	public DUPLICATE_TERM_NAME ()
	{
		super(DUPLICATE_TERM_NAMEHelper.id());
	}

	public DUPLICATE_TERM_NAME (String reason)
	{
		super(DUPLICATE_TERM_NAMEHelper.id() + " " + reason);
	}

}
