/*
 * CORBA user exception whose message is its repository id, plus a space and the reason when one is
 * supplied.
 */
package Caliber;

public final class INVALID_SIGNATURE extends org.omg.CORBA.UserException {
	public INVALID_SIGNATURE () {
		super(INVALID_SIGNATUREHelper.id());
	}
	public INVALID_SIGNATURE (String $reason) {
		super(INVALID_SIGNATUREHelper.id() + " " + $reason);
	}
}
