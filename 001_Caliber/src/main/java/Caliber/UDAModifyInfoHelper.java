/*
 * Marshals UDAModifyInfo as an eUDAFields value followed by an Any, and supplies its TypeCode and
 * repository id. insert goes through UDAModifyInfoHolder, which calls write; extract and the
 * holder's _read call read. The Any carries its own TypeCode on the wire, so the receiver can
 * decode new_value without knowing in advance which field it belongs to.
 */
package Caliber;

final public class UDAModifyInfoHelper {

    private static boolean _inited = false;

    private static boolean _initing = false;

    private static org.omg.CORBA.ORB orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static void insert(org.omg.CORBA.Any a, Caliber.UDAModifyInfo that) {
        a.insert_Streamable(new Caliber.UDAModifyInfoHolder(that));
    }

    public static Caliber.UDAModifyInfo extract(org.omg.CORBA.Any a) {
        return read(a.create_input_stream());
    }

    private static volatile org.omg.CORBA.TypeCode _type = null;

    private static boolean _initializing;

    /**
     * The struct TypeCode pulls in eUDAFieldsHelper.type() for field_id and the primitive tk_any
     * TypeCode for new_value.
     */
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    // a nested request while the struct is being built gets a recursive reference
                    if (_initializing) {
                        return orb().create_recursive_tc(Caliber.UDAModifyInfoHelper.id());
                    }
                    _initializing = true;
                    // The member order here must match the order used by read and write: field_id
                    // first, then new_value.
                    _type = orb().create_struct_tc(Caliber.UDAModifyInfoHelper.id(), "UDAModifyInfo", new org.omg.CORBA.StructMember[]{
                                new org.omg.CORBA.StructMember("field_id", Caliber.eUDAFieldsHelper.type(), null),
                                new org.omg.CORBA.StructMember("new_value", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any), null),}
                    );
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:Caliber/UDAModifyInfo:1.0";
    }

    /**
     * read_any rebuilds the Any together with the TypeCode that was sent with it.
     */
    public static Caliber.UDAModifyInfo read(org.omg.CORBA.portable.InputStream istream) {
        Caliber.UDAModifyInfo value = new Caliber.UDAModifyInfo();
        value.field_id = Caliber.eUDAFieldsHelper.read(istream);
        value.new_value = istream.read_any();
        return value;
    }

    /**
     * field_id is written before the Any, so a failure while writing the Any leaves the enum
     * already on the stream.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, Caliber.UDAModifyInfo value) {
        Caliber.eUDAFieldsHelper.write(ostream, value.field_id);
        ostream.write_any(value.new_value);
    }

}
