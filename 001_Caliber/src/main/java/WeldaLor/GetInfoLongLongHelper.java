/*
 * Moves GetInfoLongLong as two consecutive CORBA longs, long1 then long2, for read, write and Any
 * extraction. insert wraps the value in a holder. type() builds a two-member struct TypeCode once
 * under a lock and caches it.
 */
package WeldaLor;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class GetInfoLongLongHelper {
    private static boolean _inited = false;
    private static boolean _initing = false;

    private static org.omg.CORBA.ORB _orb() {
        return ORB.init();
    }

    public static GetInfoLongLong read(final org.omg.CORBA.portable.InputStream _in) {
        // The order, long1 then long2, must match write and the TypeCode members. For example,
        // long1=3 and long2=7 cross the wire as 3 then 7 and come back the same.
        final GetInfoLongLong result = new GetInfoLongLong();
        result.long1 = _in.read_long();
        result.long2 = _in.read_long();
        return result;
    }

    public static void write(final org.omg.CORBA.portable.OutputStream _out, final GetInfoLongLong s) {
        _out.write_long(s.long1);
        _out.write_long(s.long2);
    }

    public static void insert(final Any any, final GetInfoLongLong s) {
        any.insert_Streamable(new GetInfoLongLongHolder(s));
    }

    public static GetInfoLongLong extract(final org.omg.CORBA.Any any) {
        final GetInfoLongLong result = read(any.create_input_stream());
        return result;
    }

    private static boolean _initializing;
    private static volatile TypeCode _type;

    public static org.omg.CORBA.TypeCode type() {
        // The volatile _type is read without locking. Only the first caller builds it, under the
        // TypeCode.class lock that the other helpers share.
        if (_type == null)
            synchronized (TypeCode.class) {
                if (_type == null) {
                    if (_initializing)
                        return _orb().create_recursive_tc(id());
                    else {
                        _initializing = true;
                        final StructMember[] _members = new StructMember[2];
                        _members[0] = new StructMember("long1", _orb().get_primitive_tc(TCKind.tk_long), null);
                        _members[1] = new StructMember("long2", _orb().get_primitive_tc(TCKind.tk_long), null);
                        _type = _orb().create_struct_tc(id(), "GetInfoLongLong", _members);
                        _initializing = false;
                    }
                }
            }
        return _type;
    }

    public static String id() {
        return "IDL:WeldaLor/GetInfoLongLong:1.0";
    }
}
