/*
 * CORBA user exception whose message is its repository id, plus a space and the reason when the
 * second constructor is used.
 */
package WeldaLor;

public final class DUPLICATE_GLOSSARY_NAME
	extends org.omg.CORBA.UserException
{

	public DUPLICATE_GLOSSARY_NAME()
	{
		super(DUPLICATE_GLOSSARY_NAMEHelper.id());
	}

	public DUPLICATE_GLOSSARY_NAME(String reason)
	{
		super(DUPLICATE_GLOSSARY_NAMEHelper.id() + " " + reason);
	}
}
