/*
 * Encodes and decodes UDATextFieldInfo structs on CORBA streams and in Any values, and builds the
 * matching TypeCode. read and write handle min length, max length, lines displayed and the default
 * string in one fixed order. insert and extract reuse them through UDATextFieldInfoHolder. type()
 * lazily builds a struct TypeCode whose four primitive members mirror that order, and caches it in
 * a volatile static.
 */
package Caliber;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class UDATextFieldInfoHelper {
    private static boolean _inited = false;
    private static boolean _initing = false;

    private static ORB _orb() {
        return ORB.init();
    }

    /**
     * Assigned only after create_struct_tc returns, so the unlocked null check in type() sees
     * either null or a complete TypeCode.
     */
    private static volatile TypeCode _type = null;
    private static boolean _initializing = false;

    /**
     * Each short is a 16-bit value on the wire, and the string comes last, after the three shorts,
     * matching write.
     */
    public static UDATextFieldInfo read(InputStream _input) {
        UDATextFieldInfo _result = new UDATextFieldInfo();
        _result.min_length = _input.read_short();
        _result.max_length = _input.read_short();
        _result.num_lines_displayed = _input.read_short();
        _result.default_value = _input.read_string();
        return _result;
    }

    public static void write(OutputStream _output, UDATextFieldInfo _vis_value) {
        _output.write_short(_vis_value.min_length);
        _output.write_short(_vis_value.max_length);
        _output.write_short(_vis_value.num_lines_displayed);
        _output.write_string(_vis_value.default_value);
    }

    /**
     * The Holder supplies both the encoding and the TypeCode that the Any records.
     */
    public static void insert(Any any, UDATextFieldInfo _vis_value) {
        any.insert_Streamable(new UDATextFieldInfoHolder(_vis_value));
    }

    public static UDATextFieldInfo extract(Any any) {
        UDATextFieldInfo _vis_value = read(any.create_input_stream());
        return _vis_value;
    }

    public static TypeCode type() {
        if (_type == null) {
            // Every helper shown here locks on the same TypeCode class object, so their TypeCode
            // builds run one at a time.
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    if (_initializing) {
                        return _orb().create_recursive_tc(
                                "IDL:Caliber/UDATextFieldInfo:1.0");
                    }
                    _initializing = true;
                    StructMember[] members = new StructMember[4];
                    members[0] = new StructMember("min_length", _orb()
                            .get_primitive_tc(TCKind.tk_short), null);
                    members[1] = new StructMember("max_length", _orb()
                            .get_primitive_tc(TCKind.tk_short), null);
                    members[2] = new StructMember("num_lines_displayed", _orb()
                            .get_primitive_tc(TCKind.tk_short), null);
                    members[3] = new StructMember("default_value", _orb()
                            .get_primitive_tc(TCKind.tk_string), null);
                    _type = _orb().create_struct_tc(
                            "IDL:Caliber/UDATextFieldInfo:1.0",
                            "UDATextFieldInfo", members);
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:Caliber/UDATextFieldInfo:1.0";
    }

}
