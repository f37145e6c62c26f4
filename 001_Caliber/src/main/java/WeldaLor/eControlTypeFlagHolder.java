/*
 * Holds one eControlTypeFlag so it can be passed by reference or carried in an Any; _read, _write
 * and _type forward to eControlTypeFlagHelper, so a null value makes _write throw BAD_PARAM.
 */
package WeldaLor;

/**
 *	Generated from IDL definition of enum "eControlTypeFlag"
 */

public final class eControlTypeFlagHolder
	implements org.omg.CORBA.portable.Streamable
{
	public WeldaLor.eControlTypeFlag value;

	public eControlTypeFlagHolder ()
	{
	}
	public eControlTypeFlagHolder(final WeldaLor.eControlTypeFlag initial)
	{
		value = initial;
	}
	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		value = WeldaLor.eControlTypeFlagHelper.read(in);
	}
	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		WeldaLor.eControlTypeFlagHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return WeldaLor.eControlTypeFlagHelper.type();
	}
}
