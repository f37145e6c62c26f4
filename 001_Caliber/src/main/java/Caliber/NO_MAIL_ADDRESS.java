/*
 * Field-less CORBA user exception whose message is the helper's repository id, with an optional
 * reason appended.
 */
package Caliber;

public final class NO_MAIL_ADDRESS extends org.omg.CORBA.UserException
{

    public NO_MAIL_ADDRESS() {
        super(NO_MAIL_ADDRESSHelper.id());
    }

    public NO_MAIL_ADDRESS(String _reason) {
        super(NO_MAIL_ADDRESSHelper.id() + ' ' + _reason);
    }

}
