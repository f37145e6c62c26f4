/*
 * Keeps a CONTAINMENT reference in a public field for CORBA out and inout parameters; stream
 * reads, stream writes and the TypeCode are handed to CONTAINMENTHelper.
 */
package MPX;

final public class CONTAINMENTHolder implements org.omg.CORBA.portable.Streamable
{
	public MPX.CONTAINMENT value = null;

	public CONTAINMENTHolder ()
	{
	}

	public CONTAINMENTHolder (MPX.CONTAINMENT initial)
	{
		this.value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream istream)
	{
		value = MPX.CONTAINMENTHelper.read (istream);
	}

	public void _write (org.omg.CORBA.portable.OutputStream ostream)
	{
		MPX.CONTAINMENTHelper.write (ostream, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return MPX.CONTAINMENTHelper.type ();
	}
}
