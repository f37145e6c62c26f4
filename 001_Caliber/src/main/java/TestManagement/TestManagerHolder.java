/*
 * A Streamable wrapper for a TestManager reference. _read, _write and _type all delegate to
 * TestManagerHelper.
 */
package TestManagement;

public final class TestManagerHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * May be null. _read replaces it with whatever reference the stream yields.
	 */
	public TestManager value;

	public TestManagerHolder ()
	{
	}
	public TestManagerHolder (final TestManager initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = TestManagerHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		TestManagerHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return TestManagerHelper.type();
	}
}
