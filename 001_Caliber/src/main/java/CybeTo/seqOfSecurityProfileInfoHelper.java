/*
 * Reads and writes SecurityProfileInfo arrays as an unbounded IDL sequence on CORBA streams: a
 * CORBA long count first, then each element through SecurityProfileInfoHelper. insert and extract
 * wrap the same encoding in an Any, with seqOfSecurityProfileInfoHolder as the Streamable. type()
 * builds the alias TypeCode once and returns the cached value afterwards.
 */
package CybeTo;

public final class seqOfSecurityProfileInfoHelper
{
    /**
     * Lazily built TypeCode. volatile makes the value written inside the lock visible to the
     * unlocked check.
     */
    private static volatile org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
            

    public static CybeTo.SecurityProfileInfo[] read(org.omg.CORBA.portable.InputStream in)
    {
        CybeTo.SecurityProfileInfo[] seq;
        int len;
        // The count is a signed 32-bit CORBA long. A negative count ends the read with MARSHAL.
        len = in.read_long();
        if (len < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        // For example, a count of 1 reads one element and returns an array of length 1. A count of
        // 0 returns the shared EMPTY_LIST without touching the stream again.
        if (len != 0)
        {
            java.util.ArrayList<CybeTo.SecurityProfileInfo> _list = new java.util.ArrayList<CybeTo.SecurityProfileInfo>();
            for (int i=0; i<len; i++) 
            {
                _list.add(CybeTo.SecurityProfileInfoHelper.read(in));
            }
            seq = _list.toArray(new CybeTo.SecurityProfileInfo[_list.size()]);
        }
        else
            seq = EMPTY_LIST;
       return seq;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, CybeTo.SecurityProfileInfo[] value)
    {
        if (value == null)                       
            throw new org.omg.CORBA.BAD_PARAM("Null parameter");
        // Writes the count and then the elements, the order read consumes them. A null element
        // throws BAD_PARAM after part of the sequence is written.
        out.write_long(value.length);                      
        for (int i0=0; i0<value.length; i0++) 
        {
            if (value[i0] == null)               
                throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
            CybeTo.SecurityProfileInfoHelper.write(out,value[i0]);
        }
    }

    public static void insert(org.omg.CORBA.Any any, CybeTo.SecurityProfileInfo[] s)
    {
        any.type(type());
        // Sets the TypeCode, then inserts a holder that refers to s directly.
        any.insert_Streamable(new CybeTo.seqOfSecurityProfileInfoHolder(s));
    }
    
    public static CybeTo.SecurityProfileInfo[] extract(org.omg.CORBA.Any any)
    {       
        // Reads through read, so the Any's contents face the same count check.
        CybeTo.SecurityProfileInfo[] value = read(any.create_input_stream());
        return value;
    }
    
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            // Double-checked locking on the TypeCode class object, so only the first caller builds
            // the TypeCode.
            synchronized(org.omg.CORBA.TypeCode.class)
            {
                if (_type == null)
                {
                    org.omg.CORBA.TypeCode _ot1 = CybeTo.SecurityProfileInfoHelper.type();
                    // Bound 0 means unbounded. The alias adds the repository id and the IDL name.
                    org.omg.CORBA.TypeCode _ot0 = _orb().create_sequence_tc(0, _ot1);
                    _type = _orb().create_alias_tc(id(), "seqOfSecurityProfileInfo", _ot0);
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:CybeTo/seqOfSecurityProfileInfo:1.0";
    }

    /**
     * The single empty array returned for every zero-length sequence.
     */
    public static final CybeTo.SecurityProfileInfo[] EMPTY_LIST = {};

}
