/*
 * Reads and writes eUDAPresentationType values on CORBA streams as a 32-bit integer code, wraps
 * them in Any containers and builds the three-label enum TypeCode once. read relies on from_int,
 * so an incoming code outside 0 to 2 throws BAD_PARAM; insert goes through a scratch output stream
 * that the Any then reads back along with type().
 */
package Caliber;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eUDAPresentationTypeHelper {

    /**
     * Cached after the first type() call; volatile so the unlocked null check sees a fully built
     * TypeCode.
     */
    private static volatile TypeCode typeCode = null;

    private static ORB orb() {
        return ORB.init();
    }

    private static boolean initializing = false;
    
    public static eUDAPresentationType read(InputStream input) {
        return eUDAPresentationType.from_int(input.read_long());
    }
    
    public static void write(OutputStream output, eUDAPresentationType enumValue) {
        if (enumValue == null) {
            throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
        }
        output.write_long(enumValue.value());
    }
    
    public static void insert(Any any, eUDAPresentationType enumValue) {
        OutputStream output = any.create_output_stream();
        write(output, enumValue);
        any.read_value(output.create_input_stream(), type());
    }

    public static eUDAPresentationType extract(Any any) {
        eUDAPresentationType enumValue;
        enumValue = read(any.create_input_stream());
        return enumValue;
    }

    public static TypeCode type() {
        if (typeCode == null) {
            synchronized(TypeCode.class) {
                if (typeCode == null) {
                    // Order matches the codes: index 1 is UDA_PRESENTATION_RADIO_BUTTONS for code
                    // 1.
                    String[] label = {"UDA_PRESENTATION_CHECK_BOX",
                        "UDA_PRESENTATION_RADIO_BUTTONS",
                        "UDA_PRESENTATION_LIST_BOX"};
                    typeCode = orb().create_enum_tc(id(), "eUDAPresentationType", label);
                }
            }
        }
        return typeCode;
    }

    public static String id() {
        return "IDL:Caliber/eUDAPresentationType:1.0";
    }
}
