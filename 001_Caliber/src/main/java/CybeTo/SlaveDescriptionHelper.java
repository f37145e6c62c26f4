/*
 * Marshals SlaveDescription to and from CORBA streams and Any values, and supplies its struct
 * TypeCode. Each struct is sent as the description string followed by master_requirement_id as a
 * 32-bit long. read, write and the member list in type() must all follow that order for peers to
 * agree. extract decodes an Any's stream through read, and insert stores the struct via
 * SlaveDescriptionHolder.
 */
package CybeTo;

public final class SlaveDescriptionHelper {
    private static boolean _installed_descriptor = false;
    private static boolean _initing = false;
    private static volatile org.omg.CORBA.TypeCode _type_descriptor;
    private static boolean _initializing;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static SlaveDescription read(org.omg.CORBA.portable.InputStream _input) {
        SlaveDescription _result = new SlaveDescription();
        // Fields come back in the order write sent them, string before long; swapping them would
        // misread every message.
        _result.description = _input.read_string();
        _result.master_requirement_id = _input.read_long();
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _output, CybeTo.SlaveDescription item) {
        _output.write_string(item.description);
        _output.write_long(item.master_requirement_id);
    }

    public static void insert(org.omg.CORBA.Any any, CybeTo.SlaveDescription item) {
        any.insert_Streamable(new SlaveDescriptionHolder(item));
    }

    public static CybeTo.SlaveDescription extract(org.omg.CORBA.Any any) {
        SlaveDescription item = read(any.create_input_stream());
        return item;
    }

    public static org.omg.CORBA.TypeCode type() {
        // Lazy, double-checked creation: the volatile field lets finished descriptors be returned
        // without taking the TypeCode.class lock.
        if (_type_descriptor == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type_descriptor == null) {
                    // Set only while this thread is still building the descriptor, so a nested
                    // call gets a recursive TypeCode for id() instead of starting over.
                    if (_initializing) {
                        return _orb().create_recursive_tc(id());
                    }
                    _initializing = true;
                    org.omg.CORBA.StructMember[] members;
                    members = new org.omg.CORBA.StructMember[2];
                    members[0] = new org.omg.CORBA.StructMember("description", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
                    members[1] = new org.omg.CORBA.StructMember("master_requirement_id", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
                    _type_descriptor = _orb().create_struct_tc(id(), "SlaveDescription", members);
                    _initializing = false;
                }
            }
        }
        return _type_descriptor;
    }

    public static String id() {
        return "IDL:CybeTo/SlaveDescription:1.0";
    }
}
