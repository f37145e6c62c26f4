/*
 * Defines a closed set of seven account-restriction field selectors as an int-backed enum object.
 * Each selector is a shared singleton that holds its number, from 0 to 6, and has a matching int
 * constant for use in switch statements. value() gives the number to send, and from_int maps a
 * received number back to the same singleton. The class is final and its constructor protected, so
 * code outside WeldaLor cannot make new instances, and the selectors that from_int returns can be
 * compared with ==.
 */
package WeldaLor;

public final class eModifyAccountRestrictionSetupFields
    implements org.omg.CORBA.portable.IDLEntity
{

    /**
     * The number sent on the wire; it is set once in the constructor and never changed.
     */
    private int __value;
    /**
     * Each int constant equals the number of the same-named singleton below, so the constants can
     * serve as case labels in a switch on value().
     */
    public static final int _MAR_MAXIMUM_PASSWORD_AGE_SHORT = 0;
    public static final int _MAR_MINIMUM_PASSWORD_AGE_SHORT = 1;
    public static final int _MAR_MINIMUM_PASSWORD_LENGTH_SHORT = 2;
    public static final int _MAR_PASSWORD_UNIQUENESS_SHORT = 3;
    public static final int _MAR_DAYS_TO_WARN_OF_PASSWORD_EXPIRATION_SHORT = 4;
    public static final int _MAR_USER_LOGIN_FAILURE_LIMIT = 5;
    public static final int _MAR_USER_LOGIN_FAILURE_PERIOD = 6;
    public static final eModifyAccountRestrictionSetupFields MAR_MAXIMUM_PASSWORD_AGE_SHORT = new eModifyAccountRestrictionSetupFields(_MAR_MAXIMUM_PASSWORD_AGE_SHORT);
    public static final eModifyAccountRestrictionSetupFields MAR_MINIMUM_PASSWORD_AGE_SHORT = new eModifyAccountRestrictionSetupFields(_MAR_MINIMUM_PASSWORD_AGE_SHORT);
    public static final eModifyAccountRestrictionSetupFields MAR_MINIMUM_PASSWORD_LENGTH_SHORT = new eModifyAccountRestrictionSetupFields(_MAR_MINIMUM_PASSWORD_LENGTH_SHORT);
    public static final eModifyAccountRestrictionSetupFields MAR_PASSWORD_UNIQUENESS_SHORT = new eModifyAccountRestrictionSetupFields(_MAR_PASSWORD_UNIQUENESS_SHORT);
    public static final eModifyAccountRestrictionSetupFields MAR_DAYS_TO_WARN_OF_PASSWORD_EXPIRATION_SHORT = new eModifyAccountRestrictionSetupFields(_MAR_DAYS_TO_WARN_OF_PASSWORD_EXPIRATION_SHORT);
    public static final eModifyAccountRestrictionSetupFields MAR_USER_LOGIN_FAILURE_LIMIT = new eModifyAccountRestrictionSetupFields(_MAR_USER_LOGIN_FAILURE_LIMIT);
    public static final eModifyAccountRestrictionSetupFields MAR_USER_LOGIN_FAILURE_PERIOD = new eModifyAccountRestrictionSetupFields(_MAR_USER_LOGIN_FAILURE_PERIOD);

    public int value()
    {
        return __value;
    }

    public static eModifyAccountRestrictionSetupFields from_int(int value)
    {
        // Each case returns the pre-built instance, so from_int(3) gives the very same object as
        // MAR_PASSWORD_UNIQUENESS_SHORT.
        switch(value)
        {
        case 0:
            return MAR_MAXIMUM_PASSWORD_AGE_SHORT;

        case 1:
            return MAR_MINIMUM_PASSWORD_AGE_SHORT;

        case 2:
            return MAR_MINIMUM_PASSWORD_LENGTH_SHORT;

        case 3:
            return MAR_PASSWORD_UNIQUENESS_SHORT;

        case 4:
            return MAR_DAYS_TO_WARN_OF_PASSWORD_EXPIRATION_SHORT;

        case 5:
            return MAR_USER_LOGIN_FAILURE_LIMIT;

        case 6:
            return MAR_USER_LOGIN_FAILURE_PERIOD;
        }
        // Any number outside 0 to 6, such as -1 or 7 read from a stream, ends here as BAD_PARAM
        // instead of yielding null.
        throw new org.omg.CORBA.BAD_PARAM();
    }

    protected eModifyAccountRestrictionSetupFields(int value)
    {
        __value = value;
    }
}
