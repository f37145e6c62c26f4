/*
 * Marshals ModifyInfo arrays as the seqOfModifyInfo sequence alias: write sends a 32-bit length
 * and then each element through ModifyInfoHelper, and read rebuilds the array from the same
 * layout. insert and extract move the array through an Any.
 */
package Caliber;

/**
 *	Generated from IDL definition of alias "seqOfModifyInfo"
 */

public final class seqOfModifyInfoHelper
{
	private static volatile org.omg.CORBA.TypeCode _type = null;
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}
	public static ModifyInfo[] read( final org.omg.CORBA.portable.InputStream _in)
	{
		final ModifyInfo[] _result;
		// A negative length throws MARSHAL, and zero yields the shared EMPTY_LIST, so callers
		// cannot count on getting a fresh array.
		final int _l_result20 = _in.read_long();
		if (_l_result20 < 0)
			throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
		if ( _l_result20 != 0)
		{
			java.util.ArrayList<ModifyInfo> _list = new java.util.ArrayList<ModifyInfo>();
			for (int i=0; i < _l_result20; i++)
			{
				_list.add(ModifyInfoHelper.read(_in));
			}
			_result = _list.toArray(new ModifyInfo[_list.size()]);
		}
		else _result = EMPTY_LIST;
		return _result;
	}
	public static void write( final org.omg.CORBA.portable.OutputStream _out, final ModifyInfo[] _s)
	{
		// A null array throws BAD_PARAM before anything, even the length, is written.
		if ( _s == null)
		{
			throw new org.omg.CORBA.BAD_PARAM( "Null parameter");
		}
		_out.write_long(_s.length);
		for (int i=0; i < _s.length; i++)
		{
			if ( _s[i] != null)
			{
				ModifyInfoHelper.write(_out,_s[i]);
			}
			else
			{
				throw new org.omg.CORBA.BAD_PARAM( "Invalid array length");
			}
		}
	}
	public static void insert( final org.omg.CORBA.Any any, final ModifyInfo[] _s)
	{
		any.type(type());
		any.insert_Streamable( new seqOfModifyInfoHolder( _s));
	}
	public static ModifyInfo[] extract( final org.omg.CORBA.Any any)
	{
		final ModifyInfo[] _result;
		// Does not compare the Any's TypeCode with type(); it reads the Any's contents as this
		// sequence.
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
					// A bound of 0 makes the sequence unbounded, and the alias wraps it under this
					// repository id.
					final org.omg.CORBA.TypeCode _subType = org.omg.CORBA.ORB.init().create_sequence_tc(0, ModifyInfoHelper.type());
					_type = _orb().create_alias_tc(id(), "seqOfModifyInfo", _subType);
				}
			}
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:Caliber/seqOfModifyInfo:1.0";
	}
	private static boolean _initializing;
	public final static ModifyInfo[] EMPTY_LIST = new ModifyInfo[0];
}
