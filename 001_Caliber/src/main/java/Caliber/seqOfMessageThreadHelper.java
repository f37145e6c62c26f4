/*
 * Marshals MessageThread arrays as the seqOfMessageThread sequence alias: write sends a length and
 * then each element through MessageThreadHelper, and read reverses that. insert and extract carry
 * the array through an Any, and type builds the alias TypeCode once and shares it process-wide.
 */
package Caliber;

/**
 *	Generated from IDL definition of alias "seqOfMessageThread"
 */

public final class seqOfMessageThreadHelper
{
	/**
	 * Volatile so that the double-checked build in type publishes the finished TypeCode to other
	 * threads.
	 */
	private static volatile org.omg.CORBA.TypeCode _type = null;
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}
	public static MessageThread[] read( final org.omg.CORBA.portable.InputStream _in)
	{
		final MessageThread[] _result;
		final int _l_result11 = _in.read_long();
		if (_l_result11 < 0)
			throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
		// A count of 3 calls MessageThreadHelper.read three times in stream order, while a count
		// of 0 returns the shared EMPTY_LIST.
		if ( _l_result11 != 0)
		{
			java.util.ArrayList<MessageThread> _list = new java.util.ArrayList<MessageThread>();
			for (int i=0; i < _l_result11; i++)
			{
				_list.add(MessageThreadHelper.read(_in));
			}
			_result = _list.toArray(new MessageThread[_list.size()]);
		}
		else _result = EMPTY_LIST;
		return _result;
	}
	public static void write( final org.omg.CORBA.portable.OutputStream _out, final MessageThread[] _s)
	{
		if ( _s == null)
		{
			throw new org.omg.CORBA.BAD_PARAM( "Null parameter");
		}
		// The length is written first, so a null element throws BAD_PARAM after the elements
		// before it are already on the stream.
		_out.write_long(_s.length);
		for (int i=0; i < _s.length; i++)
		{
			if ( _s[i] != null)
			{
				MessageThreadHelper.write(_out,_s[i]);
			}
			else
			{
				throw new org.omg.CORBA.BAD_PARAM( "Invalid array length");
			}
		}
	}
	public static void insert( final org.omg.CORBA.Any any, final MessageThread[] _s)
	{
		any.type(type());
		any.insert_Streamable( new seqOfMessageThreadHolder( _s));
	}
	public static MessageThread[] extract( final org.omg.CORBA.Any any)
	{
		final MessageThread[] _result;
		_result = read( any.create_input_stream());
		return _result;
	}
	public static org.omg.CORBA.TypeCode type()
	{
		if ( _type == null)
		{
			// Locks on TypeCode.class, the same monitor that every helper here uses; the second
			// null check keeps two threads from building the TypeCode twice.
			synchronized(org.omg.CORBA.TypeCode.class) 
			{
				if ( _type == null)
				{
					final org.omg.CORBA.TypeCode _subType = org.omg.CORBA.ORB.init().create_sequence_tc(0, MessageThreadHelper.type());
					_type = _orb().create_alias_tc(id(), "seqOfMessageThread", _subType);
				}
			}
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:Caliber/seqOfMessageThread:1.0";
	}
	private static boolean _initializing;
	public final static MessageThread[] EMPTY_LIST = new MessageThread[0];
}
