/*
 * Converts DescriptionChange to and from CORBA streams and Any values, and builds its struct
 * TypeCode. write emits id_number as a CORBA long and then description as a string, and read
 * consumes them in the same order, so the two methods must change together. insert wraps the value
 * in a DescriptionChangeHolder, which calls back into read, write and type. type() builds the
 * TypeCode on first use and caches it in a volatile field, guarded by a lock on the TypeCode
 * class.
 */
package CybeTo;

import org.omg.CORBA.ORB;

public final class DescriptionChangeHelper
{
    private static boolean inited = false;
    private static boolean initing = false;
    private static boolean initializing;
    private static ORB orb()
    {
        return ORB.init();
    }

    public static void insert(org.omg.CORBA.Any a, DescriptionChange s)
    {
        // The Holder is stored rather than bytes, so marshalling happens later through the
        // Holder's _write.
        a.insert_Streamable(new DescriptionChangeHolder(s));
    }
    
    public static DescriptionChange extract(org.omg.CORBA.Any a)
    {
        // The Any's contents are decoded with this struct's layout; a different type in the Any
        // gives wrong fields or a stream error.
        org.omg.CORBA.portable.InputStream is = a.create_input_stream();
        return read(is);
    }
    
    private static volatile org.omg.CORBA.TypeCode typeCode = null;
    
    public static org.omg.CORBA.TypeCode type()
    {
        // The unlocked check is the fast path, and the volatile field ensures a thread that sees
        // non-null also sees the fully built TypeCode.
        if (typeCode == null)
        {
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (typeCode == null)
                {
                    // a nested request while building refers back to this type
                    if (initializing)
                    {
                        // Because the monitor is reentrant, only the thread already building the
                        // TypeCode can reach this line. The placeholder is returned but never
                        // cached.
                        return orb().create_recursive_tc(id());
                    }
                    initializing = true;
                    // Two members, in the same order and with the same kinds as the fields write
                    // sends.
                    org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];        

                    int _memberIndex = 0;
                    // tk_long is CORBA's signed 32-bit integer, which matches Java int and
                    // read_long/write_long.
                    members[_memberIndex++] = new org.omg.CORBA.StructMember("id_number", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
                    members[_memberIndex++] = new org.omg.CORBA.StructMember("description", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);

                    typeCode = orb().create_struct_tc(id(), "DescriptionChange", members);
                    initializing = false;
                }
            }
        }
        return typeCode;
    }
    
    public static String id()
    {
        return _id;
    }


    /**
     * Fields are read in write's order, long then string. Reordering either method would misalign
     * every later value in the stream.
     */
    public static DescriptionChange read(org.omg.CORBA.portable.InputStream istream)
    {
        DescriptionChange new_one = new DescriptionChange();

        new_one.id_number = istream.read_long();
        new_one.description = istream.read_string();

        return new_one;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, DescriptionChange value)
    {
        ostream.write_long(value.id_number);
        ostream.write_string(value.description);
    }

    /**
     * The repository id used as the TypeCode id, made of module, type name and version.
     */
    private final static String _id = "IDL:CybeTo/DescriptionChange:1.0";

}
