/*
 * Reads and writes Caliber.UDAModifyInfo arrays as a CORBA sequence, with UDAModifyInfoHelper
 * handling each element. Both directions use the same layout: a 32-bit count and then the elements
 * in order. For Any values, insert stores a seqOfUDAModifyInfoHolder under this type's TypeCode,
 * and extract decodes the Any's stream with read. type() builds that TypeCode once, guarded by a
 * lock, and caches it for all later calls.
 */
package Caliber;

public final class seqOfUDAModifyInfoHelper
{
    /**
     * Cache for the alias TypeCode. volatile pairs with the double null check in type(), so a
     * published value is seen fully built.
     */
    private static volatile org.omg.CORBA.TypeCode _type = null;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static Caliber.UDAModifyInfo[] read(
        org.omg.CORBA.portable.InputStream _in)
    {
        Caliber.UDAModifyInfo[] _result;
        // The count is validated first: negative means MARSHAL, and zero means EMPTY_LIST.
        // Otherwise, a count of 2 yields two UDAModifyInfoHelper.read calls and a 2-element array.
        int _l_result2 = _in.read_long();
        if (_l_result2 < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        if(_l_result2 != 0)
        {
            java.util.ArrayList<Caliber.UDAModifyInfo> _list = new java.util.ArrayList<Caliber.UDAModifyInfo>();
            for(int _o = 0; _o < _l_result2; _o++)
                _list.add(Caliber.UDAModifyInfoHelper.read(_in));
            _result = _list.toArray(new Caliber.UDAModifyInfo[_list.size()]);
        }
        else
        {
            _result = Caliber.seqOfUDAModifyInfoHelper.EMPTY_LIST;
        }
        return _result;
    }

    public static void write(
        org.omg.CORBA.portable.OutputStream _out,
        Caliber.UDAModifyInfo[] _s)
    {
        // Refuses a null array up front. Elements are written one at a time after the count, so a
        // null element leaves a partly written sequence on the stream.
        if(_s == null)
            throw new org.omg.CORBA.BAD_PARAM("Null parameter");
        _out.write_long(_s.length);
        for(int _i = 0; _i < _s.length; _i++)
            if(_s[_i] != null)
                Caliber.UDAModifyInfoHelper.write(_out, _s[_i]);
            else
                throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
    }

    public static void insert(
        org.omg.CORBA.Any _any,
        Caliber.UDAModifyInfo[] _s)
    {
        _any.type(type());
        _any.insert_Streamable(new Caliber.seqOfUDAModifyInfoHolder(_s));
    }

    public static Caliber.UDAModifyInfo[] extract(
        org.omg.CORBA.Any _any)
    {
        // Decodes whatever the Any's stream holds using this sequence layout; the Any's TypeCode
        // is not consulted here.
        Caliber.UDAModifyInfo[] _s = read(_any.create_input_stream());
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
                    // Runs at most once per class: an unbounded sequence (bound 0) of
                    // UDAModifyInfo, wrapped in an alias carrying id() and the name
                    // seqOfUDAModifyInfo.
                    _type = _orb().create_alias_tc(
                        Caliber.seqOfUDAModifyInfoHelper.id(),
                        "seqOfUDAModifyInfo",
                        _orb().create_sequence_tc(
                            0,
                            Caliber.UDAModifyInfoHelper.type()));
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:Caliber/seqOfUDAModifyInfo:1.0";
    }

    public static final Caliber.UDAModifyInfo EMPTY_LIST[] = new Caliber.UDAModifyInfo[0];

}
