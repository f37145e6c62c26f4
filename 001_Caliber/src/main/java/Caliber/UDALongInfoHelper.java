/*
 * Marshals UDALongInfo as three consecutive IDL longs and supplies its TypeCode and repository id.
 * insert goes through UDALongInfoHolder, which calls write; extract and the holder's _read call
 * read. The order min, max, default must match in read, write and the TypeCode's member list. For
 * example, {1, 10, 5} goes out as 1, 10, 5, and reading back assigns 1 to min_value, 10 to
 * max_value and 5 to default_value.
 */
package Caliber;

final public class UDALongInfoHelper {

    private static boolean _inited = false;

    private static boolean _initing = false;

    private static org.omg.CORBA.ORB orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static void insert(org.omg.CORBA.Any a, Caliber.UDALongInfo that) {
        a.insert_Streamable(new Caliber.UDALongInfoHolder(that));
    }

    public static Caliber.UDALongInfo extract(org.omg.CORBA.Any a) {
        return read(a.create_input_stream());
    }

    private static volatile org.omg.CORBA.TypeCode _type = null;

    private static boolean _initializing;

    /**
     * Built lazily under the lock shared by every helper here; the volatile field lets callers
     * that find it already set skip the lock.
     */
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    // a nested request while the struct is being built gets a recursive reference
                    if (_initializing) {
                        return orb().create_recursive_tc(Caliber.UDALongInfoHelper.id());
                    }
                    _initializing = true;
                    // All three members are primitive tk_long TypeCodes, so building this struct
                    // never calls another helper's type().
                    _type = orb().create_struct_tc(Caliber.UDALongInfoHelper.id(), "UDALongInfo", new org.omg.CORBA.StructMember[]{
                                new org.omg.CORBA.StructMember("min_value", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null),
                                new org.omg.CORBA.StructMember("max_value", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null),
                                new org.omg.CORBA.StructMember("default_value", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null),}
                    );
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:Caliber/UDALongInfo:1.0";
    }

    /**
     * A stream that ends early fails on whichever read_long runs out, and no partly filled struct
     * is returned.
     */
    public static Caliber.UDALongInfo read(org.omg.CORBA.portable.InputStream istream) {
        Caliber.UDALongInfo value = new Caliber.UDALongInfo();
        value.min_value = istream.read_long();
        value.max_value = istream.read_long();
        value.default_value = istream.read_long();
        return value;
    }

    /**
     * The values are written exactly as stored; no ordering between min and max is enforced on the
     * way out.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, Caliber.UDALongInfo value) {
        ostream.write_long(value.min_value);
        ostream.write_long(value.max_value);
        ostream.write_long(value.default_value);
    }

}
