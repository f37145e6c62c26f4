/*
 * Field-less CORBA user exception whose message is the repository id, then a space and any reason.
 */
package Caliber;

public final class USER_NOT_LOGGED_IN
    extends org.omg.CORBA.UserException {
    public USER_NOT_LOGGED_IN() {
        super( USER_NOT_LOGGED_INHelper.id() );
    }

    public USER_NOT_LOGGED_IN( String _reason ) {
        super( USER_NOT_LOGGED_INHelper.id() + ' ' + _reason );
    }
}
