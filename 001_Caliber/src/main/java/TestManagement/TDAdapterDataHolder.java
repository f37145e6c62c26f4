package TestManagement;

/**
*	Generated from IDL struct "TDAdapterData"
*/

public final class TDAdapterDataHolder	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until assigned; _write then throws when the helper reads its fields.
	 */
	public TestManagement.TDAdapterData value;
	public TDAdapterDataHolder ()
	{
	}
	public TDAdapterDataHolder (final TestManagement.TDAdapterData initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = TestManagement.TDAdapterDataHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		TestManagement.TDAdapterDataHelper.write(out,value);
	}
	/**
	 * Lets an Any built from this holder carry the struct TypeCode.
	 */
	public org.omg.CORBA.TypeCode _type ()
	{
		return TestManagement.TDAdapterDataHelper.type();
	}
}
