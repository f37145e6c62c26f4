/*
 * Marshals the three-int color_RGB struct to and from CORBA streams and Any values, and builds its
 * TypeCode once on demand. read and write move red, green and blue as CORBA longs in that fixed
 * order, so both sides must agree on it. insert wraps the value in a color_RGBHolder, whose _write
 * calls back into write here, while extract reads straight from the Any's input stream.
 */
package WeldaLor;

/**
 *	Generated from IDL definition of struct "color_RGB"
 */

public final class color_RGBHelper
{
	private static boolean _inited = false;
	private static boolean _initing = false;
	/**
	 * Built lazily by type(); volatile so the unlocked null check sees a fully published TypeCode.
	 */
	private static volatile org.omg.CORBA.TypeCode _type;
	private static boolean _initializing = false;
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static WeldaLor.color_RGB read(org.omg.CORBA.portable.InputStream _is)
	{
			// Fields are read in the same red, green, blue order that write emits them, each as a
			// 32-bit CORBA long.
			WeldaLor.color_RGB result = new WeldaLor.color_RGB();
			result.red = _is.read_long();
			result.green = _is.read_long();
			result.blue = _is.read_long();
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _os, WeldaLor.color_RGB value)
	{
			_os.write_long(value.red);
			_os.write_long(value.green);
			_os.write_long(value.blue);
	}

	public static void insert(org.omg.CORBA.Any any, WeldaLor.color_RGB s)
	{
		any.insert_Streamable(new WeldaLor.color_RGBHolder(s));
	}

	public static WeldaLor.color_RGB extract(org.omg.CORBA.Any any)
	{
		WeldaLor.color_RGB s = read(any.create_input_stream());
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
					// If type() is re-entered on the same thread while it is building the members,
					// a recursive TypeCode that refers to id() is returned instead of recursing
					// again.
					if (_initializing)
					{
						return _orb().create_recursive_tc( id() );
					}

					_initializing = true;
					org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[3];
					members[0] = new org.omg.CORBA.StructMember( "red", _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_long ), null );
					members[1] = new org.omg.CORBA.StructMember( "green", _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_long ), null );
					members[2] = new org.omg.CORBA.StructMember( "blue", _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_long ), null );
					_type = _orb().create_struct_tc(WeldaLor.color_RGBHelper.id(),"color_RGB",members);
					_initializing = false;
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:WeldaLor/color_RGB:1.0";
	}
}
