/*
 * Encodes eTypeAccessPrivilege on CORBA streams as one long holding its code and moves values into
 * and out of an Any. read and write do the encoding, insert and extract route through them, and
 * type() lazily builds one shared enum TypeCode.
 */
package CybeTo;

/** 
 *	Generated from IDL definition of enum "eTypeAccessPrivilege"
 */

public final class eTypeAccessPrivilegeHelper
{
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static CybeTo.eTypeAccessPrivilege read ( final org.omg.CORBA.portable.InputStream _in)
	{
		// A long of 1 decodes to ACCESS_PRIVILEGE_READ; unknown codes raise BAD_PARAM from
		// from_int.
		return CybeTo.eTypeAccessPrivilege.from_int(_in.read_long());
	}

	public static void write ( final org.omg.CORBA.portable.OutputStream out, CybeTo.eTypeAccessPrivilege _s)
	{
		if (_s == null)
		{
			// Null is refused before writing, since there is no code to emit.
			throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
		}

		out.write_long(_s.value());
	}

	public static void insert(final org.omg.CORBA.Any any,CybeTo.eTypeAccessPrivilege _vis_value)
	{
		final org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, _vis_value);
		// The Any reloads the value from the just-written stream along with type(), so it holds
		// both code and TypeCode.
		any.read_value (out.create_input_stream (), type());
	}

	public static CybeTo.eTypeAccessPrivilege extract(final org.omg.CORBA.Any any)
	{
		CybeTo.eTypeAccessPrivilege _vis_value;
		_vis_value =
			read (any.create_input_stream ());
		return _vis_value;
	}

	private static volatile org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (_type == null)
				{
					// Names follow code order, so index 2 here matches _ACCESS_PRIVILEGE_ADD.
					_type = _orb().create_enum_tc(CybeTo.eTypeAccessPrivilegeHelper.id(), "eTypeAccessPrivilege", new String[]{ 
						"ACCESS_PRIVILEGE_NONE",
						"ACCESS_PRIVILEGE_READ",
						"ACCESS_PRIVILEGE_ADD"
					});
				}
			}
		}
		return _type;
	}

	private static boolean _initializing=false;

	public static String id()
	{
		return "IDL:CybeTo/eTypeAccessPrivilege:1.0";
	}

}
