/*
 * Puts a MESSAGE reference in a public field so it can be an out or inout CORBA argument; stream
 * reads and writes and the TypeCode come from MESSAGEHelper.
 */
package MPX;

final public class MESSAGEHolder implements org.omg.CORBA.portable.Streamable
{
	public MPX.MESSAGE value = null;

	public MESSAGEHolder ()
	{
	}

	public MESSAGEHolder (MPX.MESSAGE initial)
	{
		this.value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream istream)
	{
		value = MPX.MESSAGEHelper.read (istream);
	}

	public void _write (org.omg.CORBA.portable.OutputStream ostream)
	{
		MPX.MESSAGEHelper.write (ostream, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return MPX.MESSAGEHelper.type ();
	}
}
