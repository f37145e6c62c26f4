package MPX;

/**
 *	Generated from IDL enum "eActionType"
 */
public final class eActionTypeHelper
{
private static volatile org.omg.CORBA.TypeCode typeCode;
private static boolean initializing;

public eActionTypeHelper()
{
}
	/**
	 * return ORB
	 */
	private static org.omg.CORBA.ORB _orb() 
    {
        
        return org.omg.CORBA.ORB.init();
        
    }

/**
 * Helper method to read value from stream
 * @param istream input stream to read from
 * @return new value
 */
public static eActionType read(org.omg.CORBA.portable.InputStream istream)
{
	// An unknown code in the stream makes from_int throw BAD_PARAM.
	int i = istream.read_long();
	return(eActionType.from_int(i));
}
/**
 * Helper method to write value to stream
 * @param ostream output stream to write value
 * @param value value to write
 */
public static void write(org.omg.CORBA.portable.OutputStream ostream, eActionType value)
{
	// Null has no code to write, so it is rejected with BAD_PARAM.
	if(value == null)
		throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
	ostream.write_long(value.value());
}
/**
 * add value to an Any
 * @param any Any to add value
 * @param value to add to any
 */
public static void insert(org.omg.CORBA.Any any, eActionType value)
{
	    // The value is written to a fresh stream first, then loaded into the Any together with
	    // this enum's TypeCode.
	    org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
	    write(ostream,value);
	    any.read_value(ostream.create_input_stream(), type());
}

/**
 * get value from an Any
 * @return extracted value
 */
public static eActionType extract(org.omg.CORBA.Any any)
{
	// The Any's contents are read as an enum code without comparing its TypeCode first.
	eActionType value = read(any.create_input_stream());
	return(value);
}
			
/**
 * creates a TypeCode for this type
 * @return new created TypeCode
 */
public static org.omg.CORBA.TypeCode type()
{
	if (typeCode == null)
	{
		synchronized (org.omg.CORBA.TypeCode.class)
		{
			if (typeCode == null)
			{
				// Order must follow the codes in eActionType: index 0 is eAllActions, and index 12
				// is eRead.
				String[] members = {				"eAllActions",
				"eNone",
				"eAdd",
				"eChange",
				"eDelete",
				"eMove",
				"eLocked",
				"eUnlocked",
				"eAttached",
				"eDetached",
				"ePost",
				"eReply",
				"eRead",
				};
				typeCode = _orb().create_enum_tc(id(), "eActionType", members);
			}
		}
	}
	return(typeCode);
}

/**
 * return id for this type
 * @return returned id
 */
public static String id()
{
	return("IDL:MPX/eActionType:1.0");
}
}
