/*
 * Reads and writes TDAdapterSetup on CORBA streams, moves it in and out of Any values, and
 * supplies its cached struct type code. The six members go as an int, a boolean, then four
 * strings, in the same order in read, write and the type code's member list. insert hands the Any
 * a TDAdapterSetupHolder, which calls back into write and type, and extract decodes the Any's
 * stream with read.
 */
package TestManagement;

public final class TDAdapterSetupHelper
{
	private static boolean inited = false;
	private static boolean initing = false;

	/**
	 * The no-argument ORB.init() returns the singleton ORB, which serves here only as a factory
	 * for type codes.
	 */
	private static org.omg.CORBA.ORB orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static TestManagement.TDAdapterSetup read(org.omg.CORBA.portable.InputStream in)
	{
		TestManagement.TDAdapterSetup result = new TestManagement.TDAdapterSetup();
		result.id_number = in.read_long();
		result.enabled = in.read_boolean();
		result.server_name = in.read_string();
		result.database_name = in.read_string();
		result.userid = in.read_string();
		result.password = in.read_string();
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, TestManagement.TDAdapterSetup s)
	{
		out.write_long(s.id_number);
		out.write_boolean(s.enabled);
		out.write_string(s.server_name);
		out.write_string(s.database_name);
		out.write_string(s.userid);
		out.write_string(s.password);
	}

	public static void insert(org.omg.CORBA.Any any, TestManagement.TDAdapterSetup s)
	{
		any.insert_Streamable(new TestManagement.TDAdapterSetupHolder(s));
	}

	/**
	 * The Any must already hold a TDAdapterSetup, because its stream is decoded directly by read,
	 * member by member.
	 */
	public static TestManagement.TDAdapterSetup extract(org.omg.CORBA.Any any)
	{
		TestManagement.TDAdapterSetup result;
		result = TestManagement.TDAdapterSetupHelper.read(any.create_input_stream());
		return result;
	}
	private static volatile org.omg.CORBA.TypeCode cachedType;

	public static org.omg.CORBA.TypeCode type()
	{
		// The unlocked null check lets callers skip synchronization once the volatile cachedType
		// has been published.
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
					org.omg.CORBA.StructMember[] params = new org.omg.CORBA.StructMember [6];
				{
					params[0]
						 = new org.omg.CORBA.StructMember("id_number",
						orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),
						null);
				}				{
					// Member kinds must match the calls in read and write: enabled uses
					// read_boolean, so its entry has a different kind from the string members that
					// follow it.
					params[1]
						 = new org.omg.CORBA.StructMember("enabled",
						orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)),
						null);
				}				{
					params[2]
						 = new org.omg.CORBA.StructMember("server_name",
						orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)),
						null);
				}				{
					params[3]
						 = new org.omg.CORBA.StructMember("database_name",
						orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)),
						null);
				}				{
					params[4]
						 = new org.omg.CORBA.StructMember("userid",
						orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)),
						null);
				}				{
					params[5]
						 = new org.omg.CORBA.StructMember("password",
						orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)),
						null);
				}					cachedType = orb().create_struct_tc(id(), "TDAdapterSetup", params );
					initializing = false;
				}
			}
		}
		return cachedType;
	}
	public static String id()
	{
		return "IDL:TestManagement/TDAdapterSetup:1.0";
	}
	private static boolean initializing = false;
}
