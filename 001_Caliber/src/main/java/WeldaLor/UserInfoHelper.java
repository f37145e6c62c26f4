/*
 * Marshals UserInfo to and from CORBA streams and builds its TypeCode. write sends seventeen
 * fields in declaration order: CORBA longs for id_number and dept, strings for the ten text
 * fields, the groups array through Caliber.seqOfGroupIdHelper, then the five booleans. read
 * consumes exactly that sequence into a new instance, and the member list in type() follows the
 * same order. Reordering, adding or removing a field in any one of the three without the others
 * breaks the wire format. insert wraps the value in a UserInfoHolder, and extract decodes from the
 * Any's input stream.
 */
package WeldaLor;

public final class UserInfoHelper
{
private static String  _id = "IDL:WeldaLor/UserInfo:1.0";

	public static void insert(org.omg.CORBA.Any a, WeldaLor.UserInfo that)
	{
		a.insert_Streamable(new WeldaLor.UserInfoHolder(that));
	}

	public static WeldaLor.UserInfo extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	/**
	 * Built once and then shared by all callers; volatile publication pairs with the
	 * double-checked locking below.
	 */
	private static volatile org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * Only read and written inside the synchronized block, where it marks that construction is
	 * under way.
	 */
	private static boolean __active = false;
	public static org.omg.CORBA.TypeCode type()
	{
		if (__typeCode == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (__typeCode == null)
				{
					// a nested reference to this type while it is being built
					if (__active)
					{
						// Reached when building the groups member's TypeCode, or any other nested
						// one, calls back into type() on this thread; the reentrant monitor lets
						// it in, and this returns a recursive placeholder.
						return org.omg.CORBA.ORB.init().create_recursive_tc(WeldaLor.UserInfoHelper.id());
					}
					__active = true;
					// Member order here mirrors read and write: id_number, five strings, dept,
					// four strings, groups, then five booleans.
					__typeCode = org.omg.CORBA.ORB.init().create_struct_tc(WeldaLor.UserInfoHelper.id(), "UserInfo", new org.omg.CORBA.StructMember[]{
						new org.omg.CORBA.StructMember(
							"id_number",
							org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),
							null
							),
						new org.omg.CORBA.StructMember(
							"user_id",
							org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
							null
							),
						new org.omg.CORBA.StructMember(
							"first_name",
							org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
							null
							),
						new org.omg.CORBA.StructMember(
							"last_name",
							org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
							null
							),
						new org.omg.CORBA.StructMember(
							"title",
							org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
							null
							),
						new org.omg.CORBA.StructMember(
							"email_addr",
							org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
							null
							),
						new org.omg.CORBA.StructMember(
							"dept",
							org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),
							null
							),
						new org.omg.CORBA.StructMember(
							"location",
							org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
							null
							),
						new org.omg.CORBA.StructMember(
							"phone_num",
							org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
							null
							),
						new org.omg.CORBA.StructMember(
							"fax_num",
							org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
							null
							),
						new org.omg.CORBA.StructMember(
							"pager_num",
							org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
							null
							),
						new org.omg.CORBA.StructMember(
							"groups",
							Caliber.seqOfGroupIdHelper.type(),
							null
							),
						new org.omg.CORBA.StructMember(
							"must_change_password",
							org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean),
							null
							),
						new org.omg.CORBA.StructMember(
							"can_not_change_password",
							org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean),
							null
							),
						new org.omg.CORBA.StructMember(
							"password_never_expires",
							org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean),
							null
							),
						new org.omg.CORBA.StructMember(
							"account_disabled",
							org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean),
							null
							),
						new org.omg.CORBA.StructMember(
							"can_modify_baselines",
							org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean),
							null
							),
						});
					__active = false;
				}
			}
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static WeldaLor.UserInfo read(org.omg.CORBA.portable.InputStream istream)
	{
		WeldaLor.UserInfo value = new WeldaLor.UserInfo();
		// Each call consumes the next value in stream order, so after id_number the six following
		// reads must match the next string or long.
		value.id_number = istream.read_long();
		value.user_id = istream.read_string();
		value.first_name = istream.read_string();
		value.last_name = istream.read_string();
		value.title = istream.read_string();
		value.email_addr = istream.read_string();
		value.dept = istream.read_long();
		value.location = istream.read_string();
		value.phone_num = istream.read_string();
		value.fax_num = istream.read_string();
		value.pager_num = istream.read_string();
		// Decoding the groups sequence is delegated to Caliber.seqOfGroupIdHelper, which leaves
		// the stream positioned at the five trailing booleans.
		value.groups = Caliber.seqOfGroupIdHelper.read(istream);
		value.must_change_password = istream.read_boolean();
		value.can_not_change_password = istream.read_boolean();
		value.password_never_expires = istream.read_boolean();
		value.account_disabled = istream.read_boolean();
		value.can_modify_baselines = istream.read_boolean();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, WeldaLor.UserInfo value)
	{
		// Writes must match read's order one for one, because the stream has no field markers.
		ostream.write_long(value.id_number);
		ostream.write_string(value.user_id);
		ostream.write_string(value.first_name);
		ostream.write_string(value.last_name);
		ostream.write_string(value.title);
		ostream.write_string(value.email_addr);
		ostream.write_long(value.dept);
		ostream.write_string(value.location);
		ostream.write_string(value.phone_num);
		ostream.write_string(value.fax_num);
		ostream.write_string(value.pager_num);
		// groups is handed to Caliber.seqOfGroupIdHelper as is, including when the UserInfo was
		// default-constructed and groups is still null.
		Caliber.seqOfGroupIdHelper.write(ostream, value.groups);
		ostream.write_boolean(value.must_change_password);
		ostream.write_boolean(value.can_not_change_password);
		ostream.write_boolean(value.password_never_expires);
		ostream.write_boolean(value.account_disabled);
		ostream.write_boolean(value.can_modify_baselines);
	}

}
