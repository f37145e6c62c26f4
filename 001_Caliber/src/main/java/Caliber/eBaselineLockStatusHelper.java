/*
 * Moves eBaselineLockStatus values across CORBA streams as a long holding their int code, and
 * wraps them in Any values. insert writes the value to a scratch stream and loads the Any from it
 * with type(), while extract reads the code straight back. type() builds the enum TypeCode once,
 * lazily, and shares it.
 */
package Caliber;

public final class eBaselineLockStatusHelper
{

    private static org.omg.CORBA.ORB _orb()
    {

        return org.omg.CORBA.ORB.init();

    }


    public static eBaselineLockStatus read (final org.omg.CORBA.portable.InputStream _input)
    {
        // Reads a long and maps it through from_int, so a code outside 0 to 2 fails with
        // BAD_PARAM.
        return eBaselineLockStatus.from_int(_input.read_long());
    }


    public static void write (final org.omg.CORBA.portable.OutputStream _output, final eBaselineLockStatus value)
    {
        // A null value is refused before anything is written to the stream.
        if (value == null) throw new org.omg.CORBA.BAD_PARAM("Invalid array length");

        _output.write_long(value.value());
    }


    public static void insert (final org.omg.CORBA.Any any, final eBaselineLockStatus value)
    {
        final org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, value);
        any.read_value(output.create_input_stream(), type());
    }


    public static eBaselineLockStatus extract (org.omg.CORBA.Any any)
    {
        final eBaselineLockStatus value = read(any.create_input_stream());

        return value;
    }


    /**
     * volatile lets the double-checked lazy initialization in type() see a fully built TypeCode.
     */
    private static volatile org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;
    public static org.omg.CORBA.TypeCode type ()
    {
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null)
                    {
                        // Member names go in the order of their int codes, since an enum TypeCode
                        // identifies members by position.
                        String[] members = new String[ 3];
                        members[0] = "BASELINE_LOCKSTATUS_UNLOCKED";
                        members[1] = "BASELINE_LOCKSTATUS_LOCKED";
                        members[2] = "BASELINE_LOCKSTATUS_PERMLOCKED";
                        _type = _orb().create_enum_tc(id(), "eBaselineLockStatus", members);
                    }
            }
        }
        return _type;
    }


    public static String id()
    {
        return "IDL:Caliber/eBaselineLockStatus:1.0";
    }


}
