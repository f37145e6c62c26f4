package WeldaLor;

/**
 * Holds one DepartmentInfo so it can be streamed, for example inside an Any. _read replaces value
 * with a newly read struct, and _write and _type defer to the helper.
 */
public final class DepartmentInfoHolder
	implements org.omg.CORBA.portable.Streamable
{
	public DepartmentInfo value;

	public DepartmentInfoHolder ()
	{
	}
	public DepartmentInfoHolder (final DepartmentInfo initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = DepartmentInfoHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		DepartmentInfoHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return DepartmentInfoHelper.type();
	}
}
