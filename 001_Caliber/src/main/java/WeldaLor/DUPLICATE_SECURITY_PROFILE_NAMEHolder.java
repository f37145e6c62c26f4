/*
 * Holds one DUPLICATE_SECURITY_PROFILE_NAME so CORBA can treat it as a Streamable. _read
 * overwrites value with what the helper reads, and _write and _type delegate to the helper.
 */
package WeldaLor;

public final class DUPLICATE_SECURITY_PROFILE_NAMEHolder
	implements org.omg.CORBA.portable.Streamable
{
	public DUPLICATE_SECURITY_PROFILE_NAME value;

	public DUPLICATE_SECURITY_PROFILE_NAMEHolder ()
	{
	}
	public DUPLICATE_SECURITY_PROFILE_NAMEHolder (final DUPLICATE_SECURITY_PROFILE_NAME initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = DUPLICATE_SECURITY_PROFILE_NAMEHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		DUPLICATE_SECURITY_PROFILE_NAMEHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return DUPLICATE_SECURITY_PROFILE_NAMEHelper.type();
	}
}
