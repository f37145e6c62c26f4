/*
 * Mutable container for one eGroupFields, letting it serve as an out or inout argument or sit in
 * an Any; reading, writing and the TypeCode all come from eGroupFieldsHelper.
 */
package WeldaLor;

/**
 *	Generated from IDL definition of enum "eGroupFields"
 */

public final class eGroupFieldsHolder
	implements org.omg.CORBA.portable.Streamable
{
	public WeldaLor.eGroupFields value;

	public eGroupFieldsHolder ()
	{
	}
	public eGroupFieldsHolder(final WeldaLor.eGroupFields initial)
	{
		value = initial;
	}
	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		value = WeldaLor.eGroupFieldsHelper.read(in);
	}
	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		WeldaLor.eGroupFieldsHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return WeldaLor.eGroupFieldsHelper.type();
	}
}
