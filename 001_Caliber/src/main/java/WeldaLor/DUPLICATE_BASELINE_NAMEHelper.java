/*
 * Marshals the DUPLICATE_BASELINE_NAME exception, which has no members. write sends only its
 * repository id; read checks that id and builds a fresh instance. type() caches an exception
 * TypeCode with no members.
 */
package WeldaLor;

import org.omg.CORBA.TypeCode;

public final class DUPLICATE_BASELINE_NAMEHelper
{
	private static final org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}


	public DUPLICATE_BASELINE_NAMEHelper()
	{
	}

	private static volatile org.omg.CORBA.TypeCode _type = null;

	public static DUPLICATE_BASELINE_NAME read(final org.omg.CORBA.portable.InputStream _input)
	{
		// Rejects any other id with MARSHAL; the reason from the constructor is not on the wire,
		// so the result's message is only the id.
		String repoid = _input.read_string();
		if (!repoid.equals(id())) throw new org.omg.CORBA.MARSHAL( "Mismatched repository id");
		DUPLICATE_BASELINE_NAME result = new DUPLICATE_BASELINE_NAME();
		return result;
	}

	public static void write(final org.omg.CORBA.portable.OutputStream _output, final DUPLICATE_BASELINE_NAME _vis_value)
	{
		_output.write_string(id());
	}

	public static void insert(final org.omg.CORBA.Any any, final DUPLICATE_BASELINE_NAME _vis_value)
	{
		any.insert_Streamable(new DUPLICATE_BASELINE_NAMEHolder(_vis_value));
	}

	public static DUPLICATE_BASELINE_NAME extract(final org.omg.CORBA.Any any)
	{
		org.omg.CORBA.portable.InputStream _input = any.create_input_stream();
		DUPLICATE_BASELINE_NAME _vis_value = read(_input);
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
					// Zero members, matching write, which sends nothing after the id.
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[0];
					_type = _orb().create_exception_tc(id(),"DUPLICATE_BASELINE_NAME",_members);
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:WeldaLor/DUPLICATE_BASELINE_NAME:1.0";
	}
}
