/*
 * Holds an EVENT reference in a public field for CORBA out or inout use, delegating stream I/O and
 * its TypeCode to EVENTHelper.
 */
package MPX;

final public class EVENTHolder implements org.omg.CORBA.portable.Streamable
{
	public MPX.EVENT value = null;

	public EVENTHolder ()
	{
	}

	public EVENTHolder (MPX.EVENT initial)
	{
		this.value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream istream)
	{
		value = MPX.EVENTHelper.read (istream);
	}

	public void _write (org.omg.CORBA.portable.OutputStream ostream)
	{
		MPX.EVENTHelper.write (ostream, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return MPX.EVENTHelper.type ();
	}
}
