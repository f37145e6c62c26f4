/*
 * Marshals byte arrays as the seqOfOctet sequence alias: a 32-bit length followed by raw octets,
 * moved in one bulk call in each direction. insert and extract route the array through an Any, and
 * type builds the alias over the primitive octet TypeCode once.
 */
package Caliber;

/**
 *	Generated from IDL definition of alias "seqOfOctet"
 */

public final class seqOfOctetHelper
{
	private static volatile org.omg.CORBA.TypeCode _type = null;
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}
	public static byte[] read( final org.omg.CORBA.portable.InputStream _in)
	{
		final byte[] _result;
		final int _l_result7 = _in.read_long();
		if (_l_result7 < 0)
			throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
		// A count of 4 allocates byte[4] and fills it with a single read_octet_array call, while
		// zero returns the shared EMPTY_LIST.
		if ( _l_result7 != 0)
		{
			_result = new byte[_l_result7];
			_in.read_octet_array(_result,0,_result.length);
		}
		else _result = EMPTY_LIST;
		return _result;
	}
	public static void write( final org.omg.CORBA.portable.OutputStream _out, final byte[] _s)
	{
		if ( _s == null)
		{
			throw new org.omg.CORBA.BAD_PARAM( "Null parameter");
		}
		_out.write_long(_s.length);
		// Writes every byte in bulk; a primitive array has no elements to null-check.
		_out.write_octet_array(_s, 0, _s.length);
	}
	public static void insert( final org.omg.CORBA.Any any, final byte[] _s)
	{
		any.type(type());
		any.insert_Streamable( new seqOfOctetHolder( _s));
	}
	public static byte[] extract( final org.omg.CORBA.Any any)
	{
		final byte[] _result;
		_result = read( any.create_input_stream());
		return _result;
	}
	public static org.omg.CORBA.TypeCode type()
	{
		if ( _type == null)
		{
			synchronized(org.omg.CORBA.TypeCode.class) 
			{
				if ( _type == null)
				{
					// The element type is the primitive tk_octet TypeCode rather than one taken
					// from a generated helper.
					final org.omg.CORBA.TypeCode _subType = org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet));
					_type = _orb().create_alias_tc(id(), "seqOfOctet", _subType);
				}
			}
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:Caliber/seqOfOctet:1.0";
	}
	private static boolean _initializing;
	public final static byte[] EMPTY_LIST = new byte[0];
}
