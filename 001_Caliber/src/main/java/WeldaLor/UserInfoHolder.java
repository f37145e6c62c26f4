/*
 * Streamable holder for one UserInfo; _read, _write and _type all forward to UserInfoHelper.
 */
package WeldaLor;

public final class UserInfoHolder
implements org.omg.CORBA.portable.Streamable
{
	public WeldaLor.UserInfo value;

	public UserInfoHolder() {}
	public UserInfoHolder(WeldaLor.UserInfo value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		value = WeldaLor.UserInfoHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		WeldaLor.UserInfoHelper.write(ostream, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return WeldaLor.UserInfoHelper.type();
	}
}
