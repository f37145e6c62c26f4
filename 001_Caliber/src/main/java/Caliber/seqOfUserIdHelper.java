/*
 * Transfers int arrays as CORBA sequences of 32-bit signed longs, reading and writing the whole
 * body with bulk long-array calls after a 32-bit count. Java int and CORBA long are both 32 bits,
 * so values pass through unchanged. insert wraps the array in seqOfUserIdHolder under the TypeCode
 * from type(), which aliases an unbounded sequence of tk_long and is cached after first use.
 */
package Caliber;

public final class seqOfUserIdHelper
{
    private static volatile org.omg.CORBA.TypeCode _type = null;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static int[] read(
        org.omg.CORBA.portable.InputStream _in)
    {
        int[] _result;
        // A negative count raises MARSHAL. A positive count allocates an int array of that size
        // and fills it in a single bulk read.
        int _l_result2 = _in.read_long();
        if (_l_result2 < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        if(_l_result2 != 0)
        {
            _result = new int[_l_result2];
            _in.read_long_array(_result, 0, _result.length);
        }
        else
        {
            // An empty sequence returns seqOfGroupIdHelper.EMPTY_LIST rather than this class's own
            // EMPTY_LIST.
            _result = Caliber.seqOfGroupIdHelper.EMPTY_LIST;
        }
        return _result;
    }

    public static void write(
        org.omg.CORBA.portable.OutputStream _out,
        int[] _s)
    {
        if(_s == null)
            throw new org.omg.CORBA.BAD_PARAM("Null parameter");
        _out.write_long(_s.length);
        // Writes the length followed by the raw values. Only a null array is rejected, since an
        // int array has no null elements.
        _out.write_long_array(_s, 0, _s.length);
    }

    public static void insert(
        org.omg.CORBA.Any _any,
        int[] _s)
    {
        _any.type(type());
        _any.insert_Streamable(new Caliber.seqOfUserIdHolder(_s));
    }

    public static int[] extract(
        org.omg.CORBA.Any _any)
    {
        int[] _s = read(_any.create_input_stream());
        return _s;
    }

    private static boolean _initializing = false;

    public static org.omg.CORBA.TypeCode type()
    {
        if(_type == null)
        {
            synchronized(org.omg.CORBA.TypeCode.class)
            {
                if(_type == null)
                {
                    // Built once under the lock: an alias named seqOfUserId over an unbounded
                    // sequence of primitive long.
                    _type = _orb().create_alias_tc(
                        Caliber.seqOfUserIdHelper.id(),
                        "seqOfUserId",
                        _orb().create_sequence_tc(
                            0,
                            _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)));
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:Caliber/seqOfUserId:1.0";
    }

    public static final int EMPTY_LIST[] = new int[0];

}
