/*
 * Field-less CORBA user exception. Its message is the repository id, with a space and the reason
 * appended when the second constructor is used.
 */
package WeldaLor;

public final class DUPLICATE_SECURITY_PROFILE_NAME
	extends org.omg.CORBA.UserException
{
	public DUPLICATE_SECURITY_PROFILE_NAME ()
	{
		super(DUPLICATE_SECURITY_PROFILE_NAMEHelper.id());
	}

	public DUPLICATE_SECURITY_PROFILE_NAME (String reason)
	{
		super(DUPLICATE_SECURITY_PROFILE_NAMEHelper.id() + " " + reason);
	}

}
