/*
 * Converts between UserLicenseInfo arrays and their CORBA sequence encoding: a long count followed
 * by each element, with every element handled by UserLicenseInfoHelper. insert and extract move
 * the same encoding through an Any, and type() supplies the alias TypeCode, built once on first
 * use.
 */
package WeldaLor;

/**
 *	Generated from IDL definition of alias "seqOfUserLicenseInfo"
 */

public final class seqOfUserLicenseInfoHelper
{
	public static UserLicenseInfo[] read(final org.omg.CORBA.portable.InputStream _in)
	{
		UserLicenseInfo[] _result;
		int _l_result = _in.read_long();
		if (_l_result < 0)
			throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
		// A zero count returns the shared EMPTY_LIST; a negative count fails with MARSHAL.
		if (_l_result != 0)
		{
			java.util.ArrayList<UserLicenseInfo> _list = new java.util.ArrayList<UserLicenseInfo>();
			for (int i = 0; i < _l_result; i++)
			{
				// Each element is decoded in turn, so the stream must hold the announced number of
				// elements in order. For a count of 2, element 0 is read and then element 1.
				_list.add(UserLicenseInfoHelper.read(_in));
			}
			_result = _list.toArray(new UserLicenseInfo[_list.size()]);
		}
		else
		{
			_result = EMPTY_LIST;
		}
		return _result;
	}
	public static void write(final org.omg.CORBA.portable.OutputStream out, final UserLicenseInfo[] _s)
	{
		if (_s == null)
		{
			throw new org.omg.CORBA.BAD_PARAM("Null parameter");
		}
		out.write_long(_s.length);
		for (int i = 0; i < _s.length; i++)
		{
			// A null array or a null element raises BAD_PARAM. For a null element, the count and
			// the earlier elements are already on the stream.
			if (_s[i] == null)
			{
				throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
			}
			UserLicenseInfoHelper.write(out, _s[i]);
		}
	}
	private static volatile org.omg.CORBA.TypeCode typeCode = null;
	private static boolean _tc_initializing = false;
	private static final org.omg.CORBA.ORB orb() 
	{
		return org.omg.CORBA.ORB.init();
	}
	public static void insert(org.omg.CORBA.Any any, UserLicenseInfo[] s)
	{
		any.type(type());
		// The Any receives the alias TypeCode first and then a holder wrapping the array. extract
		// reads back through read, so it shares read's handling of empty and negative counts.
		any.insert_Streamable(new seqOfUserLicenseInfoHolder(s));
	}
	public static UserLicenseInfo[] extract(final org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}
	public static org.omg.CORBA.TypeCode type() 
	{
		if (typeCode == null) {
			synchronized (org.omg.CORBA.TypeCode.class) {
				if (typeCode == null) {
					org.omg.CORBA.TypeCode _original_type = orb().create_sequence_tc(0, UserLicenseInfoHelper.type());
					typeCode = orb().create_alias_tc(id(), "seqOfUserLicenseInfo", _original_type);
				}
			}
		}
		return typeCode;
	}
	public static final UserLicenseInfo[] EMPTY_LIST = new UserLicenseInfo[0];
	public static String id()
	{
		return "IDL:WeldaLor/seqOfUserLicenseInfo:1.0";
	}
}
