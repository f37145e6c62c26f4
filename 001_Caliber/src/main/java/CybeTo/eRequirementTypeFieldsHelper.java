/*
 * Encodes eRequirementTypeFields on CORBA streams as one long holding its code, and moves it into
 * and out of an Any. read and write do the encoding; insert and extract reuse them through the
 * Any's own streams. type() lazily builds a single enum TypeCode that insert attaches to the Any
 * and that holders report.
 */
package CybeTo;

/** 
 *	Generated from IDL definition of enum "eRequirementTypeFields"
 */

public final class eRequirementTypeFieldsHelper
{
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static CybeTo.eRequirementTypeFields read ( final org.omg.CORBA.portable.InputStream _in)
	{
		return CybeTo.eRequirementTypeFields.from_int(_in.read_long());
	}

	public static void write ( final org.omg.CORBA.portable.OutputStream out, CybeTo.eRequirementTypeFields _s)
	{
		// A null argument has no code to write, so it is refused with BAD_PARAM before anything
		// reaches the stream.
		if (_s == null)
		{
			throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
		}

		out.write_long(_s.value());
	}

	public static void insert(final org.omg.CORBA.Any any,CybeTo.eRequirementTypeFields _vis_value)
	{
		final org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, _vis_value);
		any.read_value (out.create_input_stream (), type());
	}

	public static CybeTo.eRequirementTypeFields extract(final org.omg.CORBA.Any any)
	{
		CybeTo.eRequirementTypeFields _vis_value;
		_vis_value =
			read (any.create_input_stream ());
		return _vis_value;
	}

	private static volatile org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (_type == null)
				{
					// Member names are listed in code order, so position 2 in the TypeCode matches
					// code 2; reordering them would break agreement with from_int.
					_type = _orb().create_enum_tc(CybeTo.eRequirementTypeFieldsHelper.id(), "eRequirementTypeFields", new String[]{ 
						"REQUIREMENT_TYPE_NAME_STRING",
						"REQUIREMENT_TYPE_DESCRIPTION_STRING",
						"REQUIREMENT_TYPE_TAG_TYPETAGSTRING"
					});
				}
			}
		}
		return _type;
	}

	private static boolean _initializing=false;

	public static String id()
	{
		return "IDL:CybeTo/eRequirementTypeFields:1.0";
	}

}
