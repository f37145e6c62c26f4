package WeldaLor;

public final class TERM_ALREADY_EXISTS
extends org.omg.CORBA.UserException
{
	public TERM_ALREADY_EXISTS()
	{
		super(TERM_ALREADY_EXISTSHelper.id());
	}

	/**
	 * Message is the repository id, a space, then the reason, for example
	 * "IDL:WeldaLor/TERM_ALREADY_EXISTS:1.0 dup".
	 */
	public TERM_ALREADY_EXISTS(String __why)
	{
		super(TERM_ALREADY_EXISTSHelper.id() + " " + __why);
	}
}
