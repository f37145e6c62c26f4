/*
 * Marshals AModifyBaselineInfo and supplies its cached struct TypeCode. write puts project_id and
 * baseline_id as 32-bit longs, different_source as a boolean and the requirements through
 * seqOfRequirementTreeItemHelper. read consumes the stream in exactly that order into a new
 * struct. The four StructMember entries in type() list the same fields in the same order. insert
 * and extract pass values through AModifyBaselineInfoHolder and read().
 */
package CybeTo;

public final class AModifyBaselineInfoHelper
{
    private static boolean inited = false;
    private static boolean initing = false;
    /**
     * Holds the TypeCode after the first type() call; volatile so that readers outside the lock
     * see it fully built.
     */
    private static volatile org.omg.CORBA.TypeCode cachedType;
    
    public final static org.omg.CORBA.TypeCode type()
    {
        if(cachedType == null)
        {
            synchronized(org.omg.CORBA.TypeCode.class)
            {
                if(cachedType == null)
                {
                    // Reentered while the struct type is still being built: hand out a recursive reference
                    if(initializing) return orb().create_recursive_tc(id());
                    initializing = true;
                    // Four members, one per struct field; adding a field means updating this
                    // count, write and read together.
                    org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[4];
                    org.omg.CORBA.TypeCode _type0 = null;
                    _type0 = orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                    _members[0] = new org.omg.CORBA.StructMember("project_id", _type0, null);
                    _type0 = orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                    _members[1] = new org.omg.CORBA.StructMember("baseline_id", _type0, null);
                    _type0 = orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
                    _members[2] = new org.omg.CORBA.StructMember("different_source", _type0, null);
                    _type0 = seqOfRequirementTreeItemHelper.type();
                    _members[3] = new org.omg.CORBA.StructMember("requirements", _type0, null);
                    cachedType = orb().create_struct_tc(id(), "AModifyBaselineInfo", _members);
                    initializing = false;
                }
            }
        }
        return cachedType;
    }
                                   
    private final static org.omg.CORBA.ORB orb()
    {
        // Returns the singleton ORB, which serves only as a TypeCode factory here.
        return org.omg.CORBA.ORB.init();
    }

    public final static void insert(org.omg.CORBA.Any _a, CybeTo.AModifyBaselineInfo _s)
    {
        _a.insert_Streamable(new AModifyBaselineInfoHolder(_s));
    }

    public final static CybeTo.AModifyBaselineInfo extract(org.omg.CORBA.Any _a)
    {
        CybeTo.AModifyBaselineInfo _s = read(_a.create_input_stream());
        return _s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, CybeTo.AModifyBaselineInfo s)
    {
        out.write_long(s.project_id);
        out.write_long(s.baseline_id);
        // A CORBA boolean is one octet on the wire, written between the two longs and the
        // sequence.
        out.write_boolean(s.different_source);
        seqOfRequirementTreeItemHelper.write(out, s.requirements);
    }

    public static CybeTo.AModifyBaselineInfo read(org.omg.CORBA.portable.InputStream in)
    {
        CybeTo.AModifyBaselineInfo s = new CybeTo.AModifyBaselineInfo();
        s.project_id = in.read_long();
        s.baseline_id = in.read_long();
        s.different_source = in.read_boolean();
        s.requirements = seqOfRequirementTreeItemHelper.read(in);
        return s;
    }
                                
public static String id()
{
    return "IDL:CybeTo/AModifyBaselineInfo:1.0";
}
                                
/**
 * True only while type() is building the struct; a nested call on the same thread then gets a
 * recursive TypeCode by id.
 */
private static boolean initializing = false;
}
