/*
 * Streamable holder for one ANewBaseline, letting ANewBaselineHelper.insert place it in an Any.
 * Its methods forward to ANewBaselineHelper.
 */
package WeldaLor;

public final class ANewBaselineHolder implements org.omg.CORBA.portable.Streamable
{
	public ANewBaseline value;

	public ANewBaselineHolder()
	{
		this(null);
	}

	public ANewBaselineHolder(ANewBaseline _vis_value)
	{
		this.value = _vis_value;
	}

	/**
	 * Replaces value with a decoded struct.
	 */
	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = ANewBaselineHelper.read(input);
	}

	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		ANewBaselineHelper.write(output, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return ANewBaselineHelper.type();
	}
}
