/*
 * Encodes and decodes AFindInTree on CORBA streams and supplies its cached struct TypeCode. write
 * puts end_of_tree as a 32-bit long and then the treeitems sequence through
 * seqOfCaliberObjectIDHelper. read takes them back in the same order into a new struct. insert and
 * extract move a value into and out of an Any by way of AFindInTreeHolder and read().
 */
package CybeTo;

import Caliber.seqOfCaliberObjectIDHelper;

public final class AFindInTreeHelper
{
    private static boolean inited = false;
    private static boolean initing = false;
    /**
     * Built once by type(); volatile so the double check outside the lock sees a complete
     * TypeCode.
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
                    org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[2];
                    org.omg.CORBA.TypeCode _type0 = null;
                    // tk_long is the 32-bit CORBA integer that matches the Java int field and
                    // write_long/read_long.
                    _type0 = orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                    _members[0] = new org.omg.CORBA.StructMember("end_of_tree", _type0, null);
                    _type0 = seqOfCaliberObjectIDHelper.type();
                    _members[1] = new org.omg.CORBA.StructMember("treeitems", _type0, null);
                    cachedType = orb().create_struct_tc(id(), "AFindInTree", _members);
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

    public final static void insert(org.omg.CORBA.Any _a, CybeTo.AFindInTree _s)
    {
        _a.insert_Streamable(new AFindInTreeHolder(_s));
    }

    public final static CybeTo.AFindInTree extract(org.omg.CORBA.Any _a)
    {
        // Decodes straight from the Any's input stream, so the Any must already hold an
        // AFindInTree encoding.
        CybeTo.AFindInTree _s = read(_a.create_input_stream());
        return _s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, CybeTo.AFindInTree s)
    {
        out.write_long(s.end_of_tree);
        seqOfCaliberObjectIDHelper.write(out, s.treeitems);
    }

    public static CybeTo.AFindInTree read(org.omg.CORBA.portable.InputStream in)
    {
        CybeTo.AFindInTree s = new CybeTo.AFindInTree();
        s.end_of_tree = in.read_long();
        s.treeitems = seqOfCaliberObjectIDHelper.read(in);
        return s;
    }
                                
public static String id()
{
    return "IDL:CybeTo/AFindInTree:1.0";
}
                                
/**
 * Flags a build in progress so that a same-thread reentry into type() returns a recursive TypeCode
 * instead of looping.
 */
private static boolean initializing = false;
}
