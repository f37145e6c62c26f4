/*
 * Wraps a BASELINE reference in a public mutable field so it can act as a CORBA out or inout
 * argument; reading, writing and the TypeCode all go through BASELINEHelper.
 */
package MPX;

final public class BASELINEHolder implements org.omg.CORBA.portable.Streamable
{
	public MPX.BASELINE value = null;

	public BASELINEHolder ()
	{
	}

	public BASELINEHolder (MPX.BASELINE initial)
	{
		this.value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream istream)
	{
		value = MPX.BASELINEHelper.read (istream);
	}

	public void _write (org.omg.CORBA.portable.OutputStream ostream)
	{
		MPX.BASELINEHelper.write (ostream, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return MPX.BASELINEHelper.type ();
	}
}
