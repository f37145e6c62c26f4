/*
 * Converts SecurityProfileInfo to and from CORBA streams and Any values, and builds its struct
 * TypeCode. read and write take the fields in one fixed order: id_number as a 32-bit long, then
 * the privilege array through seqOfTypeAccessPrivilegeHelper. That order must match the members
 * listed in type(), or peers will decode the wrong fields. insert wraps the struct in a
 * SecurityProfileInfoHolder, and extract decodes the Any's stream with read.
 */
package CybeTo;

public final class SecurityProfileInfoHelper {
    private static boolean _installed_descriptor = false;
    private static boolean _initing = false;
    private static volatile org.omg.CORBA.TypeCode _type_descriptor;
    private static boolean _initializing;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static SecurityProfileInfo read(org.omg.CORBA.portable.InputStream _input) {
        SecurityProfileInfo _result = new SecurityProfileInfo();
        _result.id_number = _input.read_long();
        _result.access_privileges = seqOfTypeAccessPrivilegeHelper.read(_input);
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _output, CybeTo.SecurityProfileInfo item) {
        _output.write_long(item.id_number);
        seqOfTypeAccessPrivilegeHelper.write(_output, item.access_privileges);
    }

    public static void insert(org.omg.CORBA.Any any, CybeTo.SecurityProfileInfo item) {
        any.insert_Streamable(new SecurityProfileInfoHolder(item));
    }

    public static CybeTo.SecurityProfileInfo extract(org.omg.CORBA.Any any) {
        // Decodes the Any's contents using this struct's layout, so only pass an Any that holds a
        // SecurityProfileInfo.
        SecurityProfileInfo item = read(any.create_input_stream());
        return item;
    }

    public static org.omg.CORBA.TypeCode type() {
        // Double-checked lazy build: once the volatile field is set, calls skip the lock, which
        // every helper here shares because each synchronizes on TypeCode.class.
        if (_type_descriptor == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type_descriptor == null) {
                    // True only when this same thread re-enters type() through a member helper
                    // while the descriptor is still being built; returning a recursive TypeCode
                    // for id() ends that cycle.
                    if (_initializing) {
                        return _orb().create_recursive_tc(id());
                    }
                    _initializing = true;
                    org.omg.CORBA.StructMember[] members;
                    members = new org.omg.CORBA.StructMember[2];
                    members[0] = new org.omg.CORBA.StructMember("id_number", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
                    members[1] = new org.omg.CORBA.StructMember("access_privileges", seqOfTypeAccessPrivilegeHelper.type(), null);
                    _type_descriptor = _orb().create_struct_tc(id(), "SecurityProfileInfo", members);
                    _initializing = false;
                }
            }
        }
        return _type_descriptor;
    }

    public static String id() {
        return "IDL:CybeTo/SecurityProfileInfo:1.0";
    }
}
