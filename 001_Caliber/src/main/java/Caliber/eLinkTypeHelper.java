/*
 * Reads and writes eLinkType as a CORBA long on streams and packs it into Any values with its
 * TypeCode. insert goes through a scratch stream, and extract reads the code back directly. type()
 * creates the single-member enum TypeCode once, under a lock.
 */
package Caliber;

public final class eLinkTypeHelper
{

    private static org.omg.CORBA.ORB _orb()
    {

        return org.omg.CORBA.ORB.init();

    }


    public static eLinkType read (final org.omg.CORBA.portable.InputStream _input)
    {
        // Only code 0 is accepted; any other long throws BAD_PARAM.
        return eLinkType.from_int(_input.read_long());
    }


    public static void write (final org.omg.CORBA.portable.OutputStream _output, final eLinkType value)
    {
        if (value == null) throw new org.omg.CORBA.BAD_PARAM("Invalid array length");

        _output.write_long(value.value());
    }


    public static void insert (final org.omg.CORBA.Any any, final eLinkType value)
    {
        final org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, value);
        // The Any takes both the encoded code and the TypeCode from type().
        any.read_value(output.create_input_stream(), type());
    }


    public static eLinkType extract (org.omg.CORBA.Any any)
    {
        final eLinkType value = read(any.create_input_stream());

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
                        // The TypeCode lists a single member, matching the single code.
                        String[] members = new String[ 1];
                        members[0] = "TRACEABILITY_TRACE";
                        _type = _orb().create_enum_tc(id(), "eLinkType", members);
                    }
            }
        }
        return _type;
    }


    public static String id()
    {
        return "IDL:Caliber/eLinkType:1.0";
    }


}
