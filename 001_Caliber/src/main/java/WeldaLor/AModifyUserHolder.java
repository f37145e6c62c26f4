/*
 * Streamable holder for one AModifyUser, used by AModifyUserHelper.insert. Its methods delegate to
 * AModifyUserHelper.
 */
package WeldaLor;

public final class AModifyUserHolder implements org.omg.CORBA.portable.Streamable
{
	public AModifyUser value;

	public AModifyUserHolder()
	{
		this(null);
	}

	public AModifyUserHolder(AModifyUser _vis_value)
	{
		this.value = _vis_value;
	}

	/**
	 * Overwrites value with a newly decoded struct.
	 */
	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = AModifyUserHelper.read(input);
	}

	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		AModifyUserHelper.write(output, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return AModifyUserHelper.type();
	}
}
