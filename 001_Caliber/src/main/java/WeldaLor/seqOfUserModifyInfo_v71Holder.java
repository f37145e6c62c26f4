/*
 * Wraps a UserModifyInfo_v71 array as a Streamable, as seqOfUserModifyInfo_v71Helper.insert uses
 * it. Reading, writing and type lookup all forward to that helper, and the constructor stores the
 * given array by reference.
 */
package WeldaLor;

/**
 *	Generated from IDL definition of alias "seqOfUserModifyInfo_v71"
 */

public final class seqOfUserModifyInfo_v71Holder
	implements org.omg.CORBA.portable.Streamable
{
	public UserModifyInfo_v71[] value;
	public seqOfUserModifyInfo_v71Holder ()
	{
	}
	public seqOfUserModifyInfo_v71Holder (final UserModifyInfo_v71[] initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = seqOfUserModifyInfo_v71Helper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		seqOfUserModifyInfo_v71Helper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return seqOfUserModifyInfo_v71Helper.type();
	}
}
