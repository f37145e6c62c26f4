/*
 * Streamable holder for a short array: _read replaces value from the stream, _write sends value
 * through seqOfShortHelper and throws BAD_PARAM if it is null, and _type returns the alias
 * TypeCode.
 */
package Caliber;

/**
 *	Generated from IDL definition of alias "seqOfShort"
 */

public final class seqOfShortHolder
	implements org.omg.CORBA.portable.Streamable
{
	public short[] value;

	public seqOfShortHolder ()
	{
	}
	public seqOfShortHolder (final short[] initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = seqOfShortHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		seqOfShortHelper.write (out, value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return seqOfShortHelper.type ();
	}
}
