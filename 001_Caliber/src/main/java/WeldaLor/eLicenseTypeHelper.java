/*
 * Translates eLicenseType to and from the single CORBA long that carries its ordinal, and exposes
 * its repository id and enum TypeCode. The TypeCode is created once, under a lock on the TypeCode
 * class, and cached in a volatile field. insert writes through write and reloads the Any from that
 * output under type(), while extract decodes with read, so out-of-range ordinals surface as
 * BAD_PARAM.
 */
package WeldaLor;

/**
 *	Generated from IDL definition of enum "eLicenseType"
 */

public final class eLicenseTypeHelper
{
	private static volatile org.omg.CORBA.TypeCode _type;
	private static boolean _initializing = false;
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static WeldaLor.eLicenseType read(org.omg.CORBA.portable.InputStream _is)
	{
		return WeldaLor.eLicenseType.from_int(_is.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream _os, WeldaLor.eLicenseType value)
	{
		if(value == null)
		{
			throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
		}
		_os.write_long(value.value());
	}

	public static void insert(org.omg.CORBA.Any any, WeldaLor.eLicenseType s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,s);
		any.read_value(out.create_input_stream(), type());
	}

	public static WeldaLor.eLicenseType extract(org.omg.CORBA.Any any)
	{
		WeldaLor.eLicenseType s = read(any.create_input_stream());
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
					String[] members = {"NOT_AUTHORIZED","NAMED_USER","CONCURRENT"};
					_type = _orb().create_enum_tc(WeldaLor.eLicenseTypeHelper.id(),"eLicenseType",members);
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:WeldaLor/eLicenseType:1.0";
	}
}
