package MPX;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.ObjectImpl;

/**
 *	Generated from IDL interface "STATE"
 */

public final class STATEHelper
{
	/**
	 * Cached TypeCode, created once under the lock in type() and reused afterwards.
	 */
	private static volatile org.omg.CORBA.TypeCode typeCode;
	private static boolean initializing;

	public STATEHelper()
	{
	}

	/**
	 * Helper method to narrow an object (checked)
	 * @param obj object to narrow
	 * @return narrowed object
	 */
	public static STATE narrow(org.omg.CORBA.Object obj)
	{
		return(narrow(obj,false));
	}
	/**
	 * Helper method to narrow an object (unchecked)
	 * @param obj object to narrow
	 * @return narrowed object
	 */
	public static STATE unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return(narrow(obj,true));
	}

	/**
	 * With is_a true the repository id check is skipped and any reference gets wrapped.
	 */
	private static STATE narrow(org.omg.CORBA.Object obj, boolean is_a)
	{

		if (obj == null) {
    		return null;
		} else if (obj instanceof STATE) {
            // A local STATE object is returned directly, with no stub created.
            return (STATE)obj;
		} else if (is_a || obj._is_a(id())) {
	      	// The stub reuses obj's delegate, so it talks to the same object through the same ORB.
	      	ObjectImpl objImpl = (ObjectImpl) obj;
            _STATEStub result = new _STATEStub();
            org.omg.CORBA.portable.Delegate delegate = objImpl._get_delegate();
            result._set_delegate(delegate);
            return result;
		} else {
			// Reached only by a checked narrow whose _is_a test fails.
			throw new BAD_PARAM();
		}
	}
        
	/**
	 * Read value from CORBA stream
	 */
	public java.lang.Object read_Object(final org.omg.CORBA.portable.InputStream _input)
	{
		return(read(_input));
	}
	
	/**
	 * write value to CORBA stream
	 */
	public void write_Object(final org.omg.CORBA.portable.OutputStream _output, final java.lang.Object _value)
	{
		// A null _value fails instanceof and is rejected here, although write() itself accepts
		// null.
		if(!(_value instanceof STATE))
			throw new BAD_PARAM();
		write(_output,(STATE)_value);
	}
	/**
	 * Return id for this interface
	 */
	public String get_id()
	{
		return(id());
	}

	/**
	 * return TypeCode for this interface
	 */
	public org.omg.CORBA.TypeCode get_type()
	{
		return(type());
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
	public static STATE read(org.omg.CORBA.portable.InputStream istream)
	{
		// read_Object already builds a _STATEStub, so the narrow skips the _is_a round trip.
		return(narrow(istream.read_Object(_STATEStub.class),true));
	}

	/**
	 * Helper method to write value to stream
	 * @param ostream output stream to write value
	 * @param value value to write
	 */
	public static void write(org.omg.CORBA.portable.OutputStream ostream, STATE value)
	{
		// Null is let through and written as a nil reference.
		if(value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl))
				throw new BAD_PARAM();
		ostream.write_Object((org.omg.CORBA.Object)value);
	}

	/**
	 * add value to an Any
	 * @param any Any to add value
	 * @param value to add to any
	 */
	public static void insert(org.omg.CORBA.Any any, STATE value)
	{
		any.insert_Object(value, type());
	}

	/**
	 * get value from an Any
	 * @return extracted value
	 */
	public static STATE extract(org.omg.CORBA.Any any)
	{
		// Checked narrow: a reference that is not a STATE throws BAD_PARAM.
		STATE value = narrow(any.extract_Object());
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
			// The same TypeCode.class lock is used by the other helpers, so their TypeCode
			// creation is serialized.
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (typeCode == null)
				{

					typeCode = _orb().create_interface_tc(id(), "STATE");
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
		// Must match the first id in _STATEStub and the STATE entry in each derived stub's list.
		return("IDL:MPX/STATE:1.0");
	}
}
