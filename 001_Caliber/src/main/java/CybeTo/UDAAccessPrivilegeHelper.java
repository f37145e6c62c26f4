/*
 * Marshals UDAAccessPrivilege structs, an id number followed by an access enum, to and from CORBA
 * streams and Any values, and builds and caches the matching struct TypeCode on first use. read
 * and write must keep the member order that type() declares.
 */
package CybeTo;

/**
 *	Generated from IDL definition of struct "UDAAccessPrivilege"
 */

public final class UDAAccessPrivilegeHelper
{
	private static boolean _inited = false;
	private static org.omg.CORBA.ORB _orb ()
	{
		return org.omg.CORBA.ORB.init();
	}
	private static boolean _initing = false;
	private static volatile org.omg.CORBA.TypeCode _type;
	public static CybeTo.UDAAccessPrivilege extract (final org.omg.CORBA.Any any)
	{
		org.omg.CORBA.portable.InputStream in = any.create_input_stream();
		CybeTo.UDAAccessPrivilege result = read(in);
		return result;
	}

	public static void insert (final org.omg.CORBA.Any any, final CybeTo.UDAAccessPrivilege s)
	{
		// The Holder lets the Any take its TypeCode from type() and marshal the value through
		// write.
		any.insert_Streamable(new CybeTo.UDAAccessPrivilegeHolder(s));
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(org.omg.CORBA.TypeCode.class)
            {
			    if (_type == null)
			    {
					// Guards against same-thread reentry while the enum helper's TypeCode is being
					// built; such a call gets a recursive TypeCode that refers to this id.
					if( _initing )
					{
				        return _orb().create_recursive_tc( id() );
					}
					_initing = true;
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
					_members[0] = new org.omg.CORBA.StructMember(
						"uda_id_number",
						_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
						null);
					_members[1] = new org.omg.CORBA.StructMember(
						"access_privilege",
						CybeTo.eUDAModifyPrivilegeHelper.type(),
						null);
					_type = _orb().create_struct_tc(CybeTo.UDAAccessPrivilegeHelper.id(),"UDAAccessPrivilege",_members);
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

	private final static String _id = "IDL:CybeTo/UDAAccessPrivilege:1.0";

	public static CybeTo.UDAAccessPrivilege read (final org.omg.CORBA.portable.InputStream in)
	{
		CybeTo.UDAAccessPrivilege result = new CybeTo.UDAAccessPrivilege();
		// The long comes first and the enum second, mirroring write; swapping them here or there
		// alone would misread both fields.
		result.uda_id_number = in.read_long();
		result.access_privilege = CybeTo.eUDAModifyPrivilegeHelper.read(in);
		return result;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream out, final CybeTo.UDAAccessPrivilege s)
	{
		out.write_long (s.uda_id_number);
		CybeTo.eUDAModifyPrivilegeHelper.write(out,s.access_privilege);
	}

}
