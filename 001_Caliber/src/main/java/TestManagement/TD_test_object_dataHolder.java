/*
 * A Streamable wrapper that lets a TD_test_object_data be streamed as a unit, as the helper's
 * insert into an Any does. Each stream method delegates to TD_test_object_dataHelper.
 */
package TestManagement;

public final class TD_test_object_dataHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until a constructor or _read sets it. _write hands it to the helper unchanged.
	 */
	public TD_test_object_data value;

	public TD_test_object_dataHolder ()
	{
	}
	public TD_test_object_dataHolder (final TD_test_object_data initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = TD_test_object_dataHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		TD_test_object_dataHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return TD_test_object_dataHelper.type();
	}
}
