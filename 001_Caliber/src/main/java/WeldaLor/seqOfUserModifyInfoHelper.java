/*
 * Converts between UserModifyInfo arrays and their CORBA sequence encoding: a long count followed
 * by each element, with every element handed to UserModifyInfoHelper. insert and extract carry the
 * same encoding inside an Any, and type() builds the matching alias TypeCode once, under a lock on
 * first use.
 */
package WeldaLor;

/**
 *	Generated from IDL definition of alias "seqOfUserModifyInfo"
 */

public final class seqOfUserModifyInfoHelper
{
	public static UserModifyInfo[] read(final org.omg.CORBA.portable.InputStream _in)
	{
		UserModifyInfo[] _result;
		int _l_result = _in.read_long();
		if (_l_result < 0)
			throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
		// A zero count returns the shared EMPTY_LIST, so every empty result is the same instance.
		// A negative count has already thrown MARSHAL before any element is read.
		if (_l_result != 0)
		{
			java.util.ArrayList<UserModifyInfo> _list = new java.util.ArrayList<UserModifyInfo>();
			for (int i = 0; i < _l_result; i++)
			{
				_list.add(UserModifyInfoHelper.read(_in));
			}
			_result = _list.toArray(new UserModifyInfo[_list.size()]);
		}
		else
		{
			_result = EMPTY_LIST;
		}
		return _result;
	}
	public static void write(final org.omg.CORBA.portable.OutputStream out, final UserModifyInfo[] _s)
	{
		if (_s == null)
		{
			throw new org.omg.CORBA.BAD_PARAM("Null parameter");
		}
		// For example, a two-element array writes the count 2, then element 0 and element 1
		// through UserModifyInfoHelper.
		out.write_long(_s.length);
		for (int i = 0; i < _s.length; i++)
		{
			if (_s[i] == null)
			{
				throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
			}
			UserModifyInfoHelper.write(out, _s[i]);
		}
	}
	private static volatile org.omg.CORBA.TypeCode typeCode = null;
	private static boolean _tc_initializing = false;
	private static final org.omg.CORBA.ORB orb() 
	{
		return org.omg.CORBA.ORB.init();
	}
	public static void insert(org.omg.CORBA.Any any, UserModifyInfo[] s)
	{
		any.type(type());
		any.insert_Streamable(new seqOfUserModifyInfoHolder(s));
	}
	public static UserModifyInfo[] extract(final org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}
	public static org.omg.CORBA.TypeCode type() 
	{
		// Double-checked on the volatile field, so only the first callers take the lock, and the
		// inner test stops a second build.
		if (typeCode == null) {
			synchronized (org.omg.CORBA.TypeCode.class) {
				if (typeCode == null) {
					org.omg.CORBA.TypeCode _original_type = orb().create_sequence_tc(0, UserModifyInfoHelper.type());
					typeCode = orb().create_alias_tc(id(), "seqOfUserModifyInfo", _original_type);
				}
			}
		}
		return typeCode;
	}
	public static final UserModifyInfo[] EMPTY_LIST = new UserModifyInfo[0];
	public static String id()
	{
		return "IDL:WeldaLor/seqOfUserModifyInfo:1.0";
	}
}
