/*
 * Moves the one-field GetInfoLong struct, writing and reading long1 as a CORBA long. insert and
 * extract go through a holder and a fresh input stream. type() builds and caches a struct TypeCode
 * with that one member.
 */
package WeldaLor;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class GetInfoLongHelper {
    private static boolean _inited = false;
    private static boolean _initing = false;

    private static org.omg.CORBA.ORB _orb() {
        return ORB.init();
    }

    /**
     * Always returns a new instance filled from the next long on the stream.
     */
    public static GetInfoLong read(final org.omg.CORBA.portable.InputStream _in) {
        final GetInfoLong result = new GetInfoLong();
        result.long1 = _in.read_long();
        return result;
    }

    public static void write(final org.omg.CORBA.portable.OutputStream _out, final GetInfoLong s) {
        // s must not be null, since its field is read directly.
        _out.write_long(s.long1);
    }

    public static void insert(final Any any, final GetInfoLong s) {
        any.insert_Streamable(new GetInfoLongHolder(s));
    }

    public static GetInfoLong extract(final org.omg.CORBA.Any any) {
        final GetInfoLong result = read(any.create_input_stream());
        return result;
    }

    private static boolean _initializing;
    private static volatile TypeCode _type;

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null)
            synchronized (TypeCode.class) {
                if (_type == null) {
                    // Reached only if building the member TypeCodes leads back here while
                    // _initializing is set. A recursive TypeCode for the same id is returned in
                    // that case.
                    if (_initializing)
                        return _orb().create_recursive_tc(id());
                    else {
                        _initializing = true;
                        final StructMember[] _members = new StructMember[1];
                        _members[0] = new StructMember("long1", _orb().get_primitive_tc(TCKind.tk_long), null);
                        _type = _orb().create_struct_tc(id(), "GetInfoLong", _members);
                        _initializing = false;
                    }
                }
            }
        return _type;
    }

    public static String id() {
        return "IDL:WeldaLor/GetInfoLong:1.0";
    }
}
