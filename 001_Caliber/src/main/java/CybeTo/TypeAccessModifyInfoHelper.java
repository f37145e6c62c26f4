/*
 * Marshals TypeAccessModifyInfo to and from CORBA streams and Any values, and describes it with a
 * struct TypeCode. The field selector goes through eTypeAccessFieldsHelper, then the new value is
 * sent as a self-describing any. read, write and type() must keep that order. insert stores the
 * struct through its holder, and extract runs read over the Any's stream.
 */
package CybeTo;

public final class TypeAccessModifyInfoHelper {
    private static boolean _installed_descriptor = false;
    private static boolean _initing = false;
    private static volatile org.omg.CORBA.TypeCode _type_descriptor;
    private static boolean _initializing;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static TypeAccessModifyInfo read(org.omg.CORBA.portable.InputStream _input) {
        TypeAccessModifyInfo _result = new TypeAccessModifyInfo();
        _result.field_id = CybeTo.eTypeAccessFieldsHelper.read(_input);
        // An any carries its TypeCode with its data, so new_value decodes whatever type was sent
        // without looking at field_id.
        _result.new_value = _input.read_any();
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _output, CybeTo.TypeAccessModifyInfo item) {
        CybeTo.eTypeAccessFieldsHelper.write(_output, item.field_id);
        _output.write_any(item.new_value);
    }

    public static void insert(org.omg.CORBA.Any any, CybeTo.TypeAccessModifyInfo item) {
        any.insert_Streamable(new TypeAccessModifyInfoHolder(item));
    }

    public static CybeTo.TypeAccessModifyInfo extract(org.omg.CORBA.Any any) {
        TypeAccessModifyInfo item = read(any.create_input_stream());
        return item;
    }

    public static org.omg.CORBA.TypeCode type() {
        // Built once and cached; the volatile field lets finished descriptors skip the shared
        // TypeCode.class lock.
        if (_type_descriptor == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type_descriptor == null) {
                    // Returns a recursive TypeCode for id() if this thread re-enters type() while
                    // the members are still being built, so construction cannot loop.
                    if (_initializing) {
                        return _orb().create_recursive_tc(id());
                    }
                    _initializing = true;
                    org.omg.CORBA.StructMember[] members;
                    members = new org.omg.CORBA.StructMember[2];
                    members[0] = new org.omg.CORBA.StructMember("field_id", eTypeAccessFieldsHelper.type(), null);
                    members[1] = new org.omg.CORBA.StructMember("new_value", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any), null);
                    _type_descriptor = _orb().create_struct_tc(id(), "TypeAccessModifyInfo", members);
                    _initializing = false;
                }
            }
        }
        return _type_descriptor;
    }

    public static String id() {
        return "IDL:CybeTo/TypeAccessModifyInfo:1.0";
    }
}
