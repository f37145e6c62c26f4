/*
 * Marshals NewDocumentReference arrays in seqOfNewDocumentReference sequence alias form, with a
 * length-prefixed read and write. An Any receives the array through
 * seqOfNewDocumentReferenceHolder and gives it back through read. The alias TypeCode is built on
 * first use from NewDocumentReferenceHelper.type and then cached.
 */
package Caliber;

/**
 *	Generated from IDL definition of alias "seqOfNewDocumentReference"
 */

public final class seqOfNewDocumentReferenceHelper
{
	private static volatile org.omg.CORBA.TypeCode _type = null;
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}
	public static NewDocumentReference[] read( final org.omg.CORBA.portable.InputStream _in)
	{
		final NewDocumentReference[] _result;
		final int _l_result16 = _in.read_long();
		if (_l_result16 < 0)
			throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
		if ( _l_result16 != 0)
		{
			// Elements are collected in a list and then copied to an array, so a count of 2
			// produces a 2-element array in stream order.
			java.util.ArrayList<NewDocumentReference> _list = new java.util.ArrayList<NewDocumentReference>();
			for (int i=0; i < _l_result16; i++)
			{
				_list.add(NewDocumentReferenceHelper.read(_in));
			}
			_result = _list.toArray(new NewDocumentReference[_list.size()]);
		}
		else _result = EMPTY_LIST;
		return _result;
	}
	public static void write( final org.omg.CORBA.portable.OutputStream _out, final NewDocumentReference[] _s)
	{
		if ( _s == null)
		{
			throw new org.omg.CORBA.BAD_PARAM( "Null parameter");
		}
		_out.write_long(_s.length);
		// Every element must be non-null, and a null one throws BAD_PARAM.
		for (int i=0; i < _s.length; i++)
		{
			if ( _s[i] != null)
			{
				NewDocumentReferenceHelper.write(_out,_s[i]);
			}
			else
			{
				throw new org.omg.CORBA.BAD_PARAM( "Invalid array length");
			}
		}
	}
	public static void insert( final org.omg.CORBA.Any any, final NewDocumentReference[] _s)
	{
		// Sets the alias TypeCode and then stores a new holder wrapping the array; the holder does
		// not copy the array.
		any.type(type());
		any.insert_Streamable( new seqOfNewDocumentReferenceHolder( _s));
	}
	public static NewDocumentReference[] extract( final org.omg.CORBA.Any any)
	{
		final NewDocumentReference[] _result;
		_result = read( any.create_input_stream());
		return _result;
	}
	public static org.omg.CORBA.TypeCode type()
	{
		// The first check skips the lock once the TypeCode exists, and the second, made under the
		// lock, keeps it from being built twice.
		if ( _type == null)
		{
			synchronized(org.omg.CORBA.TypeCode.class) 
			{
				if ( _type == null)
				{
					final org.omg.CORBA.TypeCode _subType = org.omg.CORBA.ORB.init().create_sequence_tc(0, NewDocumentReferenceHelper.type());
					_type = _orb().create_alias_tc(id(), "seqOfNewDocumentReference", _subType);
				}
			}
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:Caliber/seqOfNewDocumentReference:1.0";
	}
	private static boolean _initializing;
	public final static NewDocumentReference[] EMPTY_LIST = new NewDocumentReference[0];
}
