package CybeTo;

public final class HOURS_OUT_OF_RANGE
        extends org.omg.CORBA.UserException
{
    /**
     * Constructor with no arguments
     */
    public HOURS_OUT_OF_RANGE()
    {
        super(HOURS_OUT_OF_RANGEHelper.id());
    }

    /**
     * Constructor with added arguments
     */
    public HOURS_OUT_OF_RANGE(String _r)
    {
        // The message is the repository id, one space, then the given text.
        super(HOURS_OUT_OF_RANGEHelper.id() + " " + _r);
    }
}
