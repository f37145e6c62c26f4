/*
 * Converts AModifyTest values to and from CORBA streams and Any values and builds its struct type
 * code once. read and write handle the single int member. insert wraps the value in
 * AModifyTestHolder, whose _write and _type call back into this helper, and extract decodes an
 * Any's stream with read.
 */
package TestManagement;

public final class AModifyTestHelper
{
	private static boolean inited = false;
	private static boolean initing = false;

	private static org.omg.CORBA.ORB orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static TestManagement.AModifyTest read(org.omg.CORBA.portable.InputStream in)
	{
		TestManagement.AModifyTest result = new TestManagement.AModifyTest();
		result.dummy = in.read_long();
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, TestManagement.AModifyTest s)
	{
		out.write_long(s.dummy);
	}

	public static void insert(org.omg.CORBA.Any any, TestManagement.AModifyTest s)
	{
		any.insert_Streamable(new TestManagement.AModifyTestHolder(s));
	}

	public static TestManagement.AModifyTest extract(org.omg.CORBA.Any any)
	{
		TestManagement.AModifyTest result;
		result = TestManagement.AModifyTestHelper.read(any.create_input_stream());
		return result;
	}
	private static volatile org.omg.CORBA.TypeCode cachedType;

	/**
	 * Builds the struct type code lazily with double-checked locking on TypeCode.class; because
	 * cachedType is volatile, later calls can skip the lock.
	 */
	public static org.omg.CORBA.TypeCode type()
	{
		if (cachedType == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (cachedType == null)
				{
					// A nested call on the same thread while the type code is being built gets a
					// recursive type code for the repository id instead of looping.
					if ( initializing ) 
						return orb().create_recursive_tc(id() );
					initializing = true;

					/* Members */
					org.omg.CORBA.StructMember[] params = new org.omg.CORBA.StructMember [1];
				{
					params[0]
						 = new org.omg.CORBA.StructMember("dummy",
						orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),
						null);
				}					cachedType = orb().create_struct_tc(id(), "AModifyTest", params );
					initializing = false;
				}
			}
		}
		return cachedType;
	}
	public static String id()
	{
		return "IDL:TestManagement/AModifyTest:1.0";
	}
	private static boolean initializing = false;
}
