/*
 * Encodes eTypeDeletePrivilege on CORBA streams as one long holding its code and moves values into
 * and out of an Any. write checks for null and emits the code, read decodes it through from_int,
 * insert and extract reuse those two, and type() builds the enum TypeCode once.
 */
package CybeTo;

/** 
 *	Generated from IDL definition of enum "eTypeDeletePrivilege"
 */

public final class eTypeDeletePrivilegeHelper
{
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static CybeTo.eTypeDeletePrivilege read ( final org.omg.CORBA.portable.InputStream _in)
	{
		// A long of 1 decodes to DELETE_PRIVILEGE_OWNED; any code without a constant raises
		// BAD_PARAM.
		return CybeTo.eTypeDeletePrivilege.from_int(_in.read_long());
	}

	public static void write ( final org.omg.CORBA.portable.OutputStream out, CybeTo.eTypeDeletePrivilege _s)
	{
		if (_s == null)
		{
			throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
		}

		out.write_long(_s.value());
	}

	public static void insert(final org.omg.CORBA.Any any,CybeTo.eTypeDeletePrivilege _vis_value)
	{
		final org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, _vis_value);
		any.read_value (out.create_input_stream (), type());
	}

	public static CybeTo.eTypeDeletePrivilege extract(final org.omg.CORBA.Any any)
	{
		CybeTo.eTypeDeletePrivilege _vis_value;
		// Decodes the leading long of the Any's stream through read, so a code outside 0 to 2
		// surfaces as BAD_PARAM.
		_vis_value =
			read (any.create_input_stream ());
		return _vis_value;
	}

	private static volatile org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			// Rechecked under the lock so concurrent first calls build only one TypeCode; volatile
			// publishes it to threads that skip the lock.
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (_type == null)
				{
					_type = _orb().create_enum_tc(CybeTo.eTypeDeletePrivilegeHelper.id(), "eTypeDeletePrivilege", new String[]{ 
						"DELETE_PRIVILEGE_NONE",
						"DELETE_PRIVILEGE_OWNED",
						"DELETE_PRIVILEGE_ALL"
					});
				}
			}
		}
		return _type;
	}

	private static boolean _initializing=false;

	public static String id()
	{
		return "IDL:CybeTo/eTypeDeletePrivilege:1.0";
	}

}
