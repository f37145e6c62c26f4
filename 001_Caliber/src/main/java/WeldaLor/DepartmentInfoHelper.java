package WeldaLor;

/**
 * Marshals DepartmentInfo structs. write emits id_number as a CORBA long and status as a short,
 * then name and description as strings. read consumes the same four values in the same order into
 * a new object. insert and extract pass through the holder and read. type() lazily builds a struct
 * TypeCode listing those members, guarded by double-checked locking and a re-entry flag.
 */
public final class DepartmentInfoHelper
{

	private static boolean inited = false;
	private static boolean initing = false;
	/**
	 * Cached struct TypeCode. It is volatile so the unlocked null check in type() sees only a
	 * fully built value.
	 */
	private static volatile org.omg.CORBA.TypeCode _type = null;
	private static org.omg.CORBA.ORB _orb() 
	{
		return org.omg.CORBA.ORB.init();
	}

	public static void insert(org.omg.CORBA.Any any, DepartmentInfo s)
	{
		any.insert_Streamable(new WeldaLor.DepartmentInfoHolder(s));
	}

	public static DepartmentInfo extract(org.omg.CORBA.Any any)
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
					// Re-entry while the TypeCode is still being built returns a recursive
					// TypeCode for this id instead of building again. This can only happen on the
					// same thread, since the lock is reentrant.
					if (__active)
					{
						return org.omg.CORBA.ORB.init().create_recursive_tc ( id() );
					}
					__active = true;
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
					org.omg.CORBA.TypeCode _tcOf_members0 = null;
					_tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
					_members[0] = new org.omg.CORBA.StructMember(
						"id_number",
						_tcOf_members0,
						null);
					org.omg.CORBA.TypeCode _tcOf_members1 = null;
					_tcOf_members1 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
					_members[1] = new org.omg.CORBA.StructMember(
						"status",
						_tcOf_members1,
						null);
					org.omg.CORBA.TypeCode _tcOf_members2 = null;
					_tcOf_members2 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
					_members[2] = new org.omg.CORBA.StructMember(
						"name",
						_tcOf_members2,
						null);
					org.omg.CORBA.TypeCode _tcOf_members3 = null;
					_tcOf_members3 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
					_members[3] = new org.omg.CORBA.StructMember(
						"description",
						_tcOf_members3,
						null);
					// Member order and kinds here must match the order that read and write use on
					// the stream.
					_type = _orb().create_struct_tc(id(), "DepartmentInfo", _members);
					__active = false;
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:WeldaLor/DepartmentInfo:1.0";
	}

	public static DepartmentInfo read(org.omg.CORBA.portable.InputStream _in)
	{
		DepartmentInfo result = new DepartmentInfo();
		// Fields are read in exactly the order write emits them. For id_number 7 and status 1, the
		// stream holds a long 7, a short 1, then the two strings.
		result.id_number = _in.read_long();
		result.status = _in.read_short();
		result.name = _in.read_string();
		result.description = _in.read_string();
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out, WeldaLor.DepartmentInfo s)
	{
		_out.write_long(s.id_number);
		_out.write_short(s.status);
		_out.write_string(s.name);
		_out.write_string(s.description);
	}

}
