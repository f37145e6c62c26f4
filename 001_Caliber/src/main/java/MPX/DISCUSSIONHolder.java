/*
 * Holds a DISCUSSION reference in a public field for use as a CORBA out or inout parameter;
 * marshalling and the TypeCode are delegated to DISCUSSIONHelper.
 */
package MPX;

final public class DISCUSSIONHolder implements org.omg.CORBA.portable.Streamable
{
	public MPX.DISCUSSION value = null;

	public DISCUSSIONHolder ()
	{
	}

	public DISCUSSIONHolder (MPX.DISCUSSION initial)
	{
		this.value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream istream)
	{
		value = MPX.DISCUSSIONHelper.read (istream);
	}

	public void _write (org.omg.CORBA.portable.OutputStream ostream)
	{
		MPX.DISCUSSIONHelper.write (ostream, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return MPX.DISCUSSIONHelper.type ();
	}
}
