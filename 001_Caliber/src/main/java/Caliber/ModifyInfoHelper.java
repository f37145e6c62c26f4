/*
 * Marshals ModifyInfo structs as two CORBA longs, object_id followed by user_id, with no
 * repository id before them. read fills a new ModifyInfo in that same order, so the two methods
 * must change together. For example, object_id 10 and user_id 3 go out as 10 then 3. Reversing
 * only one side would swap the values on arrival. type() caches a struct TypeCode with the same
 * two members in the same order.
 */
package Caliber;

import org.omg.CORBA.ORB;

public final class ModifyInfoHelper {

    private static ORB orb() {
        return ORB.init();
    }

    public static ModifyInfo read (org.omg.CORBA.portable.InputStream istream) {
        // Reading starts directly at the first field, so the caller must have already consumed any
        // header that precedes the struct.
        ModifyInfo value = new ModifyInfo();
        value.object_id = istream.read_long();
        value.user_id = istream.read_long();
        return value;
    }
    public static void write (org.omg.CORBA.portable.OutputStream ostream, ModifyInfo value) {
        ostream.write_long(value.object_id);
        ostream.write_long(value.user_id);
    }
    public static void insert (org.omg.CORBA.Any a, ModifyInfo that) {
        a.insert_Streamable(new ModifyInfoHolder(that));
    }
    public static ModifyInfo extract(org.omg.CORBA.Any any) {
        ModifyInfo that = read(any.create_input_stream());
        return that;
    }
    private static volatile org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    // Reached only if type() is called again while the members below are being
                    // assembled. The id-based recursive TypeCode then stands in for the unfinished
                    // struct type.
                    if (_initializing) {
                        return orb().create_recursive_tc(id());
                    }
                    _initializing=true;
                    org.omg.CORBA.StructMember [] _members = new org.omg.CORBA.StructMember[2];
				_members[0] = new org.omg.CORBA.StructMember("object_id",orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);					
				_members[1] = new org.omg.CORBA.StructMember("user_id",orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);					
                    _type = orb().create_struct_tc(id(),"ModifyInfo",_members);
                    // Reset after _type is assigned, so the flag only covers the build window.
                    _initializing=false;
                }
            }
        }
        return _type;
    }
    public static String id() {
        return "IDL:Caliber/ModifyInfo:1.0";
    }
}
