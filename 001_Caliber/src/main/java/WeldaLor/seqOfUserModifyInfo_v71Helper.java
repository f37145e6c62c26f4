/*
 * Converts between UserModifyInfo_v71 arrays and their CORBA sequence encoding: a long count
 * followed by each element, with every element passed to UserModifyInfo_v71Helper. insert tags an
 * Any with the alias TypeCode from type() and wraps the array in a seqOfUserModifyInfo_v71Holder.
 * extract decodes the Any's stream through read.
 */
package WeldaLor;

/**
 *	Generated from IDL definition of alias "seqOfUserModifyInfo_v71"
 */

public final class seqOfUserModifyInfo_v71Helper
{
	public static UserModifyInfo_v71[] read(final org.omg.CORBA.portable.InputStream _in)
	{
		UserModifyInfo_v71[] _result;
		int _l_result = _in.read_long();
		if (_l_result < 0)
			throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
		// A zero count returns the shared EMPTY_LIST; a negative count fails with MARSHAL
		// before any element is read.
		if (_l_result != 0)
		{
			// The list grows as elements arrive, and toArray then yields an array sized exactly to
			// the count; for example, 4 elements give length 4.
			java.util.ArrayList<UserModifyInfo_v71> _list = new java.util.ArrayList<UserModifyInfo_v71>();
			for (int i = 0; i < _l_result; i++)
			{
				_list.add(UserModifyInfo_v71Helper.read(_in));
			}
			_result = _list.toArray(new UserModifyInfo_v71[_list.size()]);
		}
		else
		{
			_result = EMPTY_LIST;
		}
		return _result;
	}
	public static void write(final org.omg.CORBA.portable.OutputStream out, final UserModifyInfo_v71[] _s)
	{
		if (_s == null)
		{
			throw new org.omg.CORBA.BAD_PARAM("Null parameter");
		}
		out.write_long(_s.length);
		for (int i = 0; i < _s.length; i++)
		{
			// A null element throws BAD_PARAM, though the count and any earlier elements have
			// already been written.
			if (_s[i] == null)
			{
				throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
			}
			UserModifyInfo_v71Helper.write(out, _s[i]);
		}
	}
	private static volatile org.omg.CORBA.TypeCode typeCode = null;
	private static boolean _tc_initializing = false;
	private static final org.omg.CORBA.ORB orb() 
	{
		return org.omg.CORBA.ORB.init();
	}
	public static void insert(org.omg.CORBA.Any any, UserModifyInfo_v71[] s)
	{
		any.type(type());
		any.insert_Streamable(new seqOfUserModifyInfo_v71Holder(s));
	}
	public static UserModifyInfo_v71[] extract(final org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}
	public static org.omg.CORBA.TypeCode type() 
	{
		if (typeCode == null) {
			synchronized (org.omg.CORBA.TypeCode.class) {
				if (typeCode == null) {
					// Bound 0 marks the sequence as unbounded, and the element TypeCode comes from
					// UserModifyInfo_v71Helper.type().
					org.omg.CORBA.TypeCode _original_type = orb().create_sequence_tc(0, UserModifyInfo_v71Helper.type());
					typeCode = orb().create_alias_tc(id(), "seqOfUserModifyInfo_v71", _original_type);
				}
			}
		}
		return typeCode;
	}
	public static final UserModifyInfo_v71[] EMPTY_LIST = new UserModifyInfo_v71[0];
	public static String id()
	{
		return "IDL:WeldaLor/seqOfUserModifyInfo_v71:1.0";
	}
}
