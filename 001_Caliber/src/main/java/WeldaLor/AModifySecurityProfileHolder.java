/*
 * Streamable holder for one AModifySecurityProfile; it lets AModifySecurityProfileHelper.insert
 * put the value into an Any. Its read, write and type methods delegate to that helper.
 */
package WeldaLor;

public final class AModifySecurityProfileHolder implements org.omg.CORBA.portable.Streamable
{
	public AModifySecurityProfile value;

	public AModifySecurityProfileHolder()
	{
		this(null);
	}

	public AModifySecurityProfileHolder(AModifySecurityProfile _vis_value)
	{
		this.value = _vis_value;
	}

	/**
	 * Replaces value with a freshly decoded struct.
	 */
	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = AModifySecurityProfileHelper.read(input);
	}

	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		AModifySecurityProfileHelper.write(output, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return AModifySecurityProfileHelper.type();
	}
}
