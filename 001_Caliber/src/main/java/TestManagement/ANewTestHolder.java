/*
 * Holder that wraps an ANewTest so it can be inserted into an Any or passed as an out parameter;
 * reading, writing and type lookup are all delegated to ANewTestHelper.
 */
package TestManagement;

/**
*	Generated from IDL struct "ANewTest"
*/

public final class ANewTestHolder	implements org.omg.CORBA.portable.Streamable
{
	public TestManagement.ANewTest value;
	public ANewTestHolder ()
	{
	}
	public ANewTestHolder (final TestManagement.ANewTest initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = TestManagement.ANewTestHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		TestManagement.ANewTestHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return TestManagement.ANewTestHelper.type();
	}
}
