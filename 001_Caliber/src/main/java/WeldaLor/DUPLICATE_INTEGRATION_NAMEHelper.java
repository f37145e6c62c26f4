/*
 * Converts DUPLICATE_INTEGRATION_NAME to and from CORBA streams and Any values. Because the
 * exception has no members, write emits only its repository id, and read accepts a stream only if
 * that id is the first string. insert wraps the exception in its holder. extract reads the Any's
 * contents back through read.
 */
package WeldaLor;

public final class DUPLICATE_INTEGRATION_NAMEHelper
{
	/**
	 * Built lazily by type() with double-checked locking. It is volatile so the unlocked null
	 * check never returns a half-built TypeCode.
	 */
	private static volatile org.omg.CORBA.TypeCode _type = null;
	private static org.omg.CORBA.ORB _orb() 
	{
		return org.omg.CORBA.ORB.init();
	}

	public static void insert(org.omg.CORBA.Any any, DUPLICATE_INTEGRATION_NAME s)
	{
		any.insert_Streamable(new WeldaLor.DUPLICATE_INTEGRATION_NAMEHolder(s));
	}

	public static DUPLICATE_INTEGRATION_NAME extract(org.omg.CORBA.Any any)
	{
		org.omg.CORBA.portable.InputStream _in = any.create_input_stream();
		return read(_in);
	}

	private static boolean __active = false;

	public static org.omg.CORBA.TypeCode type()
	{

		if (_type == null) 
		{
			synchronized(org.omg.CORBA.TypeCode.class)
			{
				if (_type == null)
				{
				org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[0];
					_type = _orb().create_exception_tc(id(), "DUPLICATE_INTEGRATION_NAME", _members);
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:WeldaLor/DUPLICATE_INTEGRATION_NAME:1.0";
	}

	public static DUPLICATE_INTEGRATION_NAME read(org.omg.CORBA.portable.InputStream _in)
	{
		DUPLICATE_INTEGRATION_NAME result = new DUPLICATE_INTEGRATION_NAME();
		// Read and check the repository id
		String _id = _in.read_string();

		// For example, a stream that starts with the DUPLICATE_TERM_NAME id fails here with
		// MARSHAL, because only this helper's exact id passes.
		if(!_id.equals(id())) {
                        throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
                }
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out, WeldaLor.DUPLICATE_INTEGRATION_NAME s)
	{
		// insert repository id
		_out.write_string(id());
	}

}
