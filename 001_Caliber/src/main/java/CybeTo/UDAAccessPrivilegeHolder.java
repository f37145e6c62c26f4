/*
 * Holds one UDAAccessPrivilege for use as a CORBA out or inout argument or as an Any's Streamable,
 * with all marshalling and type lookup passed to UDAAccessPrivilegeHelper.
 */
package CybeTo;

/**
 *	Generated from IDL definition of struct "UDAAccessPrivilege"
 */

public final class UDAAccessPrivilegeHolder
	implements org.omg.CORBA.portable.Streamable
{
	public CybeTo.UDAAccessPrivilege value;

	public UDAAccessPrivilegeHolder ()
	{
	}

	public UDAAccessPrivilegeHolder (final CybeTo.UDAAccessPrivilege initial)
	{
		value = initial;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = CybeTo.UDAAccessPrivilegeHelper.read (in);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		CybeTo.UDAAccessPrivilegeHelper.write (out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return CybeTo.UDAAccessPrivilegeHelper.type ();
	}

}
