/*
 * Closed set of three baseline lock states, each a single shared instance carrying an int code of
 * 0, 1 or 2; from_int turns a code back into that instance, so states can be compared with ==.
 */
package Caliber;

public final class eBaselineLockStatus implements org.omg.CORBA.portable.IDLEntity
{
    private int __value;
    public static final int _BASELINE_LOCKSTATUS_UNLOCKED = 0;
    public static final int _BASELINE_LOCKSTATUS_LOCKED = 1;
    public static final int _BASELINE_LOCKSTATUS_PERMLOCKED = 2;
    public static final eBaselineLockStatus BASELINE_LOCKSTATUS_UNLOCKED = new eBaselineLockStatus(_BASELINE_LOCKSTATUS_UNLOCKED);
    public static final eBaselineLockStatus BASELINE_LOCKSTATUS_LOCKED = new eBaselineLockStatus(_BASELINE_LOCKSTATUS_LOCKED);
    public static final eBaselineLockStatus BASELINE_LOCKSTATUS_PERMLOCKED = new eBaselineLockStatus(_BASELINE_LOCKSTATUS_PERMLOCKED);

    public int value ()
    {
        return __value;
    }

    /**
     * Maps a code to its instance, e.g. 1 gives BASELINE_LOCKSTATUS_LOCKED; any code outside 0 to
     * 2 throws BAD_PARAM.
     */
    public static eBaselineLockStatus from_int (int value)
    {
        switch (value) {
        case _BASELINE_LOCKSTATUS_UNLOCKED:
            return BASELINE_LOCKSTATUS_UNLOCKED;
        case _BASELINE_LOCKSTATUS_LOCKED:
            return BASELINE_LOCKSTATUS_LOCKED;
        case _BASELINE_LOCKSTATUS_PERMLOCKED:
            return BASELINE_LOCKSTATUS_PERMLOCKED;
        default:
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    /**
     * Protected on a final class, so only code in this package can create further instances.
     */
    protected eBaselineLockStatus (int value)
    {
        __value = value;
    }
} // class eBaselineLockStatus
