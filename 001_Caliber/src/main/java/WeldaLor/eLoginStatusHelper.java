/*
 * Converts eLoginStatus values to and from CORBA streams and Any containers, and describes the
 * enum with a TypeCode. read and write carry the value as its int number in a CORBA long. insert
 * writes into a scratch stream, then loads that stream into the Any tagged with type(); extract
 * decodes the Any's stream with read. type() builds the TypeCode once, on first use, and caches
 * it.
 */
package WeldaLor;

public final class eLoginStatusHelper
{
    private static volatile org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public eLoginStatusHelper()
    {
    }

    public static eLoginStatus read(org.omg.CORBA.portable.InputStream input)
    {
        // The enum travels as its int value in a CORBA long, and eLoginStatus.from_int turns that
        // number back into an eLoginStatus.
        return eLoginStatus.from_int(input.read_long());
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, eLoginStatus value)
    {
        // A null value is stopped here with BAD_PARAM before value() would be called on it.
        if(value == null)
            throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
        output.write_long(value.value());
    }

    public static void insert(org.omg.CORBA.Any any, eLoginStatus value)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, value);
        any.read_value(output.create_input_stream(), type());
    }

    public static eLoginStatus extract(org.omg.CORBA.Any any)
    {
        eLoginStatus temp = read(any.create_input_stream());
        return temp;
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Double-checked locking: the volatile field lets later callers skip the lock, and the
        // second null check stops two threads that both saw null from each building a TypeCode.
        if(_type == null)
            synchronized(org.omg.CORBA.TypeCode.class)
            {
                if(_type == null)
                {
                    // Position in this array is the number that a receiver maps to a name, so
                    // reordering the array changes which name a given number shows.
                    String temp[] = {
                        "LOGIN_STATUS_INVALID_PASSWORD", "LOGIN_STATUS_USER_NOT_AUTHORIZED", "LOGIN_STATUS_PASSWORD_EXPIRED", "LOGIN_STATUS_INVALID_USER_ID", "LOGIN_STATUS_LICENSE_OBTAINED", "LOGIN_STATUS_NO_LICENSE_AVAILABLE"
                    };
                    _type = _orb().create_enum_tc(id(), "eLoginStatus", temp);
                }
            }
        return _type;
    }

    public static String id()
    {
        return "IDL:WeldaLor/eLoginStatus:1.0";
    }
}
