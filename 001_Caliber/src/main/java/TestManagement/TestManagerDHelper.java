/*
 * Turns CORBA object references into TestManagerD. narrow asks the remote object, through _is_a,
 * whether it supports this interface, and wraps its delegate in a _TestManagerDStub;
 * unchecked_narrow and read skip that remote check. The helper also writes references to streams,
 * stores them in Any values under an interface TypeCode, and caches that TypeCode in a static
 * field.
 */
package TestManagement;

public final class TestManagerDHelper
{
	private static volatile org.omg.CORBA.TypeCode _type;
	private static boolean _initializing = false;

	public static TestManagerD narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	public static TestManagerD unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, true);
	}

	/**
	 * Returns null for null input, and obj itself if it already implements TestManagerD. Otherwise
	 * it returns a new stub. When is_a is false, a failed _is_a check throws BAD_PARAM, and the
	 * cast to ObjectImpl requires obj to be a portable stub.
	 */
	private static TestManagerD narrow(final org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null) return null;
		if (obj instanceof TestManagerD)
			return (TestManagerD) obj;

		// check for inheritance
		if (!is_a && !obj._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();

		// The new stub shares obj's delegate, so calls on either one reach the same remote target.
		_TestManagerDStub stub = new _TestManagerDStub();
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
		stub._set_delegate(delegate);
		return stub;
	}

	/**
	 * These instance methods wrap the static read, write, id and type methods for callers that use
	 * a helper instance.
	 */
	public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream istream)
	{
		return (java.lang.Object)read(istream);
	}

	public void write_Object(org.omg.CORBA.portable.OutputStream ostream, java.lang.Object value)
	{
		// Values that are not TestManagerD are rejected with BAD_PARAM before any write is
		// attempted.
		if (!(value instanceof TestManagerD))
			throw new org.omg.CORBA.BAD_PARAM();
		write(ostream, (TestManagerD) value);
	}

	public String get_id()
	{
		return id();
	}

	public org.omg.CORBA.TypeCode get_type()
	{
		return type();
	}

	private static org.omg.CORBA.ORB _orb() 
	{
		return org.omg.CORBA.ORB.init();
	}

	public static TestManagerD read(org.omg.CORBA.portable.InputStream istream)
	{
		// Passing the stub class lets the stream build a _TestManagerDStub. Narrowing with is_a
		// true avoids a remote _is_a round trip.
		return narrow(istream.read_Object(_TestManagerDStub.class), true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, TestManagerD value)
	{
		// Null passes this check; any other value must be an ObjectImpl, or BAD_PARAM is thrown.
		if (value != null && !(value instanceof  org.omg.CORBA.portable.ObjectImpl))
			throw new org.omg.CORBA.BAD_PARAM();
		ostream.write_Object(value);
	}

	public static void insert(org.omg.CORBA.Any any, TestManagerD _s)
	{
		// Tags the reference with the interface TypeCode so the Any records its type.
		any.insert_Object(_s, type());
	}

	public static TestManagerD extract(org.omg.CORBA.Any any)
	{
		org.omg.CORBA.Object obj = any.extract_Object();
		// Uses the checked narrow, so extracting can make a remote _is_a call and throw BAD_PARAM.
		TestManagerD s = narrow(obj);	
		return s;
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			synchronized(org.omg.CORBA.TypeCode.class) 
			{
				if (_type == null)
				{
					// An interface TypeCode needs only the ID and the name. It has no members that
					// could re-enter type().
					_type = _orb().create_interface_tc(id(),"TestManagerD");
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:TestManagement/TestManagerD:1.0";
	}
}
