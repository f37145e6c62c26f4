/*
 * Streamable holder for one AModifyTerm; AModifyTermHelper.insert uses it to place values in an
 * Any. _read, _write and _type all delegate to AModifyTermHelper.
 */
package WeldaLor;

public final class AModifyTermHolder implements org.omg.CORBA.portable.Streamable
{
	public AModifyTerm value;

	public AModifyTermHolder()
	{
		this(null);
	}

	public AModifyTermHolder(AModifyTerm _vis_value)
	{
		this.value = _vis_value;
	}

	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = AModifyTermHelper.read(input);
	}

	public void _write(org.omg.CORBA.portable.OutputStream output)
	{
		AModifyTermHelper.write(output, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return AModifyTermHelper.type();
	}
}
