/*
 * Streams eModifyEMailSetupFields as a CORBA long that holds its number, and builds its enum
 * TypeCode on first use. write rejects null with BAD_PARAM, and read rejects numbers outside 0 to
 * 3 through from_int. insert encodes into a scratch stream and hands that stream, together with
 * type(), to the Any; extract decodes the Any's stream with read.
 */
package WeldaLor;

public final class eModifyEMailSetupFieldsHelper
{
    private static volatile org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

    /**
     * The no-argument init returns the singleton ORB, which serves here only as a factory for the
     * TypeCode.
     */
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public eModifyEMailSetupFieldsHelper()
    {
    }

    public static eModifyEMailSetupFields read(org.omg.CORBA.portable.InputStream input)
    {
        return eModifyEMailSetupFields.from_int(input.read_long());
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, eModifyEMailSetupFields value)
    {
        if(value == null)
            throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
        output.write_long(value.value());
    }

    public static void insert(org.omg.CORBA.Any any, eModifyEMailSetupFields value)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, value);
        any.read_value(output.create_input_stream(), type());
    }

    public static eModifyEMailSetupFields extract(org.omg.CORBA.Any any)
    {
        eModifyEMailSetupFields temp = read(any.create_input_stream());
        return temp;
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // The volatile field and the second null check make sure the TypeCode is built once, even
        // when several threads call type() together.
        if(_type == null)
            synchronized(org.omg.CORBA.TypeCode.class)
            {
                if(_type == null)
                {
                    // The order matches the numbers 0 to 3, since array position is what a
                    // receiver maps a number to.
                    String temp[] = {
                        "EMAIL_SERVER_TYPE_EMAILSERVERTYPE", "EMAIL_SMTP_REPLY_ADDRESS_STRING", "EMAIL_SMTP_HOST_STRING", "EMAIL_SMTP_PORT_SHORT"
                    };
                    _type = _orb().create_enum_tc(id(), "eModifyEMailSetupFields", temp);
                }
            }
        return _type;
    }

    public static String id()
    {
        return "IDL:WeldaLor/eModifyEMailSetupFields:1.0";
    }
}
