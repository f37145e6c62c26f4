/*
 * Converts generic CORBA object references into FrameworkManager_v65 references and moves them
 * through streams and Any values. narrow either confirms the remote type with _is_a or skips that
 * check, then wraps the reference's existing delegate in a new stub. read takes the unchecked
 * path, while extract takes the checked one. type() lazily builds one shared interface TypeCode,
 * which insert attaches to the Any.
 */
package WeldaLor;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Static marshalling and narrowing routines for FrameworkManager_v65 references.
 */
public final class FrameworkManager_v65Helper {
    /**
     * Volatile so the double-checked locking in type() never sees a half-published TypeCode.
     */
    private static volatile TypeCode _type;
    private static boolean _initializing;

    public static FrameworkManager_v65 narrow(final org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    public static FrameworkManager_v65 unchecked_narrow(final org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    /**
     * A null input gives null, and an object that already implements the interface is returned as
     * is. Otherwise, when is_a is false, a failed remote _is_a check throws BAD_PARAM. The new
     * stub shares the original delegate, so calls still reach the same remote object.
     */
    private static FrameworkManager_v65 narrow(final org.omg.CORBA.Object obj, final boolean is_a) {
        if (obj == null)
            return null;
        else if (obj instanceof FrameworkManager_v65)
            return (FrameworkManager_v65) obj;
        if (!is_a && !obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        final ObjectImpl impl = (ObjectImpl) obj;
        final _FrameworkManager_v65Stub result = new _FrameworkManager_v65Stub();
        final org.omg.CORBA.portable.Delegate delegate = impl._get_delegate();
        result._set_delegate(delegate);
        return result;
    }

    public Object read_Object(final InputStream i) {
        return read(i);
    }

    public void write_Object(final OutputStream o, final Object v) {
        if (!(v instanceof FrameworkManager_v65))
            throw new org.omg.CORBA.BAD_PARAM();
        else
            write(o, (FrameworkManager_v65) v);
    }

    public String get_id() {
        return id();
    }

    public TypeCode get_type() {
        return type();
    }

    private static org.omg.CORBA.ORB _orb() {
        return ORB.init();
    }

    public static FrameworkManager_v65 read(final org.omg.CORBA.portable.InputStream _in) {
        // Skips the remote _is_a round trip, because the stream is already asked for a
        // _FrameworkManager_v65Stub.
        return narrow(_in.read_Object(_FrameworkManager_v65Stub.class), true);
    }

    public static void write(final org.omg.CORBA.portable.OutputStream _out, final FrameworkManager_v65 s) {
        // Null passes through to write_Object, but any non-null value that is not an ObjectImpl is
        // refused.
        if (s != null && !(s instanceof ObjectImpl))
            throw new org.omg.CORBA.BAD_PARAM();
        _out.write_Object(s);
    }

    public static void insert(final Any any, final FrameworkManager_v65 s) {
        any.insert_Object(s, type());
    }

    public static FrameworkManager_v65 extract(final org.omg.CORBA.Any any) {
        final org.omg.CORBA.Object obj = any.extract_Object();
        // Uses the checked narrow, so extracting may make a remote _is_a call and throw BAD_PARAM.
        final FrameworkManager_v65 result = narrow(obj);
        return result;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null)
            synchronized (TypeCode.class) {
                if (_type == null)
                    _type = _orb().create_interface_tc(id(), "FrameworkManager_v65");
            }
        return _type;
    }

    public static String id() {
        return "IDL:WeldaLor/FrameworkManager_v65:1.0";
    }
}
