/*
 * Streamable wrapper that lets a MessageThread array travel as an out or inout argument or inside
 * an Any. Reading, writing and the TypeCode all delegate to seqOfMessageThreadHelper.
 */
package Caliber;

/**
 *	Generated from IDL definition of alias "seqOfMessageThread"
 */

public final class seqOfMessageThreadHolder
	implements org.omg.CORBA.portable.Streamable
{
	public MessageThread[] value;

	public seqOfMessageThreadHolder ()
	{
	}
	public seqOfMessageThreadHolder (final MessageThread[] initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = seqOfMessageThreadHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		seqOfMessageThreadHelper.write (out, value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return seqOfMessageThreadHelper.type ();
	}
}
