package MPX;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.ObjectImpl;

/**
 *	Generated from IDL interface "REQUIREMENT"
 */

public final class REQUIREMENTHelper
{
	/**
	 * Cached TypeCode, built on the first call to type() and returned unchanged by every later
	 * call.
	 */
	private static volatile org.omg.CORBA.TypeCode typeCode;
	private static boolean initializing;

	public REQUIREMENTHelper()
	{
	}

	/**
	 * Helper method to narrow an object (checked)
	 * @param obj object to narrow
	 * @return narrowed object
	 */
	public static REQUIREMENT narrow(org.omg.CORBA.Object obj)
	{
		return(narrow(obj,false));
	}
	/**
	 * Helper method to narrow an object (unchecked)
	 * @param obj object to narrow
	 * @return narrowed object
	 */
	public static REQUIREMENT unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return(narrow(obj,true));
	}

	/**
	 * Shared by both narrow forms. When is_a is true the repository id is not checked, so a
	 * reference of another type is still wrapped.
	 */
	private static REQUIREMENT narrow(org.omg.CORBA.Object obj, boolean is_a)
	{

		if (obj == null) {
    		return null;
		} else if (obj instanceof REQUIREMENT) {
            // An object that already implements REQUIREMENT is returned as is, with no new stub.
            return (REQUIREMENT)obj;
		} else if (is_a || obj._is_a(id())) {
	      	// The new stub takes over obj's delegate, so calls go to the same ORB and object
	      	// reference.
	      	ObjectImpl objImpl = (ObjectImpl) obj;
            _REQUIREMENTStub result = new _REQUIREMENTStub();
            org.omg.CORBA.portable.Delegate delegate = objImpl._get_delegate();
            result._set_delegate(delegate);
            return result;
		} else {
			// Only a checked narrow whose _is_a test failed reaches here.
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
		// Null also fails this test, so unlike write() this method rejects null.
		if(!(_value instanceof REQUIREMENT))
			throw new BAD_PARAM();
		write(_output,(REQUIREMENT)_value);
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
	public static REQUIREMENT read(org.omg.CORBA.portable.InputStream istream)
	{
		// Unchecked because read_Object is given the stub class, so no _is_a call is made.
		return(narrow(istream.read_Object(_REQUIREMENTStub.class),true));
	}

	/**
	 * Helper method to write value to stream
	 * @param ostream output stream to write value
	 * @param value value to write
	 */
	public static void write(org.omg.CORBA.portable.OutputStream ostream, REQUIREMENT value)
	{
		// Null passes and is written as a nil reference.
		if(value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl))
				throw new BAD_PARAM();
		ostream.write_Object((org.omg.CORBA.Object)value);
	}

	/**
	 * add value to an Any
	 * @param any Any to add value
	 * @param value to add to any
	 */
	public static void insert(org.omg.CORBA.Any any, REQUIREMENT value)
	{
		any.insert_Object(value, type());
	}

	/**
	 * get value from an Any
	 * @return extracted value
	 */
	public static REQUIREMENT extract(org.omg.CORBA.Any any)
	{
		// Checked narrow, so a reference of another type throws BAD_PARAM.
		REQUIREMENT value = narrow(any.extract_Object());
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
			// Every helper here locks TypeCode.class, so only one of them builds its TypeCode at a
			// time.
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (typeCode == null)
				{

					typeCode = _orb().create_interface_tc(id(), "REQUIREMENT");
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
		// Must equal the first entry in _REQUIREMENTStub's id list.
		return("IDL:MPX/REQUIREMENT:1.0");
	}
}
