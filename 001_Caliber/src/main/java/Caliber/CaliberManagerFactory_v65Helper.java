/*
 * Narrows generic CORBA references to the extended factory type and marshals them through streams
 * and Any values. narrow keeps an object that already has that type, or puts its delegate under a
 * new extended stub. read, extract and the holder all route through narrow, and type() builds the
 * TypeCode used by insert.
 */
package Caliber;

public final class CaliberManagerFactory_v65Helper
{
	public static CaliberManagerFactory_v65 narrow(org.omg.CORBA.Object obj)
	{
		// Checked narrow: an object not already of the extended type triggers a remote _is_a on
		// the extended id. A remote object that does not implement that id yields BAD_PARAM.
		return narrow(obj, false);
	}


	public static CaliberManagerFactory_v65 unchecked_narrow(org.omg.CORBA.Object obj)
	{
		// Unchecked narrow: no remote query is made, and the reference is wrapped as the extended
		// stub whatever it really supports.
		return narrow(obj, true);
	}

	//-------------------------------------------------------------
	// Helper Methods
	//-------------------------------------------------------------

	private static CaliberManagerFactory_v65 narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		// Null stays null, and a local object that already implements the extended interface is
		// returned without a stub.
		if (obj == null)
		{
			return null;
		} else if (obj instanceof CaliberManagerFactory_v65)
			{
				return (CaliberManagerFactory_v65)obj;
			} else if (!is_a && !obj._is_a(id()))
				{
					throw new org.omg.CORBA.BAD_PARAM();
				}

		// Requires an ObjectImpl, or the cast throws ClassCastException. A base-factory stub is
		// rewrapped here, so the extended stub talks to the same remote object through the shared
		// delegate.
		org.omg.CORBA.portable.ObjectImpl objImpl = (org.omg.CORBA.portable.ObjectImpl)obj;
		_CaliberManagerFactory_v65Stub result = new _CaliberManagerFactory_v65Stub();
		org.omg.CORBA.portable.Delegate delegate = objImpl._get_delegate();
		result._set_delegate(delegate);
		return result;
	}

	//-------------------------------------------------------------
	// IDLEntity Marshalling 
	//-------------------------------------------------------------

	public java.lang.Object read_Object(
		org.omg.CORBA.portable.InputStream istream)
	{
		return read(istream);
	}


	public void write_Object(
		org.omg.CORBA.portable.OutputStream ostream, java.lang.Object obj)
	{
		if (!(obj instanceof CaliberManagerFactory_v65))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		write(ostream, (CaliberManagerFactory_v65)obj);
	}


	public java.lang.String get_id()
	{
		return id();
	}


	public org.omg.CORBA.TypeCode get_type()
	{
		return type();
	}

	//-------------------------------------------------------------
	// Helper Methods
	//-------------------------------------------------------------

	private static org.omg.CORBA.ORB orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	//-------------------------------------------------------------
	// Marshalling Methods
	//-------------------------------------------------------------


	public static CaliberManagerFactory_v65 read(org.omg.CORBA.portable.InputStream input)
	{
		// Reads with the extended stub class and narrows unchecked, so no remote call is made
		// while unmarshalling.
		return
			narrow(
				input.read_Object(
					_CaliberManagerFactory_v65Stub.class),
				true);
	}


	public static void write(org.omg.CORBA.portable.OutputStream output, CaliberManagerFactory_v65 value)
	{
		// null passes; any non-null value must be an ObjectImpl, or BAD_PARAM is thrown.
		if (value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		output.write_Object(value);
	}


	public static void insert(org.omg.CORBA.Any any, CaliberManagerFactory_v65 value)
	{
		any.insert_Object(value, type());
	}


	public static CaliberManagerFactory_v65 extract(org.omg.CORBA.Any any)
	{
		org.omg.CORBA.Object obj = any.extract_Object();
		// Checked narrow, so extraction may contact the remote object, and it throws BAD_PARAM if
		// that object is not of the extended type.
		CaliberManagerFactory_v65 value = narrow(obj);
		return value;
	}

	//-------------------------------------------------------------
	// Type Method
	//-------------------------------------------------------------


	private static volatile org.omg.CORBA.TypeCode typeCode;

	private static boolean initializing;


	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (typeCode == null)
				{
					// The TypeCode carries the extended repository id, which is distinct from the
					// base one, so Any values built by insert identify the extended type.
					typeCode = orb().create_interface_tc(id(), "CaliberManagerFactory_v65");
				}
			}
		}
		return typeCode;
	}

	//-------------------------------------------------------------
	// Repository ID Method
	//-------------------------------------------------------------

	// "IDL:Caliber/CaliberManagerFactory_v65:1.0"


	public static String id()
	{
		return "IDL:Caliber/CaliberManagerFactory_v65:1.0";
	}

}
