/*
 * Streamable wrapper around one DUPLICATE_PROJECT_NAME, used when placing it in an Any. Reading
 * replaces value, while writing and type lookup defer to the helper.
 */
package WeldaLor;

public final class DUPLICATE_PROJECT_NAMEHolder
	implements org.omg.CORBA.portable.Streamable
{
	public DUPLICATE_PROJECT_NAME value;

	public DUPLICATE_PROJECT_NAMEHolder ()
	{
	}
	public DUPLICATE_PROJECT_NAMEHolder (final DUPLICATE_PROJECT_NAME initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = DUPLICATE_PROJECT_NAMEHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		DUPLICATE_PROJECT_NAMEHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return DUPLICATE_PROJECT_NAMEHelper.type();
	}
}
