/*
 * Moves eUDAFields values across CORBA streams as a 32-bit integer code, packs them into and out
 * of Any containers, and lazily builds the matching enum TypeCode. read and extract both go
 * through from_int, so a code outside 0 to 6 raises BAD_PARAM; insert writes the code to a scratch
 * stream, then the Any reads it back with type().
 */
package Caliber;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eUDAFieldsHelper {

    /**
     * Built on the first call to type() and reused; volatile makes the check outside the lock see
     * a complete object.
     */
    private static volatile TypeCode typeCode = null;

    private static ORB orb() {
        return ORB.init();
    }

    private static boolean initializing = false;
    
    public static eUDAFields read(InputStream input) {
        return eUDAFields.from_int(input.read_long());
    }
    
    public static void write(OutputStream output, eUDAFields enumValue) {
        if (enumValue == null) {
            throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
        }
        output.write_long(enumValue.value());
    }
    
    public static void insert(Any any, eUDAFields enumValue) {
        OutputStream output = any.create_output_stream();
        write(output, enumValue);
        any.read_value(output.create_input_stream(), type());
    }

    public static eUDAFields extract(Any any) {
        eUDAFields enumValue;
        enumValue = read(any.create_input_stream());
        return enumValue;
    }

    public static TypeCode type() {
        if (typeCode == null) {
            synchronized(TypeCode.class) {
                if (typeCode == null) {
                    // Each label sits at the index of its code, so index 6 names code 6,
                    // UDA_TYPE_INFO_UDATYPEINFO.
                    String[] label = {"UDA_NAME_STRING",
                        "UDA_DESCRIPTION_STRING",
                        "UDA_CAUSES_VERSION_CHANGE_BOOLEAN",
                        "UDA_INHERIT_INITIAL_VALUE_FROM_PARENT_BOOLEAN",
                        "UDA_CHANGE_MAKES_TRACABILITY_LINKS_SUSPECT_BOOLEAN",
                        "UDA_MANDATORY_SET_ON_CREATE_BOOLEAN",
                        "UDA_TYPE_INFO_UDATYPEINFO"};
                    typeCode = orb().create_enum_tc(id(), "eUDAFields", label);
                }
            }
        }
        return typeCode;
    }

    public static String id() {
        return "IDL:Caliber/eUDAFields:1.0";
    }
}
