/*
 * A Streamable wrapper around one TestInfo. It lets insert place a TestInfo in an Any and
 * delegates every stream call to TestInfoHelper.
 */
package TestManagement;

public final class TestInfoHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until a constructor or _read sets it. _write passes it through as is, so a null value
	 * reaches TestInfoHelper.write unchanged.
	 */
	public TestInfo value;

	public TestInfoHolder ()
	{
	}
	public TestInfoHolder (final TestInfo initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = TestInfoHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		TestInfoHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return TestInfoHelper.type();
	}
}
