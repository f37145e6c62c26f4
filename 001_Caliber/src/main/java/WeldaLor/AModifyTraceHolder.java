/*
 * Streamable holder for a single AModifyTrace, used when inserting into an Any. Each method
 * forwards to AModifyTraceHelper.
 */
package WeldaLor;

public final class AModifyTraceHolder implements org.omg.CORBA.portable.Streamable
{
	public AModifyTrace value;

	public AModifyTraceHolder()
	{
		this(null);
	}

	public AModifyTraceHolder(AModifyTrace _vis_value)
	{
		this.value = _vis_value;
	}

	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = AModifyTraceHelper.read(input);
	}

	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		AModifyTraceHelper.write(output, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return AModifyTraceHelper.type();
	}
}
