/*
 * Converts SecurityProfileModifyInfo to and from CORBA streams and Any values, and describes it
 * with a struct TypeCode. The field selector goes through eSecurityProfileFieldsHelper and is
 * followed by the new value as a self-describing any. read, write and the members in type() must
 * keep this same order. insert stores the struct through its holder, and extract runs read over
 * the Any's input stream.
 */
package CybeTo;

public final class SecurityProfileModifyInfoHelper {
    private static boolean _installed_descriptor = false;
    private static boolean _initing = false;
    private static volatile org.omg.CORBA.TypeCode _type_descriptor;
    private static boolean _initializing;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static SecurityProfileModifyInfo read(org.omg.CORBA.portable.InputStream _input) {
        SecurityProfileModifyInfo _result = new SecurityProfileModifyInfo();
        _result.field_id = eSecurityProfileFieldsHelper.read(_input);
        // An any on the wire carries its own TypeCode ahead of its data, so this decodes new_value
        // without consulting field_id.
        _result.new_value = _input.read_any();
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _output, CybeTo.SecurityProfileModifyInfo item) {
        eSecurityProfileFieldsHelper.write(_output, item.field_id);
        _output.write_any(item.new_value);
    }

    public static void insert(org.omg.CORBA.Any any, CybeTo.SecurityProfileModifyInfo item) {
        any.insert_Streamable(new SecurityProfileModifyInfoHolder(item));
    }

    public static CybeTo.SecurityProfileModifyInfo extract(org.omg.CORBA.Any any) {
        // Reads the Any's contents with this struct's field order, so the Any must actually
        // contain a SecurityProfileModifyInfo.
        SecurityProfileModifyInfo item = read(any.create_input_stream());
        return item;
    }

    public static org.omg.CORBA.TypeCode type() {
        // The volatile descriptor is built once under the TypeCode.class lock, which all helpers
        // here share; later calls return it without locking.
        if (_type_descriptor == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type_descriptor == null) {
                    // Guards against same-thread re-entry while the members are being built by
                    // answering with a recursive TypeCode for id() instead of recursing endlessly.
                    if (_initializing) {
                        return _orb().create_recursive_tc(id());
                    }
                    _initializing = true;
                    org.omg.CORBA.StructMember[] members;
                    members = new org.omg.CORBA.StructMember[2];
                    members[0] = new org.omg.CORBA.StructMember("field_id", eSecurityProfileFieldsHelper.type(), null);
                    members[1] = new org.omg.CORBA.StructMember("new_value", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any), null);
                    _type_descriptor = _orb().create_struct_tc(id(), "SecurityProfileModifyInfo", members);
                    _initializing = false;
                }
            }
        }
        return _type_descriptor;
    }

    public static String id() {
        return "IDL:CybeTo/SecurityProfileModifyInfo:1.0";
    }
}
