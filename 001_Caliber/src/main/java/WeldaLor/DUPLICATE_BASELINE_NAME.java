/*
 * CORBA user exception whose message is its repository id, optionally followed by a space and a
 * reason.
 */
package WeldaLor;

public final class DUPLICATE_BASELINE_NAME
	extends org.omg.CORBA.UserException
{

	public DUPLICATE_BASELINE_NAME()
	{
		super(DUPLICATE_BASELINE_NAMEHelper.id());
	}

	public DUPLICATE_BASELINE_NAME(String reason)
	{
		super(DUPLICATE_BASELINE_NAMEHelper.id() + " " + reason);
	}
}
