/*
 * Marshals the fieldless exception to and from CORBA streams and Any values, and lazily builds its
 * TypeCode. The encoding is the repository id alone: write emits it, and read checks it.
 */
package Caliber;

public final class BASELINE_NOT_LOCKEDHelper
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


	public static BASELINE_NOT_LOCKED read(org.omg.CORBA.portable.InputStream input)
	{
		String idStr = input.read_string();
		// Any id other than this exact one means the stream holds another exception, so MARSHAL is
		// thrown.
		if (!idStr.equals(id()))
		{
			throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
		}
		// Nothing follows the id on the wire, so any reason from the sender is lost and the result
		// has the default message.
		BASELINE_NOT_LOCKED result = new BASELINE_NOT_LOCKED();
		return result;
	}


	public static void write(org.omg.CORBA.portable.OutputStream output, BASELINE_NOT_LOCKED value)
	{
		output.write_string(id());
	}


	public static void insert(org.omg.CORBA.Any any, BASELINE_NOT_LOCKED value)
	{
		any.insert_Streamable(new BASELINE_NOT_LOCKEDHolder(value));
	}


	public static BASELINE_NOT_LOCKED extract(org.omg.CORBA.Any any)
	{
		BASELINE_NOT_LOCKED value = read(any.create_input_stream());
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
			// Double-checked build: the outer volatile check skips locking once the TypeCode is
			// set, and the inner check stops two threads from both building it. The lock is the
			// TypeCode class object, which the other helpers' type methods also lock on.
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (typeCode == null)
				{
					org.omg.CORBA.StructMember[] members;
					members = new org.omg.CORBA.StructMember[0];

					typeCode = orb().create_exception_tc(id(), "BASELINE_NOT_LOCKED", members);
				}
			}
		}
		return typeCode;
	}

	//-------------------------------------------------------------
	// Repository ID Method
	//-------------------------------------------------------------

	// "IDL:Caliber/BASELINE_NOT_LOCKED:1.0"


	public static String id()
	{
		return "IDL:Caliber/BASELINE_NOT_LOCKED:1.0";
	}

}
