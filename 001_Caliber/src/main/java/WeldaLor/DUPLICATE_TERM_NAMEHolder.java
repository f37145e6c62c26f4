/*
 * Streamable wrapper for one DUPLICATE_TERM_NAME. _read replaces value, and _write and _type
 * delegate to the helper.
 */
package WeldaLor;

public final class DUPLICATE_TERM_NAMEHolder
	implements org.omg.CORBA.portable.Streamable
{
	public DUPLICATE_TERM_NAME value;

	public DUPLICATE_TERM_NAMEHolder ()
	{
	}
	public DUPLICATE_TERM_NAMEHolder (final DUPLICATE_TERM_NAME initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = DUPLICATE_TERM_NAMEHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		DUPLICATE_TERM_NAMEHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return DUPLICATE_TERM_NAMEHelper.type();
	}
}
