/*
 * Converts TypeAccessPrivilege structs to and from CORBA streams and Any values, and builds their
 * TypeCode. read and write walk the four fields in one fixed order, passing the enum and sequence
 * fields to their own helpers, while type() builds a struct TypeCode on first use and caches it
 * for every later caller.
 */
package CybeTo;

/**
 *	Generated from IDL definition of struct "TypeAccessPrivilege"
 */

public final class TypeAccessPrivilegeHelper
{
	private static boolean _inited = false;
	/**
	 * The no-argument ORB.init() returns the singleton ORB, which serves here only as a TypeCode
	 * factory.
	 */
	private static org.omg.CORBA.ORB _orb ()
	{
		return org.omg.CORBA.ORB.init();
	}
	private static boolean _initing = false;
	private static volatile org.omg.CORBA.TypeCode _type;
	public static CybeTo.TypeAccessPrivilege extract (final org.omg.CORBA.Any any)
	{
		org.omg.CORBA.portable.InputStream in = any.create_input_stream();
		CybeTo.TypeAccessPrivilege result = read(in);
		return result;
	}

	public static void insert (final org.omg.CORBA.Any any, final CybeTo.TypeAccessPrivilege s)
	{
		any.insert_Streamable(new CybeTo.TypeAccessPrivilegeHolder(s));
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		// Double-checked locking: the volatile _type lets later calls skip the lock, and the
		// second null check stops two threads from both building it; every helper shown locks the
		// same TypeCode class object.
		if (_type == null)
		{
			synchronized(org.omg.CORBA.TypeCode.class)
            {
			    if (_type == null)
			    {
					// If building a member's TypeCode calls back into this method on the same
					// thread, a recursive TypeCode by id is returned instead of recursing without
					// end.
					if( _initing )
					{
				        return _orb().create_recursive_tc( id() );
					}
					_initing = true;
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
					_members[0] = new org.omg.CORBA.StructMember(
						"type_id_number",
						_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
						null);
					_members[1] = new org.omg.CORBA.StructMember(
						"access_privilege",
						CybeTo.eTypeAccessPrivilegeHelper.type(),
						null);
					_members[2] = new org.omg.CORBA.StructMember(
						"delete_privilege",
						CybeTo.eTypeDeletePrivilegeHelper.type(),
						null);
					_members[3] = new org.omg.CORBA.StructMember(
						"uda_privileges",
						CybeTo.seqOfUDAAccessPrivilegeHelper.type(),
						null);
					_type = _orb().create_struct_tc(CybeTo.TypeAccessPrivilegeHelper.id(),"TypeAccessPrivilege",_members);
					_initing = false;
				}
			}
        }
        return _type;
	}

	public static String id()
	{
		return _id;
	}

	private final static String _id = "IDL:CybeTo/TypeAccessPrivilege:1.0";

	public static CybeTo.TypeAccessPrivilege read (final org.omg.CORBA.portable.InputStream in)
	{
		CybeTo.TypeAccessPrivilege result = new CybeTo.TypeAccessPrivilege();
		// Fields are read in the order write emits them and type() declares them; changing one
		// order alone misaligns every later field.
		result.type_id_number = in.read_long();
		result.access_privilege = CybeTo.eTypeAccessPrivilegeHelper.read(in);
		result.delete_privilege = CybeTo.eTypeDeletePrivilegeHelper.read(in);
		result.uda_privileges = CybeTo.seqOfUDAAccessPrivilegeHelper.read(in);
		return result;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream out, final CybeTo.TypeAccessPrivilege s)
	{
		out.write_long (s.type_id_number);
		CybeTo.eTypeAccessPrivilegeHelper.write(out,s.access_privilege);
		CybeTo.eTypeDeletePrivilegeHelper.write(out,s.delete_privilege);
		CybeTo.seqOfUDAAccessPrivilegeHelper.write(out,s.uda_privileges);
	}

}
