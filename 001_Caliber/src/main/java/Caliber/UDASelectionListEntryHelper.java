/*
 * Marshals UDASelectionListEntry as an IDL short followed by a string, and supplies its TypeCode
 * and repository id. insert goes through UDASelectionListEntryHolder, which calls write; extract
 * and the holder's _read call read. read, write and the TypeCode's member list must keep
 * ordinality before value so both ends agree.
 */
package Caliber;

final public class UDASelectionListEntryHelper {

    private static boolean _inited = false;

    private static boolean _initing = false;

    private static org.omg.CORBA.ORB orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static void insert(org.omg.CORBA.Any a, Caliber.UDASelectionListEntry that) {
        a.insert_Streamable(new Caliber.UDASelectionListEntryHolder(that));
    }

    public static Caliber.UDASelectionListEntry extract(org.omg.CORBA.Any a) {
        return read(a.create_input_stream());
    }

    private static volatile org.omg.CORBA.TypeCode _type = null;

    private static boolean _initializing;

    /**
     * Built once under the lock shared by every helper here; both members use primitive TypeCodes,
     * so building it calls no other helper.
     */
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    // a nested request while the struct is being built gets a recursive reference
                    if (_initializing) {
                        return orb().create_recursive_tc(Caliber.UDASelectionListEntryHelper.id());
                    }
                    _initializing = true;
                    _type = orb().create_struct_tc(Caliber.UDASelectionListEntryHelper.id(), "UDASelectionListEntry", new org.omg.CORBA.StructMember[]{
                                new org.omg.CORBA.StructMember("ordinality", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null),
                                new org.omg.CORBA.StructMember("value", orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null),}
                    );
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:Caliber/UDASelectionListEntry:1.0";
    }

    /**
     * The short comes off the stream first, then the string; a stream that ends early fails inside
     * the read call that runs out.
     */
    public static Caliber.UDASelectionListEntry read(org.omg.CORBA.portable.InputStream istream) {
        Caliber.UDASelectionListEntry value = new Caliber.UDASelectionListEntry();
        value.ordinality = istream.read_short();
        value.value = istream.read_string();
        return value;
    }

    /**
     * A value set to null after construction is passed straight to write_string.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, Caliber.UDASelectionListEntry value) {
        ostream.write_short(value.ordinality);
        ostream.write_string(value.value);
    }

}
