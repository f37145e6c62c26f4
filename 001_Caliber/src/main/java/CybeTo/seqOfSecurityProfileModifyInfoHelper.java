/*
 * Marshals SecurityProfileModifyInfo arrays as an unbounded IDL sequence on CORBA streams: a CORBA
 * long count, then each element through SecurityProfileModifyInfoHelper. insert and extract carry
 * the same encoding inside an Any, using seqOfSecurityProfileModifyInfoHolder as the Streamable.
 * type() creates the alias TypeCode on its first call and caches it for all later ones.
 */
package CybeTo;

public final class seqOfSecurityProfileModifyInfoHelper
{
    /**
     * Cached TypeCode. volatile lets the first, unlocked check in type() see a complete value.
     */
    private static volatile org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
            

    public static CybeTo.SecurityProfileModifyInfo[] read(org.omg.CORBA.portable.InputStream in)
    {
        CybeTo.SecurityProfileModifyInfo[] seq;
        int len;
        // The count is a signed 32-bit CORBA long. A negative count throws MARSHAL before any
        // element is read.
        len = in.read_long();
        if (len < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        // For example, a count of 5 reads five elements in order and returns an array of length 5.
        // A count of 0 returns EMPTY_LIST, the same object on every call.
        if (len != 0)
        {
            java.util.ArrayList<CybeTo.SecurityProfileModifyInfo> _list = new java.util.ArrayList<CybeTo.SecurityProfileModifyInfo>();
            for (int i=0; i<len; i++) 
            {
                _list.add(CybeTo.SecurityProfileModifyInfoHelper.read(in));
            }
            seq = _list.toArray(new CybeTo.SecurityProfileModifyInfo[_list.size()]);
        }
        else
            seq = EMPTY_LIST;
       return seq;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, CybeTo.SecurityProfileModifyInfo[] value)
    {
        if (value == null)                       
            throw new org.omg.CORBA.BAD_PARAM("Null parameter");
        // Uses the same layout read expects: the count, then the elements. A null element throws
        // BAD_PARAM once the count and earlier elements are already on the stream.
        out.write_long(value.length);                      
        for (int i0=0; i0<value.length; i0++) 
        {
            if (value[i0] == null)               
                throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
            CybeTo.SecurityProfileModifyInfoHelper.write(out,value[i0]);
        }
    }

    public static void insert(org.omg.CORBA.Any any, CybeTo.SecurityProfileModifyInfo[] s)
    {
        any.type(type());
        // The TypeCode goes in first, then a holder that keeps the reference to s.
        any.insert_Streamable(new CybeTo.seqOfSecurityProfileModifyInfoHolder(s));
    }
    
    public static CybeTo.SecurityProfileModifyInfo[] extract(org.omg.CORBA.Any any)
    {       
        // Decoding uses read, so a negative count inside the Any fails with MARSHAL.
        CybeTo.SecurityProfileModifyInfo[] value = read(any.create_input_stream());
        return value;
    }
    
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            // Double-checked locking on the TypeCode class object. Reentrant monitors let the
            // nested element type() call take the same lock without deadlock.
            synchronized(org.omg.CORBA.TypeCode.class)
            {
                if (_type == null)
                {
                    org.omg.CORBA.TypeCode _ot1 = CybeTo.SecurityProfileModifyInfoHelper.type();
                    // A bound of 0 makes the sequence unbounded. The alias then names it with the
                    // repository id.
                    org.omg.CORBA.TypeCode _ot0 = _orb().create_sequence_tc(0, _ot1);
                    _type = _orb().create_alias_tc(id(), "seqOfSecurityProfileModifyInfo", _ot0);
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:CybeTo/seqOfSecurityProfileModifyInfo:1.0";
    }

    /**
     * One immutable empty array, shared by every zero-length read.
     */
    public static final CybeTo.SecurityProfileModifyInfo[] EMPTY_LIST = {};

}
