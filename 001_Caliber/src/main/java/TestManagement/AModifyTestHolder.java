/*
 * Streamable holder that lets an Any or an out parameter carry an AModifyTest. _read, _write and
 * _type all delegate to AModifyTestHelper, and value stays null until the constructor or _read
 * sets it.
 */
package TestManagement;

/**
*	Generated from IDL struct "AModifyTest"
*/

public final class AModifyTestHolder	implements org.omg.CORBA.portable.Streamable
{
	public TestManagement.AModifyTest value;
	public AModifyTestHolder ()
	{
	}
	public AModifyTestHolder (final TestManagement.AModifyTest initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = TestManagement.AModifyTestHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		TestManagement.AModifyTestHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return TestManagement.AModifyTestHelper.type();
	}
}
