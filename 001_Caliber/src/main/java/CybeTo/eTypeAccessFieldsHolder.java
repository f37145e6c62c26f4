/*
 * Holds one eTypeAccessFields value as a Streamable, handing stream reads, writes and type lookups
 * to eTypeAccessFieldsHelper.
 */
package CybeTo;

/** 
 *	Generated from IDL definition of enum "eTypeAccessFields"
 */

public final class eTypeAccessFieldsHolder
	implements org.omg.CORBA.portable.Streamable
{
	public CybeTo.eTypeAccessFields value;

	public eTypeAccessFieldsHolder ()
	{
	}
	public eTypeAccessFieldsHolder (final CybeTo.eTypeAccessFields _vis_value)
	{
		this.value = _vis_value;
	}
	public void _read (final org.omg.CORBA.portable.InputStream input)
	{
		value = CybeTo.eTypeAccessFieldsHelper.read (input);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream output)
	{
		// Throws BAD_PARAM from the helper when value is still null.
		CybeTo.eTypeAccessFieldsHelper.write (output, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return CybeTo.eTypeAccessFieldsHelper.type ();
	}

}
