/*
 * Streamable wrapper for one DUPLICATE_DEPARTMENT_NAME that delegates to its helper; _write does
 * not touch value, so a null value still writes the id.
 */
package WeldaLor;

public final class DUPLICATE_DEPARTMENT_NAMEHolder
	implements org.omg.CORBA.portable.Streamable
{
	 public DUPLICATE_DEPARTMENT_NAME value;

	public DUPLICATE_DEPARTMENT_NAMEHolder()
	{
	}

	public DUPLICATE_DEPARTMENT_NAMEHolder (final DUPLICATE_DEPARTMENT_NAME initial)
	{
		value = initial;
	}

	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		this.value = DUPLICATE_DEPARTMENT_NAMEHelper.read(in);
	}

	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		DUPLICATE_DEPARTMENT_NAMEHelper.write(out,this.value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return DUPLICATE_DEPARTMENT_NAMEHelper.type();
	}

}
