/*
 * Converts between UserInfo arrays and their CORBA sequence encoding: a long count followed by
 * each element, handed one at a time to UserInfoHelper. insert tags an Any with the alias TypeCode
 * from type() and stores the array in a seqOfUserInfoHolder. extract reads the Any's stream back
 * through read.
 */
package WeldaLor;

/**
 *	Generated from IDL definition of alias "seqOfUserInfo"
 */

public final class seqOfUserInfoHelper
{
	public static UserInfo[] read(final org.omg.CORBA.portable.InputStream _in)
	{
		UserInfo[] _result;
		int _l_result = _in.read_long();
		if (_l_result < 0)
			throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
		// A zero count returns the shared EMPTY_LIST rather than a new array, and a negative count
		// has already failed with MARSHAL.
		if (_l_result != 0)
		{
			java.util.ArrayList<UserInfo> _list = new java.util.ArrayList<UserInfo>();
			for (int i = 0; i < _l_result; i++)
			{
				_list.add(UserInfoHelper.read(_in));
			}
			_result = _list.toArray(new UserInfo[_list.size()]);
		}
		else
		{
			_result = EMPTY_LIST;
		}
		return _result;
	}
	public static void write(final org.omg.CORBA.portable.OutputStream out, final UserInfo[] _s)
	{
		if (_s == null)
		{
			throw new org.omg.CORBA.BAD_PARAM("Null parameter");
		}
		out.write_long(_s.length);
		for (int i = 0; i < _s.length; i++)
		{
			// A null element throws BAD_PARAM only after the count and any earlier elements have
			// reached the stream.
			if (_s[i] == null)
			{
				throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
			}
			UserInfoHelper.write(out, _s[i]);
		}
	}
	private static volatile org.omg.CORBA.TypeCode typeCode = null;
	private static boolean _tc_initializing = false;
	private static final org.omg.CORBA.ORB orb() 
	{
		return org.omg.CORBA.ORB.init();
	}
	public static void insert(org.omg.CORBA.Any any, UserInfo[] s)
	{
		any.type(type());
		any.insert_Streamable(new seqOfUserInfoHolder(s));
	}
	public static UserInfo[] extract(final org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}
	public static org.omg.CORBA.TypeCode type() 
	{
		if (typeCode == null) {
			synchronized (org.omg.CORBA.TypeCode.class) {
				if (typeCode == null) {
					// Bound 0 makes the sequence unbounded, and the element TypeCode comes from
					// UserInfoHelper.type().
					org.omg.CORBA.TypeCode _original_type = orb().create_sequence_tc(0, UserInfoHelper.type());
					typeCode = orb().create_alias_tc(id(), "seqOfUserInfo", _original_type);
				}
			}
		}
		return typeCode;
	}
	public static final UserInfo[] EMPTY_LIST = new UserInfo[0];
	public static String id()
	{
		return "IDL:WeldaLor/seqOfUserInfo:1.0";
	}
}
