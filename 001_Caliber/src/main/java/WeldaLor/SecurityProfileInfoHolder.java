/*
 * Streamable holder for one SecurityProfileInfo; _read overwrites value with a new decoded
 * instance, and _write and _type forward to SecurityProfileInfoHelper.
 */
package WeldaLor;

public final class SecurityProfileInfoHolder
implements org.omg.CORBA.portable.Streamable
{
	public WeldaLor.SecurityProfileInfo value;

	public SecurityProfileInfoHolder() {}
	public SecurityProfileInfoHolder(WeldaLor.SecurityProfileInfo value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		value = WeldaLor.SecurityProfileInfoHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		WeldaLor.SecurityProfileInfoHelper.write(ostream, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return WeldaLor.SecurityProfileInfoHelper.type();
	}
}
