/*
 * Streamable holder for a ModifyInfo array: _read replaces value with the array it reads, and
 * _write sends value through seqOfModifyInfoHelper, which throws BAD_PARAM if value is still null.
 */
package Caliber;

/**
 *	Generated from IDL definition of alias "seqOfModifyInfo"
 */

public final class seqOfModifyInfoHolder
	implements org.omg.CORBA.portable.Streamable
{
	public ModifyInfo[] value;

	public seqOfModifyInfoHolder ()
	{
	}
	public seqOfModifyInfoHolder (final ModifyInfo[] initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = seqOfModifyInfoHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		seqOfModifyInfoHelper.write (out, value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return seqOfModifyInfoHelper.type ();
	}
}
