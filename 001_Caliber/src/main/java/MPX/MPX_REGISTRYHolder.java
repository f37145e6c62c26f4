/*
 * Holds an MPX_REGISTRY reference in a public field for CORBA out or inout parameters; stream
 * marshalling and the TypeCode are forwarded to MPX_REGISTRYHelper.
 */
package MPX;

final public class MPX_REGISTRYHolder implements org.omg.CORBA.portable.Streamable
{
	public MPX.MPX_REGISTRY value = null;

	public MPX_REGISTRYHolder ()
	{
	}

	public MPX_REGISTRYHolder (MPX.MPX_REGISTRY initial)
	{
		this.value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream istream)
	{
		value = MPX.MPX_REGISTRYHelper.read (istream);
	}

	public void _write (org.omg.CORBA.portable.OutputStream ostream)
	{
		MPX.MPX_REGISTRYHelper.write (ostream, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return MPX.MPX_REGISTRYHelper.type ();
	}
}
