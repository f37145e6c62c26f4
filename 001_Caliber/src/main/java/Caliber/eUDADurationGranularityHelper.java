/*
 * Converts eUDADurationGranularity values to and from CORBA streams as a 32-bit integer code,
 * wraps them in Any containers, and supplies the enum TypeCode with its seven labels. read passes
 * the code through from_int, so an unknown code from the stream fails with BAD_PARAM; insert
 * writes to a scratch stream and reads it back into the Any together with type().
 */
package Caliber;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eUDADurationGranularityHelper {

    /**
     * Lazily built TypeCode shared by every caller, volatile so the double-checked set in type()
     * is seen whole by other threads.
     */
    private static volatile TypeCode typeCode = null;

    private static ORB orb() {
        return ORB.init();
    }

    private static boolean initializing = false;
    
    public static eUDADurationGranularity read(InputStream input) {
        return eUDADurationGranularity.from_int(input.read_long());
    }
    
    public static void write(OutputStream output, eUDADurationGranularity enumValue) {
        if (enumValue == null) {
            throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
        }
        output.write_long(enumValue.value());
    }
    
    public static void insert(Any any, eUDADurationGranularity enumValue) {
        OutputStream output = any.create_output_stream();
        write(output, enumValue);
        any.read_value(output.create_input_stream(), type());
    }

    public static eUDADurationGranularity extract(Any any) {
        eUDADurationGranularity enumValue;
        enumValue = read(any.create_input_stream());
        return enumValue;
    }

    public static TypeCode type() {
        if (typeCode == null) {
            synchronized(TypeCode.class) {
                if (typeCode == null) {
                    // Label order must follow the codes: the label at index 4 is
                    // UDA_GRANULARITY_HOURS, matching code 4.
                    String[] label = {"UDA_GRANULARITY_YEARS",
                        "UDA_GRANULARITY_MONTHS",
                        "UDA_GRANULARITY_WEEKS",
                        "UDA_GRANULARITY_DAYS",
                        "UDA_GRANULARITY_HOURS",
                        "UDA_GRANULARITY_MINUTES",
                        "UDA_GRANULARITY_SECONDS"};
                    typeCode = orb().create_enum_tc(id(), "eUDADurationGranularity", label);
                }
            }
        }
        return typeCode;
    }

    public static String id() {
        return "IDL:Caliber/eUDADurationGranularity:1.0";
    }
}
