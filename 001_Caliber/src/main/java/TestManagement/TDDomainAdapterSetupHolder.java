/*
 * Streamable wrapper that lets a TDDomainAdapterSetup travel inside an Any or as an out parameter.
 * _read replaces value with a newly decoded struct, while _write and _type forward to
 * TDDomainAdapterSetupHelper.
 */
package TestManagement;

/**
*	Generated from IDL struct "TDDomainAdapterSetup"
*/

public final class TDDomainAdapterSetupHolder	implements org.omg.CORBA.portable.Streamable
{
	public TestManagement.TDDomainAdapterSetup value;
	public TDDomainAdapterSetupHolder ()
	{
	}
	public TDDomainAdapterSetupHolder (final TestManagement.TDDomainAdapterSetup initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = TestManagement.TDDomainAdapterSetupHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		TestManagement.TDDomainAdapterSetupHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return TestManagement.TDDomainAdapterSetupHelper.type();
	}
}
