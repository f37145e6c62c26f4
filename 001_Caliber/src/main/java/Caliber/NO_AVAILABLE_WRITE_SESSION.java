/*
 * CORBA user exception with no fields; its message is the helper's repository id, plus a space and
 * any reason given.
 */
package Caliber;

public final class NO_AVAILABLE_WRITE_SESSION extends org.omg.CORBA.UserException
{

    public NO_AVAILABLE_WRITE_SESSION() {
        super(NO_AVAILABLE_WRITE_SESSIONHelper.id());
    }

    public NO_AVAILABLE_WRITE_SESSION(String _reason) {
        super(NO_AVAILABLE_WRITE_SESSIONHelper.id() + ' ' + _reason);
    }

}
