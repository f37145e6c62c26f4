/*
 * Marshals the DUPLICATE_GROUP_NAME exception for CORBA streams and Any values. write puts only
 * the repository id on the stream, so the wire form is that single string. read checks the id and
 * then returns a fresh exception. insert and extract route through the holder and read, and type()
 * builds the exception TypeCode on first use.
 */
package WeldaLor;

public final class DUPLICATE_GROUP_NAMEHelper
{
	/**
	 * type() sets this once, under the lock. It is volatile so that a thread which sees it
	 * non-null also sees the finished TypeCode.
	 */
	private static volatile org.omg.CORBA.TypeCode _type = null;
	private static org.omg.CORBA.ORB _orb() 
	{
		return org.omg.CORBA.ORB.init();
	}

	public static void insert(org.omg.CORBA.Any any, DUPLICATE_GROUP_NAME s)
	{
		any.insert_Streamable(new WeldaLor.DUPLICATE_GROUP_NAMEHolder(s));
	}

	public static DUPLICATE_GROUP_NAME extract(org.omg.CORBA.Any any)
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
					_type = _orb().create_exception_tc(id(), "DUPLICATE_GROUP_NAME", _members);
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:WeldaLor/DUPLICATE_GROUP_NAME:1.0";
	}

	public static DUPLICATE_GROUP_NAME read(org.omg.CORBA.portable.InputStream _in)
	{
		DUPLICATE_GROUP_NAME result = new DUPLICATE_GROUP_NAME();
		// Read and check the repository id
		String _id = _in.read_string();

		if(!_id.equals(id())) {
                        throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
                }
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out, WeldaLor.DUPLICATE_GROUP_NAME s)
	{
		// insert repository id
		_out.write_string(id());
	}

}
