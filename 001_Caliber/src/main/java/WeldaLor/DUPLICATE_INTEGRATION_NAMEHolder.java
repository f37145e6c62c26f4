package WeldaLor;

/**
 * Carries DUPLICATE_INTEGRATION_NAME through an Any or an out parameter. Reading and writing are
 * passed to the helper.
 */
public final class DUPLICATE_INTEGRATION_NAMEHolder
	implements org.omg.CORBA.portable.Streamable
{
	public DUPLICATE_INTEGRATION_NAME value;

	public DUPLICATE_INTEGRATION_NAMEHolder ()
	{
	}
	public DUPLICATE_INTEGRATION_NAMEHolder (final DUPLICATE_INTEGRATION_NAME initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = DUPLICATE_INTEGRATION_NAMEHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		DUPLICATE_INTEGRATION_NAMEHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return DUPLICATE_INTEGRATION_NAMEHelper.type();
	}
}
