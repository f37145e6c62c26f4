/*
 * Holder used when TDNewTestData sits inside an Any or is passed as an out parameter. Its stream
 * and type-code methods delegate to TDNewTestDataHelper, and value is null after the no-argument
 * constructor.
 */
package TestManagement;

/**
*	Generated from IDL struct "TDNewTestData"
*/

public final class TDNewTestDataHolder	implements org.omg.CORBA.portable.Streamable
{
	public TestManagement.TDNewTestData value;
	public TDNewTestDataHolder ()
	{
	}
	public TDNewTestDataHolder (final TestManagement.TDNewTestData initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = TestManagement.TDNewTestDataHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		TestManagement.TDNewTestDataHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return TestManagement.TDNewTestDataHelper.type();
	}
}
