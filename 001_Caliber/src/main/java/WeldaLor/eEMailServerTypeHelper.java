/*
 * Reads and writes eEMailServerType as its 32-bit ordinal and builds a matching enum TypeCode on
 * first use. type() uses double-checked locking on the TypeCode class object with a volatile
 * field, so concurrent first callers create it once and later calls skip the lock. insert encodes
 * through write and reloads the Any from that output, so both Any paths share one ordinal format.
 */
package WeldaLor;

/**
 *	Generated from IDL definition of enum "eEMailServerType"
 */

public final class eEMailServerTypeHelper
{
	private static volatile org.omg.CORBA.TypeCode _type;
	private static boolean _initializing = false;
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static WeldaLor.eEMailServerType read(org.omg.CORBA.portable.InputStream _is)
	{
		return WeldaLor.eEMailServerType.from_int(_is.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream _os, WeldaLor.eEMailServerType value)
	{
		// Null becomes BAD_PARAM instead of a NullPointerException from value().
		if(value == null)
		{
			throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
		}
		_os.write_long(value.value());
	}

	public static void insert(org.omg.CORBA.Any any, WeldaLor.eEMailServerType s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,s);
		any.read_value(out.create_input_stream(), type());
	}

	public static WeldaLor.eEMailServerType extract(org.omg.CORBA.Any any)
	{
		WeldaLor.eEMailServerType s = read(any.create_input_stream());
		return s;
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if( _type == null)
				{
					String[] members = {"EMAIL_TYPE_NONE","EMAIL_TYPE_SMTP"};
					_type = _orb().create_enum_tc(WeldaLor.eEMailServerTypeHelper.id(),"eEMailServerType",members);
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:WeldaLor/eEMailServerType:1.0";
	}
}
