/*
 * Marshals StatusInfo to and from CORBA streams and Any values, and builds its struct TypeCode.
 * The wire order is status_id, user_id, reason, then time. read, write and the four members
 * declared in type() must stay in that order. insert wraps the struct in StatusInfoHolder, and
 * extract decodes the Any's stream through read.
 */
package CybeTo;

public final class StatusInfoHelper {
    private static boolean _installed_descriptor = false;
    private static boolean _initing = false;
    private static volatile org.omg.CORBA.TypeCode _type_descriptor;
    private static boolean _initializing;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static StatusInfo read(org.omg.CORBA.portable.InputStream _input) {
        StatusInfo _result = new StatusInfo();
        _result.status_id = _input.read_long();
        _result.user_id = _input.read_long();
        _result.reason = _input.read_string();
        // time travels as an unsigned 32-bit ulong but is held in a signed int, so wire values of
        // 2147483648 or more come back negative; for example 4294967295 reads as -1. write_ulong
        // sends the same bits back unchanged.
        _result.time = _input.read_ulong();
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _output, CybeTo.StatusInfo item) {
        _output.write_long(item.status_id);
        _output.write_long(item.user_id);
        _output.write_string(item.reason);
        // Written with write_ulong to match the tk_ulong member in type() and read_ulong in read.
        _output.write_ulong(item.time);
    }

    public static void insert(org.omg.CORBA.Any any, CybeTo.StatusInfo item) {
        any.insert_Streamable(new StatusInfoHolder(item));
    }

    public static CybeTo.StatusInfo extract(org.omg.CORBA.Any any) {
        StatusInfo item = read(any.create_input_stream());
        return item;
    }

    public static org.omg.CORBA.TypeCode type() {
        // Double-checked lazy initialization on a volatile field; the lock object TypeCode.class
        // is shared by all helpers here, so their first builds run one at a time.
        if (_type_descriptor == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type_descriptor == null) {
                    // Catches same-thread re-entry during construction and answers with a
                    // recursive TypeCode naming id(), which breaks the loop.
                    if (_initializing) {
                        return _orb().create_recursive_tc(id());
                    }
                    _initializing = true;
                    org.omg.CORBA.StructMember[] members;
                    members = new org.omg.CORBA.StructMember[4];
                    members[0] = new org.omg.CORBA.StructMember("status_id", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
                    members[1] = new org.omg.CORBA.StructMember("user_id", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
                    members[2] = new org.omg.CORBA.StructMember("reason", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
                    // The descriptor declares time as unsigned even though the Java field is a
                    // signed int.
                    members[3] = new org.omg.CORBA.StructMember("time", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong), null);
                    _type_descriptor = _orb().create_struct_tc(id(), "StatusInfo", members);
                    _initializing = false;
                }
            }
        }
        return _type_descriptor;
    }

    public static String id() {
        return "IDL:CybeTo/StatusInfo:1.0";
    }
}
