/*
 * Converts between Java int arrays and an unbounded CORBA sequence of longs, written as a length
 * prefix followed by the values. read and write move that encoding on a stream. insert, extract
 * and type let the same array travel inside an Any, tagged with an alias TypeCode that is built on
 * first use.
 */
package WeldaLor;

/**
 *	Generated from IDL definition of alias "seqOfUserId"
 */

public final class seqOfUserIdHelper
{
	public static int[] read(final org.omg.CORBA.portable.InputStream _in)
	{
		int[] _result;
		int _l_result = _in.read_long();
		if (_l_result < 0)
			throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
		// A zero count returns a shared empty array, not a new one; a negative count fails
		// with MARSHAL.
		if (_l_result != 0)
		{
			_result = new int[_l_result];
			// Reads exactly the announced count in one bulk call; for example, a prefix of 3 fills
			// indices 0 to 2.
			_in.read_long_array(_result, 0, _l_result);
		}
		else
		{
			_result = seqOfSecurityPackageIdHelper.EMPTY_LIST;
		}
		return _result;
	}
	public static void write(final org.omg.CORBA.portable.OutputStream out, final int[] _s)
	{
		if (_s == null)
		{
			throw new org.omg.CORBA.BAD_PARAM("Null parameter");
		}
		// The length goes first so read knows how many longs to take, and an empty array writes
		// only a count of 0.
		out.write_long(_s.length);
		out.write_long_array(_s, 0, _s.length);
	}
	private static volatile org.omg.CORBA.TypeCode typeCode = null;
	private static boolean _tc_initializing = false;
	private static final org.omg.CORBA.ORB orb() 
	{
		return org.omg.CORBA.ORB.init();
	}
	public static void insert(org.omg.CORBA.Any any, int[] s)
	{
		any.type(type());
		any.insert_Streamable(new seqOfUserIdHolder(s));
	}
	public static int[] extract(final org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}
	public static org.omg.CORBA.TypeCode type() 
	{
		// The volatile field lets later calls skip the lock, and the second test inside the lock
		// stops two threads from building the TypeCode twice.
		if (typeCode == null) {
			synchronized (org.omg.CORBA.TypeCode.class) {
				if (typeCode == null) {
					org.omg.CORBA.TypeCode _original_type = orb().create_sequence_tc(0, orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
					typeCode = orb().create_alias_tc(id(), "seqOfUserId", _original_type);
				}
			}
		}
		return typeCode;
	}
	public static final int[] EMPTY_LIST = new int[0];
	public static String id()
	{
		return "IDL:WeldaLor/seqOfUserId:1.0";
	}
}
