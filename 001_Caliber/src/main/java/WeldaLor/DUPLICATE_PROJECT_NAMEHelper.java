/*
 * Marshals the DUPLICATE_PROJECT_NAME exception. write emits the repository id as a string, and
 * read demands that same id before returning a new instance, throwing MARSHAL otherwise. insert
 * and extract pass the value through an Any by way of the holder. type() creates the member-less
 * exception TypeCode once and caches it.
 */
package WeldaLor;

public final class DUPLICATE_PROJECT_NAMEHelper
{
	private static volatile org.omg.CORBA.TypeCode _type = null;
	private static org.omg.CORBA.ORB _orb() 
	{
		return org.omg.CORBA.ORB.init();
	}

	public static void insert(org.omg.CORBA.Any any, DUPLICATE_PROJECT_NAME s)
	{
		any.insert_Streamable(new WeldaLor.DUPLICATE_PROJECT_NAMEHolder(s));
	}

	public static DUPLICATE_PROJECT_NAME extract(org.omg.CORBA.Any any)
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
				// Checked again under the lock, because another thread may have built the TypeCode
				// between the first check and taking the lock.
				if (_type == null)
				{
				org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[0];
					_type = _orb().create_exception_tc(id(), "DUPLICATE_PROJECT_NAME", _members);
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:WeldaLor/DUPLICATE_PROJECT_NAME:1.0";
	}

	public static DUPLICATE_PROJECT_NAME read(org.omg.CORBA.portable.InputStream _in)
	{
		DUPLICATE_PROJECT_NAME result = new DUPLICATE_PROJECT_NAME();
		// Read and check the repository id
		String _id = _in.read_string();

		if(!_id.equals(id())) {
                        throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
                }
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out, WeldaLor.DUPLICATE_PROJECT_NAME s)
	{
		// insert repository id
		_out.write_string(id());
	}

}
