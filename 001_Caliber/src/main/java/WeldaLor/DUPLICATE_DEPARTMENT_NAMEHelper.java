/*
 * Marshals the DUPLICATE_DEPARTMENT_NAME exception, which has no members, as only its repository
 * id. read checks the id before it builds a new instance, and type() lazily builds and caches an
 * exception TypeCode with no members.
 */
package WeldaLor;

import org.omg.CORBA.TypeCode;

public final class DUPLICATE_DEPARTMENT_NAMEHelper
{
	private static final org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}


	public DUPLICATE_DEPARTMENT_NAMEHelper()
	{
	}

	private static volatile org.omg.CORBA.TypeCode _type = null;

	public static DUPLICATE_DEPARTMENT_NAME read(final org.omg.CORBA.portable.InputStream _input)
	{
		// A different id throws MARSHAL; no reason is sent, so the rebuilt exception's message is
		// only the id.
		String repoid = _input.read_string();
		if (!repoid.equals(id())) throw new org.omg.CORBA.MARSHAL( "Mismatched repository id");
		DUPLICATE_DEPARTMENT_NAME result = new DUPLICATE_DEPARTMENT_NAME();
		return result;
	}

	public static void write(final org.omg.CORBA.portable.OutputStream _output, final DUPLICATE_DEPARTMENT_NAME _vis_value)
	{
		_output.write_string(id());
	}

	public static void insert(final org.omg.CORBA.Any any, final DUPLICATE_DEPARTMENT_NAME _vis_value)
	{
		any.insert_Streamable(new DUPLICATE_DEPARTMENT_NAMEHolder(_vis_value));
	}

	public static DUPLICATE_DEPARTMENT_NAME extract(final org.omg.CORBA.Any any)
	{
		org.omg.CORBA.portable.InputStream _input = any.create_input_stream();
		DUPLICATE_DEPARTMENT_NAME _vis_value = read(_input);
		return _vis_value;
	}

	private static boolean _initializing = false;

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			synchronized(TypeCode.class)
			{
				if (_type == null)
				{
					// An empty member array, because the id is all that write puts on the stream.
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[0];
					_type = _orb().create_exception_tc(id(),"DUPLICATE_DEPARTMENT_NAME",_members);
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:WeldaLor/DUPLICATE_DEPARTMENT_NAME:1.0";
	}
}
