/*
 * Wraps one DUPLICATE_GROUP_NAME so it can be streamed as a Streamable, for example inside an Any.
 * _read replaces value with a freshly read exception, and _write and _type pass straight to the
 * helper.
 */
package WeldaLor;

public final class DUPLICATE_GROUP_NAMEHolder
	implements org.omg.CORBA.portable.Streamable
{
	public DUPLICATE_GROUP_NAME value;

	public DUPLICATE_GROUP_NAMEHolder ()
	{
	}
	public DUPLICATE_GROUP_NAMEHolder (final DUPLICATE_GROUP_NAME initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = DUPLICATE_GROUP_NAMEHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		DUPLICATE_GROUP_NAMEHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return DUPLICATE_GROUP_NAMEHelper.type();
	}
}
