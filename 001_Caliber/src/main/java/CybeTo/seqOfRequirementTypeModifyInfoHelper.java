/*
 * Encodes and decodes RequirementTypeModifyInfo arrays as an unbounded IDL sequence on CORBA
 * streams: a CORBA long count, then each element through RequirementTypeModifyInfoHelper. insert
 * and extract carry the same form inside an Any, using seqOfRequirementTypeModifyInfoHolder as the
 * Streamable. type() builds the alias TypeCode only on its first use and keeps it for every later
 * call.
 */
package CybeTo;

public final class seqOfRequirementTypeModifyInfoHelper
{
    /**
     * Cached TypeCode, null until type() first runs. volatile lets the unlocked check see a fully
     * built value.
     */
    private static volatile org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
            

    public static CybeTo.RequirementTypeModifyInfo[] read(org.omg.CORBA.portable.InputStream in)
    {
        CybeTo.RequirementTypeModifyInfo[] seq;
        int len;
        // The count is a signed 32-bit CORBA long. A negative count throws MARSHAL before any
        // element is read.
        len = in.read_long();
        if (len < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        // For example, a count of 4 reads four elements in stream order and returns an array of
        // length 4. A count of 0 returns the shared EMPTY_LIST.
        if (len != 0)
        {
            java.util.ArrayList<CybeTo.RequirementTypeModifyInfo> _list = new java.util.ArrayList<CybeTo.RequirementTypeModifyInfo>();
            for (int i=0; i<len; i++) 
            {
                _list.add(CybeTo.RequirementTypeModifyInfoHelper.read(in));
            }
            seq = _list.toArray(new CybeTo.RequirementTypeModifyInfo[_list.size()]);
        }
        else
            seq = EMPTY_LIST;
       return seq;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, CybeTo.RequirementTypeModifyInfo[] value)
    {
        if (value == null)                       
            throw new org.omg.CORBA.BAD_PARAM("Null parameter");
        // Same layout as read: the count, then each element. A null element throws BAD_PARAM
        // mid-write, leaving the count and earlier elements on the stream.
        out.write_long(value.length);                      
        for (int i0=0; i0<value.length; i0++) 
        {
            if (value[i0] == null)               
                throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
            CybeTo.RequirementTypeModifyInfoHelper.write(out,value[i0]);
        }
    }

    public static void insert(org.omg.CORBA.Any any, CybeTo.RequirementTypeModifyInfo[] s)
    {
        any.type(type());
        // The TypeCode is set before the holder. The holder stores the array reference s as given.
        any.insert_Streamable(new CybeTo.seqOfRequirementTypeModifyInfoHolder(s));
    }
    
    public static CybeTo.RequirementTypeModifyInfo[] extract(org.omg.CORBA.Any any)
    {       
        // Decoding goes through read, so an Any holding a negative count fails with MARSHAL.
        CybeTo.RequirementTypeModifyInfo[] value = read(any.create_input_stream());
        return value;
    }
    
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            // Double-checked locking on the TypeCode class object. Java monitors are reentrant, so
            // the nested element type() call does not deadlock if it takes the same lock.
            synchronized(org.omg.CORBA.TypeCode.class)
            {
                if (_type == null)
                {
                    org.omg.CORBA.TypeCode _ot1 = CybeTo.RequirementTypeModifyInfoHelper.type();
                    // A bound of 0 gives an unbounded sequence, which the alias names with the
                    // repository id.
                    org.omg.CORBA.TypeCode _ot0 = _orb().create_sequence_tc(0, _ot1);
                    _type = _orb().create_alias_tc(id(), "seqOfRequirementTypeModifyInfo", _ot0);
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:CybeTo/seqOfRequirementTypeModifyInfo:1.0";
    }

    /**
     * A zero-length array cannot be changed, so every empty read shares this one instance.
     */
    public static final CybeTo.RequirementTypeModifyInfo[] EMPTY_LIST = {};

}
