/*
 * Moves MPX_REGISTRY references into and out of CORBA Any values and marshalled streams, and
 * narrows generic references to MPX_REGISTRY. The extract, read and the two public narrow forms
 * all reach the private narrow. That narrow gives null for null and passes an existing
 * MPX_REGISTRY through. Otherwise it creates a _MPX_REGISTRYStub over the argument's delegate. The
 * TypeCode is produced once from the repository id and reused by insert, get_type and the holder.
 */
package MPX;

final public class MPX_REGISTRYHelper
{
	private static String  _id = "IDL:MPX/MPX_REGISTRY:1.0";

	public static void insert (org.omg.CORBA.Any a, MPX.MPX_REGISTRY that)
	{
		a.insert_Object (that, type ());
	}

	public static MPX.MPX_REGISTRY extract (org.omg.CORBA.Any a)
	{
		return narrow (a.extract_Object ());
	}

	/**
	 * Double-checked locking creates this only once; volatile ensures readers outside the lock see
	 * a complete TypeCode.
	 */
	private static volatile org.omg.CORBA.TypeCode __typeCode = null;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (__typeCode == null)
				{
					__typeCode = orb().create_interface_tc (id(), "MPX_REGISTRY");
				}
			}
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static MPX.MPX_REGISTRY read (org.omg.CORBA.portable.InputStream istream)
	{
		// With true, a reference read from the stream is narrowed without asking the remote side
		// through _is_a.
		return narrow (istream.read_Object (_MPX_REGISTRYStub.class), true);
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, MPX.MPX_REGISTRY value)
	{
		if( value!=null && !(value instanceof org.omg.CORBA.portable.ObjectImpl) )
			throw new org.omg.CORBA.BAD_PARAM();
		ostream.write_Object (value);
	}

	public static MPX.MPX_REGISTRY narrow (org.omg.CORBA.Object obj)
	{
		return narrow (obj, false);
	}

 	public static MPX.MPX_REGISTRY unchecked_narrow (org.omg.CORBA.Object obj)
	{
		return narrow (obj, true);
	}

	private static MPX.MPX_REGISTRY narrow (org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null)
			return null;
		if (obj instanceof MPX.MPX_REGISTRY)
			return (MPX.MPX_REGISTRY)obj;

		// The checked narrow makes a remote _is_a call with this id and throws BAD_PARAM if the
		// call returns false.
		if (!is_a && !obj._is_a (id ()))
			throw new org.omg.CORBA.BAD_PARAM ();

		org.omg.CORBA.portable.ObjectImpl objImpl = (org.omg.CORBA.portable.ObjectImpl)obj;
		_MPX_REGISTRYStub result = new _MPX_REGISTRYStub ();
		org.omg.CORBA.portable.Delegate delegate = objImpl._get_delegate ();
		result._set_delegate (delegate);
		return result;
	}

	/**
	* Read MPX.MPX_REGISTRY from a marshalled stream
	*/
	public java.lang.Object read_Object ( org.omg.CORBA.portable.InputStream istream)
	{
		return read (istream);
	}

	/**
	* Write MPX.MPX_REGISTRY to a marshalled stream
	*/
	public void write_Object (org.omg.CORBA.portable.OutputStream ostream,
														java.lang.Object value)
	{
		// Rejects null as well as foreign types, because instanceof is false for null.
		if( !(value instanceof MPX.MPX_REGISTRY) )
			throw new org.omg.CORBA.BAD_PARAM();

		write (ostream, (MPX.MPX_REGISTRY)value);
	}

	/**
	* Get the ID for MPX.MPX_REGISTRY
	*/
	public java.lang.String get_id ()
	{
		return _id;
	}

	/**
	* Return the MPX.MPX_REGISTRY TypeCode
	*/
	public org.omg.CORBA.TypeCode get_type ()
	{
		return type();
	}

	private static org.omg.CORBA.ORB orb ()
	{
		// The no-argument init returns the singleton ORB, which is enough for building TypeCodes.
		return org.omg.CORBA.ORB.init();
	}
} // class MPX_REGISTRYHelper
