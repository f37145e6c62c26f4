/*
 * Marshals ObjectID arrays as the seqOfObjectID sequence alias: a 32-bit length followed by each
 * element through ObjectIDHelper, read back in the same order. Any insertion and extraction are
 * provided, along with an alias TypeCode that is built lazily and cached.
 */
package Caliber;

/**
 *	Generated from IDL definition of alias "seqOfObjectID"
 */

public final class seqOfObjectIDHelper
{
	private static volatile org.omg.CORBA.TypeCode _type = null;
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}
	public static ObjectID[] read( final org.omg.CORBA.portable.InputStream _in)
	{
		final ObjectID[] _result;
		final int _l_result6 = _in.read_long();
		// A negative count throws MARSHAL, zero returns the shared EMPTY_LIST, and any other count
		// reads that many ObjectIDs.
		if (_l_result6 < 0)
			throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
		if ( _l_result6 != 0)
		{
			java.util.ArrayList<ObjectID> _list = new java.util.ArrayList<ObjectID>();
			for (int i=0; i < _l_result6; i++)
			{
				_list.add(ObjectIDHelper.read(_in));
			}
			_result = _list.toArray(new ObjectID[_list.size()]);
		}
		else _result = EMPTY_LIST;
		return _result;
	}
	public static void write( final org.omg.CORBA.portable.OutputStream _out, final ObjectID[] _s)
	{
		if ( _s == null)
		{
			throw new org.omg.CORBA.BAD_PARAM( "Null parameter");
		}
		_out.write_long(_s.length);
		// Each slot, null or not, is passed straight to ObjectIDHelper.write, because this helper
		// makes no per-element check.
		for (int i=0; i < _s.length; i++)
		{
			ObjectIDHelper.write(_out,_s[i]);
		}
	}
	public static void insert( final org.omg.CORBA.Any any, final ObjectID[] _s)
	{
		any.type(type());
		any.insert_Streamable( new seqOfObjectIDHolder( _s));
	}
	public static ObjectID[] extract( final org.omg.CORBA.Any any)
	{
		final ObjectID[] _result;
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
					// ORB.init() with no arguments returns the singleton ORB, so the TypeCode
					// factories used here and in _orb come from the same instance.
					final org.omg.CORBA.TypeCode _subType = org.omg.CORBA.ORB.init().create_sequence_tc(0, ObjectIDHelper.type());
					_type = _orb().create_alias_tc(id(), "seqOfObjectID", _subType);
				}
			}
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:Caliber/seqOfObjectID:1.0";
	}
	private static boolean _initializing;
	public final static ObjectID[] EMPTY_LIST = new ObjectID[0];
}
