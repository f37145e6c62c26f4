/*
 * Encodes and decodes the exception, which travels as nothing but its repository id: write sends
 * the id and read verifies it, then returns a fresh object. insert puts the value in an Any via
 * the Holder, extract reads it back, and type caches a single exception TypeCode built on first
 * use.
 */
package Caliber;

public final class NO_AVAILABLE_WRITE_SESSIONHelper
{

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static Caliber.NO_AVAILABLE_WRITE_SESSION read(org.omg.CORBA.portable.InputStream _input) {
        String zz_id = _input.read_string();
        // A mismatched id means the bytes belong to another type, so MARSHAL is thrown instead of
        // returning a guess.
        if (!zz_id.equals(Caliber.NO_AVAILABLE_WRITE_SESSIONHelper.id()))
            throw new org.omg.CORBA.MARSHAL("Mismatched repository id");

        Caliber.NO_AVAILABLE_WRITE_SESSION _result = new Caliber.NO_AVAILABLE_WRITE_SESSION();

        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _output, Caliber.NO_AVAILABLE_WRITE_SESSION _vis_value) {
        _output.write_string(Caliber.NO_AVAILABLE_WRITE_SESSIONHelper.id());

    }

    public static void insert(org.omg.CORBA.Any any, Caliber.NO_AVAILABLE_WRITE_SESSION _vis_value) {
        any.insert_Streamable(new Caliber.NO_AVAILABLE_WRITE_SESSIONHolder(_vis_value));
    }

    public static Caliber.NO_AVAILABLE_WRITE_SESSION extract(org.omg.CORBA.Any any) {
        Caliber.NO_AVAILABLE_WRITE_SESSION _vis_value = null;
        _vis_value = read(any.create_input_stream());
        return _vis_value;
    }

    private static volatile org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;
    /**
     * The volatile field and the second null check inside the lock ensure the TypeCode is created
     * once even when threads call this together.
     */
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null)
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[0];
                    _type = _orb().create_exception_tc(Caliber.NO_AVAILABLE_WRITE_SESSIONHelper.id(), "NO_AVAILABLE_WRITE_SESSION", members);
                }
            }
        return _type;
    }

    public static String id() {
        return "IDL:Caliber/NO_AVAILABLE_WRITE_SESSION:1.0";
    }

}
