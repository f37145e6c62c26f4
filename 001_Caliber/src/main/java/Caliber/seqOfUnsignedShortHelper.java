/*
 * Carries Java short arrays as CORBA sequences of unsigned 16-bit values, using the stream's bulk
 * ushort array calls instead of per-element helpers. A value above 32767 on the wire appears
 * negative in Java: 65535 reads as -1, and -1 writes back as 65535. insert, extract and type()
 * follow the same pattern as the other sequence helpers, with the element TypeCode taken from the
 * primitive tk_ushort.
 */
package Caliber;

public final class seqOfUnsignedShortHelper
{
    private static volatile org.omg.CORBA.TypeCode _type = null;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static short[] read(
        org.omg.CORBA.portable.InputStream _in)
    {
        short[] _result;
        // Rejects a negative count. A zero count returns the shared EMPTY_LIST.
        int _l_result2 = _in.read_long();
        if (_l_result2 < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        if(_l_result2 != 0)
        {
            // Unlike the struct sequences, the array is allocated at the claimed length up front
            // and then filled by a single bulk read.
            _result = new short[_l_result2];
            _in.read_ushort_array(_result, 0, _result.length);
        }
        else
        {
            _result = Caliber.seqOfUnsignedShortHelper.EMPTY_LIST;
        }
        return _result;
    }

    public static void write(
        org.omg.CORBA.portable.OutputStream _out,
        short[] _s)
    {
        if(_s == null)
            throw new org.omg.CORBA.BAD_PARAM("Null parameter");
        _out.write_long(_s.length);
        // The count is written, then every element in one bulk call. Primitive arrays cannot hold
        // nulls, so there is no per-element check.
        _out.write_ushort_array(_s, 0, _s.length);
    }

    public static void insert(
        org.omg.CORBA.Any _any,
        short[] _s)
    {
        _any.type(type());
        _any.insert_Streamable(new Caliber.seqOfUnsignedShortHolder(_s));
    }

    public static short[] extract(
        org.omg.CORBA.Any _any)
    {
        short[] _s = read(_any.create_input_stream());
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
                    _type = _orb().create_alias_tc(
                        Caliber.seqOfUnsignedShortHelper.id(),
                        "seqOfUnsignedShort",
                        _orb().create_sequence_tc(
                            0,
                            _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ushort)));
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:Caliber/seqOfUnsignedShort:1.0";
    }

    /**
     * Shared zero-length array returned by read for empty sequences.
     */
    public static final short EMPTY_LIST[] = new short[0];

}
