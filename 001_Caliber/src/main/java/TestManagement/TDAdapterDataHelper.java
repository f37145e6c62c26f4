/*
 * Serializes TDAdapterData to and from CORBA streams, wraps it in an Any through
 * TDAdapterDataHolder, and describes its layout as a struct type code. read and write walk the
 * nine members in the same sequence: two ints, the eObjectType enum through its helper, two more
 * ints, then four strings. type() builds the matching type code once and caches it, and the
 * holder's _type returns that cached value.
 */
package TestManagement;

public final class TDAdapterDataHelper
{
	private static boolean inited = false;
	private static boolean initing = false;

	private static org.omg.CORBA.ORB orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static TestManagement.TDAdapterData read(org.omg.CORBA.portable.InputStream in)
	{
		// The new struct starts with empty strings from its no-argument constructor; every one of
		// its nine fields is then overwritten from the stream.
		TestManagement.TDAdapterData result = new TestManagement.TDAdapterData();
		result.id_number = in.read_long();
		result.id_project = in.read_long();
		result.test_type = Caliber.eObjectTypeHelper.read(in);
		result.test_id = in.read_long();
		result.step_id = in.read_long();
		result.test_name = in.read_string();
		result.set_name = in.read_string();
		result.test_td_type = in.read_string();
		result.status = in.read_string();
		return result;
	}

	/**
	 * Field order here must mirror read exactly. Swapping, say, test_id and step_id would still
	 * parse, because both are ints, but the peer would receive the two values exchanged.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream out, TestManagement.TDAdapterData s)
	{
		out.write_long(s.id_number);
		out.write_long(s.id_project);
		Caliber.eObjectTypeHelper.write(out,s.test_type);
		out.write_long(s.test_id);
		out.write_long(s.step_id);
		out.write_string(s.test_name);
		out.write_string(s.set_name);
		out.write_string(s.test_td_type);
		out.write_string(s.status);
	}

	public static void insert(org.omg.CORBA.Any any, TestManagement.TDAdapterData s)
	{
		any.insert_Streamable(new TestManagement.TDAdapterDataHolder(s));
	}

	public static TestManagement.TDAdapterData extract(org.omg.CORBA.Any any)
	{
		TestManagement.TDAdapterData result;
		result = TestManagement.TDAdapterDataHelper.read(any.create_input_stream());
		return result;
	}
	private static volatile org.omg.CORBA.TypeCode cachedType;

	public static org.omg.CORBA.TypeCode type()
	{
		if (cachedType == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (cachedType == null)
				{
					if ( initializing ) 
						return orb().create_recursive_tc(id() );
					initializing = true;

					/* Members */
					org.omg.CORBA.StructMember[] params = new org.omg.CORBA.StructMember [9];
				{
					// Nine entries at indexes 0 to 8, listed in the order read uses, from
					// id_number at 0 to status at 8; the array length must equal the member count.
					params[0]
						 = new org.omg.CORBA.StructMember("id_number",
						orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),
						null);
				}				{
					params[1]
						 = new org.omg.CORBA.StructMember("id_project",
						orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),
						null);
				}				{
					params[2]
						 = new org.omg.CORBA.StructMember("test_type",
						Caliber.eObjectTypeHelper.type(),
						null);
				}				{
					params[3]
						 = new org.omg.CORBA.StructMember("test_id",
						orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),
						null);
				}				{
					params[4]
						 = new org.omg.CORBA.StructMember("step_id",
						orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),
						null);
				}				{
					params[5]
						 = new org.omg.CORBA.StructMember("test_name",
						orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)),
						null);
				}				{
					params[6]
						 = new org.omg.CORBA.StructMember("set_name",
						orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)),
						null);
				}				{
					params[7]
						 = new org.omg.CORBA.StructMember("test_td_type",
						orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)),
						null);
				}				{
					params[8]
						 = new org.omg.CORBA.StructMember("status",
						orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)),
						null);
				}					cachedType = orb().create_struct_tc(id(), "TDAdapterData", params );
					// Cleared only after cachedType is set, so the recursion guard covers the
					// whole construction.
					initializing = false;
				}
			}
		}
		return cachedType;
	}
	/**
	 * Repository id naming this struct; type() uses it both for the final struct type code and for
	 * recursive type codes.
	 */
	public static String id()
	{
		return "IDL:TestManagement/TDAdapterData:1.0";
	}
	private static boolean initializing = false;
}
