/*
 * Streamable wrapper around one AModifyProject, used by AModifyProjectHelper.insert to place a
 * value in an Any. Every method forwards to that helper.
 */
package WeldaLor;

public final class AModifyProjectHolder implements org.omg.CORBA.portable.Streamable
{
	public AModifyProject value;

	/**
	 * value stays null until set directly or filled by _read.
	 */
	public AModifyProjectHolder()
	{
		this(null);
	}

	public AModifyProjectHolder(AModifyProject _vis_value)
	{
		this.value = _vis_value;
	}

	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = AModifyProjectHelper.read(input);
	}

	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		AModifyProjectHelper.write(output, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return AModifyProjectHelper.type();
	}
}
