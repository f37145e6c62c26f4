/*
 * Converts UDAManager object references to and from streams and Any values, and turns generic
 * CORBA objects into typed UDAManager stubs. Reading a reference goes through read, then narrow
 * without the remote type check, which wraps the reference's delegate in a new _UDAManagerStub.
 * Writing accepts only null or an ObjectImpl. The interface TypeCode is built once and cached.
 */
package Caliber;

final public class UDAManagerHelper {

    private static boolean _initializing;

    private static org.omg.CORBA.ORB orb() {
        return org.omg.CORBA.ORB.init();
    }

    /**
     * These instance methods simply forward to the static ones, for callers that hold a helper
     * object rather than using the class directly.
     */
    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream istream) {
        return read(istream);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream ostream, java.lang.Object obj) {
        // A null obj fails this instanceof test, so this path rejects null even though the static
        // write accepts it.
        if (!(obj instanceof Caliber.UDAManager)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        write(ostream, (Caliber.UDAManager) obj);
    }

    public String get_id() {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type() {
        return type();
    }

    public static void insert(org.omg.CORBA.Any a, Caliber.UDAManager that) {
        a.insert_Object(that, type());
    }

    /**
     * extract uses the checked narrow, so a reference of another type inside the Any causes a
     * remote _is_a call and then BAD_PARAM.
     */
    public static Caliber.UDAManager extract(org.omg.CORBA.Any a) {
        return narrow(a.extract_Object());
    }

    private static volatile org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    _type = orb().create_interface_tc(Caliber.UDAManagerHelper.id(), "UDAManager");
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:Caliber/UDAManager:1.0";
    }

    /**
     * Uses the unchecked narrow, so no remote type check is made when a reference is read.
     */
    public static Caliber.UDAManager read(org.omg.CORBA.portable.InputStream istream) {
        return Caliber.UDAManagerHelper.narrow(istream.read_Object(Caliber._UDAManagerStub.class), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, Caliber.UDAManager value) {
        // null passes through and is written as a nil reference; any other non-ObjectImpl value is
        // rejected because the stream needs its delegate.
        if (value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        ostream.write_Object(value);
    }

    public static Caliber.UDAManager narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    public static Caliber.UDAManager unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    /**
     * The is_a flag means the caller has already vouched for the type, so the remote check is
     * skipped. narrow passes false and unchecked_narrow passes true. null returns null, and an
     * object that already implements UDAManager is returned unchanged.
     */
    private static Caliber.UDAManager narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof Caliber.UDAManager) {
            return (Caliber.UDAManager) obj;
        }
        // _is_a with this repository id asks the target object, usually remotely, whether it
        // supports the interface.
        if (!is_a && !obj._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        // A non-null obj that is not an ObjectImpl throws ClassCastException here rather than
        // BAD_PARAM.
        org.omg.CORBA.portable.ObjectImpl o = (org.omg.CORBA.portable.ObjectImpl) obj;
        org.omg.CORBA.portable.Delegate d = o._get_delegate();
        // The new stub shares the original delegate, so both objects address the same remote
        // target.
        org.omg.CORBA.portable.ObjectImpl copy = new Caliber._UDAManagerStub();
        copy._set_delegate(d);
        return (Caliber.UDAManager) copy;
    }

}
