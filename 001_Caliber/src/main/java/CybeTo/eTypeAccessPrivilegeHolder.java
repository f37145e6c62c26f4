/*
 * Holds one eTypeAccessPrivilege value as a Streamable, delegating stream reads, writes and type
 * lookups to eTypeAccessPrivilegeHelper.
 */
package CybeTo;

/** 
 *	Generated from IDL definition of enum "eTypeAccessPrivilege"
 */

public final class eTypeAccessPrivilegeHolder
	implements org.omg.CORBA.portable.Streamable
{
	public CybeTo.eTypeAccessPrivilege value;

	public eTypeAccessPrivilegeHolder ()
	{
	}
	public eTypeAccessPrivilegeHolder (final CybeTo.eTypeAccessPrivilege _vis_value)
	{
		this.value = _vis_value;
	}
	public void _read (final org.omg.CORBA.portable.InputStream input)
	{
		// Replaces value with a shared constant decoded from the stream, or throws BAD_PARAM on a
		// code outside 0 to 2.
		value = CybeTo.eTypeAccessPrivilegeHelper.read (input);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream output)
	{
		CybeTo.eTypeAccessPrivilegeHelper.write (output, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return CybeTo.eTypeAccessPrivilegeHelper.type ();
	}

}
