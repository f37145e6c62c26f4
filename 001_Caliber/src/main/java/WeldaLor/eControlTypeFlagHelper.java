/*
 * Converts eControlTypeFlag to and from its wire form, a single CORBA long holding the ordinal,
 * and supplies its enum TypeCode. insert writes the value to a scratch stream and then has the Any
 * read it back under type(), so the Any holds both the encoded ordinal and its TypeCode. extract
 * decodes via from_int, which throws BAD_PARAM for ordinals other than 0 and 1.
 */
package WeldaLor;

/**
 *	Generated from IDL definition of enum "eControlTypeFlag"
 */

public final class eControlTypeFlagHelper
{
	private static volatile org.omg.CORBA.TypeCode _type;
	private static boolean _initializing = false;
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static WeldaLor.eControlTypeFlag read(org.omg.CORBA.portable.InputStream _is)
	{
		return WeldaLor.eControlTypeFlag.from_int(_is.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream _os, WeldaLor.eControlTypeFlag value)
	{
		// A null value is rejected with BAD_PARAM before anything is written.
		if(value == null)
		{
			throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
		}
		_os.write_long(value.value());
	}

	public static void insert(org.omg.CORBA.Any any, WeldaLor.eControlTypeFlag s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,s);
		any.read_value(out.create_input_stream(), type());
	}

	public static WeldaLor.eControlTypeFlag extract(org.omg.CORBA.Any any)
	{
		WeldaLor.eControlTypeFlag s = read(any.create_input_stream());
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
					String[] members = {"RADIO_BUTTONS","CHECK_BOXES"};
					_type = _orb().create_enum_tc(WeldaLor.eControlTypeFlagHelper.id(),"eControlTypeFlag",members);
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:WeldaLor/eControlTypeFlag:1.0";
	}
}
