/*
 * Converts UDAInfo structs to and from CORBA streams and Any values, and supplies their TypeCode
 * and repository id. insert wraps the struct in a UDAInfoHolder, whose _write later calls write;
 * extract reads back through read. read and write must visit id_number and then uda_info in the
 * same order, or the two ends of a call will disagree on the layout. The TypeCode is built once,
 * on first request, and cached.
 */
package Caliber;

final public class UDAInfoHelper {

    private static boolean _inited = false;

    private static boolean _initing = false;

    /**
     * The no-argument ORB.init() returns the process-wide singleton ORB, which is used here only
     * as a TypeCode factory.
     */
    private static org.omg.CORBA.ORB orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static void insert(org.omg.CORBA.Any a, Caliber.UDAInfo that) {
        a.insert_Streamable(new Caliber.UDAInfoHolder(that));
    }

    public static Caliber.UDAInfo extract(org.omg.CORBA.Any a) {
        return read(a.create_input_stream());
    }

    private static volatile org.omg.CORBA.TypeCode _type = null;

    private static boolean _initializing;

    /**
     * Double-checked lazy build: once the volatile _type is set, callers skip the lock, and the
     * second null check stops two threads from both building it.
     */
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    // a nested request while the struct is being built gets a recursive reference
                    if (_initializing) {
                        return orb().create_recursive_tc(Caliber.UDAInfoHelper.id());
                    }
                    _initializing = true;
                    _type = orb().create_struct_tc(Caliber.UDAInfoHelper.id(), "UDAInfo", new org.omg.CORBA.StructMember[]{
                                new org.omg.CORBA.StructMember("id_number", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null),
                                new org.omg.CORBA.StructMember("uda_info", Caliber.UDAHelper.type(), null),}
                    );
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:Caliber/UDAInfo:1.0";
    }

    /**
     * Fields come off the stream in struct order, and an IDL long maps to a Java int.
     */
    public static Caliber.UDAInfo read(org.omg.CORBA.portable.InputStream istream) {
        Caliber.UDAInfo value = new Caliber.UDAInfo();
        value.id_number = istream.read_long();
        value.uda_info = Caliber.UDAHelper.read(istream);
        return value;
    }

    /**
     * id_number is written before the null check, so a null uda_info raises BAD_PARAM after part
     * of the struct is already on the stream.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, Caliber.UDAInfo value) {
        ostream.write_long(value.id_number);
        if (value.uda_info == null) {
            throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
        }
        Caliber.UDAHelper.write(ostream, value.uda_info);
    }

}
