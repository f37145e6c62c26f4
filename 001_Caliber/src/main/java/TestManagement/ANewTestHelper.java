/*
 * Marshals ANewTest between CORBA streams, Any values and its type code. read and write move the
 * five members in one fixed order: two strings, an int, the eObjectType enum through its own
 * helper, then a nested Any. That order is the wire format, so both methods must change together.
 * insert wraps the struct in ANewTestHolder, and extract reads the Any's stream back through read,
 * so that Any must hold an ANewTest.
 */
package TestManagement;

public final class ANewTestHelper
{
	private static boolean inited = false;
	private static boolean initing = false;

	private static org.omg.CORBA.ORB orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static TestManagement.ANewTest read(org.omg.CORBA.portable.InputStream in)
	{
		TestManagement.ANewTest result = new TestManagement.ANewTest();
		result.test_name = in.read_string();
		result.description = in.read_string();
		result.id_project = in.read_long();
		result.test_type = Caliber.eObjectTypeHelper.read(in);
		// aTestNewData is itself an Any and carries its own type code on the wire, so what it
		// holds can differ from one test to the next.
		result.aTestNewData = in.read_any();
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, TestManagement.ANewTest s)
	{
		out.write_string(s.test_name);
		out.write_string(s.description);
		out.write_long(s.id_project);
		Caliber.eObjectTypeHelper.write(out,s.test_type);
		out.write_any(s.aTestNewData);
	}

	public static void insert(org.omg.CORBA.Any any, TestManagement.ANewTest s)
	{
		any.insert_Streamable(new TestManagement.ANewTestHolder(s));
	}

	public static TestManagement.ANewTest extract(org.omg.CORBA.Any any)
	{
		TestManagement.ANewTest result;
		result = TestManagement.ANewTestHelper.read(any.create_input_stream());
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
					// Re-entry on the same thread during construction yields a recursive type code
					// for this id rather than recursing again.
					if ( initializing ) 
						return orb().create_recursive_tc(id() );
					initializing = true;

					/* Members */
					org.omg.CORBA.StructMember[] params = new org.omg.CORBA.StructMember [5];
				{
					params[0]
						 = new org.omg.CORBA.StructMember("test_name",
						orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)),
						null);
				}				{
					params[1]
						 = new org.omg.CORBA.StructMember("description",
						orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)),
						null);
				}				{
					params[2]
						 = new org.omg.CORBA.StructMember("id_project",
						orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),
						null);
				}				{
					// test_type's type code comes from the enum's helper, so that call runs while
					// this helper still holds the TypeCode.class lock.
					params[3]
						 = new org.omg.CORBA.StructMember("test_type",
						Caliber.eObjectTypeHelper.type(),
						null);
				}				{
					params[4]
						 = new org.omg.CORBA.StructMember("aTestNewData",
						orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(11)),
						null);
				}					cachedType = orb().create_struct_tc(id(), "ANewTest", params );
					initializing = false;
				}
			}
		}
		return cachedType;
	}
	public static String id()
	{
		return "IDL:TestManagement/ANewTest:1.0";
	}
	private static boolean initializing = false;
}
