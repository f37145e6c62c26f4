package MPX;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.ObjectImpl;

/**
 *	Generated from IDL interface "TREE"
 */

public final class TREEHelper
{
	/**
	 * Cached TypeCode, built once inside type() and reused afterwards.
	 */
	private static volatile org.omg.CORBA.TypeCode typeCode;
	private static boolean initializing;

	public TREEHelper()
	{
	}

	/**
	 * Helper method to narrow an object (checked)
	 * @param obj object to narrow
	 * @return narrowed object
	 */
	public static TREE narrow(org.omg.CORBA.Object obj)
	{
		return(narrow(obj,false));
	}
	/**
	 * Helper method to narrow an object (unchecked)
	 * @param obj object to narrow
	 * @return narrowed object
	 */
	public static TREE unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return(narrow(obj,true));
	}

	/**
	 * Common body of both narrow forms. With is_a true no id check is made.
	 */
	private static TREE narrow(org.omg.CORBA.Object obj, boolean is_a)
	{

		if (obj == null) {
    		return null;
		} else if (obj instanceof TREE) {
            // A TREE already in hand is returned unchanged.
            return (TREE)obj;
		} else if (is_a || obj._is_a(id())) {
	      	// The stub shares obj's delegate, so it reaches the same remote object.
	      	ObjectImpl objImpl = (ObjectImpl) obj;
            _TREEStub result = new _TREEStub();
            org.omg.CORBA.portable.Delegate delegate = objImpl._get_delegate();
            result._set_delegate(delegate);
            return result;
		} else {
			// A checked narrow found that the reference is not a TREE.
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
		// Rejects null as well, unlike write(), which writes a nil reference.
		if(!(_value instanceof TREE))
			throw new BAD_PARAM();
		write(_output,(TREE)_value);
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
	public static TREE read(org.omg.CORBA.portable.InputStream istream)
	{
		// read_Object is given the stub class, so no _is_a call is needed.
		return(narrow(istream.read_Object(_TREEStub.class),true));
	}

	/**
	 * Helper method to write value to stream
	 * @param ostream output stream to write value
	 * @param value value to write
	 */
	public static void write(org.omg.CORBA.portable.OutputStream ostream, TREE value)
	{
		// Null passes this check and goes out as a nil reference.
		if(value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl))
				throw new BAD_PARAM();
		ostream.write_Object((org.omg.CORBA.Object)value);
	}

	/**
	 * add value to an Any
	 * @param any Any to add value
	 * @param value to add to any
	 */
	public static void insert(org.omg.CORBA.Any any, TREE value)
	{
		any.insert_Object(value, type());
	}

	/**
	 * get value from an Any
	 * @return extracted value
	 */
	public static TREE extract(org.omg.CORBA.Any any)
	{
		// Checked narrow, so a reference of another type throws BAD_PARAM.
		TREE value = narrow(any.extract_Object());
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
			// This lock on TypeCode.class is shared with the other helpers, so TypeCode creation
			// is serialized.
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (typeCode == null)
				{

					typeCode = _orb().create_interface_tc(id(), "TREE");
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
		// Must equal the first entry in _TREEStub's id list.
		return("IDL:MPX/TREE:1.0");
	}
}
