/*
 * Marshals eSubactionType values to and from CORBA streams and Any containers as a 32-bit integer
 * code, and builds the enum TypeCode once on demand. write sends value() and read turns the code
 * back through eSubactionType.from_int; insert writes to a scratch stream and has the Any read it
 * back with type(), so the Any gets both the bytes and the type.
 */
package Caliber;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eSubactionTypeHelper {

    /**
     * Cached TypeCode, volatile so the double-checked set in type() is seen whole by threads that
     * skip the lock.
     */
    private static volatile TypeCode typeCode = null;

    private static ORB orb() {
        return ORB.init();
    }

    private static boolean initializing = false;
    
    public static eSubactionType read(InputStream input) {
        return eSubactionType.from_int(input.read_long());
    }
    
    public static void write(OutputStream output, eSubactionType enumValue) {
        if (enumValue == null) {
            // Null is refused before anything is written, so nothing reaches the stream for it.
            throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
        }
        output.write_long(enumValue.value());
    }
    
    public static void insert(Any any, eSubactionType enumValue) {
        OutputStream output = any.create_output_stream();
        write(output, enumValue);
        any.read_value(output.create_input_stream(), type());
    }

    public static eSubactionType extract(Any any) {
        eSubactionType enumValue;
        enumValue = read(any.create_input_stream());
        return enumValue;
    }

    public static TypeCode type() {
        if (typeCode == null) {
            synchronized(TypeCode.class) {
                if (typeCode == null) {
                    String[] label = {"NONE_YET"};
                    // Labels are indexed by integer code, so label 0 names code 0.
                    typeCode = orb().create_enum_tc(id(), "eSubactionType", label);
                }
            }
        }
        return typeCode;
    }

    public static String id() {
        return "IDL:Caliber/eSubactionType:1.0";
    }
}
