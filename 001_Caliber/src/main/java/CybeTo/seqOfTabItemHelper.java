/*
 * Converts TabItem arrays to and from CORBA streams as an unbounded IDL sequence: a CORBA long
 * count, then each element through TabItemHelper. insert and extract use the same form inside an
 * Any, with seqOfTabItemHolder as the Streamable. type() builds the alias TypeCode once and caches
 * it.
 */
package CybeTo;

public final class seqOfTabItemHelper
{
    /**
     * Lazily built TypeCode. volatile makes the unlocked null check in type() see a finished
     * value.
     */
    private static volatile org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
            

    public static CybeTo.TabItem[] read(org.omg.CORBA.portable.InputStream in)
    {
        CybeTo.TabItem[] seq;
        int len;
        // The count is a signed 32-bit CORBA long. A negative count throws MARSHAL.
        len = in.read_long();
        if (len < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        // For example, a count of 2 reads two TabItems and returns an array of length 2. A count
        // of 0 returns the shared EMPTY_LIST.
        if (len != 0)
        {
            java.util.ArrayList<CybeTo.TabItem> _list = new java.util.ArrayList<CybeTo.TabItem>();
            for (int i=0; i<len; i++) 
            {
                _list.add(CybeTo.TabItemHelper.read(in));
            }
            seq = _list.toArray(new CybeTo.TabItem[_list.size()]);
        }
        else
            seq = EMPTY_LIST;
       return seq;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, CybeTo.TabItem[] value)
    {
        if (value == null)                       
            throw new org.omg.CORBA.BAD_PARAM("Null parameter");
        // Writes the count, then the elements. A null element throws BAD_PARAM after earlier
        // elements are already written.
        out.write_long(value.length);                      
        for (int i0=0; i0<value.length; i0++) 
        {
            if (value[i0] == null)               
                throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
            CybeTo.TabItemHelper.write(out,value[i0]);
        }
    }

    public static void insert(org.omg.CORBA.Any any, CybeTo.TabItem[] s)
    {
        any.type(type());
        // Sets the TypeCode before inserting a holder that refers to s.
        any.insert_Streamable(new CybeTo.seqOfTabItemHolder(s));
    }
    
    public static CybeTo.TabItem[] extract(org.omg.CORBA.Any any)
    {       
        CybeTo.TabItem[] value = read(any.create_input_stream());
        return value;
    }
    
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            // Double-checked locking on the TypeCode class object, so only one thread builds the
            // TypeCode.
            synchronized(org.omg.CORBA.TypeCode.class)
            {
                if (_type == null)
                {
                    org.omg.CORBA.TypeCode _ot1 = CybeTo.TabItemHelper.type();
                    // Bound 0 means unbounded. The alias adds the id and the IDL name.
                    org.omg.CORBA.TypeCode _ot0 = _orb().create_sequence_tc(0, _ot1);
                    _type = _orb().create_alias_tc(id(), "seqOfTabItem", _ot0);
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:CybeTo/seqOfTabItem:1.0";
    }

    /**
     * The shared empty array returned for every zero count.
     */
    public static final CybeTo.TabItem[] EMPTY_LIST = {};

}
