/*
 * Converts RequirementTypeDescriptionInfo arrays to and from CORBA streams as an unbounded IDL
 * sequence: a CORBA long count comes first, then each element in order through
 * RequirementTypeDescriptionInfoHelper. insert and extract carry the same encoding inside an Any,
 * using seqOfRequirementTypeDescInfoHolder as the Streamable. type() builds the alias TypeCode
 * once and reuses it on every later call.
 */
package CybeTo;

public final class seqOfRequirementTypeDescInfoHelper
{
    /**
     * The TypeCode is built lazily and cached. It is volatile so the unlocked first check in
     * type() sees only a fully built value.
     */
    private static volatile org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
            

    public static CybeTo.RequirementTypeDescriptionInfo[] read(org.omg.CORBA.portable.InputStream in)
    {
        CybeTo.RequirementTypeDescriptionInfo[] seq;
        int len;
        // The count is a signed 32-bit CORBA long. A negative value is rejected with MARSHAL
        // before any element is read.
        len = in.read_long();
        if (len < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        // For example, a count of 3 gives three element reads in stream order and an array of
        // length 3. A count of 0 reads nothing and returns the shared EMPTY_LIST, the same
        // instance on every call.
        if (len != 0)
        {
            java.util.ArrayList<CybeTo.RequirementTypeDescriptionInfo> _list = new java.util.ArrayList<CybeTo.RequirementTypeDescriptionInfo>();
            for (int i=0; i<len; i++) 
            {
                _list.add(CybeTo.RequirementTypeDescriptionInfoHelper.read(in));
            }
            seq = _list.toArray(new CybeTo.RequirementTypeDescriptionInfo[_list.size()]);
        }
        else
            seq = EMPTY_LIST;
       return seq;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, CybeTo.RequirementTypeDescriptionInfo[] value)
    {
        if (value == null)                       
            throw new org.omg.CORBA.BAD_PARAM("Null parameter");
        // Writes the same layout that read expects: the count, then the elements. A null element
        // throws BAD_PARAM partway through, after the count and any earlier elements are already
        // on the stream.
        out.write_long(value.length);                      
        for (int i0=0; i0<value.length; i0++) 
        {
            if (value[i0] == null)               
                throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
            CybeTo.RequirementTypeDescriptionInfoHelper.write(out,value[i0]);
        }
    }

    public static void insert(org.omg.CORBA.Any any, CybeTo.RequirementTypeDescriptionInfo[] s)
    {
        any.type(type());
        // The TypeCode is set before the Streamable. The holder keeps a reference to s, not a
        // copy.
        any.insert_Streamable(new CybeTo.seqOfRequirementTypeDescInfoHolder(s));
    }
    
    public static CybeTo.RequirementTypeDescriptionInfo[] extract(org.omg.CORBA.Any any)
    {       
        // Decodes straight from the Any's stream through read, so the same count check and element
        // order apply.
        CybeTo.RequirementTypeDescriptionInfo[] value = read(any.create_input_stream());
        return value;
    }
    
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            // Double-checked locking on the TypeCode class object. Only one thread builds the
            // value, and later calls skip the lock.
            synchronized(org.omg.CORBA.TypeCode.class)
            {
                if (_type == null)
                {
                    org.omg.CORBA.TypeCode _ot1 = CybeTo.RequirementTypeDescriptionInfoHelper.type();
                    // A bound of 0 makes the sequence unbounded. The alias then gives it the
                    // repository id and IDL name.
                    org.omg.CORBA.TypeCode _ot0 = _orb().create_sequence_tc(0, _ot1);
                    _type = _orb().create_alias_tc(id(), "seqOfRequirementTypeDescInfo", _ot0);
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:CybeTo/seqOfRequirementTypeDescInfo:1.0";
    }

    /**
     * A zero-length array has no slots to change, so one instance serves every empty read.
     */
    public static final CybeTo.RequirementTypeDescriptionInfo[] EMPTY_LIST = {};

}
