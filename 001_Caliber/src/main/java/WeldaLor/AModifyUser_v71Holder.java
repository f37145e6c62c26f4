/*
 * Streamable holder for one AModifyUser_v71; AModifyUser_v71Helper.insert uses it to wrap values
 * in an Any. Every method delegates to AModifyUser_v71Helper.
 */
package WeldaLor;

public final class AModifyUser_v71Holder implements org.omg.CORBA.portable.Streamable
{
	public AModifyUser_v71 value;

	public AModifyUser_v71Holder()
	{
		this(null);
	}

	public AModifyUser_v71Holder(AModifyUser_v71 _vis_value)
	{
		this.value = _vis_value;
	}

	/**
	 * Replaces value with the decoded struct.
	 */
	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = AModifyUser_v71Helper.read(input);
	}

	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		AModifyUser_v71Helper.write(output, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return AModifyUser_v71Helper.type();
	}
}
