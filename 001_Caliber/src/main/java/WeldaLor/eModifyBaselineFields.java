/*
 * Enumerates the eleven baseline fields that a modify request can name, numbered 0 to 10. Each
 * number has a public int constant for switch labels and a shared singleton. value() gives the
 * number to send, and from_int turns a received number back into the singleton. Constant names end
 * in a tag such as STRING, BOOL, ULONG or SEQOFLONG, but the enum itself holds only the selector
 * number.
 */
package WeldaLor;

public final class eModifyBaselineFields
    implements org.omg.CORBA.portable.IDLEntity
{

    /**
     * The number of this selector, 0 to 10 for the shared instances; it is fixed at construction.
     */
    private int __value;
    /**
     * Each int equals the number of the same-named singleton, so switch(field.value()) can use
     * these as case labels.
     */
    public static final int _BASELINE_NAME_STRING = 0;
    public static final int _BASELINE_DESCRIPTION_STRING = 1;
    public static final int _BASELINE_EMAIL_ADDR_STRING = 2;
    public static final int _BASELINE_LOCK_STATUS_SHORT = 3;
    public static final int _BASELINE_END_DATE_ULONG = 4;
    public static final int _BASELINE_NOTIFY_BASELINE_BOOL = 5;
    public static final int _BASELINE_NOTIFY_REQUIREMENT_BOOL = 6;
    public static final int _BASELINE_TRACK_HISTORY_BOOL = 7;
    public static final int _BASELINE_SEND_BASELINE_BOOL = 8;
    public static final int _BASELINE_SIGNATORIES_SEQOFLONG = 9;
    public static final int _BASELINE_SIGNATURE_MEANINGS_SEQOFSTRING = 10;
    /**
     * The instances are created once when the class loads, and from_int returns these same
     * objects, so == identifies them.
     */
    public static final eModifyBaselineFields BASELINE_NAME_STRING = new eModifyBaselineFields(_BASELINE_NAME_STRING);
    public static final eModifyBaselineFields BASELINE_DESCRIPTION_STRING = new eModifyBaselineFields(_BASELINE_DESCRIPTION_STRING);
    public static final eModifyBaselineFields BASELINE_EMAIL_ADDR_STRING = new eModifyBaselineFields(_BASELINE_EMAIL_ADDR_STRING);
    public static final eModifyBaselineFields BASELINE_LOCK_STATUS_SHORT = new eModifyBaselineFields(_BASELINE_LOCK_STATUS_SHORT);
    public static final eModifyBaselineFields BASELINE_END_DATE_ULONG = new eModifyBaselineFields(_BASELINE_END_DATE_ULONG);
    public static final eModifyBaselineFields BASELINE_NOTIFY_BASELINE_BOOL = new eModifyBaselineFields(_BASELINE_NOTIFY_BASELINE_BOOL);
    public static final eModifyBaselineFields BASELINE_NOTIFY_REQUIREMENT_BOOL = new eModifyBaselineFields(_BASELINE_NOTIFY_REQUIREMENT_BOOL);
    public static final eModifyBaselineFields BASELINE_TRACK_HISTORY_BOOL = new eModifyBaselineFields(_BASELINE_TRACK_HISTORY_BOOL);
    public static final eModifyBaselineFields BASELINE_SEND_BASELINE_BOOL = new eModifyBaselineFields(_BASELINE_SEND_BASELINE_BOOL);
    public static final eModifyBaselineFields BASELINE_SIGNATORIES_SEQOFLONG = new eModifyBaselineFields(_BASELINE_SIGNATORIES_SEQOFLONG);
    public static final eModifyBaselineFields BASELINE_SIGNATURE_MEANINGS_SEQOFSTRING = new eModifyBaselineFields(_BASELINE_SIGNATURE_MEANINGS_SEQOFSTRING);

    public int value()
    {
        return __value;
    }

    public static eModifyBaselineFields from_int(int value)
    {
        // Example: a received 9 returns BASELINE_SIGNATORIES_SEQOFLONG, the object whose value()
        // is 9, so a write followed by a read gives back the identical singleton.
        switch(value)
        {
        case 0:
            return BASELINE_NAME_STRING;

        case 1:
            return BASELINE_DESCRIPTION_STRING;

        case 2:
            return BASELINE_EMAIL_ADDR_STRING;

        case 3:
            return BASELINE_LOCK_STATUS_SHORT;

        case 4:
            return BASELINE_END_DATE_ULONG;

        case 5:
            return BASELINE_NOTIFY_BASELINE_BOOL;

        case 6:
            return BASELINE_NOTIFY_REQUIREMENT_BOOL;

        case 7:
            return BASELINE_TRACK_HISTORY_BOOL;

        case 8:
            return BASELINE_SEND_BASELINE_BOOL;

        case 9:
            return BASELINE_SIGNATORIES_SEQOFLONG;

        case 10:
            return BASELINE_SIGNATURE_MEANINGS_SEQOFSTRING;
        }
        // Numbers below 0 or above 10 fall through the switch and raise BAD_PARAM; from_int never
        // returns null.
        throw new org.omg.CORBA.BAD_PARAM();
    }

    /**
     * The class is final and this constructor protected, so only code in the WeldaLor package can
     * make further instances, and those would not be == to the singletons.
     */
    protected eModifyBaselineFields(int value)
    {
        __value = value;
    }
}
