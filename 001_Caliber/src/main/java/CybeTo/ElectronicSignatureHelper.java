/*
 * Converts ElectronicSignature to and from CORBA streams and Any values, and builds its struct
 * TypeCode. write emits the six strings in declaration order and then date as an unsigned long,
 * and read consumes the same sequence, so the two must stay in step with each other and with the
 * member list in type(). insert stores an ElectronicSignatureHolder, whose methods call back into
 * read, write and type. type() builds the TypeCode once on first use and caches it in a volatile
 * field, guarded by a lock on the TypeCode class.
 */
package CybeTo;

import org.omg.CORBA.ORB;

public final class ElectronicSignatureHelper
{
    private static boolean inited = false;
    private static boolean initing = false;
    private static boolean initializing;
    private static ORB orb()
    {
        return ORB.init();
    }

    public static void insert(org.omg.CORBA.Any a, ElectronicSignature s)
    {
        // Only the Holder is stored, and its _write marshals the value when the Any itself is
        // marshalled.
        a.insert_Streamable(new ElectronicSignatureHolder(s));
    }
    
    public static ElectronicSignature extract(org.omg.CORBA.Any a)
    {
        // The contents are decoded as this struct whatever the Any holds, so the caller must know
        // the Any's type.
        org.omg.CORBA.portable.InputStream is = a.create_input_stream();
        return read(is);
    }
    
    private static volatile org.omg.CORBA.TypeCode typeCode = null;
    
    public static org.omg.CORBA.TypeCode type()
    {
        // The unlocked check is the fast path after the first build, and volatile makes the fully
        // built TypeCode visible to other threads.
        if (typeCode == null)
        {
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (typeCode == null)
                {
                    // a nested request while building refers back to this type
                    if (initializing)
                    {
                        // Only a re-entrant call on the thread that is building the TypeCode sees
                        // the flag set, because other threads wait on the lock. The result is
                        // never cached.
                        return orb().create_recursive_tc(id());
                    }
                    // The flag marks that a build is in progress, so a nested call during member
                    // construction does not start a second build.
                    initializing = true;
                    // There are seven members, one for each field, in the order that write and
                    // read use.
                    org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[7];        

                    int _memberIndex = 0;
                    members[_memberIndex++] = new org.omg.CORBA.StructMember("title", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
                    members[_memberIndex++] = new org.omg.CORBA.StructMember("first_name", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
                    members[_memberIndex++] = new org.omg.CORBA.StructMember("last_name", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
                    members[_memberIndex++] = new org.omg.CORBA.StructMember("user_id", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
                    members[_memberIndex++] = new org.omg.CORBA.StructMember("meaning", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
                    members[_memberIndex++] = new org.omg.CORBA.StructMember("comment", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
                    // date is declared unsigned here, which matches write_ulong and read_ulong
                    // rather than the signed Java field type.
                    members[_memberIndex++] = new org.omg.CORBA.StructMember("date", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong), null);

                    typeCode = orb().create_struct_tc(id(), "ElectronicSignature", members);
                    // The flag is reset after caching, so every later call returns typeCode from
                    // the fast path.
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


    public static ElectronicSignature read(org.omg.CORBA.portable.InputStream istream)
    {
        // The default constructor's empty strings are all overwritten by the reads below.
        ElectronicSignature new_one = new ElectronicSignature();

        new_one.title = istream.read_string();
        new_one.first_name = istream.read_string();
        new_one.last_name = istream.read_string();
        new_one.user_id = istream.read_string();
        new_one.meaning = istream.read_string();
        new_one.comment = istream.read_string();
        // The unsigned 32 bits are stored unchanged in the signed int field.
        new_one.date = istream.read_ulong();

        return new_one;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, ElectronicSignature value)
    {
        // Any change to this order breaks decoding by read and by peers using the same IDL.
        ostream.write_string(value.title);
        ostream.write_string(value.first_name);
        ostream.write_string(value.last_name);
        ostream.write_string(value.user_id);
        ostream.write_string(value.meaning);
        ostream.write_string(value.comment);
        ostream.write_ulong(value.date);
    }

    /**
     * The repository id that is passed to create_struct_tc as the struct's identity.
     */
    private final static String _id = "IDL:CybeTo/ElectronicSignature:1.0";

}
