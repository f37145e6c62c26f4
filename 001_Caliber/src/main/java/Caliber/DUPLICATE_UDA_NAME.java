package Caliber;

/** Oof! Another UDA with this name already exists. */
public final class DUPLICATE_UDA_NAME extends org.omg.CORBA.UserException
{


    /** Default constructor */
    public DUPLICATE_UDA_NAME()
    {
        super(DUPLICATE_UDA_NAMEHelper.id());
    }


    /** Constructor with a reason string. */
    public DUPLICATE_UDA_NAME(String _reason)
    {
        // The reason follows the id and a space, so the message always starts with the id.
        super(DUPLICATE_UDA_NAMEHelper.id() + " " + _reason);
    }


}
