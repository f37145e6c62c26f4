/*
 * Encodes and decodes UDATextLineInfo structs on CORBA streams and in Any values, and builds the
 * matching TypeCode. read and write move two shorts and then two strings, with the input mask
 * before the default value. insert and extract reach the same pair through UDATextLineInfoHolder.
 * type() builds the struct TypeCode once, with members in that same order, and caches it in a
 * volatile static that is checked both before and after taking a lock.
 */
package Caliber;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class UDATextLineInfoHelper {
    private static boolean _inited = false;
    private static boolean _initing = false;

    private static ORB _orb() {
        return ORB.init();
    }

    private static volatile TypeCode _type = null;
    private static boolean _initializing = false;

    public static UDATextLineInfo read(InputStream _input) {
        UDATextLineInfo _result = new UDATextLineInfo();
        _result.min_length = _input.read_short();
        _result.max_length = _input.read_short();
        // Both strings share one wire type, so only their position tells the input mask from the
        // default value; swapping lines here or in write would silently exchange them.
        _result.input_mask = _input.read_string();
        _result.default_value = _input.read_string();
        return _result;
    }

    public static void write(OutputStream _output, UDATextLineInfo _vis_value) {
        _output.write_short(_vis_value.min_length);
        _output.write_short(_vis_value.max_length);
        _output.write_string(_vis_value.input_mask);
        _output.write_string(_vis_value.default_value);
    }

    public static void insert(Any any, UDATextLineInfo _vis_value) {
        any.insert_Streamable(new UDATextLineInfoHolder(_vis_value));
    }

    /**
     * Decodes the Any's contents with this struct's layout, so the Any must carry a
     * UDATextLineInfo.
     */
    public static UDATextLineInfo extract(Any any) {
        UDATextLineInfo _vis_value = read(any.create_input_stream());
        return _vis_value;
    }

    public static TypeCode type() {
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    if (_initializing) {
                        return _orb().create_recursive_tc(
                                "IDL:Caliber/UDATextLineInfo:1.0");
                    }
                    // Set before the members are built so that a re-entrant call on this thread
                    // takes the recursive branch above; cleared once _type is assigned.
                    _initializing = true;
                    StructMember[] members = new StructMember[4];
                    members[0] = new StructMember("min_length", _orb()
                            .get_primitive_tc(TCKind.tk_short), null);
                    members[1] = new StructMember("max_length", _orb()
                            .get_primitive_tc(TCKind.tk_short), null);
                    members[2] = new StructMember("input_mask", _orb()
                            .get_primitive_tc(TCKind.tk_string), null);
                    members[3] = new StructMember("default_value", _orb()
                            .get_primitive_tc(TCKind.tk_string), null);
                    _type = _orb().create_struct_tc(
                            "IDL:Caliber/UDATextLineInfo:1.0", "UDATextLineInfo",
                            members);
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:Caliber/UDATextLineInfo:1.0";
    }

}
