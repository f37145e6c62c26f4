package MPX;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.ObjectImpl;

/**
 *	Generated from IDL interface "TRACES"
 */

public final class TRACESHelper
{
	/**
	 * Cached TypeCode, created on the first call to type() and shared by all later calls.
	 */
	private static volatile org.omg.CORBA.TypeCode typeCode;
	private static boolean initializing;

	public TRACESHelper()
	{
	}

	/**
	 * Helper method to narrow an object (checked)
	 * @param obj object to narrow
	 * @return narrowed object
	 */
	public static TRACES narrow(org.omg.CORBA.Object obj)
	{
		return(narrow(obj,false));
	}
	/**
	 * Helper method to narrow an object (unchecked)
	 * @param obj object to narrow
	 * @return narrowed object
	 */
	public static TRACES unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return(narrow(obj,true));
	}

	/**
	 * Both narrow forms end up here. is_a true means the id check is skipped.
	 */
	private static TRACES narrow(org.omg.CORBA.Object obj, boolean is_a)
	{

		if (obj == null) {
    		return null;
		} else if (obj instanceof TRACES) {
            // A TRACES object already in hand is returned without wrapping.
            return (TRACES)obj;
		} else if (is_a || obj._is_a(id())) {
	      	// Wrapping the existing delegate keeps the same ORB and target object behind the new
	      	// stub.
	      	ObjectImpl objImpl = (ObjectImpl) obj;
            _TRACESStub result = new _TRACESStub();
            org.omg.CORBA.portable.Delegate delegate = objImpl._get_delegate();
            result._set_delegate(delegate);
            return result;
		} else {
			// A checked narrow of a reference whose type does not match.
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
		// Null fails instanceof too, so this rejects null, which write() would accept.
		if(!(_value instanceof TRACES))
			throw new BAD_PARAM();
		write(_output,(TRACES)_value);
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
	public static TRACES read(org.omg.CORBA.portable.InputStream istream)
	{
		// Unchecked narrow: the stream is asked for a _TRACESStub, so _is_a is not called.
		return(narrow(istream.read_Object(_TRACESStub.class),true));
	}

	/**
	 * Helper method to write value to stream
	 * @param ostream output stream to write value
	 * @param value value to write
	 */
	public static void write(org.omg.CORBA.portable.OutputStream ostream, TRACES value)
	{
		// Null is allowed through and written as a nil reference.
		if(value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl))
				throw new BAD_PARAM();
		ostream.write_Object((org.omg.CORBA.Object)value);
	}

	/**
	 * add value to an Any
	 * @param any Any to add value
	 * @param value to add to any
	 */
	public static void insert(org.omg.CORBA.Any any, TRACES value)
	{
		any.insert_Object(value, type());
	}

	/**
	 * get value from an Any
	 * @return extracted value
	 */
	public static TRACES extract(org.omg.CORBA.Any any)
	{
		// Uses the checked narrow, so a mismatched reference throws BAD_PARAM.
		TRACES value = narrow(any.extract_Object());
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
			// Locked on TypeCode.class, shared with the other helpers, so only one builds its
			// TypeCode at a time.
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (typeCode == null)
				{

					typeCode = _orb().create_interface_tc(id(), "TRACES");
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
		// Must equal the first entry in _TRACESStub's id list.
		return("IDL:MPX/TRACES:1.0");
	}
}
