/*
 * Converts AGroupModification to and from CORBA streams and builds its struct TypeCode on first
 * use. write emits field_id through eGroupFieldsHelper and then new_value as an Any. read rebuilds
 * a new struct in the same order, so the two methods must change together. insert hands the value
 * to an Any inside an AGroupModificationHolder, and extract decodes it from the Any's stream.
 */
package CybeTo;

public final class AGroupModificationHelper
{
    private static boolean inited = false;
    private static boolean initing = false;
    private static volatile org.omg.CORBA.TypeCode cachedType;
    
    public final static org.omg.CORBA.TypeCode type()
    {
        if(cachedType == null)
        {
            // The lock object is TypeCode.class, which every helper here also uses, so concurrent
            // first calls build the TypeCode only once.
            synchronized(org.omg.CORBA.TypeCode.class)
            {
                if(cachedType == null)
                {
                    // Reentered while the struct type is still being built: hand out a recursive reference
                    if(initializing) return orb().create_recursive_tc(id());
                    initializing = true;
                    org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[2];
                    org.omg.CORBA.TypeCode _type0 = null;
                    _type0 = eGroupFieldsHelper.type();
                    _members[0] = new org.omg.CORBA.StructMember("field_id", _type0, null);
                    // tk_any lets new_value carry any typed value; the value's own TypeCode
                    // travels inside the Any.
                    _type0 = orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any);
                    _members[1] = new org.omg.CORBA.StructMember("new_value", _type0, null);
                    cachedType = orb().create_struct_tc(id(), "AGroupModification", _members);
                    initializing = false;
                }
            }
        }
        return cachedType;
    }
                                   
    private final static org.omg.CORBA.ORB orb()
    {
        // Singleton ORB from the no-argument init, used only to create TypeCodes.
        return org.omg.CORBA.ORB.init();
    }

    public final static void insert(org.omg.CORBA.Any _a, CybeTo.AGroupModification _s)
    {
        _a.insert_Streamable(new AGroupModificationHolder(_s));
    }

    public final static CybeTo.AGroupModification extract(org.omg.CORBA.Any _a)
    {
        CybeTo.AGroupModification _s = read(_a.create_input_stream());
        return _s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, CybeTo.AGroupModification s)
    {
        eGroupFieldsHelper.write(out, s.field_id);
        out.write_any(s.new_value);
    }

    public static CybeTo.AGroupModification read(org.omg.CORBA.portable.InputStream in)
    {
        CybeTo.AGroupModification s = new CybeTo.AGroupModification();
        // The selector comes first on the wire, so it is read before the Any.
        s.field_id = eGroupFieldsHelper.read(in);
        s.new_value = in.read_any();
        return s;
    }
                                
public static String id()
{
    return "IDL:CybeTo/AGroupModification:1.0";
}
                                
private static boolean initializing = false;
}
