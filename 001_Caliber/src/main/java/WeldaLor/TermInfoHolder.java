/*
 * Streamable holder for one TermInfo; _read, _write and _type all forward to TermInfoHelper.
 */
package WeldaLor;

public final class TermInfoHolder
implements org.omg.CORBA.portable.Streamable
{
	public WeldaLor.TermInfo value;

	public TermInfoHolder() {}
	public TermInfoHolder(WeldaLor.TermInfo value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		value = WeldaLor.TermInfoHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		WeldaLor.TermInfoHelper.write(ostream, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return WeldaLor.TermInfoHelper.type();
	}
}
