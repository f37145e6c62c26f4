/*
 * Marshals String arrays as the seqOfString sequence alias: a 32-bit count, then each string
 * written and read one at a time with write_string and read_string. insert writes the array into
 * the Any's own stream and extract reads it back, while type builds the alias over the primitive
 * string TypeCode once.
 */
package Caliber;

/**
 *	Generated from IDL definition of alias "seqOfString"
 */

public final class seqOfStringHelper
{
	private static volatile org.omg.CORBA.TypeCode _type = null;
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}
	public static String[] read( final org.omg.CORBA.portable.InputStream _in)
	{
		final String[] _result;
		final int _l_result8 = _in.read_long();
		if (_l_result8 < 0)
			throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
		// Strings are read one by one into a list, so a count of 2 gives a 2-element array in
		// stream order.
		if ( _l_result8 != 0)
		{
			java.util.ArrayList<String> _list = new java.util.ArrayList<String>();
			for (int i=0; i < _l_result8; i++)
			{
				_list.add(_in.read_string());
			}
			_result = _list.toArray(new String[_list.size()]);
		}
		else _result = EMPTY_LIST;
		return _result;
	}
	public static void write( final org.omg.CORBA.portable.OutputStream _out, final String[] _s)
	{
		if ( _s == null)
		{
			throw new org.omg.CORBA.BAD_PARAM( "Null parameter");
		}
		_out.write_long(_s.length);
		// Each element is handed to write_string with no check here, so a null slot is left to the
		// stream to handle.
		for (int i=0; i < _s.length; i++)
		{
			_out.write_string(_s[i]);
		}
	}
	public static void insert( final org.omg.CORBA.Any any, final String[] _s)
	{
		any.type(type());
		// The value goes into the Any in marshalled form; the ORB cannot marshal an Any that holds a
		// Streamable of a constructed type.
		org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
		write(_out, _s);
		// Sets the Any's contents from the freshly marshalled bytes, under the alias TypeCode.
		any.read_value(_out.create_input_stream(), type());
	}
	public static String[] extract( final org.omg.CORBA.Any any)
	{
		final String[] _result;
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
					final org.omg.CORBA.TypeCode _subType = org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
					_type = _orb().create_alias_tc(id(), "seqOfString", _subType);
				}
			}
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:Caliber/seqOfString:1.0";
	}
	private static boolean _initializing;
	public final static String[] EMPTY_LIST = new String[0];
}
