/*
 * Streamable holder for a TERM_ALREADY_EXISTS exception; _read replaces value through the helper's
 * id-checked read, and _write emits just the repository id.
 */
package WeldaLor;

public final class TERM_ALREADY_EXISTSHolder
implements org.omg.CORBA.portable.Streamable
{
	public WeldaLor.TERM_ALREADY_EXISTS value;

	public TERM_ALREADY_EXISTSHolder() {}
	public TERM_ALREADY_EXISTSHolder(WeldaLor.TERM_ALREADY_EXISTS value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		value = WeldaLor.TERM_ALREADY_EXISTSHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		WeldaLor.TERM_ALREADY_EXISTSHelper.write(ostream, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return WeldaLor.TERM_ALREADY_EXISTSHelper.type();
	}
}
