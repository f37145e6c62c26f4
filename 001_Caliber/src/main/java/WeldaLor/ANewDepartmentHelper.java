/*
 * Marshals ANewDepartment structs, which are two strings written and read in the order name,
 * description. insert wraps a value in an ANewDepartmentHolder for an Any, extract decodes one
 * from the Any's stream, and type() builds a two-member struct TypeCode once and caches it in a
 * volatile field.
 */
package WeldaLor;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class ANewDepartmentHelper
{
	private static boolean _inited = false;
	private static boolean _initing = false;
	private static volatile TypeCode _type;
	private static boolean _initializing;
	private static ORB _orb()
	{
		return ORB.init();
	}
	public ANewDepartmentHelper()
	{
	}

	/**
	 * Reads name then description; this order must match write and the TypeCode members.
	 */
	public static ANewDepartment read(org.omg.CORBA.portable.InputStream _input)
	{
		ANewDepartment _result = new ANewDepartment();
		_result.name = _input.read_string();
		_result.description = _input.read_string();
		return _result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _output, ANewDepartment _vis_value)
	{
		_output.write_string(_vis_value.name);
		_output.write_string(_vis_value.description);
	}

	public static void insert(org.omg.CORBA.Any any, ANewDepartment _vis_value)
	{
		any.insert_Streamable(new ANewDepartmentHolder(_vis_value));
	}

	/**
	 * Decodes without a type check, so the Any must already contain an ANewDepartment.
	 */
	public static ANewDepartment extract(org.omg.CORBA.Any any)
	{
		ANewDepartment _vis_value = read(any.create_input_stream());
		return _vis_value;
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if(_type == null)
		{
			// Locks on the TypeCode class object, which other helpers share, so concurrent first
			// calls build only one TypeCode.
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (_type == null)
				{
					// Guard against infinite recursion for self-referencing types
					if (_initializing)
					{
						return _orb().create_recursive_tc(id());
					}
					_initializing = true;
					// Two members in wire order, both using the ORB's primitive string TypeCode.
					org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
					members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
					members[1] = new org.omg.CORBA.StructMember("description", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
					_type = _orb().create_struct_tc(id(), "ANewDepartment", members);
					_initializing = false;
				}
			}
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:WeldaLor/ANewDepartment:1.0";
	}

}
