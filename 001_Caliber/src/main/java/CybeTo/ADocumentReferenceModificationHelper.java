/*
 * Marshals ADocumentReferenceModification over CORBA streams and builds its TypeCode. write and
 * read handle field_id through eDocumentReferenceFieldsHelper and then new_value as an Any, so the
 * two methods must keep that order. insert wraps a value in the Holder for an Any, and extract
 * reads it back from the Any's stream. type() builds the struct TypeCode once and caches it.
 */
package CybeTo;

public final class ADocumentReferenceModificationHelper
{
    private static boolean inited = false;
    private static boolean initing = false;
    /**
     * Set once by type() and read without locking on the fast path; volatile makes the fully built
     * TypeCode visible to other threads.
     */
    private static volatile org.omg.CORBA.TypeCode cachedType;
    
    public final static org.omg.CORBA.TypeCode type()
    {
        if(cachedType == null)
        {
            // Locks on the TypeCode class object and checks cachedType again inside, so only one
            // thread builds the TypeCode.
            synchronized(org.omg.CORBA.TypeCode.class)
            {
                if(cachedType == null)
                {
                    // Reentered while the struct type is still being built: hand out a recursive reference
                    if(initializing) return orb().create_recursive_tc(id());
                    initializing = true;
                    // Member order here must match the order that write and read use on the
                    // stream.
                    org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[2];
                    org.omg.CORBA.TypeCode _type0 = null;
                    _type0 = eDocumentReferenceFieldsHelper.type();
                    _members[0] = new org.omg.CORBA.StructMember("field_id", _type0, null);
                    _type0 = orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any);
                    _members[1] = new org.omg.CORBA.StructMember("new_value", _type0, null);
                    cachedType = orb().create_struct_tc(id(), "ADocumentReferenceModification", _members);
                    initializing = false;
                }
            }
        }
        return cachedType;
    }
                                   
    private final static org.omg.CORBA.ORB orb()
    {
        // Returns the no-argument singleton ORB, which serves here only as a TypeCode factory.
        return org.omg.CORBA.ORB.init();
    }

    public final static void insert(org.omg.CORBA.Any _a, CybeTo.ADocumentReferenceModification _s)
    {
        _a.insert_Streamable(new ADocumentReferenceModificationHolder(_s));
    }

    public final static CybeTo.ADocumentReferenceModification extract(org.omg.CORBA.Any _a)
    {
        CybeTo.ADocumentReferenceModification _s = read(_a.create_input_stream());
        return _s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, CybeTo.ADocumentReferenceModification s)
    {
        eDocumentReferenceFieldsHelper.write(out, s.field_id);
        out.write_any(s.new_value);
    }

    public static CybeTo.ADocumentReferenceModification read(org.omg.CORBA.portable.InputStream in)
    {
        CybeTo.ADocumentReferenceModification s = new CybeTo.ADocumentReferenceModification();
        s.field_id = eDocumentReferenceFieldsHelper.read(in);
        s.new_value = in.read_any();
        return s;
    }
                                
public static String id()
{
    return "IDL:CybeTo/ADocumentReferenceModification:1.0";
}
                                
/**
 * True while type() is building the struct, so a nested call on the same thread gets a recursive
 * TypeCode.
 */
private static boolean initializing = false;
}
