/*
 * Marshals eModifyAccountRestrictionSetupFields as a CORBA long that holds its number, and builds
 * its enum TypeCode. read goes through from_int, so unknown numbers raise BAD_PARAM, and write
 * rejects null. insert and extract wrap the same stream encoding in an Any, with insert attaching
 * type() so the Any records the enum's type.
 */
package WeldaLor;

public final class eModifyAccountRestrictionSetupFieldsHelper
{
    private static volatile org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public eModifyAccountRestrictionSetupFieldsHelper()
    {
    }

    public static eModifyAccountRestrictionSetupFields read(org.omg.CORBA.portable.InputStream input)
    {
        return eModifyAccountRestrictionSetupFields.from_int(input.read_long());
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, eModifyAccountRestrictionSetupFields value)
    {
        if(value == null)
            throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
        output.write_long(value.value());
    }

    public static void insert(org.omg.CORBA.Any any, eModifyAccountRestrictionSetupFields value)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, value);
        // The value goes into a temporary stream first so that the Any receives both the encoded
        // value and the TypeCode in one read_value call.
        any.read_value(output.create_input_stream(), type());
    }

    public static eModifyAccountRestrictionSetupFields extract(org.omg.CORBA.Any any)
    {
        eModifyAccountRestrictionSetupFields temp = read(any.create_input_stream());
        return temp;
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // The lock is the TypeCode class object, which every helper shown here also uses, so
        // first-time TypeCode builds across these enums run one at a time.
        if(_type == null)
            synchronized(org.omg.CORBA.TypeCode.class)
            {
                if(_type == null)
                {
                    // Seven names in the same order as the constants 0 to 6; the TypeCode uses
                    // array position as the number.
                    String temp[] = {
                        "MAR_MAXIMUM_PASSWORD_AGE_SHORT", "MAR_MINIMUM_PASSWORD_AGE_SHORT", "MAR_MINIMUM_PASSWORD_LENGTH_SHORT", "MAR_PASSWORD_UNIQUENESS_SHORT", "MAR_DAYS_TO_WARN_OF_PASSWORD_EXPIRATION_SHORT", "MAR_USER_LOGIN_FAILURE_LIMIT", 
                        "MAR_USER_LOGIN_FAILURE_PERIOD"
                    };
                    _type = _orb().create_enum_tc(id(), "eModifyAccountRestrictionSetupFields", temp);
                }
            }
        return _type;
    }

    public static String id()
    {
        return "IDL:WeldaLor/eModifyAccountRestrictionSetupFields:1.0";
    }
}
