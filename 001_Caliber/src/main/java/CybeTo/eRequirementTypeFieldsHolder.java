/*
 * Holds one eRequirementTypeFields value as a Streamable, so the slot can be read from or written
 * to a CORBA stream through eRequirementTypeFieldsHelper and report that helper's TypeCode.
 */
package CybeTo;

/** 
 *	Generated from IDL definition of enum "eRequirementTypeFields"
 */

public final class eRequirementTypeFieldsHolder
	implements org.omg.CORBA.portable.Streamable
{
	public CybeTo.eRequirementTypeFields value;

	public eRequirementTypeFieldsHolder ()
	{
	}
	public eRequirementTypeFieldsHolder (final CybeTo.eRequirementTypeFields _vis_value)
	{
		this.value = _vis_value;
	}
	public void _read (final org.omg.CORBA.portable.InputStream input)
	{
		value = CybeTo.eRequirementTypeFieldsHelper.read (input);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream output)
	{
		// If value is still null, as after the no-argument constructor, the helper's null check
		// throws BAD_PARAM.
		CybeTo.eRequirementTypeFieldsHelper.write (output, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return CybeTo.eRequirementTypeFieldsHelper.type ();
	}

}
