/*
 * Handles CORBA marshalling of DUPLICATE_USERID. write sends only the repository id. read verifies
 * that id and returns a new empty exception, or throws MARSHAL on a mismatch. insert and extract
 * use the holder and read for Any values, and type() lazily creates the cached TypeCode.
 */
package WeldaLor;

public final class DUPLICATE_USERIDHelper
{
	private static volatile org.omg.CORBA.TypeCode _type = null;
	private static org.omg.CORBA.ORB _orb() 
	{
		return org.omg.CORBA.ORB.init();
	}

	public static void insert(org.omg.CORBA.Any any, DUPLICATE_USERID s)
	{
		any.insert_Streamable(new WeldaLor.DUPLICATE_USERIDHolder(s));
	}

	public static DUPLICATE_USERID extract(org.omg.CORBA.Any any)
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
					_type = _orb().create_exception_tc(id(), "DUPLICATE_USERID", _members);
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:WeldaLor/DUPLICATE_USERID:1.0";
	}

	public static DUPLICATE_USERID read(org.omg.CORBA.portable.InputStream _in)
	{
		DUPLICATE_USERID result = new DUPLICATE_USERID();
		// Read and check the repository id
		String _id = _in.read_string();

		// The id read must equal this helper's id exactly, so the comparison is case-sensitive and
		// exact.
		if(!_id.equals(id())) {
                        throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
                }
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out, WeldaLor.DUPLICATE_USERID s)
	{
		// insert repository id
		_out.write_string(id());
	}

}
