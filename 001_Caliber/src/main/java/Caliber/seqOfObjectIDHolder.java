/*
 * Streamable holder for an ObjectID array, used where the ORB needs a Streamable. Every operation
 * forwards to seqOfObjectIDHelper, and _read overwrites value with the array it reads.
 */
package Caliber;

/**
 *	Generated from IDL definition of alias "seqOfObjectID"
 */

public final class seqOfObjectIDHolder
	implements org.omg.CORBA.portable.Streamable
{
	public ObjectID[] value;

	public seqOfObjectIDHolder ()
	{
	}
	public seqOfObjectIDHolder (final ObjectID[] initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = seqOfObjectIDHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		seqOfObjectIDHelper.write (out, value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return seqOfObjectIDHelper.type ();
	}
}
