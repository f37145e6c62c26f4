/*
 * Marshals PASSWORD_TO_SHORT as its repository id string followed by minimum_length as a CORBA
 * short. read checks the id and then reads the short in the same order. The cached exception
 * TypeCode lists that single short member, so the wire layout, the reader and the TypeCode must
 * change together.
 */
package Caliber;

public final class PASSWORD_TO_SHORTHelper
{

  private static org.omg.CORBA.ORB orb()
	{
    return org.omg.CORBA.ORB.init();
  }
	
	/**
	 * The order is fixed: id first, then the short. read takes them in this order, so swapping
	 * them here breaks decoding.
	 */
	public static void write( org.omg.CORBA.portable.OutputStream output,PASSWORD_TO_SHORT value)
	{
    output.write_string(id());
		output.write_short( value.minimum_length );
	}

	public static PASSWORD_TO_SHORT read( org.omg.CORBA.portable.InputStream input )
	{
		PASSWORD_TO_SHORT result = new PASSWORD_TO_SHORT();

		// A mismatched id stops with MARSHAL before the short is read, so no half-filled exception
		// is returned.
		if (!input.read_string().equals(id()))
			throw new org.omg.CORBA.MARSHAL("Mismatched repository id");

			result.minimum_length = input.read_short();

		return result;
	}

	public static void insert(org.omg.CORBA.Any any, PASSWORD_TO_SHORT value)
	{
      any.insert_Streamable(new PASSWORD_TO_SHORTHolder(value));
	}

	public static PASSWORD_TO_SHORT extract(org.omg.CORBA.Any any)
	{
      PASSWORD_TO_SHORT result;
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
						// The name minimum_length and the tk_short kind describe the one field
						// that write sends after the id.
						members = new org.omg.CORBA.StructMember[1];
						members[0] = new org.omg.CORBA.StructMember(
																												 "minimum_length",
																												 orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short),
																												 null);
						typeCode = orb().create_exception_tc(id(), "PASSWORD_TO_SHORT", members);
					}
				}
			}

			return typeCode;
	}

	public static String id()
	{
		return "IDL:Caliber/PASSWORD_TO_SHORT:1.0";
	}

}
