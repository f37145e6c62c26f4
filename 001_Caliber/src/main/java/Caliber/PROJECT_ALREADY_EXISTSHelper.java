/*
 * Marshals the field-less PROJECT_ALREADY_EXISTS exception as only its repository id string. read
 * checks that string, and type() builds a cached exception TypeCode with zero members to match.
 */
package Caliber;

public final class PROJECT_ALREADY_EXISTSHelper
{

  private static org.omg.CORBA.ORB orb()
	{
    return org.omg.CORBA.ORB.init();
  }
	
	/**
	 * Only the id is written because the exception carries no fields, so the value argument is not
	 * read.
	 */
	public static void write( org.omg.CORBA.portable.OutputStream output,PROJECT_ALREADY_EXISTS value)
	{
    output.write_string(id());
	}

	public static PROJECT_ALREADY_EXISTS read( org.omg.CORBA.portable.InputStream input )
	{
		PROJECT_ALREADY_EXISTS result = new PROJECT_ALREADY_EXISTS();

		// The id is read and compared first, so a stream that holds some other exception fails
		// with MARSHAL instead of yielding the wrong type.
		if (!input.read_string().equals(id()))
			throw new org.omg.CORBA.MARSHAL("Mismatched repository id");

		return result;
	}

	public static void insert(org.omg.CORBA.Any any, PROJECT_ALREADY_EXISTS value)
	{
      any.insert_Streamable(new PROJECT_ALREADY_EXISTSHolder(value));
	}

	public static PROJECT_ALREADY_EXISTS extract(org.omg.CORBA.Any any)
	{
      PROJECT_ALREADY_EXISTS result;
      org.omg.CORBA.portable.InputStream in = any.create_input_stream();
	  result = read(in);
	  return result;
	}
	
	private static boolean initializing = false;
	private static volatile org.omg.CORBA.TypeCode typeCode = null;
	/**
	 * Built once under double-checked locking on the volatile field. The empty member array
	 * matches the empty body that write emits.
	 */
	public static org.omg.CORBA.TypeCode type()
	{
		
			org.omg.CORBA.StructMember members[];
			if (typeCode == null) {
				synchronized (org.omg.CORBA.TypeCode.class) 
				{
					if (typeCode == null) 
					{
						members = new org.omg.CORBA.StructMember[0];
						typeCode = orb().create_exception_tc(id(), "PROJECT_ALREADY_EXISTS", members);
					}
				}
			}

			return typeCode;
	}

	public static String id()
	{
		return "IDL:Caliber/PROJECT_ALREADY_EXISTS:1.0";
	}

}
