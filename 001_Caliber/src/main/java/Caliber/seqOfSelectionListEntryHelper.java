/*
 * Marshals UDASelectionListEntry arrays under the seqOfSelectionListEntry alias, whose name
 * differs from the element type's. Each element goes through UDASelectionListEntryHelper, and the
 * elements are prefixed by a 32-bit count. insert and extract carry the array in an Any, and type
 * caches one alias TypeCode.
 */
package Caliber;

/**
 *	Generated from IDL definition of alias "seqOfSelectionListEntry"
 */

public final class seqOfSelectionListEntryHelper
{
	private static volatile org.omg.CORBA.TypeCode _type = null;
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}
	public static UDASelectionListEntry[] read( final org.omg.CORBA.portable.InputStream _in)
	{
		final UDASelectionListEntry[] _result;
		// The count is read first and must be zero or more; a negative value throws MARSHAL before
		// any entry is read.
		final int _l_result12 = _in.read_long();
		if (_l_result12 < 0)
			throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
		if ( _l_result12 != 0)
		{
			java.util.ArrayList<UDASelectionListEntry> _list = new java.util.ArrayList<UDASelectionListEntry>();
			for (int i=0; i < _l_result12; i++)
			{
				_list.add(UDASelectionListEntryHelper.read(_in));
			}
			_result = _list.toArray(new UDASelectionListEntry[_list.size()]);
		}
		else _result = EMPTY_LIST;
		return _result;
	}
	public static void write( final org.omg.CORBA.portable.OutputStream _out, final UDASelectionListEntry[] _s)
	{
		if ( _s == null)
		{
			throw new org.omg.CORBA.BAD_PARAM( "Null parameter");
		}
		_out.write_long(_s.length);
		// Writing stops with BAD_PARAM at the first null entry, by which point the count and the
		// entries before it are already written.
		for (int i=0; i < _s.length; i++)
		{
			if ( _s[i] != null)
			{
				UDASelectionListEntryHelper.write(_out,_s[i]);
			}
			else
			{
				throw new org.omg.CORBA.BAD_PARAM( "Invalid array length");
			}
		}
	}
	public static void insert( final org.omg.CORBA.Any any, final UDASelectionListEntry[] _s)
	{
		any.type(type());
		any.insert_Streamable( new seqOfSelectionListEntryHolder( _s));
	}
	public static UDASelectionListEntry[] extract( final org.omg.CORBA.Any any)
	{
		final UDASelectionListEntry[] _result;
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
					// The element TypeCode is fetched from UDASelectionListEntryHelper.type while
					// this lock is held.
					final org.omg.CORBA.TypeCode _subType = org.omg.CORBA.ORB.init().create_sequence_tc(0, UDASelectionListEntryHelper.type());
					_type = _orb().create_alias_tc(id(), "seqOfSelectionListEntry", _subType);
				}
			}
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:Caliber/seqOfSelectionListEntry:1.0";
	}
	private static boolean _initializing;
	public final static UDASelectionListEntry[] EMPTY_LIST = new UDASelectionListEntry[0];
}
