/*
 * Marshals UDAMultipleSelectionListInfo as two IDL sequences, the selection entries and then the
 * default shorts, and supplies its TypeCode and repository id. The work on each sequence is handed
 * to seqOfSelectionListEntryHelper and seqOfShortHelper, so this helper only fixes their order.
 * insert goes through the holder, whose _write calls write; extract and the holder's _read call
 * read.
 */
package Caliber;

final public class UDAMultipleSelectionListInfoHelper {

    private static boolean _inited = false;

    private static boolean _initing = false;

    private static org.omg.CORBA.ORB orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static void insert(org.omg.CORBA.Any a, Caliber.UDAMultipleSelectionListInfo that) {
        a.insert_Streamable(new Caliber.UDAMultipleSelectionListInfoHolder(that));
    }

    public static Caliber.UDAMultipleSelectionListInfo extract(org.omg.CORBA.Any a) {
        return read(a.create_input_stream());
    }

    private static volatile org.omg.CORBA.TypeCode _type = null;

    private static boolean _initializing;

    /**
     * Lazily built under the lock shared by every helper here; building it calls the type() of
     * both sequence helpers.
     */
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    // a nested request while the struct is being built gets a recursive reference
                    if (_initializing) {
                        return orb().create_recursive_tc(Caliber.UDAMultipleSelectionListInfoHelper.id());
                    }
                    _initializing = true;
                    // The member order, selection_list then default_value, is the wire order that
                    // read and write follow.
                    _type = orb().create_struct_tc(Caliber.UDAMultipleSelectionListInfoHelper.id(), "UDAMultipleSelectionListInfo", new org.omg.CORBA.StructMember[]{
                                new org.omg.CORBA.StructMember("selection_list", Caliber.seqOfSelectionListEntryHelper.type(), null),
                                new org.omg.CORBA.StructMember("default_value", Caliber.seqOfShortHelper.type(), null),}
                    );
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:Caliber/UDAMultipleSelectionListInfo:1.0";
    }

    /**
     * Each array is created by its sequence helper, which sets its length from the stream.
     */
    public static Caliber.UDAMultipleSelectionListInfo read(org.omg.CORBA.portable.InputStream istream) {
        Caliber.UDAMultipleSelectionListInfo value = new Caliber.UDAMultipleSelectionListInfo();
        value.selection_list = Caliber.seqOfSelectionListEntryHelper.read(istream);
        value.default_value = Caliber.seqOfShortHelper.read(istream);
        return value;
    }

    /**
     * Whatever the sequence helpers do with a null array decides how a struct with an unset field
     * fails.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, Caliber.UDAMultipleSelectionListInfo value) {
        Caliber.seqOfSelectionListEntryHelper.write(ostream, value.selection_list);
        Caliber.seqOfShortHelper.write(ostream, value.default_value);
    }

}
