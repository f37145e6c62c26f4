/*
 * Encodes eDepartmentFields as one CORBA long ordinal and decodes it through from_int, so a stream
 * carrying 1 yields DEPARTMENT_DESCRIPTION_STRING and anything outside 0..1 throws BAD_PARAM.
 * insert routes the value through write into a temporary stream and loads the Any from that stream
 * with type().
 */
package WeldaLor;

/**
 *	Generated from IDL definition of enum "eDepartmentFields"
 */

public final class eDepartmentFieldsHelper
{
	private static volatile org.omg.CORBA.TypeCode _type;
	private static boolean _initializing = false;
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static WeldaLor.eDepartmentFields read(org.omg.CORBA.portable.InputStream _is)
	{
		return WeldaLor.eDepartmentFields.from_int(_is.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream _os, WeldaLor.eDepartmentFields value)
	{
		// Null is refused with BAD_PARAM, leaving the stream untouched.
		if(value == null)
		{
			throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
		}
		_os.write_long(value.value());
	}

	public static void insert(org.omg.CORBA.Any any, WeldaLor.eDepartmentFields s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,s);
		any.read_value(out.create_input_stream(), type());
	}

	public static WeldaLor.eDepartmentFields extract(org.omg.CORBA.Any any)
	{
		WeldaLor.eDepartmentFields s = read(any.create_input_stream());
		return s;
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if( _type == null)
				{
					// The names must stay in ordinal order, because the enum TypeCode ties each
					// name to its array position.
					String[] members = {"DEPARTMENT_NAME_STRING","DEPARTMENT_DESCRIPTION_STRING"};
					_type = _orb().create_enum_tc(WeldaLor.eDepartmentFieldsHelper.id(),"eDepartmentFields",members);
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:WeldaLor/eDepartmentFields:1.0";
	}
}
