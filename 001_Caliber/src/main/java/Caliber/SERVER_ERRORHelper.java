/*
 * Marshals SERVER_ERROR as its repository id string followed by error as a CORBA long. read checks
 * the id and then reads the long in the same order. The cached TypeCode declares that one member.
 */
package Caliber;

public final class SERVER_ERRORHelper
{

  private static org.omg.CORBA.ORB orb()
	{
    return org.omg.CORBA.ORB.init();
  }
	
	public static void write( org.omg.CORBA.portable.OutputStream output,SERVER_ERROR value)
	{
    output.write_string(id());
		// A CORBA long is 32 bits, the same width as a Java int, so error crosses the wire without
		// narrowing.
		output.write_long( value.error );
	}

	public static SERVER_ERROR read( org.omg.CORBA.portable.InputStream input )
	{
		SERVER_ERROR result = new SERVER_ERROR();

		// A mismatched id stops with MARSHAL before the error code is read.
		if (!input.read_string().equals(id()))
			throw new org.omg.CORBA.MARSHAL("Mismatched repository id");

			result.error = input.read_long();

		return result;
	}

	public static void insert(org.omg.CORBA.Any any, SERVER_ERROR value)
	{
      any.insert_Streamable(new SERVER_ERRORHolder(value));
	}

	public static SERVER_ERROR extract(org.omg.CORBA.Any any)
	{
      SERVER_ERROR result;
      org.omg.CORBA.portable.InputStream in = any.create_input_stream();
	  result = read(in);
	  return result;
	}
	
	private static boolean initializing = false;
	private static volatile org.omg.CORBA.TypeCode typeCode = null;
	public static org.omg.CORBA.TypeCode type()
	{
		
			org.omg.CORBA.StructMember members[];
			if (typeCode == null) {
				synchronized (org.omg.CORBA.TypeCode.class) 
				{
					if (typeCode == null) 
					{
						// tk_long here must stay in step with write_long and read_long above.
						members = new org.omg.CORBA.StructMember[1];
						members[0] = new org.omg.CORBA.StructMember(
																												 "error",
																												 orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),
																												 null);
						typeCode = orb().create_exception_tc(id(), "SERVER_ERROR", members);
					}
				}
			}

			return typeCode;
	}

	public static String id()
	{
		return "IDL:Caliber/SERVER_ERROR:1.0";
	}

}
