/*
 * Marshals the two-field struct to and from streams and Any values, and builds its struct
 * TypeCode. The wire order is object_type through its enum helper, then id_number as a 32-bit
 * long, and read must mirror write exactly.
 */
package Caliber;

public final class CaliberObjectIDHelper
{
	private static boolean inited = false;
	private static boolean initing = false;

	//-------------------------------------------------------------
	// Helper Methods
	//-------------------------------------------------------------

	private static org.omg.CORBA.ORB orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	//-------------------------------------------------------------
	// Marshalling Methods
	//-------------------------------------------------------------


	public static CaliberObjectID read(org.omg.CORBA.portable.InputStream input)
	{
		CaliberObjectID result = new CaliberObjectID();
		// The enum comes first; reading id_number first would misalign every field that follows.
		result.object_type = eObjectTypeHelper.read(input);
		result.id_number = input.read_long();
		return result;
	}


	public static void write(org.omg.CORBA.portable.OutputStream output, CaliberObjectID value)
	{
		eObjectTypeHelper.write(output, value.object_type);
		// Dereferences value, so it must not be null. For example, object_type T with id_number 7
		// is written as T's enum encoding followed by the long 7.
		output.write_long(value.id_number);
	}


	public static void insert(org.omg.CORBA.Any any, CaliberObjectID value)
	{
		any.insert_Streamable(new CaliberObjectIDHolder(value));
	}


	public static CaliberObjectID extract(org.omg.CORBA.Any any)
	{
		CaliberObjectID value = read(any.create_input_stream());
		return value;
	}

	//-------------------------------------------------------------
	// Type Method
	//-------------------------------------------------------------


	private static volatile org.omg.CORBA.TypeCode typeCode;

	private static boolean initializing;


	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (typeCode == null)
				{
					// Guard for recursive type definitions. The lock is reentrant, so only a
					// nested call from the same thread during the build can see initializing set,
					// and that call gets a recursive placeholder TypeCode instead of looping.
					if (initializing)
					{
						return orb().create_recursive_tc(id());
					}
					initializing = true;
					org.omg.CORBA.StructMember[] members;
					members = new org.omg.CORBA.StructMember[2];
					// Member names and kinds must match the stream order that read and write use.
					members[0] = new org.omg.CORBA.StructMember("object_type", eObjectTypeHelper.type(), null);
					members[1] = new org.omg.CORBA.StructMember("id_number", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);

					typeCode =
						orb().create_struct_tc(
							id(),
							"CaliberObjectID",
							members);

					initializing = false;
				}
			}
		}
		return typeCode;
	}

	//-------------------------------------------------------------
	// Repository ID Method
	//-------------------------------------------------------------

	// "IDL:Caliber/CaliberObjectID:1.0"


	public static String id()
	{
		return "IDL:Caliber/CaliberObjectID:1.0";
	}

}
