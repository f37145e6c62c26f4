/*
 * Marshals AModifyProject, a one-field struct, and caches its TypeCode. write and read pass the
 * changes array straight to seqOfProjectModifyInfoHelper, so the struct adds no bytes of its own
 * on the wire. insert wraps a value in AModifyProjectHolder for an Any, and extract decodes one
 * from the Any's stream.
 */
package CybeTo;

public final class AModifyProjectHelper
{
    private static boolean inited = false;
    private static boolean initing = false;
    /**
     * Built once by type() under the lock and read without it afterwards; volatile gives that read
     * a complete object.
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
                    // One member, matching the single field that write and read handle.
                    org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[1];
                    org.omg.CORBA.TypeCode _type0 = null;
                    _type0 = seqOfProjectModifyInfoHelper.type();
                    _members[0] = new org.omg.CORBA.StructMember("changes", _type0, null);
                    cachedType = orb().create_struct_tc(id(), "AModifyProject", _members);
                    initializing = false;
                }
            }
        }
        return cachedType;
    }
                                   
    private final static org.omg.CORBA.ORB orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public final static void insert(org.omg.CORBA.Any _a, CybeTo.AModifyProject _s)
    {
        _a.insert_Streamable(new AModifyProjectHolder(_s));
    }

    public final static CybeTo.AModifyProject extract(org.omg.CORBA.Any _a)
    {
        CybeTo.AModifyProject _s = read(_a.create_input_stream());
        return _s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, CybeTo.AModifyProject s)
    {
        seqOfProjectModifyInfoHelper.write(out, s.changes);
    }

    public static CybeTo.AModifyProject read(org.omg.CORBA.portable.InputStream in)
    {
        CybeTo.AModifyProject s = new CybeTo.AModifyProject();
        // read always creates a new AModifyProject and takes the array from the sequence helper.
        s.changes = seqOfProjectModifyInfoHelper.read(in);
        return s;
    }
                                
public static String id()
{
    return "IDL:CybeTo/AModifyProject:1.0";
}
                                
/**
 * Reentry flag for type(): set while the members are built and cleared once cachedType is stored.
 */
private static boolean initializing = false;
}
