/*
 * Holds one eTypeDeletePrivilege value as a Streamable, delegating stream reads, writes and type
 * lookups to eTypeDeletePrivilegeHelper.
 */
package CybeTo;

/** 
 *	Generated from IDL definition of enum "eTypeDeletePrivilege"
 */

public final class eTypeDeletePrivilegeHolder
	implements org.omg.CORBA.portable.Streamable
{
	public CybeTo.eTypeDeletePrivilege value;

	public eTypeDeletePrivilegeHolder ()
	{
	}
	public eTypeDeletePrivilegeHolder (final CybeTo.eTypeDeletePrivilege _vis_value)
	{
		this.value = _vis_value;
	}
	public void _read (final org.omg.CORBA.portable.InputStream input)
	{
		value = CybeTo.eTypeDeletePrivilegeHelper.read (input);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream output)
	{
		// If value is still null, as after the no-argument constructor, the helper throws
		// BAD_PARAM.
		CybeTo.eTypeDeletePrivilegeHelper.write (output, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return CybeTo.eTypeDeletePrivilegeHelper.type ();
	}

}
