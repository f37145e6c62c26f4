/*
 * Streamable holder for one TraceModifyInfo; _read replaces value, while _write and _type delegate
 * to TraceModifyInfoHelper.
 */
package WeldaLor;

public final class TraceModifyInfoHolder
implements org.omg.CORBA.portable.Streamable
{
	public WeldaLor.TraceModifyInfo value;

	public TraceModifyInfoHolder() {}
	public TraceModifyInfoHolder(WeldaLor.TraceModifyInfo value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		value = WeldaLor.TraceModifyInfoHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		WeldaLor.TraceModifyInfoHelper.write(ostream, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return WeldaLor.TraceModifyInfoHelper.type();
	}
}
