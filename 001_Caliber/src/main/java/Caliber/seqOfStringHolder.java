/*
 * Streamable holder for a String array. Every operation forwards to seqOfStringHelper, so a null
 * value makes _write throw BAD_PARAM, and _read replaces value with the array just read.
 */
package Caliber;

/**
 *	Generated from IDL definition of alias "seqOfString"
 */

public final class seqOfStringHolder
	implements org.omg.CORBA.portable.Streamable
{
	public String[] value;

	public seqOfStringHolder ()
	{
	}
	public seqOfStringHolder (final String[] initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = seqOfStringHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		seqOfStringHelper.write (out, value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return seqOfStringHelper.type ();
	}
}
