/*
 * Turns CORBA object references into TestManager. narrow confirms the remote type with _is_a
 * before wrapping the delegate in a _TestManagerStub, while unchecked_narrow and read wrap it
 * without asking. Stream writes, Any insertion and extraction, and a lazily built interface
 * TypeCode cached in a static field complete the helper.
 */
package TestManagement;

public final class TestManagerHelper
{
	private static volatile org.omg.CORBA.TypeCode _type;
	private static boolean _initializing = false;

	public static TestManager narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	public static TestManager unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, true);
	}

	/**
	 * Returns null for null input, and obj itself when it already implements TestManager.
	 * Otherwise it returns a fresh stub. When is_a is false and the remote object denies the ID,
	 * BAD_PARAM is thrown. obj must be an ObjectImpl for the delegate cast.
	 */
	private static TestManager narrow(final org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null) return null;
		if (obj instanceof TestManager)
			return (TestManager) obj;

		// check for inheritance
		if (!is_a && !obj._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();

		// The stub reuses obj's delegate, so no new connection is made and both objects address
		// the same remote target.
		_TestManagerStub stub = new _TestManagerStub();
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
		stub._set_delegate(delegate);
		return stub;
	}

	/**
	 * These instance methods expose the static read, write, id and type through a helper object.
	 */
	public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream istream)
	{
		return (java.lang.Object)read(istream);
	}

	public void write_Object(org.omg.CORBA.portable.OutputStream ostream, java.lang.Object value)
	{
		// Rejects any value that is not a TestManager with BAD_PARAM.
		if (!(value instanceof TestManager))
			throw new org.omg.CORBA.BAD_PARAM();
		write(ostream, (TestManager) value);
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

	public static TestManager read(org.omg.CORBA.portable.InputStream istream)
	{
		// Reading into _TestManagerStub and narrowing with is_a true trusts the stream's reference
		// without a remote type check.
		return narrow(istream.read_Object(_TestManagerStub.class), true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, TestManager value)
	{
		// A null reference passes through to write_Object. A non-null value must be an ObjectImpl.
		if (value != null && !(value instanceof  org.omg.CORBA.portable.ObjectImpl))
			throw new org.omg.CORBA.BAD_PARAM();
		ostream.write_Object(value);
	}

	public static void insert(org.omg.CORBA.Any any, TestManager _s)
	{
		any.insert_Object(_s, type());
	}

	public static TestManager extract(org.omg.CORBA.Any any)
	{
		org.omg.CORBA.Object obj = any.extract_Object();
		// Checked narrow: this can contact the remote object and throws BAD_PARAM if it is not a
		// TestManager.
		TestManager s = narrow(obj);	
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
					// Built from the ID and the name only, so no recursion guard is involved.
					_type = _orb().create_interface_tc(id(),"TestManager");
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:TestManagement/TestManager:1.0";
	}
}
