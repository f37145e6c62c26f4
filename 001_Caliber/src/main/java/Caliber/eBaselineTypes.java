/*
 * Closed set of three baseline kinds, each one shared instance with code 0, 1 or 2; from_int maps
 * a code back to that instance, so kinds compare with ==.
 */
package Caliber;

public final class eBaselineTypes implements org.omg.CORBA.portable.IDLEntity
{
    private int __value;
    public static final int _DEFAULT_BASELINE = 0;
    public static final int _DELETED_BASELINE = 1;
    public static final int _USER_BASELINE = 2;
    public static final eBaselineTypes DEFAULT_BASELINE = new eBaselineTypes(_DEFAULT_BASELINE);
    public static final eBaselineTypes DELETED_BASELINE = new eBaselineTypes(_DELETED_BASELINE);
    public static final eBaselineTypes USER_BASELINE = new eBaselineTypes(_USER_BASELINE);

    public int value ()
    {
        return __value;
    }

    /**
     * For example, 2 returns USER_BASELINE; any code other than 0 to 2 throws BAD_PARAM.
     */
    public static eBaselineTypes from_int (int value)
    {
        switch (value) {
        case _DEFAULT_BASELINE:
            return DEFAULT_BASELINE;
        case _DELETED_BASELINE:
            return DELETED_BASELINE;
        case _USER_BASELINE:
            return USER_BASELINE;
        default:
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    protected eBaselineTypes (int value)
    {
        __value = value;
    }
} // class eBaselineTypes
