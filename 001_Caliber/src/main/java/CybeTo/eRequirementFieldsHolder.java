/*
 * Wraps one eRequirementFields value in a Streamable so a single slot can be filled or emptied
 * through CORBA streams, with reading, writing and the type code all handed to
 * eRequirementFieldsHelper.
 */
package CybeTo;

/** 
 *	Generated from IDL definition of enum "eRequirementFields"
 */

public final class eRequirementFieldsHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Stays null after the no-argument constructor until it is assigned or filled by _read.
	 */
	public CybeTo.eRequirementFields value;

	public eRequirementFieldsHolder ()
	{
	}
	public eRequirementFieldsHolder (final CybeTo.eRequirementFields _vis_value)
	{
		this.value = _vis_value;
	}
	public void _read (final org.omg.CORBA.portable.InputStream input)
	{
		value = CybeTo.eRequirementFieldsHelper.read (input);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream output)
	{
		CybeTo.eRequirementFieldsHelper.write (output, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return CybeTo.eRequirementFieldsHelper.type ();
	}

}
