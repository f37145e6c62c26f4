/*
 * CORBA user exception whose message is its repository id, followed by a space and the reason when
 * supplied.
 */
package Caliber;

public final class NO_AVAILABLE_LICENSE extends org.omg.CORBA.UserException {
	public NO_AVAILABLE_LICENSE () {
		super(NO_AVAILABLE_LICENSEHelper.id());
	}
	public NO_AVAILABLE_LICENSE (String $reason) {
		super(NO_AVAILABLE_LICENSEHelper.id() + " " + $reason);
	}
}
