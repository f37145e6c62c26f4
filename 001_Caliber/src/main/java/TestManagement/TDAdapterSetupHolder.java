/*
 * Streamable holder around a TDAdapterSetup, which TDAdapterSetupHelper.insert places in an Any.
 * Its _read, _write and _type forward to that helper, and value is null until assigned.
 */
package TestManagement;

/**
*	Generated from IDL struct "TDAdapterSetup"
*/

public final class TDAdapterSetupHolder	implements org.omg.CORBA.portable.Streamable
{
	public TestManagement.TDAdapterSetup value;
	public TDAdapterSetupHolder ()
	{
	}
	public TDAdapterSetupHolder (final TestManagement.TDAdapterSetup initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = TestManagement.TDAdapterSetupHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		TestManagement.TDAdapterSetupHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return TestManagement.TDAdapterSetupHelper.type();
	}
}
