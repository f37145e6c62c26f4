package Caliber;

/** User login requested password reset to a previously used password. */
public final class DUPLICATE_PASSWORD extends org.omg.CORBA.UserException
{


    /** Default constructor */
    public DUPLICATE_PASSWORD()
    {
        super(DUPLICATE_PASSWORDHelper.id());
    }


    /** Constructor with a reason string. */
    public DUPLICATE_PASSWORD(String _reason)
    {
        // The reason follows the repository id and a space, so the message always starts with the
        // id.
        super(DUPLICATE_PASSWORDHelper.id() + " " + _reason);
    }


}
