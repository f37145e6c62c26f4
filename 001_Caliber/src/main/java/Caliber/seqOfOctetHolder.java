/*
 * Wraps a byte array as a Streamable for the ORB. _read stores whatever seqOfOctetHelper.read
 * returns, and _write passes value to seqOfOctetHelper.write, so a null value throws BAD_PARAM.
 */
package Caliber;

/**
 *	Generated from IDL definition of alias "seqOfOctet"
 */

public final class seqOfOctetHolder
	implements org.omg.CORBA.portable.Streamable
{
	public byte[] value;

	public seqOfOctetHolder ()
	{
	}
	public seqOfOctetHolder (final byte[] initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = seqOfOctetHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		seqOfOctetHelper.write (out, value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return seqOfOctetHelper.type ();
	}
}
