/*
 * A Streamable wrapper for a TestManagerD reference. It reads and writes the reference through
 * TestManagerDHelper and reports that helper's interface TypeCode.
 */
package TestManagement;

public final class TestManagerDHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * The reference may be null, which TestManagerDHelper.write accepts.
	 */
	public TestManagerD value;

	public TestManagerDHolder ()
	{
	}
	public TestManagerDHolder (final TestManagerD initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = TestManagerDHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		TestManagerDHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return TestManagerDHelper.type();
	}
}
