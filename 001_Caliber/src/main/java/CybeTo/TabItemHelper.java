/*
 * Marshals TabItem to and from CORBA streams and Any values, and creates its struct TypeCode. A
 * TabItem goes on the wire as id_number, a 32-bit long, followed by the user_data string. read,
 * write and the members in type() must keep this order. insert uses TabItemHolder, and extract
 * decodes through read.
 */
package CybeTo;

public final class TabItemHelper {
    private static boolean _installed_descriptor = false;
    private static boolean _initing = false;
    private static volatile org.omg.CORBA.TypeCode _type_descriptor;
    private static boolean _initializing;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static TabItem read(org.omg.CORBA.portable.InputStream _input) {
        TabItem _result = new TabItem();
        _result.id_number = _input.read_long();
        _result.user_data = _input.read_string();
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _output, CybeTo.TabItem item) {
        _output.write_long(item.id_number);
        _output.write_string(item.user_data);
    }

    public static void insert(org.omg.CORBA.Any any, CybeTo.TabItem item) {
        any.insert_Streamable(new TabItemHolder(item));
    }

    public static CybeTo.TabItem extract(org.omg.CORBA.Any any) {
        // Decodes with TabItem's layout, so the Any must hold a TabItem.
        TabItem item = read(any.create_input_stream());
        return item;
    }

    public static org.omg.CORBA.TypeCode type() {
        // Built once and cached in a volatile field; the second null check inside the lock stops
        // two threads from both building it.
        if (_type_descriptor == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type_descriptor == null) {
                    // A nested call from this same thread during construction receives a recursive
                    // TypeCode for id() instead of re-entering the build.
                    if (_initializing) {
                        return _orb().create_recursive_tc(id());
                    }
                    _initializing = true;
                    org.omg.CORBA.StructMember[] members;
                    members = new org.omg.CORBA.StructMember[2];
                    members[0] = new org.omg.CORBA.StructMember("id_number", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
                    members[1] = new org.omg.CORBA.StructMember("user_data", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
                    _type_descriptor = _orb().create_struct_tc(id(), "TabItem", members);
                    _initializing = false;
                }
            }
        }
        return _type_descriptor;
    }

    public static String id() {
        return "IDL:CybeTo/TabItem:1.0";
    }
}
