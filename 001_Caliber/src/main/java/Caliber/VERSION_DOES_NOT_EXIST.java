/*
 * Field-less CORBA user exception. With a reason the message is the repository id, one space, then
 * that reason.
 */
package Caliber;

public final class VERSION_DOES_NOT_EXIST
    extends org.omg.CORBA.UserException {
    public VERSION_DOES_NOT_EXIST() {
        super( VERSION_DOES_NOT_EXISTHelper.id() );
    }

    public VERSION_DOES_NOT_EXIST( String _reason ) {
        super( VERSION_DOES_NOT_EXISTHelper.id() + ' ' + _reason );
    }
}
