/*
 * Encodes eTypeAccessFields on CORBA streams as one long holding its code and moves values into
 * and out of an Any. read and write carry the encoding; insert and extract reuse them. type()
 * lazily builds the matching enum TypeCode whose five member names follow code order.
 */
package CybeTo;

/** 
 *	Generated from IDL definition of enum "eTypeAccessFields"
 */

public final class eTypeAccessFieldsHelper
{
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static CybeTo.eTypeAccessFields read ( final org.omg.CORBA.portable.InputStream _in)
	{
		// A long of 3 yields TYPE_ACCESS_DELETED_UDA_LONG; a long of 7 lets from_int's BAD_PARAM
		// propagate to the caller.
		return CybeTo.eTypeAccessFields.from_int(_in.read_long());
	}

	public static void write ( final org.omg.CORBA.portable.OutputStream out, CybeTo.eTypeAccessFields _s)
	{
		// A null argument has no code, so BAD_PARAM is thrown before anything is written.
		if (_s == null)
		{
			throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
		}

		out.write_long(_s.value());
	}

	public static void insert(final org.omg.CORBA.Any any,CybeTo.eTypeAccessFields _vis_value)
	{
		final org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, _vis_value);
		any.read_value (out.create_input_stream (), type());
	}

	public static CybeTo.eTypeAccessFields extract(final org.omg.CORBA.Any any)
	{
		CybeTo.eTypeAccessFields _vis_value;
		// Decodes whatever long the Any's stream begins with through read, so a code outside 0 to
		// 4 surfaces as BAD_PARAM.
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
					_type = _orb().create_enum_tc(CybeTo.eTypeAccessFieldsHelper.id(), "eTypeAccessFields", new String[]{ 
						"TYPE_ACCESS_ACCESS_PRIVILEGE_ETYPEACCESSPRIVILEGE",
						"TYPE_ACCESS_DELETE_PRIVILEGE_ETYPEDELETEPRIVILEGE",
						"TYPE_ACCESS_ADDED_UDA_UDAACCESSPRIVILEGE",
						"TYPE_ACCESS_DELETED_UDA_LONG",
						"TYPE_ACCESS_MODIFIED_UDA_UDAACCESSPRIVILEGE"
					});
				}
			}
		}
		return _type;
	}

	private static boolean _initializing=false;

	public static String id()
	{
		return "IDL:CybeTo/eTypeAccessFields:1.0";
	}

}
