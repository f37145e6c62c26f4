/*
 * Converts TDNewTestData, a pair of strings, to and from CORBA streams and Any values, and
 * provides its struct type code. read and write handle folder_name and then designer_name. insert
 * wraps the struct in TDNewTestDataHolder, and extract decodes an Any's stream through read.
 * type() builds the two-member type code once under a lock and caches it.
 */
package TestManagement;

public final class TDNewTestDataHelper
{
	private static boolean inited = false;
	private static boolean initing = false;

	private static org.omg.CORBA.ORB orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static TestManagement.TDNewTestData read(org.omg.CORBA.portable.InputStream in)
	{
		TestManagement.TDNewTestData result = new TestManagement.TDNewTestData();
		result.folder_name = in.read_string();
		result.designer_name = in.read_string();
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, TestManagement.TDNewTestData s)
	{
		out.write_string(s.folder_name);
		out.write_string(s.designer_name);
	}

	public static void insert(org.omg.CORBA.Any any, TestManagement.TDNewTestData s)
	{
		any.insert_Streamable(new TestManagement.TDNewTestDataHolder(s));
	}

	public static TestManagement.TDNewTestData extract(org.omg.CORBA.Any any)
	{
		TestManagement.TDNewTestData result;
		result = TestManagement.TDNewTestDataHelper.read(any.create_input_stream());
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
					// If building the type code re-enters type() on this thread, a recursive type
					// code for the repository id is returned instead.
					if ( initializing ) 
						return orb().create_recursive_tc(id() );
					initializing = true;

					/* Members */
					org.omg.CORBA.StructMember[] params = new org.omg.CORBA.StructMember [2];
				{
					params[0]
						 = new org.omg.CORBA.StructMember("folder_name",
						orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)),
						null);
				}				{
					params[1]
						 = new org.omg.CORBA.StructMember("designer_name",
						orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(18)),
						null);
				}					cachedType = orb().create_struct_tc(id(), "TDNewTestData", params );
					initializing = false;
				}
			}
		}
		// After the first successful build, every call returns the same cached instance.
		return cachedType;
	}
	public static String id()
	{
		return "IDL:TestManagement/TDNewTestData:1.0";
	}
	private static boolean initializing = false;
}
