/*
 * Wraps one DUPLICATE_USERID as a Streamable. Its reads replace value, and writes and type lookups
 * go to the helper.
 */
package WeldaLor;

public final class DUPLICATE_USERIDHolder
	implements org.omg.CORBA.portable.Streamable
{
	public DUPLICATE_USERID value;

	public DUPLICATE_USERIDHolder ()
	{
	}
	public DUPLICATE_USERIDHolder (final DUPLICATE_USERID initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = DUPLICATE_USERIDHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		DUPLICATE_USERIDHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return DUPLICATE_USERIDHelper.type();
	}
}
