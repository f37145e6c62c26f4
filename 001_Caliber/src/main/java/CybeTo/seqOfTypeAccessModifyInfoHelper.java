/*
 * Encodes and decodes TypeAccessModifyInfo arrays as an unbounded IDL sequence on CORBA streams: a
 * CORBA long count, then each element through TypeAccessModifyInfoHelper. insert and extract carry
 * the same encoding in an Any, using seqOfTypeAccessModifyInfoHolder as the Streamable. type()
 * builds the alias TypeCode once and reuses it afterwards.
 */
package CybeTo;

public final class seqOfTypeAccessModifyInfoHelper
{
    /**
     * Cached TypeCode. volatile makes the value written inside the lock visible to the unlocked
     * check.
     */
    private static volatile org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
            

    public static CybeTo.TypeAccessModifyInfo[] read(org.omg.CORBA.portable.InputStream in)
    {
        CybeTo.TypeAccessModifyInfo[] seq;
        int len;
        // The count is a signed 32-bit CORBA long. A negative count throws MARSHAL before any
        // element is read.
        len = in.read_long();
        if (len < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        // For example, a count of 3 reads three elements in order and returns an array of length
        // 3. A count of 0 returns EMPTY_LIST, the same instance each time.
        if (len != 0)
        {
            java.util.ArrayList<CybeTo.TypeAccessModifyInfo> _list = new java.util.ArrayList<CybeTo.TypeAccessModifyInfo>();
            for (int i=0; i<len; i++) 
            {
                _list.add(CybeTo.TypeAccessModifyInfoHelper.read(in));
            }
            seq = _list.toArray(new CybeTo.TypeAccessModifyInfo[_list.size()]);
        }
        else
            seq = EMPTY_LIST;
       return seq;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, CybeTo.TypeAccessModifyInfo[] value)
    {
        if (value == null)                       
            throw new org.omg.CORBA.BAD_PARAM("Null parameter");
        // Matches read: the count, then each element. A null element throws BAD_PARAM after the
        // count and earlier elements are on the stream.
        out.write_long(value.length);                      
        for (int i0=0; i0<value.length; i0++) 
        {
            if (value[i0] == null)               
                throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
            CybeTo.TypeAccessModifyInfoHelper.write(out,value[i0]);
        }
    }

    public static void insert(org.omg.CORBA.Any any, CybeTo.TypeAccessModifyInfo[] s)
    {
        any.type(type());
        // The TypeCode is set first. The holder then keeps the reference to s.
        any.insert_Streamable(new CybeTo.seqOfTypeAccessModifyInfoHolder(s));
    }
    
    public static CybeTo.TypeAccessModifyInfo[] extract(org.omg.CORBA.Any any)
    {       
        // Reads through read, so the count check also applies to the Any's contents.
        CybeTo.TypeAccessModifyInfo[] value = read(any.create_input_stream());
        return value;
    }
    
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            // Double-checked locking on the TypeCode class object, so the TypeCode is built by one
            // thread only.
            synchronized(org.omg.CORBA.TypeCode.class)
            {
                if (_type == null)
                {
                    org.omg.CORBA.TypeCode _ot1 = CybeTo.TypeAccessModifyInfoHelper.type();
                    // A bound of 0 makes the sequence unbounded, and the alias attaches the
                    // repository id.
                    org.omg.CORBA.TypeCode _ot0 = _orb().create_sequence_tc(0, _ot1);
                    _type = _orb().create_alias_tc(id(), "seqOfTypeAccessModifyInfo", _ot0);
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:CybeTo/seqOfTypeAccessModifyInfo:1.0";
    }

    /**
     * A zero-length array that every empty read shares.
     */
    public static final CybeTo.TypeAccessModifyInfo[] EMPTY_LIST = {};

}
