package CybeTo;

/**
 *	Generated from IDL definition of struct "TypeAccessPrivilege"
 */

public final class TypeAccessPrivilegeHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Carries a TypeAccessPrivilege through out and inout parameters. value stays null until it is
	 * assigned or filled by _read.
	 */
	public CybeTo.TypeAccessPrivilege value;

	public TypeAccessPrivilegeHolder ()
	{
	}

	public TypeAccessPrivilegeHolder (final CybeTo.TypeAccessPrivilege initial)
	{
		value = initial;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = CybeTo.TypeAccessPrivilegeHelper.read (in);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		CybeTo.TypeAccessPrivilegeHelper.write (out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return CybeTo.TypeAccessPrivilegeHelper.type ();
	}

}
