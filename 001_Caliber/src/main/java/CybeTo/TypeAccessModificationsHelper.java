/*
 * Marshals TypeAccessModifications to and from CORBA streams and Any values, and supplies its
 * struct TypeCode. type_id_number goes first as a 32-bit long, then the changes array through
 * seqOfTypeAccessModifyInfoHelper. read, write and the member list in type() must agree on that
 * order. extract runs read over an Any's stream, and insert stores the struct via
 * TypeAccessModificationsHolder.
 */
package CybeTo;

public final class TypeAccessModificationsHelper {
    private static boolean _installed_descriptor = false;
    private static boolean _initing = false;
    private static volatile org.omg.CORBA.TypeCode _type_descriptor;
    private static boolean _initializing;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static TypeAccessModifications read(org.omg.CORBA.portable.InputStream _input) {
        TypeAccessModifications _result = new TypeAccessModifications();
        _result.type_id_number = _input.read_long();
        // The sequence helper decodes the element count and then each TypeAccessModifyInfo,
        // leaving the stream positioned after the array.
        _result.changes = seqOfTypeAccessModifyInfoHelper.read(_input);
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _output, CybeTo.TypeAccessModifications item) {
        _output.write_long(item.type_id_number);
        seqOfTypeAccessModifyInfoHelper.write(_output, item.changes);
    }

    public static void insert(org.omg.CORBA.Any any, CybeTo.TypeAccessModifications item) {
        any.insert_Streamable(new TypeAccessModificationsHolder(item));
    }

    public static CybeTo.TypeAccessModifications extract(org.omg.CORBA.Any any) {
        TypeAccessModifications item = read(any.create_input_stream());
        return item;
    }

    public static org.omg.CORBA.TypeCode type() {
        // Lazy double-checked creation under the TypeCode.class lock that all helpers here share;
        // the volatile field publishes the finished descriptor to other threads.
        if (_type_descriptor == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type_descriptor == null) {
                    // Only this thread can see the flag set, as it is changed inside the lock, so
                    // this catches re-entry during the member build and returns a recursive
                    // TypeCode for id().
                    if (_initializing) {
                        return _orb().create_recursive_tc(id());
                    }
                    _initializing = true;
                    org.omg.CORBA.StructMember[] members;
                    members = new org.omg.CORBA.StructMember[2];
                    members[0] = new org.omg.CORBA.StructMember("type_id_number", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
                    members[1] = new org.omg.CORBA.StructMember("changes", seqOfTypeAccessModifyInfoHelper.type(), null);
                    _type_descriptor = _orb().create_struct_tc(id(), "TypeAccessModifications", members);
                    _initializing = false;
                }
            }
        }
        return _type_descriptor;
    }

    public static String id() {
        return "IDL:CybeTo/TypeAccessModifications:1.0";
    }
}
