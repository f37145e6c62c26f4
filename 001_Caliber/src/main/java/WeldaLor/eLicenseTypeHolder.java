/*
 * Box for one eLicenseType used for by-reference parameters and Any contents; its constructor
 * stores the given value as is, and the Streamable methods delegate to eLicenseTypeHelper.
 */
package WeldaLor;

/**
 *	Generated from IDL definition of enum "eLicenseType"
 */

public final class eLicenseTypeHolder
	implements org.omg.CORBA.portable.Streamable
{
	public WeldaLor.eLicenseType value;

	public eLicenseTypeHolder ()
	{
	}
	public eLicenseTypeHolder(final WeldaLor.eLicenseType initial)
	{
		value = initial;
	}
	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		value = WeldaLor.eLicenseTypeHelper.read(in);
	}
	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		WeldaLor.eLicenseTypeHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return WeldaLor.eLicenseTypeHelper.type();
	}
}
