/*
 * Moves arrays of Caliber.UDAInfo across CORBA streams, with UDAInfoHelper handling each element.
 * The wire form is a 32-bit count followed by that many elements, and read and write keep that
 * order. insert pairs the cached TypeCode from type() with a seqOfUDAInfoHolder, while extract
 * decodes from the Any's input stream. The TypeCode is created once and kept in a static field.
 */
package Caliber;

public final class seqOfUDAInfoHelper
{
    /**
     * Lazily filled by type(). volatile makes the value written inside the synchronized block
     * visible to unlocked readers.
     */
    private static volatile org.omg.CORBA.TypeCode _type = null;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static Caliber.UDAInfo[] read(
        org.omg.CORBA.portable.InputStream _in)
    {
        Caliber.UDAInfo[] _result;
        // A negative count raises MARSHAL and a zero count returns the shared empty array. Any
        // other count n calls UDAInfoHelper.read n times in stream order.
        int _l_result2 = _in.read_long();
        if (_l_result2 < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        if(_l_result2 != 0)
        {
            java.util.ArrayList<Caliber.UDAInfo> _list = new java.util.ArrayList<Caliber.UDAInfo>();
            for(int _o = 0; _o < _l_result2; _o++)
                _list.add(Caliber.UDAInfoHelper.read(_in));
            _result = _list.toArray(new Caliber.UDAInfo[_list.size()]);
        }
        else
        {
            _result = Caliber.seqOfUDAInfoHelper.EMPTY_LIST;
        }
        return _result;
    }

    public static void write(
        org.omg.CORBA.portable.OutputStream _out,
        Caliber.UDAInfo[] _s)
    {
        // A null array throws before the stream is touched. A null element throws after the
        // preceding elements have already been written.
        if(_s == null)
            throw new org.omg.CORBA.BAD_PARAM("Null parameter");
        _out.write_long(_s.length);
        for(int _i = 0; _i < _s.length; _i++)
            if(_s[_i] != null)
                Caliber.UDAInfoHelper.write(_out, _s[_i]);
            else
                throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
    }

    public static void insert(
        org.omg.CORBA.Any _any,
        Caliber.UDAInfo[] _s)
    {
        // The type is set before the streamable is inserted, so the Any carries this sequence's
        // alias TypeCode together with the holder.
        _any.type(type());
        _any.insert_Streamable(new Caliber.seqOfUDAInfoHolder(_s));
    }

    public static Caliber.UDAInfo[] extract(
        org.omg.CORBA.Any _any)
    {
        Caliber.UDAInfo[] _s = read(_any.create_input_stream());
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
                        Caliber.seqOfUDAInfoHelper.id(),
                        "seqOfUDAInfo",
                        _orb().create_sequence_tc(
                            0,
                            Caliber.UDAInfoHelper.type()));
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:Caliber/seqOfUDAInfo:1.0";
    }

    /**
     * Shared zero-length result returned by read for every empty sequence, so no new array is
     * allocated in that case.
     */
    public static final Caliber.UDAInfo EMPTY_LIST[] = new Caliber.UDAInfo[0];

}
