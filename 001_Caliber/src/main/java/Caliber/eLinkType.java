/*
 * One-member enumeration whose only value is TRACEABILITY_TRACE with code 0; from_int accepts only
 * 0 and throws BAD_PARAM for any other code.
 */
package Caliber;

public final class eLinkType implements org.omg.CORBA.portable.IDLEntity
{
    private int __value;
    public static final int _TRACEABILITY_TRACE = 0;
    public static final eLinkType TRACEABILITY_TRACE = new eLinkType(_TRACEABILITY_TRACE);

    public int value ()
    {
        return __value;
    }

    public static eLinkType from_int (int value)
    {
        switch (value) {
        case _TRACEABILITY_TRACE:
            return TRACEABILITY_TRACE;
        default:
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    protected eLinkType (int value)
    {
        __value = value;
    }
} // class eLinkType
