/*
 * Carries one UnreadDiscussionInfo as a CORBA out or inout argument or as an Any's Streamable;
 * value starts null unless a value is given, and UnreadDiscussionInfoHelper does all reading,
 * writing and type lookup.
 */
package CybeTo;

/**
 *	Generated from IDL definition of struct "UnreadDiscussionInfo"
 */

public final class UnreadDiscussionInfoHolder
	implements org.omg.CORBA.portable.Streamable
{
	public CybeTo.UnreadDiscussionInfo value;

	public UnreadDiscussionInfoHolder ()
	{
	}

	public UnreadDiscussionInfoHolder (final CybeTo.UnreadDiscussionInfo initial)
	{
		value = initial;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = CybeTo.UnreadDiscussionInfoHelper.read (in);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		CybeTo.UnreadDiscussionInfoHelper.write (out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return CybeTo.UnreadDiscussionInfoHelper.type ();
	}

}
