/*
 * Moves GetInfoLongLongLong as three CORBA longs in the order long1, long2, long3. insert and
 * extract go through a holder and the Any's input stream. type() builds a struct TypeCode with the
 * same three members once and caches it in a volatile field.
 */
package WeldaLor;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class GetInfoLongLongLongHelper {
    private static boolean _inited = false;
    private static boolean _initing = false;

    private static org.omg.CORBA.ORB _orb() {
        return ORB.init();
    }

    public static GetInfoLongLongLong read(final org.omg.CORBA.portable.InputStream _in) {
        // Reads into a new instance. With 1, 2, 3 on the stream, the result has long1=1, long2=2
        // and long3=3.
        final GetInfoLongLongLong result = new GetInfoLongLongLong();
        result.long1 = _in.read_long();
        result.long2 = _in.read_long();
        result.long3 = _in.read_long();
        return result;
    }

    /**
     * s must not be null, and its fields go out in the order read expects.
     */
    public static void write(final org.omg.CORBA.portable.OutputStream _out, final GetInfoLongLongLong s) {
        _out.write_long(s.long1);
        _out.write_long(s.long2);
        _out.write_long(s.long3);
    }

    public static void insert(final Any any, final GetInfoLongLongLong s) {
        any.insert_Streamable(new GetInfoLongLongLongHolder(s));
    }

    public static GetInfoLongLongLong extract(final org.omg.CORBA.Any any) {
        final GetInfoLongLongLong result = read(any.create_input_stream());
        return result;
    }

    private static boolean _initializing;
    private static volatile TypeCode _type;

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null)
            synchronized (TypeCode.class) {
                if (_type == null) {
                    // True only while this thread builds the member list below, so re-entry
                    // returns a recursive TypeCode for the same id instead of looping.
                    if (_initializing)
                        return _orb().create_recursive_tc(id());
                    else {
                        _initializing = true;
                        // One member per field, each with the primitive long TypeCode, named and
                        // ordered as the fields are laid out on the stream.
                        final StructMember[] _members = new StructMember[3];
                        _members[0] = new StructMember("long1", _orb().get_primitive_tc(TCKind.tk_long), null);
                        _members[1] = new StructMember("long2", _orb().get_primitive_tc(TCKind.tk_long), null);
                        _members[2] = new StructMember("long3", _orb().get_primitive_tc(TCKind.tk_long), null);
                        _type = _orb().create_struct_tc(id(), "GetInfoLongLongLong", _members);
                        _initializing = false;
                    }
                }
            }
        return _type;
    }

    public static String id() {
        return "IDL:WeldaLor/GetInfoLongLongLong:1.0";
    }
}
