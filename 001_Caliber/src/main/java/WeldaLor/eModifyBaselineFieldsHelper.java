/*
 * Encodes eModifyBaselineFields as a CORBA long that carries its number, decodes it through
 * from_int, and supplies its TypeCode. insert and extract wrap that same encoding in an Any, and
 * type() builds and caches the TypeCode on first use.
 */
package WeldaLor;

public final class eModifyBaselineFieldsHelper
{
    private static volatile org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public eModifyBaselineFieldsHelper()
    {
    }

    public static eModifyBaselineFields read(org.omg.CORBA.portable.InputStream input)
    {
        // A number outside 0 to 10 on the stream makes from_int throw BAD_PARAM, which reaches the
        // caller of read.
        return eModifyBaselineFields.from_int(input.read_long());
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, eModifyBaselineFields value)
    {
        if(value == null)
            throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
        // Only the number goes on the wire; for example, BASELINE_TRACK_HISTORY_BOOL is written as
        // 7.
        output.write_long(value.value());
    }

    public static void insert(org.omg.CORBA.Any any, eModifyBaselineFields value)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, value);
        any.read_value(output.create_input_stream(), type());
    }

    public static eModifyBaselineFields extract(org.omg.CORBA.Any any)
    {
        // Reads from the start of the Any's stream and decodes whatever long the Any holds as a
        // baseline field number.
        eModifyBaselineFields temp = read(any.create_input_stream());
        return temp;
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Lazy setup with double-checked locking on a volatile field: the first caller builds the
        // TypeCode under the lock, and later callers return the cached one without locking.
        if(_type == null)
            synchronized(org.omg.CORBA.TypeCode.class)
            {
                if(_type == null)
                {
                    // Eleven names, whose positions 0 to 10 must match the numbers in
                    // eModifyBaselineFields, or a receiver would attach the wrong name to a
                    // number.
                    String temp[] = {
                        "BASELINE_NAME_STRING", "BASELINE_DESCRIPTION_STRING", "BASELINE_EMAIL_ADDR_STRING", "BASELINE_LOCK_STATUS_SHORT", "BASELINE_END_DATE_ULONG", "BASELINE_NOTIFY_BASELINE_BOOL", "BASELINE_NOTIFY_REQUIREMENT_BOOL", 
                        "BASELINE_TRACK_HISTORY_BOOL", "BASELINE_SEND_BASELINE_BOOL", "BASELINE_SIGNATORIES_SEQOFLONG", "BASELINE_SIGNATURE_MEANINGS_SEQOFSTRING"
                    };
                    _type = _orb().create_enum_tc(id(), "eModifyBaselineFields", temp);
                }
            }
        return _type;
    }

    public static String id()
    {
        // The repository id that ties this TypeCode to the IDL type; both ends must use the same
        // string.
        return "IDL:WeldaLor/eModifyBaselineFields:1.0";
    }
}
