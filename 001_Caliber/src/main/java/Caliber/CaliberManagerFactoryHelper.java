/*
 * Turns generic CORBA references into typed factory references and marshals them through streams
 * and Any values. narrow returns an object that already has the type, or else wraps the
 * reference's delegate in a new stub. read, extract and the holder all pass through narrow, and
 * type() lazily builds the interface TypeCode that insert attaches.
 */
package Caliber;

public final class CaliberManagerFactoryHelper
{
	public static CaliberManagerFactory narrow(org.omg.CORBA.Object obj)
	{
		// Checked form: a reference that is not yet of the type costs a remote _is_a call, and a
		// negative answer throws BAD_PARAM.
		return narrow(obj, false);
	}


	public static CaliberManagerFactory unchecked_narrow(org.omg.CORBA.Object obj)
	{
		// Unchecked form: skips the remote _is_a query and wraps the reference regardless of what
		// it actually supports.
		return narrow(obj, true);
	}

	//-------------------------------------------------------------
	// Helper Methods
	//-------------------------------------------------------------

	private static CaliberManagerFactory narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		// Null passes through as null in both forms, and a local object that already implements
		// the interface is returned as is, without a stub.
		if (obj == null)
		{
			return null;
		} else if (obj instanceof CaliberManagerFactory)
			{
				return (CaliberManagerFactory)obj;
			} else if (!is_a && !obj._is_a(id()))
				{
					throw new org.omg.CORBA.BAD_PARAM();
				}

		// obj must be an ObjectImpl here, or the cast throws ClassCastException. The new stub
		// shares the existing delegate, so calls reach the same remote object.
		org.omg.CORBA.portable.ObjectImpl objImpl = (org.omg.CORBA.portable.ObjectImpl)obj;
		_CaliberManagerFactoryStub result = new _CaliberManagerFactoryStub();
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
		// Unlike write, this also rejects null, since instanceof is false for null.
		if (!(obj instanceof CaliberManagerFactory))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		write(ostream, (CaliberManagerFactory)obj);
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


	public static CaliberManagerFactory read(org.omg.CORBA.portable.InputStream input)
	{
		// Reads the reference using the stub class, then narrows with the remote check skipped;
		// narrow maps a null result to null.
		return
			narrow(
				input.read_Object(
					_CaliberManagerFactoryStub.class),
				true);
	}


	public static void write(org.omg.CORBA.portable.OutputStream output, CaliberManagerFactory value)
	{
		// null passes this check; only a non-null value that is not an ObjectImpl is refused.
		if (value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		output.write_Object(value);
	}


	public static void insert(org.omg.CORBA.Any any, CaliberManagerFactory value)
	{
		any.insert_Object(value, type());
	}


	public static CaliberManagerFactory extract(org.omg.CORBA.Any any)
	{
		org.omg.CORBA.Object obj = any.extract_Object();
		// Uses the checked narrow, so extraction may make a remote _is_a call and throws BAD_PARAM
		// on a type mismatch.
		CaliberManagerFactory value = narrow(obj);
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
					typeCode = orb().create_interface_tc(id(), "CaliberManagerFactory");
				}
			}
		}
		return typeCode;
	}

	//-------------------------------------------------------------
	// Repository ID Method
	//-------------------------------------------------------------

	// "IDL:Caliber/CaliberManagerFactory:1.0"


	public static String id()
	{
		return "IDL:Caliber/CaliberManagerFactory:1.0";
	}

}
