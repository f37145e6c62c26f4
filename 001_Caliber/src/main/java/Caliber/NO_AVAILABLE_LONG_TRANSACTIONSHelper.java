/*
 * Marshals the field-less exception, whose whole encoding is its repository id string: write emits
 * only that id, and read checks it before returning a new instance. insert wraps the value in the
 * Holder inside an Any, extract decodes it through read, and type lazily builds one exception
 * TypeCode shared by all callers.
 */
package Caliber;

public final class NO_AVAILABLE_LONG_TRANSACTIONSHelper
{

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static Caliber.NO_AVAILABLE_LONG_TRANSACTIONS read(org.omg.CORBA.portable.InputStream _input) {
        String zz_id = _input.read_string();
        // Any other leading id means the stream holds a different exception, so decoding stops
        // with MARSHAL.
        if (!zz_id.equals(Caliber.NO_AVAILABLE_LONG_TRANSACTIONSHelper.id()))
            throw new org.omg.CORBA.MARSHAL("Mismatched repository id");

        Caliber.NO_AVAILABLE_LONG_TRANSACTIONS _result = new Caliber.NO_AVAILABLE_LONG_TRANSACTIONS();

        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _output, Caliber.NO_AVAILABLE_LONG_TRANSACTIONS _vis_value) {
        _output.write_string(Caliber.NO_AVAILABLE_LONG_TRANSACTIONSHelper.id());

    }

    public static void insert(org.omg.CORBA.Any any, Caliber.NO_AVAILABLE_LONG_TRANSACTIONS _vis_value) {
        any.insert_Streamable(new Caliber.NO_AVAILABLE_LONG_TRANSACTIONSHolder(_vis_value));
    }

    public static Caliber.NO_AVAILABLE_LONG_TRANSACTIONS extract(org.omg.CORBA.Any any) {
        Caliber.NO_AVAILABLE_LONG_TRANSACTIONS _vis_value = null;
        _vis_value = read(any.create_input_stream());
        return _vis_value;
    }

    private static volatile org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;
    /**
     * Double-checked locking: the volatile read lets later calls skip the lock, and the inner
     * check keeps two racing threads from both building the TypeCode.
     */
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null)
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[0];
                    _type = _orb().create_exception_tc(Caliber.NO_AVAILABLE_LONG_TRANSACTIONSHelper.id(), "NO_AVAILABLE_LONG_TRANSACTIONS", members);
                }
            }
        return _type;
    }

    public static String id() {
        return "IDL:Caliber/NO_AVAILABLE_LONG_TRANSACTIONS:1.0";
    }

}
