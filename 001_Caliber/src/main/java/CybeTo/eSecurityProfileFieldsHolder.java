/*
 * Holds one eSecurityProfileFields value as a Streamable, passing every read, write and type
 * request to eSecurityProfileFieldsHelper.
 */
package CybeTo;

/** 
 *	Generated from IDL definition of enum "eSecurityProfileFields"
 */

public final class eSecurityProfileFieldsHolder
	implements org.omg.CORBA.portable.Streamable
{
	public CybeTo.eSecurityProfileFields value;

	public eSecurityProfileFieldsHolder ()
	{
	}
	public eSecurityProfileFieldsHolder (final CybeTo.eSecurityProfileFields _vis_value)
	{
		this.value = _vis_value;
	}
	public void _read (final org.omg.CORBA.portable.InputStream input)
	{
		// Replaces value with a newly decoded shared constant, or throws BAD_PARAM if the stream
		// holds a code outside 0 to 2.
		value = CybeTo.eSecurityProfileFieldsHelper.read (input);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream output)
	{
		CybeTo.eSecurityProfileFieldsHelper.write (output, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return CybeTo.eSecurityProfileFieldsHelper.type ();
	}

}
