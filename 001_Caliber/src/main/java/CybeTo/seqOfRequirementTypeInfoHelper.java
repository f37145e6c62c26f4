/*
 * Marshals RequirementTypeInfo arrays to and from CORBA streams as an unbounded IDL sequence: a
 * CORBA long count, followed by each element through RequirementTypeInfoHelper. insert and extract
 * move the same bytes through an Any, with seqOfRequirementTypeInfoHolder as the Streamable.
 * type() creates the alias TypeCode once and caches it for later calls.
 */
package CybeTo;

public final class seqOfRequirementTypeInfoHelper
{
    /**
     * Lazily built TypeCode. volatile makes the unlocked null check in type() see a completed
     * value.
     */
    private static volatile org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
            

    public static CybeTo.RequirementTypeInfo[] read(org.omg.CORBA.portable.InputStream in)
    {
        CybeTo.RequirementTypeInfo[] seq;
        int len;
        // The count is a signed 32-bit CORBA long. A negative count fails with MARSHAL before any
        // element is read.
        len = in.read_long();
        if (len < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        // For example, a count of 2 reads two elements in order and returns an array of length 2.
        // A count of 0 returns EMPTY_LIST, the same instance on every empty read.
        if (len != 0)
        {
            java.util.ArrayList<CybeTo.RequirementTypeInfo> _list = new java.util.ArrayList<CybeTo.RequirementTypeInfo>();
            for (int i=0; i<len; i++) 
            {
                _list.add(CybeTo.RequirementTypeInfoHelper.read(in));
            }
            seq = _list.toArray(new CybeTo.RequirementTypeInfo[_list.size()]);
        }
        else
            seq = EMPTY_LIST;
       return seq;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, CybeTo.RequirementTypeInfo[] value)
    {
        if (value == null)                       
            throw new org.omg.CORBA.BAD_PARAM("Null parameter");
        // Mirrors read: the count, then the elements. A null element raises BAD_PARAM after the
        // count and the earlier elements are already written.
        out.write_long(value.length);                      
        for (int i0=0; i0<value.length; i0++) 
        {
            if (value[i0] == null)               
                throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
            CybeTo.RequirementTypeInfoHelper.write(out,value[i0]);
        }
    }

    public static void insert(org.omg.CORBA.Any any, CybeTo.RequirementTypeInfo[] s)
    {
        any.type(type());
        // Sets the TypeCode first, then stores a holder that refers to s without copying it.
        any.insert_Streamable(new CybeTo.seqOfRequirementTypeInfoHolder(s));
    }
    
    public static CybeTo.RequirementTypeInfo[] extract(org.omg.CORBA.Any any)
    {       
        // Reads back through read, so the same count check applies to the Any's contents.
        CybeTo.RequirementTypeInfo[] value = read(any.create_input_stream());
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
                    org.omg.CORBA.TypeCode _ot1 = CybeTo.RequirementTypeInfoHelper.type();
                    // Bound 0 means unbounded. The alias attaches the repository id and the IDL
                    // name.
                    org.omg.CORBA.TypeCode _ot0 = _orb().create_sequence_tc(0, _ot1);
                    _type = _orb().create_alias_tc(id(), "seqOfRequirementTypeInfo", _ot0);
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:CybeTo/seqOfRequirementTypeInfo:1.0";
    }

    /**
     * One shared zero-length array is returned for every empty sequence.
     */
    public static final CybeTo.RequirementTypeInfo[] EMPTY_LIST = {};

}
