/*
 * Enumerates four e-mail setup field selectors, numbered 0 to 3, each with an int constant and a
 * shared singleton. value() yields the number to send, and from_int maps a received number back to
 * the same singleton, throwing BAD_PARAM for anything else.
 */
package WeldaLor;

public final class eModifyEMailSetupFields
    implements org.omg.CORBA.portable.IDLEntity
{

    private int __value;
    /**
     * Int forms of the selector numbers, for case labels when switching on value().
     */
    public static final int _EMAIL_SERVER_TYPE_EMAILSERVERTYPE = 0;
    public static final int _EMAIL_SMTP_REPLY_ADDRESS_STRING = 1;
    public static final int _EMAIL_SMTP_HOST_STRING = 2;
    public static final int _EMAIL_SMTP_PORT_SHORT = 3;
    public static final eModifyEMailSetupFields EMAIL_SERVER_TYPE_EMAILSERVERTYPE = new eModifyEMailSetupFields(_EMAIL_SERVER_TYPE_EMAILSERVERTYPE);
    public static final eModifyEMailSetupFields EMAIL_SMTP_REPLY_ADDRESS_STRING = new eModifyEMailSetupFields(_EMAIL_SMTP_REPLY_ADDRESS_STRING);
    public static final eModifyEMailSetupFields EMAIL_SMTP_HOST_STRING = new eModifyEMailSetupFields(_EMAIL_SMTP_HOST_STRING);
    public static final eModifyEMailSetupFields EMAIL_SMTP_PORT_SHORT = new eModifyEMailSetupFields(_EMAIL_SMTP_PORT_SHORT);

    public int value()
    {
        return __value;
    }

    public static eModifyEMailSetupFields from_int(int value)
    {
        // For example, from_int(3) returns EMAIL_SMTP_PORT_SHORT, while 4 or -1 falls through to
        // the throw below.
        switch(value)
        {
        case 0:
            return EMAIL_SERVER_TYPE_EMAILSERVERTYPE;

        case 1:
            return EMAIL_SMTP_REPLY_ADDRESS_STRING;

        case 2:
            return EMAIL_SMTP_HOST_STRING;

        case 3:
            return EMAIL_SMTP_PORT_SHORT;
        }
        throw new org.omg.CORBA.BAD_PARAM();
    }

    protected eModifyEMailSetupFields(int value)
    {
        __value = value;
    }
}
