/*
 * CORBA user exception with no fields. Its message is the repository id, followed by a space and
 * the reason when one is given.
 */
package WeldaLor;

public final class DUPLICATE_INTEGRATION_NAME
	extends org.omg.CORBA.UserException
{
	public DUPLICATE_INTEGRATION_NAME ()
	{
		super(DUPLICATE_INTEGRATION_NAMEHelper.id());
	}

	public DUPLICATE_INTEGRATION_NAME (String reason)
	{
		super(DUPLICATE_INTEGRATION_NAMEHelper.id() + " " + reason);
	}

}
