/*
 * Marshals eGroupFields as one CORBA long and owns its lazily built enum TypeCode with five member
 * names. read relies on from_int for validation, write on value() after a null check, and insert
 * combines write with Any.read_value so the Any stores the same encoding together with type().
 */
package WeldaLor;

/**
 *	Generated from IDL definition of enum "eGroupFields"
 */

public final class eGroupFieldsHelper
{
	private static volatile org.omg.CORBA.TypeCode _type;
	private static boolean _initializing = false;
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static WeldaLor.eGroupFields read(org.omg.CORBA.portable.InputStream _is)
	{
		return WeldaLor.eGroupFields.from_int(_is.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream _os, WeldaLor.eGroupFields value)
	{
		if(value == null)
		{
			throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
		}
		_os.write_long(value.value());
	}

	public static void insert(org.omg.CORBA.Any any, WeldaLor.eGroupFields s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,s);
		any.read_value(out.create_input_stream(), type());
	}

	public static WeldaLor.eGroupFields extract(org.omg.CORBA.Any any)
	{
		WeldaLor.eGroupFields s = read(any.create_input_stream());
		return s;
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// Unlocked check for the common, already-built case; the second check inside the lock
		// stops two threads that both saw null from each building a TypeCode.
		if (_type == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if( _type == null)
				{
					String[] members = {"GROUP_NAME_STRING","GROUP_DESCRIPTION_STRING","GROUP_EMAIL_ADDR_STRING","GROUP_ADDED_MEMBER_LONG","GROUP_DELETED_MEMBER_LONG"};
					_type = _orb().create_enum_tc(WeldaLor.eGroupFieldsHelper.id(),"eGroupFields",members);
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:WeldaLor/eGroupFields:1.0";
	}
}
