/*
 * Converts between UserLicenseAssignment arrays and their CORBA sequence encoding: a long count
 * followed by each element in index order, with every element passed to
 * UserLicenseAssignmentHelper. insert tags an Any with the alias TypeCode from type() and wraps
 * the array in a seqOfUserLicenseAssignmentHolder. extract decodes the Any's stream through read,
 * so both paths share one wire format.
 */
package WeldaLor;

/**
 *	Generated from IDL definition of alias "seqOfUserLicenseAssignment"
 */

public final class seqOfUserLicenseAssignmentHelper
{
	public static UserLicenseAssignment[] read(final org.omg.CORBA.portable.InputStream _in)
	{
		UserLicenseAssignment[] _result;
		int _l_result = _in.read_long();
		if (_l_result < 0)
			throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
		// A zero count yields the shared EMPTY_LIST, so all empty results are the same instance; a
		// negative count fails with MARSHAL.
		if (_l_result != 0)
		{
			// Elements are decoded one by one because each one goes through
			// UserLicenseAssignmentHelper. The list is then copied into a typed array sized
			// exactly to the count.
			java.util.ArrayList<UserLicenseAssignment> _list = new java.util.ArrayList<UserLicenseAssignment>();
			for (int i = 0; i < _l_result; i++)
			{
				_list.add(UserLicenseAssignmentHelper.read(_in));
			}
			_result = _list.toArray(new UserLicenseAssignment[_list.size()]);
		}
		else
		{
			_result = EMPTY_LIST;
		}
		return _result;
	}
	public static void write(final org.omg.CORBA.portable.OutputStream out, final UserLicenseAssignment[] _s)
	{
		if (_s == null)
		{
			throw new org.omg.CORBA.BAD_PARAM("Null parameter");
		}
		// Mirrors read: first the count, then each element in order. A null element stops the
		// write with BAD_PARAM after the earlier elements have already been written.
		out.write_long(_s.length);
		for (int i = 0; i < _s.length; i++)
		{
			if (_s[i] == null)
			{
				throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
			}
			UserLicenseAssignmentHelper.write(out, _s[i]);
		}
	}
	private static volatile org.omg.CORBA.TypeCode typeCode = null;
	private static boolean _tc_initializing = false;
	private static final org.omg.CORBA.ORB orb() 
	{
		return org.omg.CORBA.ORB.init();
	}
	public static void insert(org.omg.CORBA.Any any, UserLicenseAssignment[] s)
	{
		any.type(type());
		any.insert_Streamable(new seqOfUserLicenseAssignmentHolder(s));
	}
	public static UserLicenseAssignment[] extract(final org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}
	public static org.omg.CORBA.TypeCode type() 
	{
		// The alias wraps an unbounded (bound 0) sequence of the element TypeCode. The volatile
		// field plus the second check inside the lock mean it is built once and then reused.
		if (typeCode == null) {
			synchronized (org.omg.CORBA.TypeCode.class) {
				if (typeCode == null) {
					org.omg.CORBA.TypeCode _original_type = orb().create_sequence_tc(0, UserLicenseAssignmentHelper.type());
					typeCode = orb().create_alias_tc(id(), "seqOfUserLicenseAssignment", _original_type);
				}
			}
		}
		return typeCode;
	}
	public static final UserLicenseAssignment[] EMPTY_LIST = new UserLicenseAssignment[0];
	public static String id()
	{
		return "IDL:WeldaLor/seqOfUserLicenseAssignment:1.0";
	}
}
