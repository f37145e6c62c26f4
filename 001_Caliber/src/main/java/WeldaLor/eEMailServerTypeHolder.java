/*
 * Carries a single eEMailServerType for by-reference parameters and Any values; the public value
 * field may be read or set directly, and the Streamable methods hand all marshalling to
 * eEMailServerTypeHelper.
 */
package WeldaLor;

/**
 *	Generated from IDL definition of enum "eEMailServerType"
 */

public final class eEMailServerTypeHolder
	implements org.omg.CORBA.portable.Streamable
{
	public WeldaLor.eEMailServerType value;

	public eEMailServerTypeHolder ()
	{
	}
	public eEMailServerTypeHolder(final WeldaLor.eEMailServerType initial)
	{
		value = initial;
	}
	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		value = WeldaLor.eEMailServerTypeHelper.read(in);
	}
	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		WeldaLor.eEMailServerTypeHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return WeldaLor.eEMailServerTypeHelper.type();
	}
}
