/*
 * A CORBA user exception with no data fields, whose message always starts with the repository id
 * returned by DUPLICATE_REQUIREMENT_TYPE_NAMEHelper.id().
 */
package CybeTo;

public final class DUPLICATE_REQUIREMENT_TYPE_NAME
        extends org.omg.CORBA.UserException
{
    /**
     * Constructor with no arguments
     */
    public DUPLICATE_REQUIREMENT_TYPE_NAME()
    {
        super(DUPLICATE_REQUIREMENT_TYPE_NAMEHelper.id());
    }

    /**
     * Constructor with added arguments
     */
    public DUPLICATE_REQUIREMENT_TYPE_NAME(String _r)
    {
        // The extra text follows one space, so passing "x" gives
        // "IDL:CybeTo/DUPLICATE_REQUIREMENT_TYPE_NAME:1.0 x".
        super(DUPLICATE_REQUIREMENT_TYPE_NAMEHelper.id() + " " + _r);
    }
}
