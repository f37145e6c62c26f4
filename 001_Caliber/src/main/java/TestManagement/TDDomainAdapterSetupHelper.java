/*
 * Marshals TDDomainAdapterSetup for CORBA. read and write handle seven members: an int id, five
 * strings, then the boolean enabled last, and type() describes the same sequence as a struct type
 * code. TDAdapterSetup sends its flag before its strings, so the two structs differ on the wire
 * even though some members look alike. insert goes through TDDomainAdapterSetupHolder, and extract
 * goes through read.
 */
package TestManagement;

public final class TDDomainAdapterSetupHelper
{
	private static boolean inited = false;
	private static boolean initing = false;

	private static org.omg.CORBA.ORB orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	/**
	 * The empty strings set by the no-argument constructor are replaced by whatever the stream
	 * holds.
	 */
	public static TestManagement.TDDomainAdapterSetup read(org.omg.CORBA.portable.InputStream in)
	{
		TestManagement.TDDomainAdapterSetup result = new TestManagement.TDDomainAdapterSetup();
		result.id = in.read_long();
		result.serverURL = in.read_string();
		result.domainName = in.read_string();
		result.projectName = in.read_string();
		result.user = in.read_string();
		result.password = in.read_string();
		result.enabled = in.read_boolean();
		return result;
	}

	/**
	 * A null s throws NullPointerException at the first field access, before anything is written.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream out, TestManagement.TDDomainAdapterSetup s)
	{
		out.write_long(s.id);
		out.write_string(s.serverURL);
		out.write_string(s.domainName);
		out.write_string(s.projectName);
		out.write_string(s.user);
		out.write_string(s.password);
		out.write_boolean(s.enabled);
	}

	public static void insert(org.omg.CORBA.Any any, TestManagement.TDDomainAdapterSetup s)
	{
		any.insert_Streamable(new TestManagement.TDDomainAdapterSetupHolder(s));
	}

	public static TestManagement.TDDomainAdapterSetup extract(org.omg.CORBA.Any any)
	{
		TestManagement.TDDomainAdapterSetup result;
		result = TestManagement.TDDomainAdapterSetupHelper.read(any.create_input_stream());
		return result;
	}
	private static volatile org.omg.CORBA.TypeCode cachedType;

	public static org.omg.CORBA.TypeCode type()
	{
		if (cachedType == null)
		{
			// Locks on TypeCode.class, the same monitor every helper here uses, so concurrent
			// first calls build a single type code. Java monitors are reentrant, so nested type()
			// calls on one thread still get in.
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (cachedType == null)
				{
					if ( initializing ) 
						return orb().create_recursive_tc(id() );
					initializing = true;

					/* Members */
					org.omg.CORBA.StructMember[] params = new org.omg.CORBA.StructMember [7];
				{
					params[0]
						 = new org.omg.CORBA.StructMember("id",
						orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),
						null);
				}				{
					params[1]
						 = new org.omg.CORBA.StructMember("serverURL",
						orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)),
						null);
				}				{
					params[2]
						 = new org.omg.CORBA.StructMember("domainName",
						orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)),
						null);
				}				{
					params[3]
						 = new org.omg.CORBA.StructMember("projectName",
						orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)),
						null);
				}				{
					params[4]
						 = new org.omg.CORBA.StructMember("user",
						orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)),
						null);
				}				{
					params[5]
						 = new org.omg.CORBA.StructMember("password",
						orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)),
						null);
				}				{
					// Last entry, index 6 of 7, matching enabled being read and written last.
					params[6]
						 = new org.omg.CORBA.StructMember("enabled",
						orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)),
						null);
				}					cachedType = orb().create_struct_tc(id(), "TDDomainAdapterSetup", params );
					initializing = false;
				}
			}
		}
		return cachedType;
	}
	public static String id()
	{
		return "IDL:TestManagement/TDDomainAdapterSetup:1.0";
	}
	private static boolean initializing = false;
}
