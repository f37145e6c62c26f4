/*
 * Marshals DUPLICATE_TERM_NAME. The stream form is just the repository id, written by write and
 * verified by read, which throws MARSHAL on any other id. insert and extract move the exception
 * through an Any via its holder. type() returns a cached member-less exception TypeCode, built on
 * first call.
 */
package WeldaLor;

public final class DUPLICATE_TERM_NAMEHelper
{
	private static volatile org.omg.CORBA.TypeCode _type = null;
	private static org.omg.CORBA.ORB _orb() 
	{
		return org.omg.CORBA.ORB.init();
	}

	public static void insert(org.omg.CORBA.Any any, DUPLICATE_TERM_NAME s)
	{
		any.insert_Streamable(new WeldaLor.DUPLICATE_TERM_NAMEHolder(s));
	}

	public static DUPLICATE_TERM_NAME extract(org.omg.CORBA.Any any)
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
					_type = _orb().create_exception_tc(id(), "DUPLICATE_TERM_NAME", _members);
				}
			}
		}
		// After the first successful build, every call returns the same cached TypeCode without
		// locking.
		return _type;
	}

	public static String id()
	{
		return "IDL:WeldaLor/DUPLICATE_TERM_NAME:1.0";
	}

	public static DUPLICATE_TERM_NAME read(org.omg.CORBA.portable.InputStream _in)
	{
		DUPLICATE_TERM_NAME result = new DUPLICATE_TERM_NAME();
		// Read and check the repository id
		String _id = _in.read_string();

		if(!_id.equals(id())) {
                        throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
                }
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out, WeldaLor.DUPLICATE_TERM_NAME s)
	{
		// insert repository id
		_out.write_string(id());
	}

}
