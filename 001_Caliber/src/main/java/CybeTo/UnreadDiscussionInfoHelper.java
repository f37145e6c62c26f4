/*
 * Marshals UnreadDiscussionInfo structs, made of an object id, a name string and two counts, to
 * and from CORBA streams and Any values, and builds their struct TypeCode once on first use. The
 * object id goes through Caliber.ObjectIDHelper in read, write and type(), so the wire layout here
 * includes that helper's layout.
 */
package CybeTo;

/**
 *	Generated from IDL definition of struct "UnreadDiscussionInfo"
 */

public final class UnreadDiscussionInfoHelper
{
	private static boolean _inited = false;
	private static org.omg.CORBA.ORB _orb ()
	{
		return org.omg.CORBA.ORB.init();
	}
	private static boolean _initing = false;
	private static volatile org.omg.CORBA.TypeCode _type;
	public static CybeTo.UnreadDiscussionInfo extract (final org.omg.CORBA.Any any)
	{
		org.omg.CORBA.portable.InputStream in = any.create_input_stream();
		CybeTo.UnreadDiscussionInfo result = read(in);
		return result;
	}

	public static void insert (final org.omg.CORBA.Any any, final CybeTo.UnreadDiscussionInfo s)
	{
		any.insert_Streamable(new CybeTo.UnreadDiscussionInfoHolder(s));
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(org.omg.CORBA.TypeCode.class)
            {
			    if (_type == null)
			    {
					// If building a member's TypeCode re-enters this method on the same thread,
					// the caller gets a recursive TypeCode by id rather than an endless recursion.
					if( _initing )
					{
				        return _orb().create_recursive_tc( id() );
					}
					_initing = true;
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
					_members[0] = new org.omg.CORBA.StructMember(
						"object_id",
						Caliber.ObjectIDHelper.type(),
						null);
					_members[1] = new org.omg.CORBA.StructMember(
						"name",
						_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
						null);
					_members[2] = new org.omg.CORBA.StructMember(
						"total_discussions",
						_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
						null);
					_members[3] = new org.omg.CORBA.StructMember(
						"unread_discussion",
						_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
						null);
					_type = _orb().create_struct_tc(CybeTo.UnreadDiscussionInfoHelper.id(),"UnreadDiscussionInfo",_members);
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

	private final static String _id = "IDL:CybeTo/UnreadDiscussionInfo:1.0";

	public static CybeTo.UnreadDiscussionInfo read (final org.omg.CORBA.portable.InputStream in)
	{
		// The no-argument constructor sets name to an empty string, but every field is then
		// overwritten from the stream.
		CybeTo.UnreadDiscussionInfo result = new CybeTo.UnreadDiscussionInfo();
		result.object_id = Caliber.ObjectIDHelper.read(in);
		result.name = in.read_string();
		result.total_discussions = in.read_long();
		result.unread_discussion = in.read_long();
		return result;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream out, final CybeTo.UnreadDiscussionInfo s)
	{
		// The write order of object id, name, total and unread must match both read and the member
		// array in type().
		Caliber.ObjectIDHelper.write(out,s.object_id);
		out.write_string (s.name);
		out.write_long (s.total_discussions);
		out.write_long (s.unread_discussion);
	}

}
