/*
 * Marshals eUDAType values as a 32-bit integer code on CORBA streams, moves them into and out of
 * Any containers, and supplies the fourteen-label enum TypeCode. Reading depends on from_int, so a
 * code outside 0 to 13 fails with BAD_PARAM; insert writes to a scratch output stream and has the
 * Any read that stream with type(), so value and type arrive together.
 */
package Caliber;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eUDATypeHelper {

    /**
     * Created once under a lock on TypeCode.class; volatile so threads that skip the lock still
     * see the finished object.
     */
    private static volatile TypeCode typeCode = null;

    private static ORB orb() {
        return ORB.init();
    }

    private static boolean initializing = false;
    
    public static eUDAType read(InputStream input) {
        return eUDAType.from_int(input.read_long());
    }
    
    public static void write(OutputStream output, eUDAType enumValue) {
        if (enumValue == null) {
            throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
        }
        output.write_long(enumValue.value());
    }
    
    public static void insert(Any any, eUDAType enumValue) {
        OutputStream output = any.create_output_stream();
        write(output, enumValue);
        any.read_value(output.create_input_stream(), type());
    }

    public static eUDAType extract(Any any) {
        eUDAType enumValue;
        enumValue = read(any.create_input_stream());
        return enumValue;
    }

    public static TypeCode type() {
        if (typeCode == null) {
            synchronized(TypeCode.class) {
                if (typeCode == null) {
                    // Position gives the code: index 0 is UDA_DUMMY and index 9 is UDA_DURATION,
                    // in step with eUDAType.
                    String[] label = {"UDA_DUMMY",
                        "UDA_BOOLEAN",
                        "UDA_TEXT_LINE",
                        "UDA_TEXT_FIELD",
                        "UDA_USER",
                        "UDA_USER_LIST",
                        "UDA_GROUP",
                        "UDA_GROUP_LIST",
                        "UDA_UTC",
                        "UDA_DURATION",
                        "UDA_LONG",
                        "UDA_FLOAT",
                        "UDA_SINGLE_SELECTION_LIST",
                        "UDA_MULTIPLE_SELECTION_LIST"};
                    typeCode = orb().create_enum_tc(id(), "eUDAType", label);
                }
            }
        }
        return typeCode;
    }

    public static String id() {
        return "IDL:Caliber/eUDAType:1.0";
    }
}
