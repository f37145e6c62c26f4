/*
 * Converts eChangeType values to and from a CORBA long on streams and in Any values, using the int
 * code as the wire form. insert round-trips the value through a scratch stream so the Any holds
 * both the data and type(). The TypeCode is created lazily under a lock and then shared.
 */
package Caliber;

public final class eChangeTypeHelper
{

    /**
     * ORB.init() with no arguments gives the shared ORB, which is used here only to create the
     * TypeCode.
     */
    private static org.omg.CORBA.ORB _orb()
    {

        return org.omg.CORBA.ORB.init();

    }


    public static eChangeType read (final org.omg.CORBA.portable.InputStream _input)
    {
        // Codes 0 to 3 are accepted; anything else read from the stream throws BAD_PARAM.
        return eChangeType.from_int(_input.read_long());
    }


    public static void write (final org.omg.CORBA.portable.OutputStream _output, final eChangeType value)
    {
        if (value == null) throw new org.omg.CORBA.BAD_PARAM("Invalid array length");

        _output.write_long(value.value());
    }


    public static void insert (final org.omg.CORBA.Any any, final eChangeType value)
    {
        final org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, value);
        any.read_value(output.create_input_stream(), type());
    }


    public static eChangeType extract (org.omg.CORBA.Any any)
    {
        final eChangeType value = read(any.create_input_stream());

        return value;
    }


    private static volatile org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;
    public static org.omg.CORBA.TypeCode type ()
    {
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null)
                    {
                        // Four members in code order, because the enum TypeCode matches members to
                        // codes by position.
                        String[] members = new String[ 4];
                        members[0] = "OBJECT_CREATED";
                        members[1] = "OBJECT_MODIFIED";
                        members[2] = "OBJECT_DELETED";
                        members[3] = "OBJECT_MOVED";
                        _type = _orb().create_enum_tc(id(), "eChangeType", members);
                    }
            }
        }
        return _type;
    }


    public static String id()
    {
        return "IDL:Caliber/eChangeType:1.0";
    }


}
