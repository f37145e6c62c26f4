/*
 * Marshals the DUPLICATE_GLOSSARY_NAME exception, which has no members: write emits only the
 * repository id, and read verifies it and builds a new instance. type() caches an exception
 * TypeCode with no members.
 */
package WeldaLor;

import org.omg.CORBA.TypeCode;

public final class DUPLICATE_GLOSSARY_NAMEHelper
{
	private static final org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}


	public DUPLICATE_GLOSSARY_NAMEHelper()
	{
	}

	private static volatile org.omg.CORBA.TypeCode _type = null;

	public static DUPLICATE_GLOSSARY_NAME read(final org.omg.CORBA.portable.InputStream _input)
	{
		// Throws MARSHAL on a mismatched id; the reason string never crosses the wire, so the
		// message is only the id.
		String repoid = _input.read_string();
		if (!repoid.equals(id())) throw new org.omg.CORBA.MARSHAL( "Mismatched repository id");
		DUPLICATE_GLOSSARY_NAME result = new DUPLICATE_GLOSSARY_NAME();
		return result;
	}

	public static void write(final org.omg.CORBA.portable.OutputStream _output, final DUPLICATE_GLOSSARY_NAME _vis_value)
	{
		_output.write_string(id());
	}

	public static void insert(final org.omg.CORBA.Any any, final DUPLICATE_GLOSSARY_NAME _vis_value)
	{
		any.insert_Streamable(new DUPLICATE_GLOSSARY_NAMEHolder(_vis_value));
	}

	public static DUPLICATE_GLOSSARY_NAME extract(final org.omg.CORBA.Any any)
	{
		org.omg.CORBA.portable.InputStream _input = any.create_input_stream();
		DUPLICATE_GLOSSARY_NAME _vis_value = read(_input);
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
					// No members, since write sends nothing beyond the id.
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[0];
					_type = _orb().create_exception_tc(id(),"DUPLICATE_GLOSSARY_NAME",_members);
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:WeldaLor/DUPLICATE_GLOSSARY_NAME:1.0";
	}
}
