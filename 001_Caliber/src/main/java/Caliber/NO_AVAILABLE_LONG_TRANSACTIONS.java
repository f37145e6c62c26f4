/*
 * Field-less CORBA user exception; its message is the helper's repository id, followed by a space
 * and the reason when one is given.
 */
package Caliber;

public final class NO_AVAILABLE_LONG_TRANSACTIONS extends org.omg.CORBA.UserException
{

    public NO_AVAILABLE_LONG_TRANSACTIONS() {
        super(NO_AVAILABLE_LONG_TRANSACTIONSHelper.id());
    }

    public NO_AVAILABLE_LONG_TRANSACTIONS(String _reason) {
        super(NO_AVAILABLE_LONG_TRANSACTIONSHelper.id() + ' ' + _reason);
    }

}
