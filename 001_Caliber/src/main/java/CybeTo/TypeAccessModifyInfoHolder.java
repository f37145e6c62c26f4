/*
 * Wraps one TypeAccessModifyInfo value so it can travel as a CORBA out or inout argument or inside
 * an Any; _read, _write and _type all hand the work to TypeAccessModifyInfoHelper.
 */
package CybeTo;

/**
 *	Generated from IDL definition of struct "TypeAccessModifyInfo"
 */

public final class TypeAccessModifyInfoHolder
	implements org.omg.CORBA.portable.Streamable
{
	public CybeTo.TypeAccessModifyInfo value;

	public TypeAccessModifyInfoHolder ()
	{
	}

	public TypeAccessModifyInfoHolder (final CybeTo.TypeAccessModifyInfo initial)
	{
		value = initial;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = CybeTo.TypeAccessModifyInfoHelper.read (in);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		CybeTo.TypeAccessModifyInfoHelper.write (out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return CybeTo.TypeAccessModifyInfoHelper.type ();
	}

}
