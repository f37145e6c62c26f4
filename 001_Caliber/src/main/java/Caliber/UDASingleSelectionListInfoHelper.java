/*
 * Encodes and decodes UDASingleSelectionListInfo structs on CORBA streams and in Any values, and
 * builds the struct's TypeCode on demand. read and write handle the three fields in one fixed
 * order: presentation type, then selection list entries, then a short default value. The first two
 * fields go to their own helpers. insert and extract reach the same pair through
 * UDASingleSelectionListInfoHolder. type() caches the TypeCode in a volatile static that is built
 * once under a lock, and it lists the members in the same order as the wire layout.
 */
package Caliber;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class UDASingleSelectionListInfoHelper {
    private static boolean _inited = false;
    private static boolean _initing = false;

    /**
     * The no-argument ORB.init() returns the singleton ORB, which is used here only as a TypeCode
     * factory.
     */
    private static ORB _orb() {
        return ORB.init();
    }

    private static volatile TypeCode _type = null;
    private static boolean _initializing = false;

    /**
     * Must read the fields in exactly the order write emits them, or every later field is misread.
     */
    public static UDASingleSelectionListInfo read(InputStream _input) {
        UDASingleSelectionListInfo _result = new UDASingleSelectionListInfo();
        _result.presentation_type = eUDAPresentationTypeHelper.read(_input);
        _result.selection_list = seqOfSelectionListEntryHelper.read(_input);
        _result.default_value = _input.read_short();
        return _result;
    }

    public static void write(OutputStream _output,
            UDASingleSelectionListInfo _vis_value) {
        eUDAPresentationTypeHelper.write(_output, _vis_value.presentation_type);
        seqOfSelectionListEntryHelper
                .write(_output, _vis_value.selection_list);
        _output.write_short(_vis_value.default_value);
    }

    public static void insert(Any any, UDASingleSelectionListInfo _vis_value) {
        any.insert_Streamable(new UDASingleSelectionListInfoHolder(_vis_value));
    }

    public static UDASingleSelectionListInfo extract(Any any) {
        UDASingleSelectionListInfo _vis_value = read(any.create_input_stream());
        return _vis_value;
    }

    public static TypeCode type() {
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    // A nested type() call on this thread while the members are still being built
                    // gets a recursive TypeCode for this repository ID instead of recursing
                    // without end.
                    if (_initializing) {
                        return _orb()
                                .create_recursive_tc("IDL:Caliber/UDASingleSelectionListInfo:1.0");
                    }
                    _initializing = true;
                    StructMember[] members = new StructMember[3];
                    members[0] = new StructMember("presentation_type",
                            eUDAPresentationTypeHelper.type(), null);
                    members[1] = new StructMember("selection_list",
                            seqOfSelectionListEntryHelper.type(), null);
                    members[2] = new StructMember("default_value", _orb()
                            .get_primitive_tc(TCKind.tk_short), null);
                    _type = _orb().create_struct_tc(
                            "IDL:Caliber/UDASingleSelectionListInfo:1.0",
                            "UDASingleSelectionListInfo", members);
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:Caliber/UDASingleSelectionListInfo:1.0";
    }

}
