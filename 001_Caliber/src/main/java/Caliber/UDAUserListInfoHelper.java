/*
 * Encodes and decodes UDAUserListInfo structs on CORBA streams and in Any values, and builds the
 * matching TypeCode. read and write move the boolean, the short limit, and then two sequences of
 * longs through seqOfLongHelper, with the selection list before the default. insert and extract
 * reuse them via UDAUserListInfoHolder. type() builds the struct TypeCode once, with members in
 * that same order, and caches it in a volatile static.
 */
package Caliber;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class UDAUserListInfoHelper {
    private static boolean _inited = false;
    private static boolean _initing = false;

    private static ORB _orb() {
        return ORB.init();
    }

    private static volatile TypeCode _type = null;
    private static boolean _initializing = false;

    public static UDAUserListInfo read(InputStream _input) {
        UDAUserListInfo _result = new UDAUserListInfo();
        _result.expandable_list = _input.read_boolean();
        _result.max_users_in_list = _input.read_short();
        // Both arrays share one helper and one wire type, so only this order keeps them apart.
        // Swapping these lines, or the pair in write, would still decode but would exchange the
        // selection list and the default.
        _result.selection_list = seqOfLongHelper.read(_input);
        _result.default_value = seqOfLongHelper.read(_input);
        return _result;
    }

    public static void write(OutputStream _output, UDAUserListInfo _vis_value) {
        _output.write_boolean(_vis_value.expandable_list);
        _output.write_short(_vis_value.max_users_in_list);
        seqOfLongHelper.write(_output, _vis_value.selection_list);
        seqOfLongHelper.write(_output, _vis_value.default_value);
    }

    public static void insert(Any any, UDAUserListInfo _vis_value) {
        any.insert_Streamable(new UDAUserListInfoHolder(_vis_value));
    }

    public static UDAUserListInfo extract(Any any) {
        UDAUserListInfo _vis_value = read(any.create_input_stream());
        return _vis_value;
    }

    public static TypeCode type() {
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    // A re-entrant type() call on this thread during construction gets a recursive
                    // TypeCode by repository ID instead of recursing.
                    if (_initializing) {
                        return _orb().create_recursive_tc(
                                "IDL:Caliber/UDAUserListInfo:1.0");
                    }
                    _initializing = true;
                    StructMember[] members = new StructMember[4];
                    members[0] = new StructMember("expandable_list", _orb()
                            .get_primitive_tc(TCKind.tk_boolean), null);
                    members[1] = new StructMember("max_users_in_list", _orb()
                            .get_primitive_tc(TCKind.tk_short), null);
                    members[2] = new StructMember("selection_list",
                            seqOfLongHelper.type(), null);
                    members[3] = new StructMember("default_value",
                            seqOfLongHelper.type(), null);
                    _type = _orb().create_struct_tc(
                            "IDL:Caliber/UDAUserListInfo:1.0", "UDAUserListInfo",
                            members);
                    // Cleared only after _type is set, so the flag is true just while the members
                    // are being assembled.
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:Caliber/UDAUserListInfo:1.0";
    }

}
