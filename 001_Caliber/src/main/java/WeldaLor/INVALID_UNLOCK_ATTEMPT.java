/*
 * User exception whose message is the repository id, plus a space and the reason when one is
 * given.
 */
package WeldaLor;

public final class INVALID_UNLOCK_ATTEMPT
    extends org.omg.CORBA.UserException
{

    public INVALID_UNLOCK_ATTEMPT()  {
        super(INVALID_UNLOCK_ATTEMPTHelper.id());
    }

    public INVALID_UNLOCK_ATTEMPT(String _reason) {
        super(INVALID_UNLOCK_ATTEMPTHelper.id() + " " + _reason);
    }

}
