/*
 * CORBA user exception whose message is its repository id, plus a space and the reason if one is
 * given.
 */
package Caliber;

public final class MESSAGE_DOES_NOT_EXIST extends org.omg.CORBA.UserException {
	public MESSAGE_DOES_NOT_EXIST () {
		super(MESSAGE_DOES_NOT_EXISTHelper.id());
	}
	public MESSAGE_DOES_NOT_EXIST (String $reason) {
		super(MESSAGE_DOES_NOT_EXISTHelper.id() + " " + $reason);
	}
}
