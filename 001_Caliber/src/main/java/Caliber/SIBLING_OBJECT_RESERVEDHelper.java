/*
 * Marshals the field-less SIBLING_OBJECT_RESERVED exception as only its repository id string. read
 * checks that string, and type() builds a cached exception TypeCode with zero members to match.
 */
package Caliber;

public final class SIBLING_OBJECT_RESERVEDHelper
{

  private static org.omg.CORBA.ORB orb()
	{
    return org.omg.CORBA.ORB.init();
  }
	
	/**
	 * Only the id is written because the exception carries no fields, so the value argument is not
	 * read.
	 */
	public static void write( org.omg.CORBA.portable.OutputStream output,SIBLING_OBJECT_RESERVED value)
	{
    output.write_string(id());
	}

	public static SIBLING_OBJECT_RESERVED read( org.omg.CORBA.portable.InputStream input )
	{
		SIBLING_OBJECT_RESERVED result = new SIBLING_OBJECT_RESERVED();

		// The id is read and compared first, so a stream that holds some other exception fails
		// with MARSHAL instead of yielding the wrong type.
		if (!input.read_string().equals(id()))
			throw new org.omg.CORBA.MARSHAL("Mismatched repository id");

		return result;
	}

	public static void insert(org.omg.CORBA.Any any, SIBLING_OBJECT_RESERVED value)
	{
      any.insert_Streamable(new SIBLING_OBJECT_RESERVEDHolder(value));
	}

	public static SIBLING_OBJECT_RESERVED extract(org.omg.CORBA.Any any)
	{
      SIBLING_OBJECT_RESERVED result;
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
						typeCode = orb().create_exception_tc(id(), "SIBLING_OBJECT_RESERVED", members);
					}
				}
			}

			return typeCode;
	}

	public static String id()
	{
		return "IDL:Caliber/SIBLING_OBJECT_RESERVED:1.0";
	}

}
