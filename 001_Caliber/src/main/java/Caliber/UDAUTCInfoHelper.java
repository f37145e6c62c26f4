/*
 * Encodes and decodes UDAUTCInfo structs on CORBA streams and in Any values, and builds the
 * matching TypeCode. read and write move min time, max time and default value as unsigned longs,
 * then pass the default value type to its own helper. insert and extract reuse them via
 * UDAUTCInfoHolder. type() builds the struct TypeCode once, with members in wire order, nesting
 * the TypeCode from eUDAUTCDefaultValueTypeHelper.
 */
package Caliber;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class UDAUTCInfoHelper {
    private static boolean _inited = false;
    private static boolean _initing = false;

    private static ORB _orb() {
        return ORB.init();
    }

    private static volatile TypeCode _type = null;
    private static boolean _initializing = false;

    public static UDAUTCInfo read(InputStream _input) {
        UDAUTCInfo _result = new UDAUTCInfo();
        // A CORBA unsigned long lands in a signed Java int, so values above Integer.MAX_VALUE come
        // out negative. For example, 3000000000 on the wire reads as -1294967296, and write sends
        // the same bits back.
        _result.min_time = _input.read_ulong();
        _result.max_time = _input.read_ulong();
        _result.default_value = _input.read_ulong();
        _result.default_value_type = eUDAUTCDefaultValueTypeHelper.read(_input);
        return _result;
    }

    public static void write(OutputStream _output, UDAUTCInfo _vis_value) {
        _output.write_ulong(_vis_value.min_time);
        _output.write_ulong(_vis_value.max_time);
        _output.write_ulong(_vis_value.default_value);
        eUDAUTCDefaultValueTypeHelper.write(_output,
                _vis_value.default_value_type);
    }

    /**
     * Wrapping the value in a Holder lets the Any get both its encoding and its TypeCode from this
     * helper.
     */
    public static void insert(Any any, UDAUTCInfo _vis_value) {
        any.insert_Streamable(new UDAUTCInfoHolder(_vis_value));
    }

    public static UDAUTCInfo extract(Any any) {
        UDAUTCInfo _vis_value = read(any.create_input_stream());
        return _vis_value;
    }

    public static TypeCode type() {
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    // A nested type() call made on this thread while the members below are being
                    // built returns a recursive TypeCode by repository ID rather than recursing
                    // again.
                    if (_initializing) {
                        return _orb().create_recursive_tc(
                                "IDL:Caliber/UDAUTCInfo:1.0");
                    }
                    _initializing = true;
                    StructMember[] members = new StructMember[4];
                    members[0] = new StructMember("min_time", _orb()
                            .get_primitive_tc(TCKind.tk_ulong), null);
                    members[1] = new StructMember("max_time", _orb()
                            .get_primitive_tc(TCKind.tk_ulong), null);
                    members[2] = new StructMember("default_value", _orb()
                            .get_primitive_tc(TCKind.tk_ulong), null);
                    members[3] = new StructMember("default_value_type",
                            eUDAUTCDefaultValueTypeHelper.type(), null);
                    _type = _orb()
                            .create_struct_tc("IDL:Caliber/UDAUTCInfo:1.0",
                                    "UDAUTCInfo", members);
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:Caliber/UDAUTCInfo:1.0";
    }

}
