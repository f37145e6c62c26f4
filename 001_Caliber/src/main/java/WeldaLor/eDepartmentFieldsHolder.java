/*
 * Reference box for an eDepartmentFields value, used for out and inout parameters and Any
 * contents; it stores the value as given and leaves encoding, decoding and the TypeCode to
 * eDepartmentFieldsHelper.
 */
package WeldaLor;

/**
 *	Generated from IDL definition of enum "eDepartmentFields"
 */

public final class eDepartmentFieldsHolder
	implements org.omg.CORBA.portable.Streamable
{
	public WeldaLor.eDepartmentFields value;

	public eDepartmentFieldsHolder ()
	{
	}
	public eDepartmentFieldsHolder(final WeldaLor.eDepartmentFields initial)
	{
		value = initial;
	}
	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		value = WeldaLor.eDepartmentFieldsHelper.read(in);
	}
	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		WeldaLor.eDepartmentFieldsHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return WeldaLor.eDepartmentFieldsHelper.type();
	}
}
