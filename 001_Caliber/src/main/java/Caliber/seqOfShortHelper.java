/*
 * Marshals short arrays as the seqOfShort sequence alias: a 32-bit length, then all values in one
 * bulk call in each direction. insert writes the array into the Any's own stream instead of
 * wrapping it in a holder, and extract reads it back with read. type builds the alias over the
 * primitive short TypeCode once.
 */
package Caliber;

/**
 *	Generated from IDL definition of alias "seqOfShort"
 */

public final class seqOfShortHelper
{
	private static volatile org.omg.CORBA.TypeCode _type = null;
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}
	public static short[] read( final org.omg.CORBA.portable.InputStream _in)
	{
		final short[] _result;
		final int _l_result7 = _in.read_long();
		if (_l_result7 < 0)
			throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
		if ( _l_result7 != 0)
		{
			// A count of 5 allocates short[5] and fills it with one read_short_array call, while
			// zero returns the shared EMPTY_LIST.
			_result = new short[_l_result7];
			_in.read_short_array(_result,0,_result.length);
		}
		else _result = EMPTY_LIST;
		return _result;
	}
	public static void write( final org.omg.CORBA.portable.OutputStream _out, final short[] _s)
	{
		if ( _s == null)
		{
			throw new org.omg.CORBA.BAD_PARAM( "Null parameter");
		}
		_out.write_long(_s.length);
		_out.write_short_array(_s, 0, _s.length);
	}
	public static void insert( final org.omg.CORBA.Any any, final short[] _s)
	{
		any.type(type());
		// The value goes into the Any in marshalled form; the ORB cannot marshal an Any that holds a
		// Streamable of a constructed type.
		org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
		write(_out, _s);
		// The marshalled bytes are read back into the Any under the alias TypeCode, so the Any
		// holds its own data and later changes to _s do not reach it.
		any.read_value(_out.create_input_stream(), type());
	}
	public static short[] extract( final org.omg.CORBA.Any any)
	{
		final short[] _result;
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
					final org.omg.CORBA.TypeCode _subType = org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_short));
					_type = _orb().create_alias_tc(id(), "seqOfShort", _subType);
				}
			}
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:Caliber/seqOfShort:1.0";
	}
	private static boolean _initializing;
	public final static short[] EMPTY_LIST = new short[0];
}
