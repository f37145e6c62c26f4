/*
 * Marshals the error-code exception to and from CORBA streams and Any values, and lazily builds
 * its TypeCode. The wire form is the repository id followed by error as a 32-bit CORBA long, and
 * read and write must keep that order.
 */
package Caliber;

public final class CLIENT_ERRORHelper
{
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


	public static CLIENT_ERROR read(org.omg.CORBA.portable.InputStream input)
	{
		String idStr = input.read_string();
		// A different id means another exception type is on the stream, so MARSHAL is thrown
		// before any field is read.
		if (!idStr.equals(id()))
		{
			throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
		}
		CLIENT_ERROR result = new CLIENT_ERROR();
		// Read after the id, matching write. For example, error 42 is written as the id and then
		// long 42, and it comes back with error 42 and the default message, since reason is not
		// sent.
		result.error = input.read_long();
		return result;
	}


	public static void write(org.omg.CORBA.portable.OutputStream output, CLIENT_ERROR value)
	{
		output.write_string(id());
		// Dereferences value, so a null value throws NullPointerException here.
		output.write_long(value.error);
	}


	public static void insert(org.omg.CORBA.Any any, CLIENT_ERROR value)
	{
		any.insert_Streamable(new CLIENT_ERRORHolder(value));
	}


	public static CLIENT_ERROR extract(org.omg.CORBA.Any any)
	{
		CLIENT_ERROR value = read(any.create_input_stream());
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
			// Double-checked lazy build. The single member, error as tk_long, mirrors the stream
			// layout.
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (typeCode == null)
				{
					org.omg.CORBA.StructMember[] members;
					members = new org.omg.CORBA.StructMember[1];
					members[0] = new org.omg.CORBA.StructMember("error", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);

					typeCode = orb().create_exception_tc(id(), "CLIENT_ERROR", members);
				}
			}
		}
		return typeCode;
	}

	//-------------------------------------------------------------
	// Repository ID Method
	//-------------------------------------------------------------

	// "IDL:Caliber/CLIENT_ERROR:1.0"


	public static String id()
	{
		return "IDL:Caliber/CLIENT_ERROR:1.0";
	}

}
