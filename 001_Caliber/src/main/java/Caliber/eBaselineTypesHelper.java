/*
 * Encodes eBaselineTypes values on CORBA streams as a long carrying their int code and wraps them
 * in Any values. read goes through from_int and write refuses null. type() builds the three-member
 * enum TypeCode on first use and reuses it afterwards.
 */
package Caliber;

public final class eBaselineTypesHelper
{

    private static org.omg.CORBA.ORB _orb()
    {

        return org.omg.CORBA.ORB.init();

    }


    public static eBaselineTypes read (final org.omg.CORBA.portable.InputStream _input)
    {
        // A long from the stream outside 0 to 2 throws BAD_PARAM inside from_int.
        return eBaselineTypes.from_int(_input.read_long());
    }


    public static void write (final org.omg.CORBA.portable.OutputStream _output, final eBaselineTypes value)
    {
        if (value == null) throw new org.omg.CORBA.BAD_PARAM("Invalid array length");

        _output.write_long(value.value());
    }


    public static void insert (final org.omg.CORBA.Any any, final eBaselineTypes value)
    {
        // The value is written to a fresh stream, and the Any is then loaded from it together with
        // its TypeCode.
        final org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, value);
        any.read_value(output.create_input_stream(), type());
    }


    public static eBaselineTypes extract (org.omg.CORBA.Any any)
    {
        // Reads the code back without checking the Any's TypeCode first.
        final eBaselineTypes value = read(any.create_input_stream());

        return value;
    }


    private static volatile org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;
    public static org.omg.CORBA.TypeCode type ()
    {
        if (_type == null) {
            // Locks on TypeCode.class, the same monitor the other enum helpers in this package
            // use.
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null)
                    {
                        String[] members = new String[ 3];
                        members[0] = "DEFAULT_BASELINE";
                        members[1] = "DELETED_BASELINE";
                        members[2] = "USER_BASELINE";
                        _type = _orb().create_enum_tc(id(), "eBaselineTypes", members);
                    }
            }
        }
        return _type;
    }


    public static String id()
    {
        return "IDL:Caliber/eBaselineTypes:1.0";
    }


}
