/*
 * Reads and writes the DUPLICATE_SECURITY_PROFILE_NAME exception on CORBA streams, where its whole
 * encoding is its repository id string. read rejects any other id with MARSHAL, and write ignores
 * the exception's state. insert and extract bridge to Any through the holder and read, and type()
 * lazily builds and caches the TypeCode.
 */
package WeldaLor;

public final class DUPLICATE_SECURITY_PROFILE_NAMEHelper
{
	private static volatile org.omg.CORBA.TypeCode _type = null;
	private static org.omg.CORBA.ORB _orb() 
	{
		return org.omg.CORBA.ORB.init();
	}

	public static void insert(org.omg.CORBA.Any any, DUPLICATE_SECURITY_PROFILE_NAME s)
	{
		any.insert_Streamable(new WeldaLor.DUPLICATE_SECURITY_PROFILE_NAMEHolder(s));
	}

	public static DUPLICATE_SECURITY_PROFILE_NAME extract(org.omg.CORBA.Any any)
	{
		org.omg.CORBA.portable.InputStream _in = any.create_input_stream();
		return read(_in);
	}

	private static boolean __active = false;

	public static org.omg.CORBA.TypeCode type()
	{

		if (_type == null) 
		{
			// Each helper here locks the same TypeCode class object, so TypeCode construction
			// across them runs one at a time.
			synchronized(org.omg.CORBA.TypeCode.class)
			{
				if (_type == null)
				{
				// An empty member array describes an exception that carries nothing beyond its id.
				org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[0];
					_type = _orb().create_exception_tc(id(), "DUPLICATE_SECURITY_PROFILE_NAME", _members);
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:WeldaLor/DUPLICATE_SECURITY_PROFILE_NAME:1.0";
	}

	public static DUPLICATE_SECURITY_PROFILE_NAME read(org.omg.CORBA.portable.InputStream _in)
	{
		DUPLICATE_SECURITY_PROFILE_NAME result = new DUPLICATE_SECURITY_PROFILE_NAME();
		// Read and check the repository id
		String _id = _in.read_string();

		if(!_id.equals(id())) {
                        throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
                }
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out, WeldaLor.DUPLICATE_SECURITY_PROFILE_NAME s)
	{
		// insert repository id
		_out.write_string(id());
	}

}
