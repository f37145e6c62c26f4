/*
 * Encodes and decodes Caliber.TreeItem arrays as a CORBA sequence, with TreeItemHelper handling
 * each element. Every encoding starts with a 32-bit element count, which read checks and write
 * emits from the array length. insert and extract move the same layout through an Any by way of
 * seqOfTreeItemHolder. type() lazily builds the alias TypeCode once, under a lock, and shares it
 * afterwards.
 */
package Caliber;

public final class seqOfTreeItemHelper
{
    /**
     * Null until the first type() call, then fixed. Being volatile, it lets the unlocked null
     * check in type() see a fully built TypeCode.
     */
    private static volatile org.omg.CORBA.TypeCode _type = null;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static Caliber.TreeItem[] read(
        org.omg.CORBA.portable.InputStream _in)
    {
        Caliber.TreeItem[] _result;
        // The list grows only as elements are actually decoded, so no array of the claimed size
        // exists before its elements arrive. A count of 0 skips decoding and returns EMPTY_LIST.
        int _l_result2 = _in.read_long();
        if (_l_result2 < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        if(_l_result2 != 0)
        {
            java.util.ArrayList<Caliber.TreeItem> _list = new java.util.ArrayList<Caliber.TreeItem>();
            for(int _o = 0; _o < _l_result2; _o++)
                _list.add(Caliber.TreeItemHelper.read(_in));
            _result = _list.toArray(new Caliber.TreeItem[_list.size()]);
        }
        else
        {
            _result = Caliber.seqOfTreeItemHelper.EMPTY_LIST;
        }
        return _result;
    }

    public static void write(
        org.omg.CORBA.portable.OutputStream _out,
        Caliber.TreeItem[] _s)
    {
        // Writes the count first, then each element. A null entry throws BAD_PARAM midway, so the
        // stream may already hold a partial sequence.
        if(_s == null)
            throw new org.omg.CORBA.BAD_PARAM("Null parameter");
        _out.write_long(_s.length);
        for(int _i = 0; _i < _s.length; _i++)
            if(_s[_i] != null)
                Caliber.TreeItemHelper.write(_out, _s[_i]);
            else
                throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
    }

    public static void insert(
        org.omg.CORBA.Any _any,
        Caliber.TreeItem[] _s)
    {
        _any.type(type());
        _any.insert_Streamable(new Caliber.seqOfTreeItemHolder(_s));
    }

    public static Caliber.TreeItem[] extract(
        org.omg.CORBA.Any _any)
    {
        Caliber.TreeItem[] _s = read(_any.create_input_stream());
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
                    // Double-checked creation: an alias named seqOfTreeItem over a sequence whose
                    // bound of 0 means unbounded, with TreeItemHelper's TypeCode as the element
                    // type.
                    _type = _orb().create_alias_tc(
                        Caliber.seqOfTreeItemHelper.id(),
                        "seqOfTreeItem",
                        _orb().create_sequence_tc(
                            0,
                            Caliber.TreeItemHelper.type()));
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:Caliber/seqOfTreeItem:1.0";
    }

    public static final Caliber.TreeItem EMPTY_LIST[] = new Caliber.TreeItem[0];

}
