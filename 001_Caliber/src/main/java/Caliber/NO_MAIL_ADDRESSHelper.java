/*
 * Marshalling support for the field-less exception: its encoding is just the repository id string,
 * written by write and checked by read. insert and extract move the value through an Any, the
 * first via the Holder and the second via read, while type caches one exception TypeCode.
 */
package Caliber;

public final class NO_MAIL_ADDRESSHelper
{

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static Caliber.NO_MAIL_ADDRESS read(org.omg.CORBA.portable.InputStream _input) {
        String zz_id = _input.read_string();
        // read must start at this exception's encoding; any other id triggers MARSHAL.
        if (!zz_id.equals(Caliber.NO_MAIL_ADDRESSHelper.id()))
            throw new org.omg.CORBA.MARSHAL("Mismatched repository id");

        Caliber.NO_MAIL_ADDRESS _result = new Caliber.NO_MAIL_ADDRESS();

        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _output, Caliber.NO_MAIL_ADDRESS _vis_value) {
        _output.write_string(Caliber.NO_MAIL_ADDRESSHelper.id());

    }

    public static void insert(org.omg.CORBA.Any any, Caliber.NO_MAIL_ADDRESS _vis_value) {
        any.insert_Streamable(new Caliber.NO_MAIL_ADDRESSHolder(_vis_value));
    }

    public static Caliber.NO_MAIL_ADDRESS extract(org.omg.CORBA.Any any) {
        Caliber.NO_MAIL_ADDRESS _vis_value = null;
        _vis_value = read(any.create_input_stream());
        return _vis_value;
    }

    private static volatile org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;
    /**
     * Lazily built under a lock on the TypeCode class; the volatile field makes the finished
     * object visible to threads that skip the lock.
     */
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null)
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[0];
                    _type = _orb().create_exception_tc(Caliber.NO_MAIL_ADDRESSHelper.id(), "NO_MAIL_ADDRESS", members);
                }
            }
        return _type;
    }

    public static String id() {
        return "IDL:Caliber/NO_MAIL_ADDRESS:1.0";
    }

}
